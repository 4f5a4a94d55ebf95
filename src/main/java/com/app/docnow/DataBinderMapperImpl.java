/*
 * Builds the data-binding object for each of this app's bindable layouts, given the layout
 * resource id and the inflated root view. A layout id is first turned into a local number from 1
 * to 45 through INTERNAL_LAYOUT_ID_LOOKUP, and that number drives a switch. Each case checks that
 * the root view's tag is the exact string recorded for that layout before it constructs the
 * binding. Two nested holder classes serve the reverse lookups, from tag string back to layout id
 * and from binding-variable number to name, and their static tables fill on first use.
 * collectDependencies returns one further mapper, from the library's base adapters package, which
 * the data-binding framework consults alongside this one.
 */
package com.app.docnow;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.docnow.databinding.ActivityAddInsuranceBindingImpl;
import com.app.docnow.databinding.ActivityAppointmentReviewBindingImpl;
import com.app.docnow.databinding.ActivityDoctorProfileBindingImpl;
import com.app.docnow.databinding.ActivityLoginBindingImpl;
import com.app.docnow.databinding.ActivityMyProfileBindingImpl;
import com.app.docnow.databinding.ChildAnnouncementListBindingImpl;
import com.app.docnow.databinding.ChildAppointmentsBindingImpl;
import com.app.docnow.databinding.ChildBannerListBindingImpl;
import com.app.docnow.databinding.ChildBmiHeightBindingImpl;
import com.app.docnow.databinding.ChildCardBindingImpl;
import com.app.docnow.databinding.ChildChildrenBindingImpl;
import com.app.docnow.databinding.ChildCommentsBindingImpl;
import com.app.docnow.databinding.ChildDirectPlanBindingImpl;
import com.app.docnow.databinding.ChildDoctorSearchBindingImpl;
import com.app.docnow.databinding.ChildFilterHeaderBindingImpl;
import com.app.docnow.databinding.ChildFindPractitionerBindingImpl;
import com.app.docnow.databinding.ChildHealthBlogBindingImpl;
import com.app.docnow.databinding.ChildHospitalLocatorBindingImpl;
import com.app.docnow.databinding.ChildInsuranceBindingImpl;
import com.app.docnow.databinding.ChildInsuranceMoreBindingImpl;
import com.app.docnow.databinding.ChildMyDoctorBindingImpl;
import com.app.docnow.databinding.ChildMyDoctorsBindingImpl;
import com.app.docnow.databinding.ChildRecentlyVisitDoctorBindingImpl;
import com.app.docnow.databinding.ChildSearchDashboardBindingImpl;
import com.app.docnow.databinding.ChildSearchHospitalBindingImpl;
import com.app.docnow.databinding.ChildSelectTimeSlotBindingImpl;
import com.app.docnow.databinding.ChildShareInSocialMediaBindingImpl;
import com.app.docnow.databinding.ChildSimilarDoctorBindingImpl;
import com.app.docnow.databinding.ChildSortBindingImpl;
import com.app.docnow.databinding.ChildTimeSlotBindingImpl;
import com.app.docnow.databinding.ChildTopHospitalBindingImpl;
import com.app.docnow.databinding.ChildTopSpecialityBindingImpl;
import com.app.docnow.databinding.ChildTopSpecialityGridBindingImpl;
import com.app.docnow.databinding.ChildUrgentCareBindingImpl;
import com.app.docnow.databinding.ChildWalkthroughBindingImpl;
import com.app.docnow.databinding.ChildWalletBindingImpl;
import com.app.docnow.databinding.ChildWhatsappFriendsBindingImpl;
import com.app.docnow.databinding.DialogAppointmentBookingBindingImpl;
import com.app.docnow.databinding.DialogSignupSubscribeBindingImpl;
import com.app.docnow.databinding.DialogUrgentcareNotifyBindingImpl;
import com.app.docnow.databinding.DialogWalletSuccesLayoutBindingImpl;
import com.app.docnow.databinding.FragmentInsuranceDetailsBindingImpl;
import com.app.docnow.databinding.FragmentOtpBindingImpl;
import com.app.docnow.databinding.FragmentRegisterStep3BindingImpl;
import com.app.docnow.databinding.RowItemOfParticipatingUrgentCareBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run without gaps from 1 to 45, one per bindable layout. 0 is never used
   * because SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder reads that
   * 0 as "unknown layout".
   */
  private static final int LAYOUT_ACTIVITYADDINSURANCE = 1;

  private static final int LAYOUT_ACTIVITYAPPOINTMENTREVIEW = 2;

  private static final int LAYOUT_ACTIVITYDOCTORPROFILE = 3;

  private static final int LAYOUT_ACTIVITYLOGIN = 4;

  private static final int LAYOUT_ACTIVITYMYPROFILE = 5;

  private static final int LAYOUT_CHILDANNOUNCEMENTLIST = 6;

  private static final int LAYOUT_CHILDAPPOINTMENTS = 7;

  private static final int LAYOUT_CHILDBANNERLIST = 8;

  private static final int LAYOUT_CHILDBMIHEIGHT = 9;

  private static final int LAYOUT_CHILDCARD = 10;

  private static final int LAYOUT_CHILDCHILDREN = 11;

  private static final int LAYOUT_CHILDCOMMENTS = 12;

  private static final int LAYOUT_CHILDDIRECTPLAN = 13;

  private static final int LAYOUT_CHILDDOCTORSEARCH = 14;

  private static final int LAYOUT_CHILDFILTERHEADER = 15;

  private static final int LAYOUT_CHILDFINDPRACTITIONER = 16;

  private static final int LAYOUT_CHILDHEALTHBLOG = 17;

  private static final int LAYOUT_CHILDHOSPITALLOCATOR = 18;

  private static final int LAYOUT_CHILDINSURANCE = 19;

  private static final int LAYOUT_CHILDINSURANCEMORE = 20;

  private static final int LAYOUT_CHILDMYDOCTOR = 21;

  private static final int LAYOUT_CHILDMYDOCTORS = 22;

  private static final int LAYOUT_CHILDRECENTLYVISITDOCTOR = 23;

  private static final int LAYOUT_CHILDSEARCHDASHBOARD = 24;

  private static final int LAYOUT_CHILDSEARCHHOSPITAL = 25;

  private static final int LAYOUT_CHILDSELECTTIMESLOT = 26;

  private static final int LAYOUT_CHILDSHAREINSOCIALMEDIA = 27;

  private static final int LAYOUT_CHILDSIMILARDOCTOR = 28;

  private static final int LAYOUT_CHILDSORT = 29;

  private static final int LAYOUT_CHILDTIMESLOT = 30;

  private static final int LAYOUT_CHILDTOPHOSPITAL = 31;

  private static final int LAYOUT_CHILDTOPSPECIALITY = 32;

  private static final int LAYOUT_CHILDTOPSPECIALITYGRID = 33;

  private static final int LAYOUT_CHILDURGENTCARE = 34;

  private static final int LAYOUT_CHILDWALKTHROUGH = 35;

  private static final int LAYOUT_CHILDWALLET = 36;

  private static final int LAYOUT_CHILDWHATSAPPFRIENDS = 37;

  private static final int LAYOUT_DIALOGAPPOINTMENTBOOKING = 38;

  private static final int LAYOUT_DIALOGSIGNUPSUBSCRIBE = 39;

  private static final int LAYOUT_DIALOGURGENTCARENOTIFY = 40;

  private static final int LAYOUT_DIALOGWALLETSUCCESLAYOUT = 41;

  private static final int LAYOUT_FRAGMENTINSURANCEDETAILS = 42;

  private static final int LAYOUT_FRAGMENTOTP = 43;

  private static final int LAYOUT_FRAGMENTREGISTERSTEP3 = 44;

  /**
   * Highest local number, equal to the count of layouts and to the capacity 45 given to both
   * lookup tables. Adding a layout takes the next number, a put in the static block, a case in
   * getDataBinder and an entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ROWITEMOFPARTICIPATINGURGENTCARE = 45;

  /**
   * Maps R.layout resource ids, which are large arbitrary ints, to the small local numbers above
   * so getDataBinder can switch on them. The static initializer fills it once, and afterwards it
   * is only read.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // Each put pairs a layout resource with its local constant. A layout left out here is never
    // reached by the switch, so getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_insurance, LAYOUT_ACTIVITYADDINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appointment_review, LAYOUT_ACTIVITYAPPOINTMENTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_profile, LAYOUT_ACTIVITYDOCTORPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_profile, LAYOUT_ACTIVITYMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_announcement_list, LAYOUT_CHILDANNOUNCEMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_appointments, LAYOUT_CHILDAPPOINTMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_banner_list, LAYOUT_CHILDBANNERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_bmi_height, LAYOUT_CHILDBMIHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_card, LAYOUT_CHILDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_children, LAYOUT_CHILDCHILDREN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_comments, LAYOUT_CHILDCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_direct_plan, LAYOUT_CHILDDIRECTPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_doctor_search, LAYOUT_CHILDDOCTORSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_filter_header, LAYOUT_CHILDFILTERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_find_practitioner, LAYOUT_CHILDFINDPRACTITIONER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_health_blog, LAYOUT_CHILDHEALTHBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_hospital_locator, LAYOUT_CHILDHOSPITALLOCATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_insurance, LAYOUT_CHILDINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_insurance_more, LAYOUT_CHILDINSURANCEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_my_doctor, LAYOUT_CHILDMYDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_my_doctors, LAYOUT_CHILDMYDOCTORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_recently_visit_doctor, LAYOUT_CHILDRECENTLYVISITDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_search_dashboard, LAYOUT_CHILDSEARCHDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_search_hospital, LAYOUT_CHILDSEARCHHOSPITAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_select_time_slot, LAYOUT_CHILDSELECTTIMESLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_share_in_social_media, LAYOUT_CHILDSHAREINSOCIALMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_similar_doctor, LAYOUT_CHILDSIMILARDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_sort, LAYOUT_CHILDSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_time_slot, LAYOUT_CHILDTIMESLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_top_hospital, LAYOUT_CHILDTOPHOSPITAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_top_speciality, LAYOUT_CHILDTOPSPECIALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_top_speciality_grid, LAYOUT_CHILDTOPSPECIALITYGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_urgent_care, LAYOUT_CHILDURGENTCARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_walkthrough, LAYOUT_CHILDWALKTHROUGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_wallet, LAYOUT_CHILDWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_whatsapp_friends, LAYOUT_CHILDWHATSAPPFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_appointment_booking, LAYOUT_DIALOGAPPOINTMENTBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_signup_subscribe, LAYOUT_DIALOGSIGNUPSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_urgentcare_notify, LAYOUT_DIALOGURGENTCARENOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wallet_succes_layout, LAYOUT_DIALOGWALLETSUCCESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insurance_details, LAYOUT_FRAGMENTINSURANCEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp, LAYOUT_FRAGMENTOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_step3, LAYOUT_FRAGMENTREGISTERSTEP3);
    // Last registration. The table now holds 45 entries and every local number from 1 to 45
    // appears exactly once as a value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_of_participating_urgent_care, LAYOUT_ROWITEMOFPARTICIPATINGURGENTCARE);
  }

  /**
   * Builds the binding for a single inflated root view. Example: R.layout.child_card looks up to
   * 10, the switch reaches LAYOUT_CHILDCARD, and only a view tagged "layout/child_card_0" yields a
   * ChildCardBindingImpl. A layout id missing from the table returns null without the view being
   * examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means the id is not one of the 45 registered layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layout ids skip the tag checks and reach the null return at the end, so the caller
    // gets null rather than an exception.
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, because every case compares it against a
      // layout-specific string. The view must be non-null here, since getTag is called on it
      // directly.
      final Object tag = view.getTag();
      // A registered layout whose root view carries no tag is rejected with a plain
      // RuntimeException before any case runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern. It does an exact equals against the expected tag, with the
      // literal on the left so a tag that is not a String simply compares unequal. Then it either
      // constructs the binding or throws IllegalArgumentException naming the layout and the tag it
      // received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDINSURANCE: {
          // Example: if a view tagged "layout/child_sort_0" arrives with activity_add_insurance's
          // layout id, this test fails and the throw below reports that received tag.
          if("layout/activity_add_insurance_0".equals(tag)) {
            return new ActivityAddInsuranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_insurance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPOINTMENTREVIEW: {
          if("layout/activity_appointment_review_0".equals(tag)) {
            return new ActivityAppointmentReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appointment_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCTORPROFILE: {
          if("layout/activity_doctor_profile_0".equals(tag)) {
            return new ActivityDoctorProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doctor_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPROFILE: {
          if("layout/activity_my_profile_0".equals(tag)) {
            return new ActivityMyProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_CHILDANNOUNCEMENTLIST: {
          if("layout/child_announcement_list_0".equals(tag)) {
            return new ChildAnnouncementListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for child_announcement_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CHILDAPPOINTMENTS: {
          if("layout/child_appointments_0".equals(tag)) {
            return new ChildAppointmentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for child_appointments is invalid. Received: " + tag);
        }
        case  LAYOUT_CHILDBANNERLIST: {
          if("layout/child_banner_list_0".equals(tag)) {
            return new ChildBannerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for child_banner_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CHILDBMIHEIGHT: {
          if("layout/child_bmi_height_0".equals(tag)) {
            return new ChildBmiHeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for child_bmi_height is invalid. Received: " + tag);
        }
        case  LAYOUT_CHILDCARD: {
          if("layout/child_card_0".equals(tag)) {
            return new ChildCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for child_card is invalid. Received: " + tag);
        }
        case  LAYOUT_CHILDCHILDREN: {
          if("layout/child_children_0".equals(tag)) {
            return new ChildChildrenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for child_children is invalid. Received: " + tag);
        }
        case  LAYOUT_CHILDCOMMENTS: {
          if("layout/child_comments_0".equals(tag)) {
            return new ChildCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for child_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_CHILDDIRECTPLAN: {
          if("layout/child_direct_plan_0".equals(tag)) {
            return new ChildDirectPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for child_direct_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_CHILDDOCTORSEARCH: {
          if("layout/child_doctor_search_0".equals(tag)) {
            return new ChildDoctorSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for child_doctor_search is invalid. Received: " + tag);
        }
        case  LAYOUT_CHILDFILTERHEADER: {
          if("layout/child_filter_header_0".equals(tag)) {
            return new ChildFilterHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for child_filter_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CHILDFINDPRACTITIONER: {
          if("layout/child_find_practitioner_0".equals(tag)) {
            return new ChildFindPractitionerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for child_find_practitioner is invalid. Received: " + tag);
        }
        case  LAYOUT_CHILDHEALTHBLOG: {
          if("layout/child_health_blog_0".equals(tag)) {
            return new ChildHealthBlogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for child_health_blog is invalid. Received: " + tag);
        }
        case  LAYOUT_CHILDHOSPITALLOCATOR: {
          if("layout/child_hospital_locator_0".equals(tag)) {
            return new ChildHospitalLocatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for child_hospital_locator is invalid. Received: " + tag);
        }
        case  LAYOUT_CHILDINSURANCE: {
          if("layout/child_insurance_0".equals(tag)) {
            return new ChildInsuranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for child_insurance is invalid. Received: " + tag);
        }
        case  LAYOUT_CHILDINSURANCEMORE: {
          if("layout/child_insurance_more_0".equals(tag)) {
            return new ChildInsuranceMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for child_insurance_more is invalid. Received: " + tag);
        }
        case  LAYOUT_CHILDMYDOCTOR: {
          if("layout/child_my_doctor_0".equals(tag)) {
            return new ChildMyDoctorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for child_my_doctor is invalid. Received: " + tag);
        }
        // child_my_doctor and child_my_doctors are separate layouts with separate local numbers
        // and bindings. The exact tag comparison tells them apart, so one's tag passed with the
        // other's layout id throws.
        case  LAYOUT_CHILDMYDOCTORS: {
          if("layout/child_my_doctors_0".equals(tag)) {
            return new ChildMyDoctorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for child_my_doctors is invalid. Received: " + tag);
        }
        case  LAYOUT_CHILDRECENTLYVISITDOCTOR: {
          if("layout/child_recently_visit_doctor_0".equals(tag)) {
            return new ChildRecentlyVisitDoctorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for child_recently_visit_doctor is invalid. Received: " + tag);
        }
        case  LAYOUT_CHILDSEARCHDASHBOARD: {
          if("layout/child_search_dashboard_0".equals(tag)) {
            return new ChildSearchDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for child_search_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_CHILDSEARCHHOSPITAL: {
          if("layout/child_search_hospital_0".equals(tag)) {
            return new ChildSearchHospitalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for child_search_hospital is invalid. Received: " + tag);
        }
        case  LAYOUT_CHILDSELECTTIMESLOT: {
          if("layout/child_select_time_slot_0".equals(tag)) {
            return new ChildSelectTimeSlotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for child_select_time_slot is invalid. Received: " + tag);
        }
        case  LAYOUT_CHILDSHAREINSOCIALMEDIA: {
          if("layout/child_share_in_social_media_0".equals(tag)) {
            return new ChildShareInSocialMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for child_share_in_social_media is invalid. Received: " + tag);
        }
        case  LAYOUT_CHILDSIMILARDOCTOR: {
          if("layout/child_similar_doctor_0".equals(tag)) {
            return new ChildSimilarDoctorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for child_similar_doctor is invalid. Received: " + tag);
        }
        case  LAYOUT_CHILDSORT: {
          if("layout/child_sort_0".equals(tag)) {
            return new ChildSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for child_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_CHILDTIMESLOT: {
          if("layout/child_time_slot_0".equals(tag)) {
            return new ChildTimeSlotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for child_time_slot is invalid. Received: " + tag);
        }
        case  LAYOUT_CHILDTOPHOSPITAL: {
          if("layout/child_top_hospital_0".equals(tag)) {
            return new ChildTopHospitalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for child_top_hospital is invalid. Received: " + tag);
        }
        case  LAYOUT_CHILDTOPSPECIALITY: {
          if("layout/child_top_speciality_0".equals(tag)) {
            return new ChildTopSpecialityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for child_top_speciality is invalid. Received: " + tag);
        }
        // Like the pair above, child_top_speciality and child_top_speciality_grid are distinct
        // entries. A view inflated from one cannot be bound as the other, because the tag strings
        // differ.
        case  LAYOUT_CHILDTOPSPECIALITYGRID: {
          if("layout/child_top_speciality_grid_0".equals(tag)) {
            return new ChildTopSpecialityGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for child_top_speciality_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_CHILDURGENTCARE: {
          if("layout/child_urgent_care_0".equals(tag)) {
            return new ChildUrgentCareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for child_urgent_care is invalid. Received: " + tag);
        }
        case  LAYOUT_CHILDWALKTHROUGH: {
          if("layout/child_walkthrough_0".equals(tag)) {
            return new ChildWalkthroughBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for child_walkthrough is invalid. Received: " + tag);
        }
        case  LAYOUT_CHILDWALLET: {
          if("layout/child_wallet_0".equals(tag)) {
            return new ChildWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for child_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_CHILDWHATSAPPFRIENDS: {
          if("layout/child_whatsapp_friends_0".equals(tag)) {
            return new ChildWhatsappFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for child_whatsapp_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPOINTMENTBOOKING: {
          if("layout/dialog_appointment_booking_0".equals(tag)) {
            return new DialogAppointmentBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_appointment_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIGNUPSUBSCRIBE: {
          if("layout/dialog_signup_subscribe_0".equals(tag)) {
            return new DialogSignupSubscribeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_signup_subscribe is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGURGENTCARENOTIFY: {
          if("layout/dialog_urgentcare_notify_0".equals(tag)) {
            return new DialogUrgentcareNotifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_urgentcare_notify is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWALLETSUCCESLAYOUT: {
          if("layout/dialog_wallet_succes_layout_0".equals(tag)) {
            return new DialogWalletSuccesLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wallet_succes_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSURANCEDETAILS: {
          if("layout/fragment_insurance_details_0".equals(tag)) {
            return new FragmentInsuranceDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_insurance_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTP: {
          if("layout/fragment_otp_0".equals(tag)) {
            return new FragmentOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERSTEP3: {
          if("layout/fragment_register_step3_0".equals(tag)) {
            return new FragmentRegisterStep3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_step3 is invalid. Received: " + tag);
        }
        // Last case. The switch has no default, and none is reachable: the lookup only returns
        // values put in the static block (1 to 45) or 0, and 0 is filtered out above.
        case  LAYOUT_ROWITEMOFPARTICIPATINGURGENTCARE: {
          if("layout/row_item_of_participating_urgent_care_0".equals(tag)) {
            return new RowItemOfParticipatingUrgentCareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_of_participating_urgent_care is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP. Every registered layout
    // either returns a binding or throws inside the switch.
    return null;
  }

  /**
   * Overload for a layout whose root consists of several views. It returns null for a null or
   * empty array and for an unregistered layout id. For a registered id it requires the first view
   * to carry a tag, then also returns null, since it has no per-layout cases.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the array first keeps the views[0] access below from throwing on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view overload, where 0 means unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The remaining views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload yields null for all of the
    // layouts listed in this class.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its layout resource id, backed by
   * InnerLayoutIdLookup. A null or unrecognised tag gives 0, the same value that marks an absent
   * key in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before sKeys is touched means a null query does not force InnerLayoutIdLookup to
    // initialise.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static initializer. The
    // 45-entry map is therefore built on the first non-null query, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed because auto-unboxing a missing entry would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable number into its name through InnerBrLookup. For example, 3 gives
   * "loginModel". Numbers outside 0 to 5 have no entry and return null, because SparseArray.get
   * returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading sKeys here is what initialises InnerBrLookup, and only the first call pays for
    // building the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding one extra mapper from the data-binding library's base
   * adapters. The capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the binding-variable number-to-name table. As a nested class, its static block runs
   * only when sKeys is first read, which in this class happens in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * The keys are 0 to 5 without gaps, so a SparseArray of capacity 6 holds all of them.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 is "_all". The other five names follow in alphabetical order, each paired with the
      // number convertBrIdToString maps back to it.
      sKeys.put(0, "_all");
      sKeys.put(1, "details");
      sKeys.put(2, "item");
      sKeys.put(3, "loginModel");
      sKeys.put(4, "ratingDetails");
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * Holder for the tag-string to layout-id table used by getLayoutId. Like InnerBrLookup, it is
   * initialised on the first read of sKeys, not when DataBinderMapperImpl loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the same strings that getDataBinder compares tags against, so the two sets must
     * stay identical. A key spelled differently here would make getLayoutId return 0 for a view
     * that getDataBinder accepts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

    static {
      // Every key has the form "layout/<layout name>_0" and maps to the R.layout value that
      // INTERNAL_LAYOUT_ID_LOOKUP uses as its key. Passing a tagged view through getLayoutId and
      // then getDataBinder therefore reaches that view's binding.
      sKeys.put("layout/activity_add_insurance_0", R.layout.activity_add_insurance);
      sKeys.put("layout/activity_appointment_review_0", R.layout.activity_appointment_review);
      sKeys.put("layout/activity_doctor_profile_0", R.layout.activity_doctor_profile);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_my_profile_0", R.layout.activity_my_profile);
      sKeys.put("layout/child_announcement_list_0", R.layout.child_announcement_list);
      sKeys.put("layout/child_appointments_0", R.layout.child_appointments);
      sKeys.put("layout/child_banner_list_0", R.layout.child_banner_list);
      sKeys.put("layout/child_bmi_height_0", R.layout.child_bmi_height);
      sKeys.put("layout/child_card_0", R.layout.child_card);
      sKeys.put("layout/child_children_0", R.layout.child_children);
      sKeys.put("layout/child_comments_0", R.layout.child_comments);
      sKeys.put("layout/child_direct_plan_0", R.layout.child_direct_plan);
      sKeys.put("layout/child_doctor_search_0", R.layout.child_doctor_search);
      sKeys.put("layout/child_filter_header_0", R.layout.child_filter_header);
      sKeys.put("layout/child_find_practitioner_0", R.layout.child_find_practitioner);
      sKeys.put("layout/child_health_blog_0", R.layout.child_health_blog);
      sKeys.put("layout/child_hospital_locator_0", R.layout.child_hospital_locator);
      sKeys.put("layout/child_insurance_0", R.layout.child_insurance);
      sKeys.put("layout/child_insurance_more_0", R.layout.child_insurance_more);
      sKeys.put("layout/child_my_doctor_0", R.layout.child_my_doctor);
      sKeys.put("layout/child_my_doctors_0", R.layout.child_my_doctors);
      sKeys.put("layout/child_recently_visit_doctor_0", R.layout.child_recently_visit_doctor);
      sKeys.put("layout/child_search_dashboard_0", R.layout.child_search_dashboard);
      sKeys.put("layout/child_search_hospital_0", R.layout.child_search_hospital);
      sKeys.put("layout/child_select_time_slot_0", R.layout.child_select_time_slot);
      sKeys.put("layout/child_share_in_social_media_0", R.layout.child_share_in_social_media);
      sKeys.put("layout/child_similar_doctor_0", R.layout.child_similar_doctor);
      sKeys.put("layout/child_sort_0", R.layout.child_sort);
      sKeys.put("layout/child_time_slot_0", R.layout.child_time_slot);
      sKeys.put("layout/child_top_hospital_0", R.layout.child_top_hospital);
      sKeys.put("layout/child_top_speciality_0", R.layout.child_top_speciality);
      sKeys.put("layout/child_top_speciality_grid_0", R.layout.child_top_speciality_grid);
      sKeys.put("layout/child_urgent_care_0", R.layout.child_urgent_care);
      sKeys.put("layout/child_walkthrough_0", R.layout.child_walkthrough);
      sKeys.put("layout/child_wallet_0", R.layout.child_wallet);
      sKeys.put("layout/child_whatsapp_friends_0", R.layout.child_whatsapp_friends);
      sKeys.put("layout/dialog_appointment_booking_0", R.layout.dialog_appointment_booking);
      sKeys.put("layout/dialog_signup_subscribe_0", R.layout.dialog_signup_subscribe);
      sKeys.put("layout/dialog_urgentcare_notify_0", R.layout.dialog_urgentcare_notify);
      sKeys.put("layout/dialog_wallet_succes_layout_0", R.layout.dialog_wallet_succes_layout);
      sKeys.put("layout/fragment_insurance_details_0", R.layout.fragment_insurance_details);
      sKeys.put("layout/fragment_otp_0", R.layout.fragment_otp);
      sKeys.put("layout/fragment_register_step3_0", R.layout.fragment_register_step3);
      // Last of 45 entries, matching the 45 layouts registered in INTERNAL_LAYOUT_ID_LOOKUP and
      // the 45 cases in getDataBinder.
      sKeys.put("layout/row_item_of_participating_urgent_care_0", R.layout.row_item_of_participating_urgent_care);
    }
  }
}

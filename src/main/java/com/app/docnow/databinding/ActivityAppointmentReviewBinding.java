/*
 * Exposes typed, non-null references to the views of activity_appointment_review, including
 * library views such as CountryCodePicker and CircleImageView. It declares no binding variables,
 * so nothing here observes data; code holding the binding reads and writes the views through these
 * fields. The inflate and bind overloads differ only in whether a parent and a component are
 * given. All of them end in inflateInternal or bind with the same layout id.
 */
package com.app.docnow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.docnow.R;
import com.hbb20.CountryCodePicker;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for activity_appointment_review. It has no variables; the fields are the views that carry ids.
 */
public abstract class ActivityAppointmentReviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTxt;

  /**
   * Typed as plain View, so only View methods such as setting a click listener are available
   * without a cast.
   */
  @NonNull
  public final View bookAppointment;

  @NonNull
  public final CircleImageView circleImageView3;

  /**
   * A view from the com.hbb20 library, held beside the mobileNumber EditText; this class does not
   * link the two.
   */
  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final TextView experiencePlace;

  @NonNull
  public final TextView fee;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imgCalender;

  @NonNull
  public final ConstraintLayout mobileLayout;

  @NonNull
  public final TextView mobileNumText;

  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final TextView name;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final EditText notesEditTxt;

  @NonNull
  public final TextView notesText;

  /**
   * A ConstraintLayout Group, so changing its visibility also changes the visibility of the views
   * it references.
   */
  @NonNull
  public final Group patientListGroup;

  @NonNull
  public final RecyclerView patientListRecycler;

  @NonNull
  public final TextView patientText;

  @NonNull
  public final RelativeLayout plusLayout;

  @NonNull
  public final TextView rating;

  @NonNull
  public final TextView reviewCount;

  @NonNull
  public final TextView speciality;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView timeslotTxt;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final View view18;

  @NonNull
  public final View view19;

  /**
   * Each argument is stored once in a final field; _localFieldCount is passed on to
   * ViewDataBinding unchanged.
   */
  protected ActivityAppointmentReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressTxt, View bookAppointment,
      CircleImageView circleImageView3, CountryCodePicker countryCodePicker,
      TextView experiencePlace, TextView fee, TextView header, ImageView imageView23,
      ImageView imageView6, ImageView imgCalender, ConstraintLayout mobileLayout,
      TextView mobileNumText, EditText mobileNumber, TextView name,
      NestedScrollView nestedScrollView, EditText notesEditTxt, TextView notesText,
      Group patientListGroup, RecyclerView patientListRecycler, TextView patientText,
      RelativeLayout plusLayout, TextView rating, TextView reviewCount, TextView speciality,
      TextView textView53, TextView timeslotTxt, ConstraintLayout toolbar, View view18,
      View view19) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTxt = addressTxt;
    this.bookAppointment = bookAppointment;
    this.circleImageView3 = circleImageView3;
    this.countryCodePicker = countryCodePicker;
    this.experiencePlace = experiencePlace;
    this.fee = fee;
    this.header = header;
    this.imageView23 = imageView23;
    this.imageView6 = imageView6;
    this.imgCalender = imgCalender;
    this.mobileLayout = mobileLayout;
    this.mobileNumText = mobileNumText;
    this.mobileNumber = mobileNumber;
    this.name = name;
    this.nestedScrollView = nestedScrollView;
    this.notesEditTxt = notesEditTxt;
    this.notesText = notesText;
    this.patientListGroup = patientListGroup;
    this.patientListRecycler = patientListRecycler;
    this.patientText = patientText;
    this.plusLayout = plusLayout;
    this.rating = rating;
    this.reviewCount = reviewCount;
    this.speciality = speciality;
    this.textView53 = textView53;
    this.timeslotTxt = timeslotTxt;
    this.toolbar = toolbar;
    this.view18 = view18;
    this.view19 = view19;
  }

  /**
   * Uses the default component. attachToRoot decides whether the inflated view is added to root or
   * root only lends layout parameters.
   */
  @NonNull
  public static ActivityAppointmentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflate paths that take a parent all go through this deprecated overload; the layout id
   * decides which view tree is built.
   */
  @NonNull
  @Deprecated
  public static ActivityAppointmentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppointmentReviewBinding>inflateInternal(inflater, R.layout.activity_appointment_review, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the overload below.
   */
  @NonNull
  public static ActivityAppointmentReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppointmentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAppointmentReviewBinding>inflateInternal(inflater, R.layout.activity_appointment_review, null, false, component);
  }

  /**
   * The view must come from activity_appointment_review. The overload below passes that layout id
   * to pick the binding and casts the result to this type.
   */
  @NonNull
  public static ActivityAppointmentReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppointmentReviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAppointmentReviewBinding)bind(component, view, R.layout.activity_appointment_review);
  }
}

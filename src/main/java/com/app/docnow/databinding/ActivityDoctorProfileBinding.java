/*
 * Declares the typed view references and two bindable data holders for the activity_doctor_profile
 * layout, and leaves the concrete binding logic to a subclass. The static inflate and bind methods
 * are the entry points. The non-deprecated ones forward the default component to the deprecated
 * overloads, which call ViewDataBinding's inflateInternal or bind with the layout id and cast the
 * result to this type. The subclass passes every view through the protected constructor, which
 * stores each in a final field, and it implements the two abstract setters. The getters only read
 * mDetails and mRatingDetails, which stay null until something assigns them.
 */
package com.app.docnow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.docnow.R;
import com.app.docnow.models.dashboard.DoctorProfileDetail;
import com.app.docnow.models.dashboard.DoctorReviewStasticsDetail;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityDoctorProfileBinding extends ViewDataBinding {

    /**
     * Protected so the subclass that implements setDetails can assign it. getDetails returns it as
     * is and gives null before any assignment.
     */
    @Bindable
    protected DoctorProfileDetail mDetails;
    /**
     * Follows the same pattern as mDetails, paired with setRatingDetails and getRatingDetails.
     */
    @Bindable
    protected DoctorReviewStasticsDetail mRatingDetails;
    @NonNull
    public final TextView aboutUs;
    @NonNull
    public final TextView basedOn;
    /**
     * A ConstraintLayout Group applies its visibility to all the views it references at once, so
     * hiding it hides every member, not a single view.
     */
    @NonNull
    public final Group bookAppoinmentGroup;
    /**
     * Typed as plain View, so only View methods such as click listeners are available without a
     * cast.
     */
    @NonNull
    public final View bookAppointment;
    @NonNull
    public final View bookVideoAppointment;
    @NonNull
    public final TextView bookVideoAppointmentText;
    @NonNull
    public final View callButton;
    @NonNull
    public final Group callGroup;
    @NonNull
    public final Group callGroupNew;
    @NonNull
    public final ImageView callImg;
    @NonNull
    public final CardView cardView11;
    @NonNull
    public final CardView cardView12;
    @NonNull
    public final CircleImageView circleImageView3;
    @NonNull
    public final RecyclerView commentsList;
    @NonNull
    public final CardView critical;
    /**
     * Each RecyclerView shows nothing until a layout manager and adapter are attached, and none is
     * set in this class.
     */
    @NonNull
    public final RecyclerView dateSelectorView;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView experiencePlace;
    @NonNull
    public final TextView fav;
    @NonNull
    public final TextView fee;
    @NonNull
    public final Group group;
    /**
     * A Guideline is an invisible anchor for constraints; moving it moves every view constrained
     * to it.
     */
    @NonNull
    public final Guideline guideline6;
    @NonNull
    public final ImageView imageView23;
    @NonNull
    public final ImageView imageView24;
    @NonNull
    public final ImageView imageView43;
    @NonNull
    public final ImageView imageView44;
    @NonNull
    public final ImageView imageView46;
    @NonNull
    public final ImageView imageView47;
    @NonNull
    public final ImageView imageView48;
    @NonNull
    public final ImageView imageView49;
    @NonNull
    public final ImageView imageView50;
    @NonNull
    public final ImageView imageView6;
    @NonNull
    public final ImageView imgCalender;
    @NonNull
    public final TextView insuranceHeading;
    @NonNull
    public final RecyclerView insuranceList;
    @NonNull
    public final Group insuranceListGroup;
    @NonNull
    public final TextView longDescription;
    @NonNull
    public final ImageView messageIcon;
    @NonNull
    public final CardView mostHelpful;
    @NonNull
    public final TextView name;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final TextView noCommentsFound;
    @NonNull
    public final TextView offText;
    @NonNull
    public final TextView onText;
    @NonNull
    public final RelativeLayout plusLayout;
    /**
     * The five progress bars follow the same field pattern as the rest. The values they show are
     * set outside this class.
     */
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ProgressBar progressBar2;
    @NonNull
    public final ProgressBar progressBar3;
    @NonNull
    public final ProgressBar progressBar4;
    @NonNull
    public final ProgressBar progressBar5;
    /**
     * rating is a TextView, while totalRating further down is an ImageView. The names do not
     * reflect the type, so check the declared type before calling text methods.
     */
    @NonNull
    public final TextView rating;
    @NonNull
    public final TextView rating1;
    @NonNull
    public final TextView rating2;
    @NonNull
    public final TextView rating3;
    @NonNull
    public final TextView rating4;
    @NonNull
    public final TextView rating5;
    @NonNull
    public final CardView recent;
    @NonNull
    public final TextView reviewCount;
    @NonNull
    public final TextView reviewCountBasedOn;
    @NonNull
    public final Group scheduleAppointmentGroup;
    @NonNull
    public final Group serviceListGroup;
    @NonNull
    public final RecyclerView serviceListRecycler;
    @NonNull
    public final TextView serviceListText;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final RecyclerView similarDoctor;
    /**
     * Declared as a Group despite its name, so it can toggle the visibility of the views it
     * references but holds no children itself.
     */
    @NonNull
    public final Group similarDoctorLayout;
    @NonNull
    public final TextView speciality;
    @NonNull
    public final TextView suggestedHeader;
    @NonNull
    public final ImageView switchButton;
    @NonNull
    public final TextView teleHealth;
    @NonNull
    public final ImageView teleHealthTickIcon;
    @NonNull
    public final TextView textView52;
    @NonNull
    public final TextView textView53;
    @NonNull
    public final TextView textView65;
    @NonNull
    public final TextView textView66;
    @NonNull
    public final TextView textView67;
    @NonNull
    public final TextView textView68;
    @NonNull
    public final TextView textView69;
    @NonNull
    public final TextView textView70;
    @NonNull
    public final TextView textView71;
    @NonNull
    public final TextView textView72;
    @NonNull
    public final TextView textView75;
    @NonNull
    public final TextView textView76;
    @NonNull
    public final TextView textView77;
    @NonNull
    public final TextView textView78;
    @NonNull
    public final TextView textView79;
    @NonNull
    public final TextView textView80;
    @NonNull
    public final TextView textView81;
    @NonNull
    public final RecyclerView timeSlotSelector;
    /**
     * toolbar is a ConstraintLayout, not a toolbar widget, so only ViewGroup APIs apply to it.
     */
    @NonNull
    public final ConstraintLayout toolbar;
    @NonNull
    public final ImageView totalRating;
    @NonNull
    public final CardView videoConsultatation;
    @NonNull
    public final Group videoConsultationGroup;
    @NonNull
    public final TextView videoConsultationText;
    @NonNull
    public final View view18;
    @NonNull
    public final View view19;
    @NonNull
    public final CardView viewMore;
    @NonNull
    public final CardView viewMoreInsurance;
    @NonNull
    public final TextView waitingListDescription;
    @NonNull
    public final Group waitingListGroup;

    /**
     * Parameters follow the lexicographic order of the field names, so imageView50 comes before
     * imageView6. The subclass must pass views in exactly this order, because swapping two
     * adjacent parameters of the same type would compile yet bind the wrong views.
     */
    protected ActivityDoctorProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView aboutUs, TextView basedOn, Group bookAppoinmentGroup, View bookAppointment,
        View bookVideoAppointment, TextView bookVideoAppointmentText, View callButton,
        Group callGroup, Group callGroupNew, ImageView callImg, CardView cardView11,
        CardView cardView12, CircleImageView circleImageView3, RecyclerView commentsList,
        CardView critical, RecyclerView dateSelectorView, TextView description,
        TextView experiencePlace, TextView fav, TextView fee, Group group, Guideline guideline6,
        ImageView imageView23, ImageView imageView24, ImageView imageView43, ImageView imageView44,
        ImageView imageView46, ImageView imageView47, ImageView imageView48, ImageView imageView49,
        ImageView imageView50, ImageView imageView6, ImageView imgCalender, TextView insuranceHeading,
        RecyclerView insuranceList, Group insuranceListGroup, TextView longDescription,
        ImageView messageIcon, CardView mostHelpful, TextView name, NestedScrollView nestedScrollView,
        TextView noCommentsFound, TextView offText, TextView onText, RelativeLayout plusLayout,
        ProgressBar progressBar, ProgressBar progressBar2, ProgressBar progressBar3,
        ProgressBar progressBar4, ProgressBar progressBar5, TextView rating, TextView rating1,
        TextView rating2, TextView rating3, TextView rating4, TextView rating5, CardView recent,
        TextView reviewCount, TextView reviewCountBasedOn, Group scheduleAppointmentGroup,
        Group serviceListGroup, RecyclerView serviceListRecycler, TextView serviceListText,
        ImageView shareIcon, RecyclerView similarDoctor, Group similarDoctorLayout,
        TextView speciality, TextView suggestedHeader, ImageView switchButton,
        TextView teleHealth, ImageView teleHealthTickIcon, TextView textView52,
        TextView textView53, TextView textView65, TextView textView66, TextView textView67,
        TextView textView68, TextView textView69, TextView textView70, TextView textView71,
        TextView textView72, TextView textView75, TextView textView76, TextView textView77,
        TextView textView78, TextView textView79, TextView textView80, TextView textView81,
        RecyclerView timeSlotSelector, ConstraintLayout toolbar, ImageView totalRating,
        CardView videoConsultatation, Group videoConsultationGroup,
        TextView videoConsultationText, View view18, View view19, CardView viewMore,
        CardView viewMoreInsurance, TextView waitingListDescription, Group waitingListGroup) {
        // _localFieldCount tells the base class how many observable local fields the subclass
        // registers.
        super(_bindingComponent, _root, _localFieldCount);
        // Plain assignments with no null checks: a null argument is stored as is despite the
        // @NonNull annotation on the field.
        this.aboutUs = aboutUs;
        this.basedOn = basedOn;
        this.bookAppoinmentGroup = bookAppoinmentGroup;
        this.bookAppointment = bookAppointment;
        this.bookVideoAppointment = bookVideoAppointment;
        this.bookVideoAppointmentText = bookVideoAppointmentText;
        this.callButton = callButton;
        this.callGroup = callGroup;
        this.callGroupNew = callGroupNew;
        this.callImg = callImg;
        this.cardView11 = cardView11;
        this.cardView12 = cardView12;
        this.circleImageView3 = circleImageView3;
        this.commentsList = commentsList;
        this.critical = critical;
        this.dateSelectorView = dateSelectorView;
        this.description = description;
        this.experiencePlace = experiencePlace;
        this.fav = fav;
        this.fee = fee;
        this.group = group;
        this.guideline6 = guideline6;
        this.imageView23 = imageView23;
        this.imageView24 = imageView24;
        this.imageView43 = imageView43;
        this.imageView44 = imageView44;
        this.imageView46 = imageView46;
        this.imageView47 = imageView47;
        this.imageView48 = imageView48;
        this.imageView49 = imageView49;
        this.imageView50 = imageView50;
        this.imageView6 = imageView6;
        this.imgCalender = imgCalender;
        this.insuranceHeading = insuranceHeading;
        this.insuranceList = insuranceList;
        this.insuranceListGroup = insuranceListGroup;
        this.longDescription = longDescription;
        this.messageIcon = messageIcon;
        this.mostHelpful = mostHelpful;
        this.name = name;
        this.nestedScrollView = nestedScrollView;
        this.noCommentsFound = noCommentsFound;
        this.offText = offText;
        this.onText = onText;
        this.plusLayout = plusLayout;
        this.progressBar = progressBar;
        this.progressBar2 = progressBar2;
        this.progressBar3 = progressBar3;
        this.progressBar4 = progressBar4;
        this.progressBar5 = progressBar5;
        this.rating = rating;
        this.rating1 = rating1;
        this.rating2 = rating2;
        this.rating3 = rating3;
        this.rating4 = rating4;
        this.rating5 = rating5;
        this.recent = recent;
        this.reviewCount = reviewCount;
        this.reviewCountBasedOn = reviewCountBasedOn;
        this.scheduleAppointmentGroup = scheduleAppointmentGroup;
        this.serviceListGroup = serviceListGroup;
        this.serviceListRecycler = serviceListRecycler;
        this.serviceListText = serviceListText;
        this.shareIcon = shareIcon;
        this.similarDoctor = similarDoctor;
        this.similarDoctorLayout = similarDoctorLayout;
        this.speciality = speciality;
        this.suggestedHeader = suggestedHeader;
        this.switchButton = switchButton;
        this.teleHealth = teleHealth;
        this.teleHealthTickIcon = teleHealthTickIcon;
        this.textView52 = textView52;
        this.textView53 = textView53;
        this.textView65 = textView65;
        this.textView66 = textView66;
        this.textView67 = textView67;
        this.textView68 = textView68;
        this.textView69 = textView69;
        this.textView70 = textView70;
        this.textView71 = textView71;
        this.textView72 = textView72;
        this.textView75 = textView75;
        this.textView76 = textView76;
        this.textView77 = textView77;
        this.textView78 = textView78;
        this.textView79 = textView79;
        this.textView80 = textView80;
        this.textView81 = textView81;
        this.timeSlotSelector = timeSlotSelector;
        this.toolbar = toolbar;
        this.totalRating = totalRating;
        this.videoConsultatation = videoConsultatation;
        this.videoConsultationGroup = videoConsultationGroup;
        this.videoConsultationText = videoConsultationText;
        this.view18 = view18;
        this.view19 = view19;
        this.viewMore = viewMore;
        this.viewMoreInsurance = viewMoreInsurance;
        this.waitingListDescription = waitingListDescription;
        this.waitingListGroup = waitingListGroup;
    }

    /**
     * Abstract, so the subclass decides how a new value reaches mDetails and the views. The
     * parameter is annotated to allow null.
     */
    public abstract void setDetails(@Nullable DoctorProfileDetail details);

    @Nullable
    public DoctorProfileDetail getDetails() {
        return mDetails;
    }

    /**
     * Counterpart of setDetails for the review statistics object, and it also accepts null.
     */
    public abstract void setRatingDetails(@Nullable DoctorReviewStasticsDetail ratingDetails);

    @Nullable
    public DoctorReviewStasticsDetail getRatingDetails() {
        return mRatingDetails;
    }

    @NonNull
    public static ActivityDoctorProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with DataBindingUtil's default component, so
        // callers avoid the deprecated form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDoctorProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_doctor_profile, attaching it to root when attachToRoot
        // is true, and returns the binding for the inflated view, cast to this type.
        return ViewDataBinding.<ActivityDoctorProfileBinding>inflateInternal(inflater, R.layout.activity_doctor_profile, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDoctorProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the resulting root view is detached and must be added to a
        // hierarchy by the caller.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDoctorProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, LayoutInflater applies no parent layout params
        // to the inflated root view.
        return ViewDataBinding.<ActivityDoctorProfileBinding>inflateInternal(inflater, R.layout.activity_doctor_profile, null /* root */, false /* attachToRoot */, component);
    }
    @NonNull
    public static ActivityDoctorProfileBinding bind(@NonNull View view) {
        // Binds an existing view hierarchy instead of inflating one. The view must be the root of
        // an activity_doctor_profile inflation.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDoctorProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id lets the base bind pick the matching binding class. The cast fails
        // if the view came from a different layout.
        return (ActivityDoctorProfileBinding)bind(component, view, R.layout.activity_doctor_profile);
    }
}

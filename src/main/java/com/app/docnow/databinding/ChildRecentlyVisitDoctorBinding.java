/*
 * Exposes the three views of the child_recently_visit_doctor layout together with one bindable
 * RecentlyVisitedDoctor item, and offers static factories that inflate or wrap that layout.
 * Callers hand a record to setItem, whose concrete version stores it and schedules a rebind that
 * fills the views; getItem returns the field that setter writes. Factories without a component
 * argument forward DataBindingUtil's default component, and all of them end in the ViewDataBinding
 * helpers with R.layout.child_recently_visit_doctor.
 */
package com.app.docnow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.docnow.R;
import com.app.docnow.models.dashboard.RecentlyVisitedDoctor;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for the child_recently_visit_doctor tile; the item supplies the image, name and category.
 */
public abstract class ChildRecentlyVisitDoctorBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final TextView speciality;

  @Bindable
  protected RecentlyVisitedDoctor mItem;

  protected ChildRecentlyVisitDoctorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView circleImageView, TextView doctorName,
      TextView speciality) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleImageView = circleImageView;
    this.doctorName = doctorName;
    this.speciality = speciality;
  }

  /**
   * Abstract so the implementation can pair the assignment with dirty-flag marking and a rebind
   * request.
   */
  public abstract void setItem(@Nullable RecentlyVisitedDoctor item);

  /**
   * May return null before the first setItem call or after setItem(null).
   */
  @Nullable
  public RecentlyVisitedDoctor getItem() {
    return mItem;
  }

  @NonNull
  public static ChildRecentlyVisitDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildRecentlyVisitDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChildRecentlyVisitDoctorBinding>inflateInternal(inflater, R.layout.child_recently_visit_doctor, root, attachToRoot, component);
  }

  @NonNull
  public static ChildRecentlyVisitDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildRecentlyVisitDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root without parent layout
    // parameters.
    return ViewDataBinding.<ChildRecentlyVisitDoctorBinding>inflateInternal(inflater, R.layout.child_recently_visit_doctor, null, false, component);
  }

  @NonNull
  public static ChildRecentlyVisitDoctorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildRecentlyVisitDoctorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChildRecentlyVisitDoctorBinding)bind(component, view, R.layout.child_recently_visit_doctor);
  }
}

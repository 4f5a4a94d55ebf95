/*
 * Exposes the icon and the two text views of the child_similar_doctor layout, and holds the
 * GetDoctorsSuggesionDetail item that the layout reads from. The factories inflate or bind that
 * layout through the ViewDataBinding base class. getItem reads the item back, while storing it and
 * pushing it into the views is left to the subclass's setItem.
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
import com.app.docnow.models.dashboard.GetDoctorsSuggesionDetail;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for the child_similar_doctor tile; the item supplies the image, name and description.
 */
public abstract class ChildSimilarDoctorBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final TextView speciality;

  @Bindable
  protected GetDoctorsSuggesionDetail mItem;

  protected ChildSimilarDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView circleImageView, TextView doctorName, TextView speciality) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleImageView = circleImageView;
    this.doctorName = doctorName;
    this.speciality = speciality;
  }

  /**
   * The implementation stores the item and schedules a rebind, so the views show the new values
   * only after that rebind runs, not when this call returns.
   */
  public abstract void setItem(@Nullable GetDoctorsSuggesionDetail item);

  @Nullable
  public GetDoctorsSuggesionDetail getItem() {
    // Returns whatever was set last, which is null before the first setItem or after
    // setItem(null).
    return mItem;
  }

  @NonNull
  public static ChildSimilarDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildSimilarDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChildSimilarDoctorBinding>inflateInternal(inflater, R.layout.child_similar_doctor, root, attachToRoot, component);
  }

  @NonNull
  public static ChildSimilarDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildSimilarDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, so the caller must add the view to
    // a parent.
    return ViewDataBinding.<ChildSimilarDoctorBinding>inflateInternal(inflater, R.layout.child_similar_doctor, null, false, component);
  }

  @NonNull
  public static ChildSimilarDoctorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildSimilarDoctorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from child_similar_doctor, since that
    // layout id decides the binding type that comes back.
    return (ChildSimilarDoctorBinding)bind(component, view, R.layout.child_similar_doctor);
  }
}

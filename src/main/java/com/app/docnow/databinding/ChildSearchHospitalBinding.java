/*
 * Holds final references to the address, image and hospital name views of the
 * child_search_hospital layout and offers static factories that inflate that layout or wrap a view
 * already inflated from it. Overloads without a component argument forward DataBindingUtil's
 * default component, and each ends in the ViewDataBinding helpers with
 * R.layout.child_search_hospital. With no binding variables, callers fill the views through the
 * public fields.
 */
package com.app.docnow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.docnow.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for the child_search_hospital row: image, hospital name and address, filled by the adapter.
 */
public abstract class ChildSearchHospitalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView address;

  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final AppCompatTextView hospitalName;

  /**
   * Used only by the concrete subclass, which passes the views already cast in address, image,
   * hospital name order.
   */
  protected ChildSearchHospitalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView address, CircleImageView circleImageView, AppCompatTextView hospitalName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.circleImageView = circleImageView;
    this.hospitalName = hospitalName;
  }

  @NonNull
  public static ChildSearchHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildSearchHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false root only lends its
    // layout parameters.
    return ViewDataBinding.<ChildSearchHospitalBinding>inflateInternal(inflater, R.layout.child_search_hospital, root, attachToRoot, component);
  }

  @NonNull
  public static ChildSearchHospitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildSearchHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives a root view without layout parameters from any container.
    return ViewDataBinding.<ChildSearchHospitalBinding>inflateInternal(inflater, R.layout.child_search_hospital, null, false, component);
  }

  @NonNull
  public static ChildSearchHospitalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildSearchHospitalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChildSearchHospitalBinding)bind(component, view, R.layout.child_search_hospital);
  }
}

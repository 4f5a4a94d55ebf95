/*
 * Gives typed access to the single CircleImageView in the child_top_hospital layout. It declares
 * no binding variables, so binding pushes nothing into the view, and callers set the image
 * themselves. Instances come from the static inflate and bind factories, which pass the layout
 * resource to the data binding library and return the concrete subclass.
 */
package com.app.docnow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.docnow.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ChildTopHospitalBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView circleImageView;

  /**
   * _localFieldCount tells the base class how many observable fields it must watch; the concrete
   * subclass passes 0.
   */
  protected ChildTopHospitalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView circleImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleImageView = circleImageView;
  }

  @NonNull
  public static ChildTopHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every factory ends in one of the two deprecated overloads that take an explicit binding
   * component. The non-deprecated forms fill in the default component.
   */
  @NonNull
  @Deprecated
  public static ChildTopHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChildTopHospitalBinding>inflateInternal(inflater, R.layout.child_top_hospital, root, attachToRoot, component);
  }

  @NonNull
  public static ChildTopHospitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildTopHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChildTopHospitalBinding>inflateInternal(inflater, R.layout.child_top_hospital, null, false, component);
  }

  /**
   * bind is given the child_top_hospital layout id, so the library builds the matching binding for
   * this already inflated view.
   */
  @NonNull
  public static ChildTopHospitalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildTopHospitalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChildTopHospitalBinding)bind(component, view, R.layout.child_top_hospital);
  }
}

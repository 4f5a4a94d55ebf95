/*
 * Declares the three views of the child_bmi_height layout (bigView, mediumView and smallView) and
 * the static inflate and bind methods that produce its binding. Each view is passed once to the
 * constructor and kept in a public final field. No code here sets their content.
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

public abstract class ChildBmiHeightBinding extends ViewDataBinding {
  /**
   * The arguments are assigned by position, so a subclass must pass big, medium and small in that
   * order.
   */
  protected ChildBmiHeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bigView, View mediumView, View smallView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigView = bigView;
    this.mediumView = mediumView;
    this.smallView = smallView;
  }

  @NonNull
  public final View bigView;

  @NonNull
  public final View mediumView;

  @NonNull
  public final View smallView;

  @NonNull
  public static ChildBmiHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildBmiHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated view joins root or only borrows its layout
    // parameters.
    return ViewDataBinding.<ChildBmiHeightBinding>inflateInternal(inflater, R.layout.child_bmi_height, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ChildBmiHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildBmiHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the view is returned unattached.
    return ViewDataBinding.<ChildBmiHeightBinding>inflateInternal(inflater, R.layout.child_bmi_height, null, false, bindingComponent);
  }

  @NonNull
  public static ChildBmiHeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildBmiHeightBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Valid only for a view inflated from child_bmi_height.
    return (ChildBmiHeightBinding)bind(bindingComponent, view, R.layout.child_bmi_height);
  }
}

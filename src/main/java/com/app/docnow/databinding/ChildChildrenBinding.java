/*
 * Typed access to the two named views of the child_children layout, plus static factories that
 * inflate that layout or bind to a view inflated from it. Inflate overloads reach inflateInternal
 * with R.layout.child_children, and bind overloads reach ViewDataBinding.bind with it. The
 * component-free forms use DataBindingUtil.getDefaultComponent().
 */
package com.app.docnow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.docnow.R;

public abstract class ChildChildrenBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final CardView stateCard;

  /**
   * ChildChildrenBindingImpl supplies the views and a local field count of 0.
   */
  protected ChildChildrenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, CardView stateCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.stateCard = stateCard;
  }

  @NonNull
  public static ChildChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the views are added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChildChildrenBinding>inflateInternal(inflater, R.layout.child_children, root, attachToRoot, component);
  }

  @NonNull
  public static ChildChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChildChildrenBinding>inflateInternal(inflater, R.layout.child_children, null, false, component);
  }

  public static ChildChildrenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChildChildrenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a child_children layout for the cast to hold.
    return (ChildChildrenBinding)bind(component, view, R.layout.child_children);
  }
}

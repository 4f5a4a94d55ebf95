/*
 * Typed access to the six named views of the child_direct_plan layout, plus static factories that
 * inflate that layout or bind to a view inflated from it. Inflate overloads reach inflateInternal
 * with R.layout.child_direct_plan, and bind overloads reach ViewDataBinding.bind with it. The
 * forms without a component use DataBindingUtil.getDefaultComponent(). ChildDirectPlanBindingImpl
 * provides the views through the protected constructor.
 */
package com.app.docnow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.docnow.R;

public abstract class ChildDirectPlanBinding extends ViewDataBinding {
  @NonNull
  public final TextView billed;

  @NonNull
  public final CardView container;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView newPricing;

  @NonNull
  public final TextView oldPricing;

  @NonNull
  public final ImageView selectionImage;

  /**
   * ChildDirectPlanBindingImpl supplies the views from its mapped array and a local field count of
   * 0.
   */
  protected ChildDirectPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView billed, CardView container, TextView header, TextView newPricing,
      TextView oldPricing, ImageView selectionImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billed = billed;
    this.container = container;
    this.header = header;
    this.newPricing = newPricing;
    this.oldPricing = oldPricing;
    this.selectionImage = selectionImage;
  }

  @NonNull
  public static ChildDirectPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the views are added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildDirectPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChildDirectPlanBinding>inflateInternal(inflater, R.layout.child_direct_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ChildDirectPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildDirectPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns detached views that get no parent layout parameters.
    return ViewDataBinding.<ChildDirectPlanBinding>inflateInternal(inflater, R.layout.child_direct_plan, null, false, component);
  }

  public static ChildDirectPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChildDirectPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a child_direct_plan layout for the cast to hold.
    return (ChildDirectPlanBinding)bind(component, view, R.layout.child_direct_plan);
  }
}

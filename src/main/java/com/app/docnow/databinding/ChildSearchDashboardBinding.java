/*
 * Holds final references to the header, image and type views of the child_search_dashboard layout
 * and offers static factories that inflate that layout or wrap a view already inflated from it.
 * Overloads without a component argument forward DataBindingUtil's default component, and all of
 * them end in the ViewDataBinding helpers with R.layout.child_search_dashboard. No binding
 * variables are declared, so callers fill the views through the public fields.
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
 * Binding for the child_search_dashboard row: image, header and type, filled by the adapter.
 */
public abstract class ChildSearchDashboardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final AppCompatTextView type;

  /**
   * Used only by the concrete subclass, which passes the views already cast in header, image, type
   * order.
   */
  protected ChildSearchDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView header, CircleImageView image, AppCompatTextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.image = image;
    this.type = type;
  }

  @NonNull
  public static ChildSearchDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildSearchDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false root only lends its
    // layout parameters.
    return ViewDataBinding.<ChildSearchDashboardBinding>inflateInternal(inflater, R.layout.child_search_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ChildSearchDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent gives a root view with no layout parameters from any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildSearchDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChildSearchDashboardBinding>inflateInternal(inflater, R.layout.child_search_dashboard, null, false, component);
  }

  @NonNull
  public static ChildSearchDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildSearchDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChildSearchDashboardBinding)bind(component, view, R.layout.child_search_dashboard);
  }
}

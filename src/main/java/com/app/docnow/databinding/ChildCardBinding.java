/*
 * Holds typed references to the six views of the child_card layout and offers static factories
 * that inflate that layout or attach to a view already inflated from it. Every inflate overload
 * ends in inflateInternal with R.layout.child_card, and every bind overload ends in
 * ViewDataBinding.bind with the same id. The forms without a component argument pass
 * DataBindingUtil.getDefaultComponent(). ChildCardBindingImpl supplies the views through the
 * protected constructor.
 */
package com.app.docnow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.docnow.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ChildCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final CircleImageView isNotSelected;

  /**
   * Top-level ConstraintLayout of the card; ChildCardBindingImpl fills it from slot 0 of its
   * mapped views.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView selection;

  /**
   * _localFieldCount is how many observable fields the binding watches; ChildCardBindingImpl
   * passes 0.
   */
  protected ChildCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cardIcon, TextView cardNumber, ImageView deleteIcon, CircleImageView isNotSelected,
      ConstraintLayout root, ImageView selection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardIcon = cardIcon;
    this.cardNumber = cardNumber;
    this.deleteIcon = deleteIcon;
    this.isNotSelected = isNotSelected;
    this.root = root;
    this.selection = selection;
  }

  @NonNull
  public static ChildCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new views are added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChildCardBinding>inflateInternal(inflater, R.layout.child_card, root, attachToRoot, component);
  }

  @NonNull
  public static ChildCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the returned views are detached and get no parent layout
    // parameters.
    return ViewDataBinding.<ChildCardBinding>inflateInternal(inflater, R.layout.child_card, null, false, component);
  }

  public static ChildCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChildCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChildCardBinding)bind(component, view, R.layout.child_card);
  }
}

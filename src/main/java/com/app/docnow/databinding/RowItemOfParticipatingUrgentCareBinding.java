/*
 * Describes a list-row binding whose round image and name text are filled from a bindable
 * UrgentCare item, not set by hand. It keeps the two views as final fields and stores the current
 * item in mItem. The subclass's setItem writes mItem and triggers a rebind, and getItem reads it
 * back. Static factories inflate or bind the row layout through ViewDataBinding with its resource
 * id, and the overloads without a component use DataBindingUtil's default one.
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
import com.app.docnow.models.dashboard.UrgentCare;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for the row_item_of_participating_urgent_care row; the item supplies the image and name.
 */
public abstract class RowItemOfParticipatingUrgentCareBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final TextView name;

  /**
   * Written only by the subclass's setItem. It stays null until an item is set, and the bound
   * views then show empty strings.
   */
  @Bindable
  protected UrgentCare mItem;

  /**
   * The image view and the name view are passed in that order. The subclass casts them from slots
   * 1 and 2 of its array.
   */
  protected RowItemOfParticipatingUrgentCareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView circleImageView, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleImageView = circleImageView;
    this.name = name;
  }

  /**
   * Implementations store the item, mark the binding dirty and request a rebind. A null item is
   * allowed and clears both views to empty text.
   */
  public abstract void setItem(@Nullable UrgentCare item);

  @Nullable
  public UrgentCare getItem() {
    // Returns whatever setItem last stored, or null before any call. Nothing is read back from the
    // views.
    return mItem;
  }

  @NonNull
  public static RowItemOfParticipatingUrgentCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemOfParticipatingUrgentCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root, but the binding still wraps the row's own
    // root view.
    return ViewDataBinding.<RowItemOfParticipatingUrgentCareBinding>inflateInternal(inflater, R.layout.row_item_of_participating_urgent_care, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemOfParticipatingUrgentCareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemOfParticipatingUrgentCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowItemOfParticipatingUrgentCareBinding>inflateInternal(inflater, R.layout.row_item_of_participating_urgent_care, null, false, component);
  }

  @NonNull
  public static RowItemOfParticipatingUrgentCareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemOfParticipatingUrgentCareBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated row of this layout. The item still has to be
    // supplied through setItem afterwards.
    return (RowItemOfParticipatingUrgentCareBinding)bind(component, view, R.layout.row_item_of_participating_urgent_care);
  }
}

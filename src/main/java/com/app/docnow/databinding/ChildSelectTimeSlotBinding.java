/*
 * Exposes the card and time views of the child_select_time_slot layout with one bindable
 * DoctorAvailableMorningTimeslot item, and offers static factories that inflate or wrap that
 * layout. Callers pass a slot record to setItem, whose concrete version stores it and schedules a
 * rebind; getItem returns that stored field. Overloads without a component argument forward
 * DataBindingUtil's default component, and each ends in the ViewDataBinding helpers with
 * R.layout.child_select_time_slot.
 */
package com.app.docnow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.docnow.R;
import com.app.docnow.models.dashboard.DoctorAvailableMorningTimeslot;

/**
 * Binding for the child_select_time_slot cell; the item's timeslotName is shown in the time text.
 */
public abstract class ChildSelectTimeSlotBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardItem;

  @NonNull
  public final TextView time;

  @Bindable
  protected DoctorAvailableMorningTimeslot mItem;

  protected ChildSelectTimeSlotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardItem, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardItem = cardItem;
    this.time = time;
  }

  /**
   * Abstract so the implementation can pair storing the item with dirty-flag marking and a rebind
   * request.
   */
  public abstract void setItem(@Nullable DoctorAvailableMorningTimeslot item);

  /**
   * Null until setItem is first called, or after setItem(null).
   */
  @Nullable
  public DoctorAvailableMorningTimeslot getItem() {
    return mItem;
  }

  @NonNull
  public static ChildSelectTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildSelectTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false root only lends its
    // layout parameters.
    return ViewDataBinding.<ChildSelectTimeSlotBinding>inflateInternal(inflater, R.layout.child_select_time_slot, root, attachToRoot, component);
  }

  @NonNull
  public static ChildSelectTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildSelectTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChildSelectTimeSlotBinding>inflateInternal(inflater, R.layout.child_select_time_slot, null, false, component);
  }

  @NonNull
  public static ChildSelectTimeSlotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildSelectTimeSlotBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChildSelectTimeSlotBinding)bind(component, view, R.layout.child_select_time_slot);
  }
}

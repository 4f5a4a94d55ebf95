/*
 * Holds typed references to the card and text views of the child_time_slot layout, plus the
 * DoctorAvailableTimeslot item shown in them, on top of the data binding library's
 * ViewDataBinding. Callers get an instance from the static inflate factories for a new view, or
 * from bind for a view that already exists. Every factory resolves the layout resource and returns
 * a concrete subclass. The abstract setItem is where that subclass stores the item and schedules a
 * rebind. The view fields are final, so they stay the same for the life of the binding.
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
import com.app.docnow.models.dashboard.DoctorAvailableTimeslot;

public abstract class ChildTimeSlotBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardItem;

  @NonNull
  public final TextView time;

  /**
   * Backing field for the bindable "item" variable. Only the subclass's setItem writes it, and
   * getItem and the rebinding code read it; it may be null.
   */
  @Bindable
  protected DoctorAvailableTimeslot mItem;

  protected ChildTimeSlotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardItem, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardItem = cardItem;
    this.time = time;
  }

  public abstract void setItem(@Nullable DoctorAvailableTimeslot item);

  @Nullable
  public DoctorAvailableTimeslot getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated view is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ChildTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChildTimeSlotBinding>inflateInternal(inflater, R.layout.child_time_slot, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root gets no layout parameters from a container until
   * one adds it.
   */
  @NonNull
  public static ChildTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChildTimeSlotBinding>inflateInternal(inflater, R.layout.child_time_slot, null, false, component);
  }

  /**
   * Attaches to an already inflated child_time_slot view, such as a recycled list row, instead of
   * inflating a new one.
   */
  @NonNull
  public static ChildTimeSlotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildTimeSlotBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChildTimeSlotBinding)bind(component, view, R.layout.child_time_slot);
  }
}

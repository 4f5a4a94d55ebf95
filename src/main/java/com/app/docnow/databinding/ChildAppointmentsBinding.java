/*
 * Declares the views and the item variable of the child_appointments layout and offers static
 * inflate and bind entry points that return a concrete subclass. Each view is passed once through
 * the constructor and kept in a public final field, so callers reach it directly. mItem holds the
 * UpcomingBooking last given to setItem, which subclasses implement to also schedule a rebind;
 * getItem simply returns it.
 */
package com.app.docnow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.docnow.R;
import com.app.docnow.models.booking.UpcomingBooking;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ChildAppointmentsBinding extends ViewDataBinding {
  @Bindable
  protected UpcomingBooking mItem;

  /**
   * The constructor assigns the views by position, so a subclass must pass them in exactly this
   * parameter order.
   */
  protected ChildAppointmentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cancelAppoinment, Group cancelView, TextView experiencePlace, TextView fee,
      CircleImageView imageView22, ImageView imageView23, CircleImageView isOnline, TextView name,
      TextView rating, TextView reviewCount, TextView speciality, TextView textView53) {
    // _localFieldCount tells the base class how many observable fields it has to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelAppoinment = cancelAppoinment;
    this.cancelView = cancelView;
    this.experiencePlace = experiencePlace;
    this.fee = fee;
    this.imageView22 = imageView22;
    this.imageView23 = imageView23;
    this.isOnline = isOnline;
    this.name = name;
    this.rating = rating;
    this.reviewCount = reviewCount;
    this.speciality = speciality;
    this.textView53 = textView53;
  }

  @NonNull
  public final View cancelAppoinment;

  @NonNull
  public final Group cancelView;

  @NonNull
  public final TextView experiencePlace;

  @NonNull
  public final TextView fee;

  @NonNull
  public final CircleImageView imageView22;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final CircleImageView isOnline;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView rating;

  @NonNull
  public final TextView reviewCount;

  @NonNull
  public final TextView speciality;

  @NonNull
  public final TextView textView53;

  /**
   * Implementations store the item and schedule a rebind; the abstract form leaves both to the
   * subclass.
   */
  public abstract void setItem(@Nullable UpcomingBooking Item);

  @Nullable
  public UpcomingBooking getItem() {
    return mItem;
  }

  @NonNull
  public static ChildAppointmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the application's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildAppointmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot false, root
    // only supplies layout parameters.
    return ViewDataBinding.<ChildAppointmentsBinding>inflateInternal(inflater, R.layout.child_appointments, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ChildAppointmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildAppointmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the view is inflated unattached and gets no parent layout parameters.
    return ViewDataBinding.<ChildAppointmentsBinding>inflateInternal(inflater, R.layout.child_appointments, null, false, bindingComponent);
  }

  @NonNull
  public static ChildAppointmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildAppointmentsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view that is already inflated; the cast holds only if the view came from
    // child_appointments.
    return (ChildAppointmentsBinding)bind(bindingComponent, view, R.layout.child_appointments);
  }
}

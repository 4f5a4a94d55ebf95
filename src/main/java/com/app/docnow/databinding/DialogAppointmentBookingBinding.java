/*
 * Holds the four views of a dialog layout as final fields: a close icon, message and title texts
 * and an OK button. It also supplies static inflate and bind factories for that layout. The
 * factories without a component argument forward to the deprecated overloads with
 * DataBindingUtil's default component. Those overloads then call ViewDataBinding's inflateInternal
 * or bind with the dialog's layout resource id.
 */
package com.app.docnow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.docnow.R;

/**
 * Binding for dialog_appointment_booking: title, message, OK button and close icon.
 */
public abstract class DialogAppointmentBookingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView messageTxt;

  @NonNull
  public final Button okBttn;

  @NonNull
  public final TextView titleTxt;

  /**
   * The parameters list the views alphabetically by field name. The subclass passes views
   * positionally from its slot array, so it has to follow this order.
   */
  protected DialogAppointmentBookingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeIcon, TextView messageTxt, Button okBttn,
      TextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.messageTxt = messageTxt;
    this.okBttn = okBttn;
    this.titleTxt = titleTxt;
  }

  @NonNull
  public static DialogAppointmentBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated content is added to root. When it is false, root is
    // used only to build the content's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppointmentBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAppointmentBookingBinding>inflateInternal(inflater, R.layout.dialog_appointment_booking, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAppointmentBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppointmentBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The content is returned with no parent, because this form inflates without a root.
    return ViewDataBinding.<DialogAppointmentBookingBinding>inflateInternal(inflater, R.layout.dialog_appointment_booking, null, false, component);
  }

  @NonNull
  public static DialogAppointmentBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppointmentBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding over a view, which must be the root of a hierarchy inflated from this
    // dialog layout.
    return (DialogAppointmentBookingBinding)bind(component, view, R.layout.dialog_appointment_booking);
  }
}

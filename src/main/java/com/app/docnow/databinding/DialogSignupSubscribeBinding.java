/*
 * Exposes five views of a dialog layout as final fields: two buttons, a close icon, and message
 * and title texts. It also gives static factories that inflate the layout or bind an existing view
 * of it. Each factory ends in ViewDataBinding's inflateInternal or bind with this layout's
 * resource id. The overloads that lack a component pass DataBindingUtil's default one.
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
 * Binding for dialog_signup_subscribe: message, sign-up and booking buttons and close icon.
 */
public abstract class DialogSignupSubscribeBinding extends ViewDataBinding {
  @NonNull
  public final Button bookAppointmentBttn;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView messageTxt;

  @NonNull
  public final Button signupBttn;

  @NonNull
  public final TextView titleTxt;

  /**
   * The subclass supplies the views already found and typed. Because the fields are final, a
   * binding never switches to other views.
   */
  protected DialogSignupSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bookAppointmentBttn, ImageView closeIcon, TextView messageTxt, Button signupBttn,
      TextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookAppointmentBttn = bookAppointmentBttn;
    this.closeIcon = closeIcon;
    this.messageTxt = messageTxt;
    this.signupBttn = signupBttn;
    this.titleTxt = titleTxt;
  }

  @NonNull
  public static DialogSignupSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignupSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Even when attachToRoot is true, the returned binding wraps the newly added layout root, not
    // the parent passed as root.
    return ViewDataBinding.<DialogSignupSubscribeBinding>inflateInternal(inflater, R.layout.dialog_signup_subscribe, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSignupSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignupSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the dialog content comes back detached, with its layout_
    // attributes not yet applied.
    return ViewDataBinding.<DialogSignupSubscribeBinding>inflateInternal(inflater, R.layout.dialog_signup_subscribe, null, false, component);
  }

  @NonNull
  public static DialogSignupSubscribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignupSubscribeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be this layout's root, because the child views are mapped from there by id.
    return (DialogSignupSubscribeBinding)bind(component, view, R.layout.dialog_signup_subscribe);
  }
}

/*
 * Holds five views of a dialog layout as final fields: a close icon, message and title texts, a
 * check box and a button. It also provides static factories that inflate the layout or bind an
 * already inflated copy. All factories finish in ViewDataBinding's inflateInternal or bind with
 * this layout's resource id. The overloads without a component hand DataBindingUtil's default
 * component to the deprecated variants.
 */
package com.app.docnow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.docnow.R;

/**
 * Binding for dialog_urgentcare_notify: message, notify check box and button and close icon.
 */
public abstract class DialogUrgentcareNotifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView messageTxt;

  @NonNull
  public final Button notifyBttn;

  @NonNull
  public final CheckBox notifyCheckBox;

  @NonNull
  public final TextView titleTxt;

  /**
   * The parameter order is alphabetical by field. The subclass relies on that order when it passes
   * views from its slot array, so reordering fields here would require the same change there.
   */
  protected DialogUrgentcareNotifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeIcon, TextView messageTxt, Button notifyBttn,
      CheckBox notifyCheckBox, TextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.messageTxt = messageTxt;
    this.notifyBttn = notifyBttn;
    this.notifyCheckBox = notifyCheckBox;
    this.titleTxt = titleTxt;
  }

  @NonNull
  public static DialogUrgentcareNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the content is added to root. Otherwise root, when non-null, only
    // supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUrgentcareNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUrgentcareNotifyBinding>inflateInternal(inflater, R.layout.dialog_urgentcare_notify, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUrgentcareNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUrgentcareNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root comes back unattached, and its layout_ attributes wait
    // until the caller adds it somewhere.
    return ViewDataBinding.<DialogUrgentcareNotifyBinding>inflateInternal(inflater, R.layout.dialog_urgentcare_notify, null, false, component);
  }

  @NonNull
  public static DialogUrgentcareNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUrgentcareNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a hierarchy inflated from this dialog layout, so that the child
    // views can be found beneath it.
    return (DialogUrgentcareNotifyBinding)bind(component, view, R.layout.dialog_urgentcare_notify);
  }
}

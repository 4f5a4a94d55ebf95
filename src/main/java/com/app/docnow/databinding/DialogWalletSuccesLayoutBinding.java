/*
 * Exposes five views of a success dialog layout as final fields: amount and title texts, two image
 * views and a button. It also offers static inflate and bind factories for that layout. Every
 * factory funnels into ViewDataBinding's inflateInternal or bind with the layout's resource id.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * ones.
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
 * Binding for dialog_wallet_succes_layout: title, amount, plan button, animation image and close icon.
 */
public abstract class DialogWalletSuccesLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final ImageView animationView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final Button viewPlanBttn;

  /**
   * Parameters are in alphabetical field order. Any subclass must pass views in that order,
   * because they are matched by position, not by type alone: two parameters are ImageView and two
   * are TextView.
   */
  protected DialogWalletSuccesLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountText, ImageView animationView, ImageView closeIcon,
      TextView titleTxt, Button viewPlanBttn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.animationView = animationView;
    this.closeIcon = closeIcon;
    this.titleTxt = titleTxt;
    this.viewPlanBttn = viewPlanBttn;
  }

  @NonNull
  public static DialogWalletSuccesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated content to root. False uses root, if given, only to
    // build layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWalletSuccesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWalletSuccesLayoutBinding>inflateInternal(inflater, R.layout.dialog_wallet_succes_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWalletSuccesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWalletSuccesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the content is returned detached and its layout_ attributes are
    // not yet applied.
    return ViewDataBinding.<DialogWalletSuccesLayoutBinding>inflateInternal(inflater, R.layout.dialog_wallet_succes_layout, null, false, component);
  }

  @NonNull
  public static DialogWalletSuccesLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWalletSuccesLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding over a view that must be this layout's root. The cast assumes the binding
    // returned for this layout id is of this type.
    return (DialogWalletSuccesLayoutBinding)bind(component, view, R.layout.dialog_wallet_succes_layout);
  }
}

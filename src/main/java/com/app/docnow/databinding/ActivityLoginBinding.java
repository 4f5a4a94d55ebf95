/*
 * Binding class for the activity_login layout. It keeps final references to that layout's views
 * and a slot for a LoginViewModel. The static inflate and bind overloads all end in the library's
 * inflateInternal or bind with R.layout.activity_login, and those calls return a subclass
 * instance. That subclass passes the looked-up views into the protected constructor, which stores
 * them here. The model is read with getLoginModel and written only through the abstract
 * setLoginModel.
 */
package com.app.docnow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.docnow.R;
import com.app.docnow.viewmodel.LoginViewModel;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.hbb20.CountryCodePicker;

/**
 * Abstract so that the view fields and static factories live here, while the model setter and
 * binding logic live in the concrete subclass.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Guideline centerGuidLine;

  /**
   * The layout's root view: the subclass passes slot 0 of its mapped views here, the slot that
   * holds the inflated root, so this is the same view getRoot() returns.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final CardView emailLogin;

  @NonNull
  public final Guideline endGuidLine;

  @NonNull
  public final CardView facebookLogin;

  @NonNull
  public final CardView googleLogin;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final LoginButton loginButtonFacebook;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final Guideline midEnd;

  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final ImageView proceed;

  /**
   * Not the layout root despite its name: the subclass fills it from slot 1 of the mapped views,
   * while the actual root goes to container.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SignInButton signInButton;

  @NonNull
  public final TextView signUpLated;

  @NonNull
  public final Guideline startGuidLine;

  @NonNull
  public final Guideline startMid;

  @NonNull
  public final TextView termsAndCondition;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final ConstraintLayout userLayout;

  @NonNull
  public final View view6;

  /**
   * Protected so the subclass setter can write it. It stays null until setLoginModel is called
   * with a value.
   */
  @Bindable
  protected LoginViewModel mLoginModel;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline centerGuidLine, FrameLayout container, CountryCodePicker countryCodePicker,
      CardView emailLogin, Guideline endGuidLine, CardView facebookLogin, CardView googleLogin,
      ImageView imageView20, ImageView imageView27, LoginButton loginButtonFacebook,
      ImageView logo, Guideline midEnd, EditText mobileNumber, ImageView proceed,
      ConstraintLayout rootView, SignInButton signInButton, TextView signUpLated,
      Guideline startGuidLine, Guideline startMid, TextView termsAndCondition, TextView textView29,
      TextView textView5, TextView textView6, ConstraintLayout userLayout, View view6) {
    // The base needs the component, root and count of observed fields before the view references
    // are stored. The shown subclass passes 0, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.centerGuidLine = centerGuidLine;
    this.container = container;
    this.countryCodePicker = countryCodePicker;
    this.emailLogin = emailLogin;
    this.endGuidLine = endGuidLine;
    this.facebookLogin = facebookLogin;
    this.googleLogin = googleLogin;
    this.imageView20 = imageView20;
    this.imageView27 = imageView27;
    this.loginButtonFacebook = loginButtonFacebook;
    this.logo = logo;
    this.midEnd = midEnd;
    this.mobileNumber = mobileNumber;
    this.proceed = proceed;
    this.rootView = rootView;
    this.signInButton = signInButton;
    this.signUpLated = signUpLated;
    this.startGuidLine = startGuidLine;
    this.startMid = startMid;
    this.termsAndCondition = termsAndCondition;
    this.textView29 = textView29;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.userLayout = userLayout;
    this.view6 = view6;
  }

  /**
   * The shown subclass implementation only stores the value in mLoginModel.
   */
  public abstract void setLoginModel(@Nullable LoginViewModel loginModel);

  @Nullable
  public LoginViewModel getLoginModel() {
    // Returns the last stored model, or null if none has been set.
    return mLoginModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null, the XML root's layout params are not applied. If attachToRoot is true, the
    // inflated tree is added to root.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place getRoot() in a hierarchy
    // itself, for example with setContentView.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Meant for a view already inflated from activity_login. The default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library's bind returning a binding made for activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}

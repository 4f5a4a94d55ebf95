/*
 * Holds typed references to the views of the activity_add_insurance layout and the
 * ProfileViewModel bound to it, and leaves setViewModel to the ActivityAddInsuranceBindingImpl
 * subclass. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with that same layout id. The object handed back is therefore created by the data binding mapper
 * for that layout.
 */
package com.app.docnow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.docnow.R;
import com.app.docnow.viewmodel.ProfileViewModel;

/**
 * Binding for activity_add_insurance: the two card photos follow the view model's frontImage and backImage.
 */
public abstract class ActivityAddInsuranceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView backcard;

  @NonNull
  public final TextView done;

  @NonNull
  public final CardView frontCard;

  /**
   * imageBack and imageFront are the only views the Impl writes to; each receives an image address
   * read from the view model's LiveData.
   */
  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageFront;

  @NonNull
  public final FrameLayout insuranceContainer;

  @NonNull
  public final TextView skipstep;

  @NonNull
  public final TextView snapIt;

  @NonNull
  public final TextView snapItBack;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Written only by the Impl's setViewModel and read there by executeBindings; null until a view
   * model is set.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * The Impl passes a _localFieldCount of 2, one slot for each LiveData it observes, plus the
   * views it found in the inflated tree. Each is assigned once here and never changes.
   */
  protected ActivityAddInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, CardView backcard, TextView done, CardView frontCard, ImageView imageBack,
      ImageView imageFront, FrameLayout insuranceContainer, TextView skipstep, TextView snapIt,
      TextView snapItBack, TextView textView3, TextView textView31, TextView textView32,
      TextView textView4, TextView textView7, TextView textView8, View view, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.backcard = backcard;
    this.done = done;
    this.frontCard = frontCard;
    this.imageBack = imageBack;
    this.imageFront = imageFront;
    this.insuranceContainer = insuranceContainer;
    this.skipstep = skipstep;
    this.snapIt = snapIt;
    this.snapItBack = snapItBack;
    this.textView3 = textView3;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView4 = textView4;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.view = view;
    this.view2 = view2;
  }

  /**
   * The Impl stores the model, marks it dirty and schedules a rebind, rather than updating the
   * images at once.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters and
   * the view is not added to it.
   */
  @NonNull
  public static ActivityAddInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddInsuranceBinding>inflateInternal(inflater, R.layout.activity_add_insurance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddInsuranceBinding>inflateInternal(inflater, R.layout.activity_add_insurance, null, false, component);
  }

  @NonNull
  public static ActivityAddInsuranceBinding bind(@NonNull View view) {
    // Expects a view that was inflated from activity_add_insurance, since the overload below
    // passes that layout id and casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddInsuranceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddInsuranceBinding)bind(component, view, R.layout.activity_add_insurance);
  }
}

/*
 * Declares the binding type for the insurance-details fragment layout: one final field per
 * id-tagged view, a bindable view-model slot, and static factories. Each inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_insurance_details, which
 * produces the concrete subclass that fills these fields and implements setViewModel. Views are
 * reached through the public fields, and data reaches the layout only through setViewModel.
 */
package com.app.docnow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.docnow.R;
import com.app.docnow.viewmodel.AddInsuranceDetailsVM;

public abstract class FragmentInsuranceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView day;

  @NonNull
  public final TextView done;

  @NonNull
  public final CardView firstName;

  @NonNull
  public final CardView firstNameCard;

  @NonNull
  public final Guideline guideline22;

  @NonNull
  public final Spinner insuranceType;

  @NonNull
  public final CardView lastName;

  @NonNull
  public final CardView month;

  @NonNull
  public final TextView skipstep;

  @NonNull
  public final CardView stateCard;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final CardView year;

  @NonNull
  public final CardView zipcodeCard;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns whatever was last set,
   * including null.
   */
  @Bindable
  protected AddInsuranceDetailsVM mViewModel;

  /**
   * Stores each view passed up by the subclass, which casts them out of its slot array, so the
   * argument order here must match the order of those casts. _localFieldCount goes to the base
   * class and sets how many observable slots this binding can watch.
   */
  protected FragmentInsuranceDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, CardView day, TextView done, CardView firstName,
      CardView firstNameCard, Guideline guideline22, Spinner insuranceType, CardView lastName,
      CardView month, TextView skipstep, CardView stateCard, TextView textView31,
      TextView textView32, TextView textView34, TextView textView35, TextView textView44,
      TextView textView45, TextView textView54, TextView textView9, CardView year,
      CardView zipcodeCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.day = day;
    this.done = done;
    this.firstName = firstName;
    this.firstNameCard = firstNameCard;
    this.guideline22 = guideline22;
    this.insuranceType = insuranceType;
    this.lastName = lastName;
    this.month = month;
    this.skipstep = skipstep;
    this.stateCard = stateCard;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView44 = textView44;
    this.textView45 = textView45;
    this.textView54 = textView54;
    this.textView9 = textView9;
    this.year = year;
    this.zipcodeCard = zipcodeCard;
  }

  /**
   * Implemented by the concrete subclass, which also marks its dirty flags and asks for a rebind,
   * so the new model only reaches the views on the next executeBindings.
   */
  public abstract void setViewModel(@Nullable AddInsuranceDetailsVM viewModel);

  @Nullable
  public AddInsuranceDetailsVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot false, root only supplies
   * layout parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentInsuranceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsuranceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both non-deprecated inflate overloads end here, so this layout id decides which concrete
    // binding class is produced.
    return ViewDataBinding.<FragmentInsuranceDetailsBinding>inflateInternal(inflater, R.layout.fragment_insurance_details, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, so the root view gets no layout parameters
   * from a parent.
   */
  @NonNull
  public static FragmentInsuranceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsuranceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInsuranceDetailsBinding>inflateInternal(inflater, R.layout.fragment_insurance_details, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentInsuranceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInsuranceDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the same layout id as the inflate overloads, so the view is expected to come from
    // fragment_insurance_details; the result is cast to this type.
    return (FragmentInsuranceDetailsBinding)bind(component, view, R.layout.fragment_insurance_details);
  }
}

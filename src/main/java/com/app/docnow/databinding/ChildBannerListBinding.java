/*
 * Declares the views of the child_banner_list layout and provides static inflate and bind methods
 * for it. The binding holds view references only: an image, a container, a guideline and three
 * text views. Each is passed once to the constructor and exposed as a public final field. No code
 * here writes their content.
 */
package com.app.docnow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.docnow.R;

public abstract class ChildBannerListBinding extends ViewDataBinding {
  /**
   * Views arrive by position and are stored unchanged; _localFieldCount is the number of observed
   * fields the base class tracks.
   */
  protected ChildBannerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImageview, ConstraintLayout bannerItem, TextView descriptionText,
      Guideline guidelineIcons, TextView titleTxt, TextView viewDocplusButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImageview = bannerImageview;
    this.bannerItem = bannerItem;
    this.descriptionText = descriptionText;
    this.guidelineIcons = guidelineIcons;
    this.titleTxt = titleTxt;
    this.viewDocplusButton = viewDocplusButton;
  }

  @NonNull
  public final ImageView bannerImageview;

  @NonNull
  public final ConstraintLayout bannerItem;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final Guideline guidelineIcons;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final TextView viewDocplusButton;

  @NonNull
  public static ChildBannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildBannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ChildBannerListBinding>inflateInternal(inflater, R.layout.child_banner_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ChildBannerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildBannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so no parent layout parameters apply.
    return ViewDataBinding.<ChildBannerListBinding>inflateInternal(inflater, R.layout.child_banner_list, null, false, bindingComponent);
  }

  @NonNull
  public static ChildBannerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildBannerListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from child_banner_list.
    return (ChildBannerListBinding)bind(bindingComponent, view, R.layout.child_banner_list);
  }
}

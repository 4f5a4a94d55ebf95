/*
 * Typed access to the views of the child_comments layout together with the DoctorReviewDetail it
 * displays, plus static factories that inflate that layout or bind to a view inflated from it.
 * Callers hand in a review through setItem. ChildCommentsBindingImpl implements it by storing the
 * review in mItem and scheduling a rebind that copies its fields into the views. getItem returns
 * whatever was last set, or null before any call. Inflate and bind overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.app.docnow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.docnow.R;
import com.app.docnow.models.dashboard.DoctorReviewDetail;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ChildCommentsBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView circleImageView4;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView imageView45;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final TextView textView74;

  @Bindable
  protected DoctorReviewDetail mItem;

  protected ChildCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView circleImageView4, TextView date, ImageView imageView45, TextView name,
      TextView textView73, TextView textView74) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleImageView4 = circleImageView4;
    this.date = date;
    this.imageView45 = imageView45;
    this.name = name;
    this.textView73 = textView73;
    this.textView74 = textView74;
  }

  /**
   * Accepts null; the implementation then shows empty text and a "0.0" rating.
   */
  public abstract void setItem(@Nullable DoctorReviewDetail item);

  @Nullable
  public DoctorReviewDetail getItem() {
    return mItem;
  }

  @NonNull
  public static ChildCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the views are added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ChildCommentsBinding>inflateInternal(inflater, R.layout.child_comments, root, attachToRoot, component);
  }

  @NonNull
  public static ChildCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChildCommentsBinding>inflateInternal(inflater, R.layout.child_comments, null, false, component);
  }

  public static ChildCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChildCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a child_comments layout for the cast to hold.
    return (ChildCommentsBinding)bind(component, view, R.layout.child_comments);
  }
}

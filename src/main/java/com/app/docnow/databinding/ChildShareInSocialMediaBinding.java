/*
 * Gives typed access to the single round icon in the child_share_in_social_media layout, and
 * creates bindings for it either by inflating that layout or by wrapping a view already inflated
 * from it. Every factory overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the same layout resource. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.app.docnow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.docnow.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for the child_share_in_social_media cell: one round icon.
 */
public abstract class ChildShareInSocialMediaBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the mapped view, so it points at the same icon for the
   * whole life of the binding.
   */
  @NonNull
  public final CircleImageView circleImageView;

  protected ChildShareInSocialMediaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView circleImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleImageView = circleImageView;
  }

  @NonNull
  public static ChildShareInSocialMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers that never configured one still go through the
    // four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildShareInSocialMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChildShareInSocialMediaBinding>inflateInternal(inflater, R.layout.child_share_in_social_media, root, attachToRoot, component);
  }

  @NonNull
  public static ChildShareInSocialMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildShareInSocialMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false for attach returns the root detached, so the caller must add
    // it to a parent itself.
    return ViewDataBinding.<ChildShareInSocialMediaBinding>inflateInternal(inflater, R.layout.child_share_in_social_media, null, false, component);
  }

  @NonNull
  public static ChildShareInSocialMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildShareInSocialMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, and the layout id passed here decides which binding
    // it builds for the view, which is why the cast to this type holds.
    return (ChildShareInSocialMediaBinding)bind(component, view, R.layout.child_share_in_social_media);
  }
}

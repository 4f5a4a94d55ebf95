/*
 * Gives typed access to the content and header text views and the image of the child_walkthrough
 * layout. No binding variables are declared, so callers set the text and image directly. Static
 * factories inflate a new view or bind an existing one through the data binding library, and
 * return the concrete subclass for this layout.
 */
package com.app.docnow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.docnow.R;

public abstract class ChildWalkthroughBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView image;

  /**
   * The views arrive already found in the inflated layout and stay final for the life of the
   * binding.
   */
  protected ChildWalkthroughBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView header, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.header = header;
    this.image = image;
  }

  /**
   * With attachToRoot true the view is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ChildWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChildWalkthroughBinding>inflateInternal(inflater, R.layout.child_walkthrough, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view has no container layout parameters.
   */
  @NonNull
  public static ChildWalkthroughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChildWalkthroughBinding>inflateInternal(inflater, R.layout.child_walkthrough, null, false, component);
  }

  /**
   * Wraps an existing child_walkthrough view, for example one already inflated by a pager adapter.
   */
  @NonNull
  public static ChildWalkthroughBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildWalkthroughBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChildWalkthroughBinding)bind(component, view, R.layout.child_walkthrough);
  }
}

/*
 * Holds typed references to the child_health_blog layout (cardView10, an ImageView named
 * circleImageView, and the date and doctorName texts) together with the Blog record bound to them.
 * Writing the record into the views is left to a concrete subclass through setItem. This type
 * keeps the record in mItem for getItem. Callers get an instance through inflate, which creates a
 * new tree, or through bind, which wraps one already inflated from that layout.
 */
package com.app.docnow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.docnow.R;
import com.app.docnow.models.dashboard.Blog;

public abstract class ChildHealthBlogBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView10;

  @NonNull
  public final ImageView circleImageView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView doctorName;

  /**
   * The last Blog passed to setItem, or null before any call. It is bindable, so observers can be
   * told when it changes.
   */
  @Bindable
  protected Blog mItem;

  /**
   * All four view fields are final and set only here, so they stay fixed for the binding's life.
   */
  protected ChildHealthBlogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView10, ImageView circleImageView, TextView date, TextView doctorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView10 = cardView10;
    this.circleImageView = circleImageView;
    this.date = date;
    this.doctorName = doctorName;
  }

  /**
   * Abstract: the subclass decides how the Blog reaches the views.
   */
  public abstract void setItem(@Nullable Blog item);

  @Nullable
  public Blog getItem() {
    return mItem;
  }

  @NonNull
  public static ChildHealthBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildHealthBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates child_health_blog with root as its parent. When attachToRoot is false, root only
    // lends layout parameters.
    return ViewDataBinding.<ChildHealthBlogBinding>inflateInternal(inflater, R.layout.child_health_blog, root, attachToRoot, component);
  }

  @NonNull
  public static ChildHealthBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildHealthBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view itself.
    return ViewDataBinding.<ChildHealthBlogBinding>inflateInternal(inflater, R.layout.child_health_blog, null, false, component);
  }

  public static ChildHealthBlogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChildHealthBlogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from child_health_blog, because the layout id
    // selects the binding class.
    return (ChildHealthBlogBinding)bind(component, view, R.layout.child_health_blog);
  }
}

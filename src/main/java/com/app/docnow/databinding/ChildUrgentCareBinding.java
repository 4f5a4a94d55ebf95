/*
 * Gives typed access to the header and type text views and the image of the child_urgent_care
 * layout. It has no binding variables, so callers fill these views directly. The static factories
 * inflate or bind the layout through the data binding library and return the concrete subclass,
 * using the default component unless one is passed.
 */
package com.app.docnow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.docnow.R;

public abstract class ChildUrgentCareBinding extends ViewDataBinding {
  /**
   * header and type are typed as AppCompatTextView, so the layout must declare them as that class
   * for the subclass's casts to succeed.
   */
  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final AppCompatTextView type;

  @NonNull
  public final ImageView urgentCareImage;

  protected ChildUrgentCareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView header, AppCompatTextView type, ImageView urgentCareImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.type = type;
    this.urgentCareImage = urgentCareImage;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static ChildUrgentCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildUrgentCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChildUrgentCareBinding>inflateInternal(inflater, R.layout.child_urgent_care, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied.
   */
  @NonNull
  public static ChildUrgentCareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildUrgentCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChildUrgentCareBinding>inflateInternal(inflater, R.layout.child_urgent_care, null, false, component);
  }

  /**
   * Wraps an already inflated child_urgent_care view instead of creating one.
   */
  @NonNull
  public static ChildUrgentCareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildUrgentCareBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChildUrgentCareBinding)bind(component, view, R.layout.child_urgent_care);
  }
}

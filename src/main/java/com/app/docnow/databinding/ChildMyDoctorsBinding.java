/*
 * Holds final references to the three views of the child_my_doctors layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Each factory
 * ends in the ViewDataBinding helpers with R.layout.child_my_doctors. The overloads without a
 * component argument forward DataBindingUtil's default component. No binding variables are
 * declared, so nothing here writes into the views; callers set their contents through the public
 * fields.
 */
package com.app.docnow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.docnow.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for the child_my_doctors row: image, name and experience, filled by the adapter.
 */
public abstract class ChildMyDoctorsBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final TextView experience;

  @NonNull
  public final TextView name;

  /**
   * Called only by the concrete subclass once the library has located each view, so each field is
   * assigned exactly once.
   */
  protected ChildMyDoctorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView circleImageView, TextView experience, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleImageView = circleImageView;
    this.experience = experience;
    this.name = name;
  }

  @NonNull
  public static ChildMyDoctorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildMyDoctorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and the root view comes
    // back unattached.
    return ViewDataBinding.<ChildMyDoctorsBinding>inflateInternal(inflater, R.layout.child_my_doctors, root, attachToRoot, component);
  }

  @NonNull
  public static ChildMyDoctorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildMyDoctorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives a root view with no layout parameters from any container.
    return ViewDataBinding.<ChildMyDoctorsBinding>inflateInternal(inflater, R.layout.child_my_doctors, null, false, component);
  }

  @NonNull
  public static ChildMyDoctorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildMyDoctorsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChildMyDoctorsBinding)bind(component, view, R.layout.child_my_doctors);
  }
}

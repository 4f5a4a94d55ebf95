/*
 * Gives typed access to the text, tick image and plain view of the child_sort layout. It builds
 * bindings for that layout either by inflating it or by wrapping a view already inflated from it.
 * No variable is declared here, so any content on these views has to be set through the fields.
 * Every factory overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.child_sort.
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

/**
 * Binding for the child_sort row: the option text, its tick and the divider below it.
 */
public abstract class ChildSortBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView58;

  @NonNull
  public final ImageView tickView;

  @NonNull
  public final View view17;

  /**
   * The fields are assigned once from the mapped views and stay fixed for the life of the binding.
   */
  protected ChildSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView58, ImageView tickView, View view17) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView58 = textView58;
    this.tickView = tickView;
    this.view17 = view17;
  }

  @NonNull
  public static ChildSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so the overloads without a component share one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChildSortBinding>inflateInternal(inflater, R.layout.child_sort, root, attachToRoot, component);
  }

  @NonNull
  public static ChildSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: with no parent and attachToRoot false, the returned root has no parent
    // yet.
    return ViewDataBinding.<ChildSortBinding>inflateInternal(inflater, R.layout.child_sort, null, false, component);
  }

  @NonNull
  public static ChildSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildSortBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting the base bind result relies on the view having been inflated from child_sort, since
    // that layout id decides the binding type.
    return (ChildSortBinding)bind(component, view, R.layout.child_sort);
  }
}

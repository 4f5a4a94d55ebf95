/*
 * Gives typed access to the amount, date and id text views of the child_wallet layout. It declares
 * no binding variables, so callers write each row's text directly. Static factories inflate or
 * bind the layout through the data binding library and return the concrete subclass.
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

public abstract class ChildWalletBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  /**
   * id here is a TextView in the layout, not the numeric view id returned by View.getId.
   */
  @NonNull
  public final TextView id;

  protected ChildWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, TextView date, TextView id) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.date = date;
    this.id = id;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, as is usual for list rows.
   */
  @NonNull
  public static ChildWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChildWalletBinding>inflateInternal(inflater, R.layout.child_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ChildWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChildWalletBinding>inflateInternal(inflater, R.layout.child_wallet, null, false, component);
  }

  /**
   * Wraps an already inflated child_wallet view, such as a recycled row.
   */
  @NonNull
  public static ChildWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildWalletBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChildWalletBinding)bind(component, view, R.layout.child_wallet);
  }
}

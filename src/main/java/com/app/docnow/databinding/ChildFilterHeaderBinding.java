/*
 * Holds typed references to the two views of the child_filter_header layout: a header TextView and
 * a contentList RecyclerView. It declares no data variable, so callers fill both views directly.
 * Instances come from inflate, which builds a new tree, or from bind, which wraps one already
 * inflated from that layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.app.docnow.R;

public abstract class ChildFilterHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final TextView header;

  /**
   * Both view fields are final and set once here. The local field count tells ViewDataBinding how
   * many observable fields the subclass watches.
   */
  protected ChildFilterHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contentList, TextView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentList = contentList;
    this.header = header;
  }

  @NonNull
  public static ChildFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates child_filter_header with root as its parent. When attachToRoot is false, root only
    // lends layout parameters, and the caller adds the returned view.
    return ViewDataBinding.<ChildFilterHeaderBinding>inflateInternal(inflater, R.layout.child_filter_header, root, attachToRoot, component);
  }

  @NonNull
  public static ChildFilterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChildFilterHeaderBinding>inflateInternal(inflater, R.layout.child_filter_header, null, false, component);
  }

  public static ChildFilterHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChildFilterHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from child_filter_header, because the layout id
    // selects the binding class.
    return (ChildFilterHeaderBinding)bind(component, view, R.layout.child_filter_header);
  }
}

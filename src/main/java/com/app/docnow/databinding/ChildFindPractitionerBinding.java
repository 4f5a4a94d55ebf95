/*
 * Holds typed references to the views of the child_find_practitioner layout (circleImageView,
 * docQualification and doctorName) together with the GetCategory record they display. A concrete
 * subclass implements setItem and the code that copies the item into those views. This type keeps
 * the item in mItem and returns it from getItem. Instances come from inflate, which builds a fresh
 * tree, or from bind, which wraps a tree already inflated from that layout.
 */
package com.app.docnow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.docnow.R;
import com.app.docnow.models.dashboard.GetCategory;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ChildFindPractitionerBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final TextView docQualification;

  @NonNull
  public final TextView doctorName;

  /**
   * The last GetCategory passed to setItem, or null until then. It is bindable, so observers can
   * be notified when it changes.
   */
  @Bindable
  protected GetCategory mItem;

  /**
   * The three view fields are final and assigned once here. The local field count is passed on to
   * ViewDataBinding.
   */
  protected ChildFindPractitionerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView circleImageView, TextView docQualification,
      TextView doctorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleImageView = circleImageView;
    this.docQualification = docQualification;
    this.doctorName = doctorName;
  }

  /**
   * Abstract: the subclass decides how the item reaches the views, and getItem only returns what
   * mItem holds.
   */
  public abstract void setItem(@Nullable GetCategory item);

  @Nullable
  public GetCategory getItem() {
    return mItem;
  }

  @NonNull
  public static ChildFindPractitionerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildFindPractitionerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller adds the
    // returned view.
    return ViewDataBinding.<ChildFindPractitionerBinding>inflateInternal(inflater, R.layout.child_find_practitioner, root, attachToRoot, component);
  }

  @NonNull
  public static ChildFindPractitionerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildFindPractitionerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root view has no layout parameters until the caller adds
    // it.
    return ViewDataBinding.<ChildFindPractitionerBinding>inflateInternal(inflater, R.layout.child_find_practitioner, null, false, component);
  }

  public static ChildFindPractitionerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChildFindPractitionerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from child_find_practitioner, because the layout id
    // chooses the binding class.
    return (ChildFindPractitionerBinding)bind(component, view, R.layout.child_find_practitioner);
  }
}

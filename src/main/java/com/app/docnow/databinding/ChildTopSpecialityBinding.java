/*
 * Holds the image, name and qualification views of the child_top_speciality layout, plus the
 * TopSpeciality item bound to them. The abstract setItem lets the concrete subclass store the item
 * and schedule a rebind. getItem returns whatever was stored last, which may be null. Callers get
 * an instance from the static inflate factories for a new view, or from bind for an existing one.
 * Every factory passes through the deprecated overloads that take an explicit binding component.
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
import com.app.docnow.models.dashboard.TopSpeciality;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ChildTopSpecialityBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final TextView docQualification;

  @NonNull
  public final TextView doctorName;

  /**
   * Written only through setItem, and null until an item is given.
   */
  @Bindable
  protected TopSpeciality mItem;

  /**
   * The three views arrive already found in the inflated layout and are kept final, so they cannot
   * be swapped after construction.
   */
  protected ChildTopSpecialityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView circleImageView, TextView docQualification, TextView doctorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleImageView = circleImageView;
    this.docQualification = docQualification;
    this.doctorName = doctorName;
  }

  public abstract void setItem(@Nullable TopSpeciality item);

  @Nullable
  public TopSpeciality getItem() {
    return mItem;
  }

  /**
   * For a list row, pass the parent with attachToRoot false so the row gets the parent's layout
   * parameters and the adapter adds the view itself.
   */
  @NonNull
  public static ChildTopSpecialityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildTopSpecialityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChildTopSpecialityBinding>inflateInternal(inflater, R.layout.child_top_speciality, root, attachToRoot, component);
  }

  /**
   * Produces a root with no parent, so no container layout parameters are applied.
   */
  @NonNull
  public static ChildTopSpecialityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildTopSpecialityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChildTopSpecialityBinding>inflateInternal(inflater, R.layout.child_top_speciality, null, false, component);
  }

  /**
   * Reuses an already inflated child_top_speciality view rather than inflating another.
   */
  @NonNull
  public static ChildTopSpecialityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildTopSpecialityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChildTopSpecialityBinding)bind(component, view, R.layout.child_top_speciality);
  }
}

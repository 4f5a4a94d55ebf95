/*
 * Typed access to the image, name and qualification views of the child_top_speciality_grid layout,
 * together with the TopSpeciality item they show. It exposes the same views and variable as the
 * child_top_speciality binding, so the same item can be shown in either layout. A concrete
 * subclass implements setItem to store the item and schedule a rebind. The static inflate and bind
 * factories all route through the overloads that take an explicit binding component, passing the
 * grid layout resource.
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

public abstract class ChildTopSpecialityGridBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final TextView docQualification;

  @NonNull
  public final TextView doctorName;

  /**
   * Null until setItem stores an item; getItem returns it as is.
   */
  @Bindable
  protected TopSpeciality mItem;

  /**
   * _localFieldCount is the number of observable fields the base class must track for this
   * binding.
   */
  protected ChildTopSpecialityGridBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView circleImageView, TextView docQualification,
      TextView doctorName) {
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
   * Inflates the grid layout; with attachToRoot true the view is added to root, otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  public static ChildTopSpecialityGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildTopSpecialityGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChildTopSpecialityGridBinding>inflateInternal(inflater, R.layout.child_top_speciality_grid, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view carries no container layout parameters.
   */
  @NonNull
  public static ChildTopSpecialityGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildTopSpecialityGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChildTopSpecialityGridBinding>inflateInternal(inflater, R.layout.child_top_speciality_grid, null, false, component);
  }

  /**
   * Binds an existing view that was inflated from child_top_speciality_grid.
   */
  @NonNull
  public static ChildTopSpecialityGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildTopSpecialityGridBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChildTopSpecialityGridBinding)bind(component, view, R.layout.child_top_speciality_grid);
  }
}

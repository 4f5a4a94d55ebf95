/*
 * Binding class for the child_announcement_list layout. It keeps references to a circular image, a
 * guideline and two text views, plus a slot for an AnnouncementDetails item. Instances come from
 * the static inflate or bind overloads for that layout; data goes in through the abstract setItem
 * and is read back with getItem.
 */
package com.app.docnow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.docnow.R;
import com.app.docnow.models.AnnouncementDetails;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ChildAnnouncementListBinding extends ViewDataBinding {
  /**
   * A CircleImageView from the hdodenhof library, which draws its image clipped to a circle.
   */
  @NonNull
  public final CircleImageView doctorImage;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final TextView typeTxt;

  /**
   * Protected so the subclass setter can write it. It stays null until setItem receives a value.
   */
  @Bindable
  protected AnnouncementDetails mItem;

  protected ChildAnnouncementListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView doctorImage, Guideline guideline, TextView nameTxt, TextView typeTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doctorImage = doctorImage;
    this.guideline = guideline;
    this.nameTxt = nameTxt;
    this.typeTxt = typeTxt;
  }

  public abstract void setItem(@Nullable AnnouncementDetails item);

  @Nullable
  public AnnouncementDetails getItem() {
    // Returns the last item stored, or null before any set.
    return mItem;
  }

  @NonNull
  public static ChildAnnouncementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When inflating for a parent that adds its children itself, pass false, so the parent's
    // layout params apply without attaching the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildAnnouncementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChildAnnouncementListBinding>inflateInternal(inflater, R.layout.child_announcement_list, root, attachToRoot, component);
  }

  @NonNull
  public static ChildAnnouncementListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildAnnouncementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the XML root's layout params are not applied.
    return ViewDataBinding.<ChildAnnouncementListBinding>inflateInternal(inflater, R.layout.child_announcement_list, null, false, component);
  }

  public static ChildAnnouncementListBinding bind(@NonNull View view) {
    // Meant for a view already inflated from child_announcement_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChildAnnouncementListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library's bind returning a binding made for this layout.
    return (ChildAnnouncementListBinding)bind(component, view, R.layout.child_announcement_list);
  }
}

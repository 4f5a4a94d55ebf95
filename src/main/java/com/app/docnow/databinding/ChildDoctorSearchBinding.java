/*
 * Holds typed references to the views of the child_doctor_search layout, together with the Doctor
 * record shown in them, so callers reach each view as a field instead of searching the view tree.
 * A concrete subclass supplies setItem and the code that copies the Doctor's fields into the
 * views. This type only keeps the item in mItem and returns it from getItem. Callers get an
 * instance from one of the static inflate methods, which build a new tree, or from bind, which
 * wraps a tree already inflated from the same layout.
 */
package com.app.docnow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.docnow.R;
import com.app.docnow.models.dashboard.Doctor;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ChildDoctorSearchBinding extends ViewDataBinding {
  @NonNull
  public final Group bookAppoinmentGroup;

  @NonNull
  public final View bookAppointment;

  @NonNull
  public final View callButton;

  @NonNull
  public final Group callGroup;

  @NonNull
  public final TextView checkGoogleReview;

  @NonNull
  public final TextView distanceTxt;

  @NonNull
  public final TextView experiencePlaceTxt;

  @NonNull
  public final TextView fee;

  @NonNull
  public final CircleImageView imageView22;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final ImageView infoImg;

  @NonNull
  public final CircleImageView isOnline;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView rating;

  @NonNull
  public final TextView reviewCount;

  @NonNull
  public final TextView speciality;

  @NonNull
  public final TextView sponsoredTxt;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final RecyclerView timeSlotsSelector;

  /**
   * The last Doctor passed to setItem, or null before any call. It is marked bindable so observers
   * can be told when it changes, and getItem returns it as stored.
   */
  @Bindable
  protected Doctor mItem;

  /**
   * Every view field is final and set only here, so the references stay fixed for the life of the
   * binding. The local field count goes to ViewDataBinding and states how many observable fields
   * the subclass watches.
   */
  protected ChildDoctorSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group bookAppoinmentGroup, View bookAppointment, View callButton, Group callGroup,
      TextView checkGoogleReview, TextView distanceTxt, TextView experiencePlaceTxt, TextView fee,
      CircleImageView imageView22, ImageView imageView23, ImageView imageView24,
      ImageView imageView26, ImageView infoImg, CircleImageView isOnline, TextView name,
      TextView rating, TextView reviewCount, TextView speciality, TextView sponsoredTxt,
      TextView textView52, TextView textView53, TextView textView55, TextView textView56,
      RecyclerView timeSlotsSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookAppoinmentGroup = bookAppoinmentGroup;
    this.bookAppointment = bookAppointment;
    this.callButton = callButton;
    this.callGroup = callGroup;
    this.checkGoogleReview = checkGoogleReview;
    this.distanceTxt = distanceTxt;
    this.experiencePlaceTxt = experiencePlaceTxt;
    this.fee = fee;
    this.imageView22 = imageView22;
    this.imageView23 = imageView23;
    this.imageView24 = imageView24;
    this.imageView26 = imageView26;
    this.infoImg = infoImg;
    this.isOnline = isOnline;
    this.name = name;
    this.rating = rating;
    this.reviewCount = reviewCount;
    this.speciality = speciality;
    this.sponsoredTxt = sponsoredTxt;
    this.textView52 = textView52;
    this.textView53 = textView53;
    this.textView55 = textView55;
    this.textView56 = textView56;
    this.timeSlotsSelector = timeSlotsSelector;
  }

  /**
   * In the shown implementation, the item is stored and a rebind is scheduled. A null item is
   * accepted and leads to the layout's fallback texts.
   */
  public abstract void setItem(@Nullable Doctor item);

  @Nullable
  public Doctor getItem() {
    return mItem;
  }

  /**
   * Delegates to the four-argument overload with the default binding component, so callers need
   * not pass one.
   */
  @NonNull
  public static ChildDoctorSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildDoctorSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates child_doctor_search with root as its parent. When attachToRoot is false, root only
    // supplies layout parameters, and the caller must add the returned root view itself.
    return ViewDataBinding.<ChildDoctorSearchBinding>inflateInternal(inflater, R.layout.child_doctor_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the new root view has no layout parameters until
   * it is added somewhere.
   */
  @NonNull
  public static ChildDoctorSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildDoctorSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChildDoctorSearchBinding>inflateInternal(inflater, R.layout.child_doctor_search, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from child_doctor_search, using the default binding
   * component.
   */
  public static ChildDoctorSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChildDoctorSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from the child_doctor_search layout, because the
    // layout id chooses which binding class is built.
    return (ChildDoctorSearchBinding)bind(component, view, R.layout.child_doctor_search);
  }
}

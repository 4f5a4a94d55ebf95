/*
 * Exposes the three views of a list-row layout, a round image and two text views, as final fields,
 * and offers static factories that either inflate that layout or wrap a view already inflated from
 * it. Every factory ends in ViewDataBinding's inflateInternal or bind with this layout's resource
 * id. The overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones.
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
 * Binding for the child_whatsapp_friends row: image, name and invite text.
 */
public abstract class ChildWhatsappFriendsBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final TextView invite;

  @NonNull
  public final TextView name;

  /**
   * The concrete subclass calls this with views it has already found and cast. The fields are
   * final, so a binding keeps the same three views for its whole life.
   */
  protected ChildWhatsappFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView circleImageView, TextView invite, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleImageView = circleImageView;
    this.invite = invite;
    this.name = name;
  }

  @NonNull
  public static ChildWhatsappFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildWhatsappFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChildWhatsappFriendsBinding>inflateInternal(inflater, R.layout.child_whatsapp_friends, root, attachToRoot, component);
  }

  @NonNull
  public static ChildWhatsappFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildWhatsappFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row comes back detached, and LayoutInflater
    // ignores the root's layout_ attributes until the caller adds it to a container.
    return ViewDataBinding.<ChildWhatsappFriendsBinding>inflateInternal(inflater, R.layout.child_whatsapp_friends, null, false, component);
  }

  @NonNull
  public static ChildWhatsappFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildWhatsappFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding over a view that must be the root of a hierarchy inflated from this layout,
    // since its child views are looked up from that root.
    return (ChildWhatsappFriendsBinding)bind(component, view, R.layout.child_whatsapp_friends);
  }
}

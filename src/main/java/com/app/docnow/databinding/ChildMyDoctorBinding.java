/*
 * Declares typed references to the seventeen views of the child_my_doctor layout, plus static
 * entry points that inflate the layout or bind an already inflated view. No data variable is
 * declared, so the caller must write all text and images into the exposed views. The protected
 * constructor stores the views that a concrete subclass hands over. Every factory without a
 * component argument routes through DataBindingUtil.getDefaultComponent() to the deprecated
 * overload, which passes the layout id to ViewDataBinding.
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

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ChildMyDoctorBinding extends ViewDataBinding {

    /**
     * Typed as a plain View, so only View methods, such as setting a click listener, are available
     * without a cast.
     */
    @NonNull
    public final View bookAppointment;

    @NonNull
    public final TextView experiencePlace;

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
    public final TextView textView52;

    @NonNull
    public final TextView textView53;

    @NonNull
    public final TextView textView55;

    @NonNull
    public final TextView textView56;

    /**
     * Also a plain View, so it offers no text or image setters.
     */
    @NonNull
    public final View view12;

    /**
     * The parameters follow the alphabetical order of the field names, and each is stored
     * unchanged. Many share the TextView or ImageView type, so a subclass that passes two in the
     * wrong order still compiles but binds the wrong views.
     */
    protected ChildMyDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View bookAppointment, TextView experiencePlace, TextView fee, CircleImageView imageView22,
        ImageView imageView23, ImageView imageView24, ImageView imageView26,
        CircleImageView isOnline, TextView name, TextView rating, TextView reviewCount,
        TextView speciality, TextView textView52, TextView textView53, TextView textView55,
        TextView textView56, View view12) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookAppointment = bookAppointment;
        this.experiencePlace = experiencePlace;
        this.fee = fee;
        this.imageView22 = imageView22;
        this.imageView23 = imageView23;
        this.imageView24 = imageView24;
        this.imageView26 = imageView26;
        this.isOnline = isOnline;
        this.name = name;
        this.rating = rating;
        this.reviewCount = reviewCount;
        this.speciality = speciality;
        this.textView52 = textView52;
        this.textView53 = textView53;
        this.textView55 = textView55;
        this.textView56 = textView56;
        this.view12 = view12;
    }

    @NonNull
    public static ChildMyDoctorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and delegates, so this overload and its deprecated twin
        // inflate the same layout the same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChildMyDoctorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChildMyDoctorBinding>inflateInternal(inflater, R.layout.child_my_doctor, root, attachToRoot, component);
    }

    @NonNull
    public static ChildMyDoctorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChildMyDoctorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and no attaching, the inflated root gets no parent-supplied layout
        // parameters until it is added somewhere.
        return ViewDataBinding.<ChildMyDoctorBinding>inflateInternal(inflater, R.layout.child_my_doctor, null, false, component);
    }

    public static ChildMyDoctorBinding bind(@NonNull View view) {
        // Uses the default component so callers need not supply one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChildMyDoctorBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a child_my_doctor layout; the cast narrows the generic
        // binding to this type.
        return (ChildMyDoctorBinding)bind(component, view, R.layout.child_my_doctor);
    }
}

/*
 * Declares typed references to the views of the child_hospital_locator layout, plus static entry
 * points that inflate that layout or bind an existing view. Ten views are exposed as final public
 * fields, filled once by the protected constructor, which a concrete subclass calls with views it
 * has already located. The class declares no bound data variable. Each inflate or bind overload
 * without a component argument forwards to its twin with DataBindingUtil.getDefaultComponent(),
 * and the twin hands the layout id to ViewDataBinding.
 */
package com.app.docnow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.docnow.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ChildHospitalLocatorBinding extends ViewDataBinding {

    @NonNull
    public final TextView address;

    @NonNull
    public final ImageView call;

    @NonNull
    public final CardView cardView13;

    @NonNull
    public final CircleImageView circleImageView6;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView distance;

    @NonNull
    public final TextView header;

    @NonNull
    public final TextView openingTime;

    @NonNull
    public final ImageView share;

    @NonNull
    public final TextView type;

    /**
     * The view parameters follow the alphabetical order of the field names and are stored
     * unchanged. Several share the TextView or ImageView type, so a subclass that swaps two of
     * them would still compile.
     */
    protected ChildHospitalLocatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView address, ImageView call, CardView cardView13, CircleImageView circleImageView6,
        ConstraintLayout container, TextView distance, TextView header, TextView openingTime,
        ImageView share, TextView type) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.call = call;
        this.cardView13 = cardView13;
        this.circleImageView6 = circleImageView6;
        this.container = container;
        this.distance = distance;
        this.header = header;
        this.openingTime = openingTime;
        this.share = share;
        this.type = type;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the returned binding's
     * root is not added to it.
     */
    @NonNull
    public static ChildHospitalLocatorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChildHospitalLocatorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChildHospitalLocatorBinding>inflateInternal(inflater, R.layout.child_hospital_locator, root, attachToRoot, component);
    }

    @NonNull
    public static ChildHospitalLocatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChildHospitalLocatorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and no attaching, no container supplies layout parameters to the inflated
        // root.
        return ViewDataBinding.<ChildHospitalLocatorBinding>inflateInternal(inflater, R.layout.child_hospital_locator, null, false, component);
    }

    public static ChildHospitalLocatorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChildHospitalLocatorBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a child_hospital_locator layout, and the cast narrows the
        // generic result to this type.
        return (ChildHospitalLocatorBinding)bind(component, view, R.layout.child_hospital_locator);
    }
}

/*
 * Exposes the insuranceName text view and a bindable Insurance item for the child_insurance
 * layout, plus static factories that inflate the layout or bind an existing view. The item reaches
 * mItem only through the abstract setItem, which the concrete subclass implements to mark the
 * binding dirty and schedule a rebind. getItem returns whatever was last set, or null before any
 * set.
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
import com.app.docnow.models.dashboard.Insurance;

public abstract class ChildInsuranceBinding extends ViewDataBinding {

    @Bindable
    protected Insurance mItem;

    @NonNull
    public final TextView insuranceName;

    protected ChildInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView insuranceName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.insuranceName = insuranceName;
    }

    public abstract void setItem(@Nullable Insurance item);

    @Nullable
    public Insurance getItem() {
        return mItem;
    }

    @NonNull
    public static ChildInsuranceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so the deprecated overload does the actual
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChildInsuranceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChildInsuranceBinding>inflateInternal(inflater, R.layout.child_insurance, root, attachToRoot, component);
    }

    @NonNull
    public static ChildInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChildInsuranceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the root is returned unattached and without parent-derived
        // layout parameters.
        return ViewDataBinding.<ChildInsuranceBinding>inflateInternal(inflater, R.layout.child_insurance, null, false, component);
    }

    public static ChildInsuranceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChildInsuranceBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a child_insurance layout, or the result cannot be narrowed
        // to this type.
        return (ChildInsuranceBinding)bind(component, view, R.layout.child_insurance);
    }
}

/*
 * Holds the insuranceImage and insuranceName views and a bindable Insurance item for the
 * child_insurance_more layout, with static factories to inflate the layout or bind an existing
 * view. A concrete subclass implements setItem to store the item in mItem and schedule a rebind.
 * getItem reads that field back and is null until something is set. Overloads without a component
 * use DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which pass
 * the layout id to ViewDataBinding.
 */
package com.app.docnow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.docnow.R;
import com.app.docnow.models.dashboard.Insurance;

public abstract class ChildInsuranceMoreBinding extends ViewDataBinding {

    @Bindable
    protected Insurance mItem;

    @NonNull
    public final ImageView insuranceImage;

    @NonNull
    public final TextView insuranceName;

    /**
     * The views arrive already located by the subclass and stay as final fields for the life of
     * the binding.
     */
    protected ChildInsuranceMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView insuranceImage, TextView insuranceName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.insuranceImage = insuranceImage;
        this.insuranceName = insuranceName;
    }

    public abstract void setItem(@Nullable Insurance item);

    @Nullable
    public Insurance getItem() {
        return mItem;
    }

    @NonNull
    public static ChildInsuranceMoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChildInsuranceMoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated root is added to root; otherwise root only
        // shapes its layout parameters.
        return ViewDataBinding.<ChildInsuranceMoreBinding>inflateInternal(inflater, R.layout.child_insurance_more, root, attachToRoot, component);
    }

    @NonNull
    public static ChildInsuranceMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChildInsuranceMoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ChildInsuranceMoreBinding>inflateInternal(inflater, R.layout.child_insurance_more, null, false, component);
    }

    public static ChildInsuranceMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChildInsuranceMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a child_insurance_more layout; the cast narrows the result
        // to this type.
        return (ChildInsuranceMoreBinding)bind(component, view, R.layout.child_insurance_more);
    }
}

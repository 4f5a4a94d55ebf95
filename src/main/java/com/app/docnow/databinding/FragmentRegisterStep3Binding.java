/*
 * Exposes typed references to every view of the third registration step's layout, together with a
 * slot for a profile view model. It also provides the static inflate and bind helpers that create
 * a binding for that layout. Overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones, and those call ViewDataBinding with the fixed layout resource.
 * The subclass decides which views observe the model; this class only declares setViewModel and
 * returns the stored model from getViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.docnow.R;
import com.app.docnow.viewmodel.ProfileViewModel;

/**
 * Abstract so that setViewModel, and the wiring between views and model, live in the subclass; the
 * fields here are plain final references set once.
 */
public abstract class FragmentRegisterStep3Binding extends ViewDataBinding {
    /**
     * addChild, addFather, addMother and addSpouse are the four views the subclass binds two ways
     * to the model's name values. addSelf and the other views are only referenced.
     */
    @NonNull
    public final TextView addChild;
    @NonNull
    public final TextView addFather;
    @NonNull
    public final TextView addMother;
    @NonNull
    public final TextView addSelf;
    @NonNull
    public final TextView addSpouse;
    @NonNull
    public final ImageView back;
    @NonNull
    public final CardView firstNameCard;
    @NonNull
    public final ImageView imageView29;
    @NonNull
    public final ImageView imageView67;
    @NonNull
    public final ImageView imageView68;
    @NonNull
    public final ImageView imageView69;
    @NonNull
    public final ImageView imageView70;
    @NonNull
    public final TextView mobileNumber;
    @NonNull
    public final TextView next;
    @NonNull
    public final TextView skipstep;
    @NonNull
    public final TextView textView31;
    @NonNull
    public final TextView textView32;
    @NonNull
    public final TextView textView53;
    @NonNull
    public final TextView textView54;
    @NonNull
    public final TextView textView55;
    @NonNull
    public final TextView textView56;
    @NonNull
    public final TextView textView57;
    @NonNull
    public final View view1;
    @NonNull
    public final View view12;
    @NonNull
    public final View view3;
    @NonNull
    public final View view4;
    /**
     * Protected so that the subclass's setViewModel can write it; it stays null, and getViewModel
     * returns null, until a model is set.
     */
    @Bindable protected ProfileViewModel mViewModel;

    /**
     * Arguments follow this exact order, so the subclass must cast and pass its mapped views
     * positionally; _localFieldCount sizes the parent's table of observed fields.
     */
    protected FragmentRegisterStep3Binding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView addChild, TextView addFather, TextView addMother,
        TextView addSelf, TextView addSpouse, ImageView back, CardView firstNameCard,
        ImageView imageView29, ImageView imageView67, ImageView imageView68, ImageView imageView69,
        ImageView imageView70, TextView mobileNumber, TextView next, TextView skipstep,
        TextView textView31, TextView textView32, TextView textView53, TextView textView54,
        TextView textView55, TextView textView56, TextView textView57, View view1, View view12,
        View view3, View view4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addChild = addChild;
        this.addFather = addFather;
        this.addMother = addMother;
        this.addSelf = addSelf;
        this.addSpouse = addSpouse;
        this.back = back;
        this.firstNameCard = firstNameCard;
        this.imageView29 = imageView29;
        this.imageView67 = imageView67;
        this.imageView68 = imageView68;
        this.imageView69 = imageView69;
        this.imageView70 = imageView70;
        this.mobileNumber = mobileNumber;
        this.next = next;
        this.skipstep = skipstep;
        this.textView31 = textView31;
        this.textView32 = textView32;
        this.textView53 = textView53;
        this.textView54 = textView54;
        this.textView55 = textView55;
        this.textView56 = textView56;
        this.textView57 = textView57;
        this.view1 = view1;
        this.view12 = view12;
        this.view3 = view3;
        this.view4 = view4;
    }

    /**
     * Implementations store the model and may schedule a rebind; passing null is allowed and
     * leaves the bound views without model values.
     */
    public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

    @Nullable
    public ProfileViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentRegisterStep3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRegisterStep3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRegisterStep3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This call and the one in the next method use the same layout resource, so every binding
        // returned here belongs to fragment_register_step3.
        return ViewDataBinding.<FragmentRegisterStep3Binding>inflateInternal(inflater, R.layout.fragment_register_step3, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentRegisterStep3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentRegisterStep3Binding>inflateInternal(inflater, R.layout.fragment_register_step3, null, false, component);
    }

    @NonNull
    public static FragmentRegisterStep3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRegisterStep3Binding bind(@NonNull View view, @Nullable Object component) {
        // The layout resource id tells ViewDataBinding which binding to build for the view; the
        // result is cast to this type.
        return (FragmentRegisterStep3Binding)bind(component, view, R.layout.fragment_register_step3);
    }
}

/*
 * Holds typed references to each view in the one-time-code layout plus a slot for a login view
 * model, and offers static entry points that either inflate that layout or attach to a view tree
 * that already exists. Every inflate and bind overload funnels into ViewDataBinding with the same
 * layout resource. When the caller gives no binding component, the default one is passed. The
 * concrete subclass fills the view fields through the constructor and supplies setViewModel, while
 * getViewModel reads the protected field that the subclass writes.
 */
package com.app.docnow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.docnow.R;
import com.app.docnow.viewmodel.LoginViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentOtpBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and marked NonNull, so callers can use
     * it for the binding's lifetime without a null check.
     */
    @NonNull
    public final TextView change;
    @NonNull
    public final Guideline guideline3;
    @NonNull
    public final Guideline guideline4;
    @NonNull
    public final TextView mobileNumber;
    @NonNull
    public final EditText otp1;
    @NonNull
    public final EditText otp2;
    @NonNull
    public final EditText otp3;
    @NonNull
    public final EditText otp4;
    @NonNull
    public final CardView otpFour;
    @NonNull
    public final CardView otpOne;
    @NonNull
    public final CardView otpThree;
    @NonNull
    public final CardView otpTwo;
    @NonNull
    public final CircleImageView proceed;
    @NonNull
    public final TextView resendCode;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView30;
    @NonNull
    public final View view7;
    /**
     * Written only through the subclass's setViewModel; it starts null, so getViewModel returns
     * null until a model has been stored.
     */
    @Bindable protected LoginViewModel mViewModel;

    /**
     * The view arguments arrive in this fixed order, so a subclass must pass its mapped views
     * positionally in exactly this sequence. _localFieldCount tells the parent how many observable
     * fields the subclass will register.
     */
    protected FragmentOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView change, Guideline guideline3, Guideline guideline4, TextView mobileNumber,
        EditText otp1, EditText otp2, EditText otp3, EditText otp4, CardView otpFour,
        CardView otpOne, CardView otpThree, CardView otpTwo, CircleImageView proceed,
        TextView resendCode, ConstraintLayout rootView, TextView textView2, TextView textView3,
        TextView textView30, View view7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.change = change;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.mobileNumber = mobileNumber;
        this.otp1 = otp1;
        this.otp2 = otp2;
        this.otp3 = otp3;
        this.otp4 = otp4;
        this.otpFour = otpFour;
        this.otpOne = otpOne;
        this.otpThree = otpThree;
        this.otpTwo = otpTwo;
        this.proceed = proceed;
        this.resendCode = resendCode;
        this.rootView = rootView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView30 = textView30;
        this.view7 = view7;
    }

    /**
     * Subclasses decide whether storing a model also schedules a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths end in this call or the next one with the same layout resource, so the
        // binding returned always belongs to fragment_otp.
        return ViewDataBinding.<FragmentOtpBinding>inflateInternal(inflater, R.layout.fragment_otp, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentOtpBinding>inflateInternal(inflater, R.layout.fragment_otp, null, false, component);
    }

    @NonNull
    public static FragmentOtpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOtpBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout resource id tells ViewDataBinding which binding to build for the view; the
        // result is cast to this type.
        return (FragmentOtpBinding)bind(component, view, R.layout.fragment_otp);
    }
}

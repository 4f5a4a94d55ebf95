/*
 * Concrete binding for the one-time-code layout: it locates each view once at construction and
 * hands them to the parent, but binds no expressions. Construction maps views by id into an array,
 * passes them up, marks the binding dirty and requests a rebind. executeBindings then only clears
 * that flag, so the dirty-flag bookkeeping exists just to complete the rebind cycle. The login
 * view model is stored so that callers can read it back.
 */
package com.app.docnow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.docnow.R;

public class FragmentOtpBindingImpl extends FragmentOtpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root layout, so numbering starts at 1 and the array size passed below is 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view7, 1);
        sViewsWithIds.put(R.id.guideline3, 2);
        sViewsWithIds.put(R.id.guideline4, 3);
        sViewsWithIds.put(R.id.textView3, 4);
        sViewsWithIds.put(R.id.textView2, 5);
        sViewsWithIds.put(com.docnow.android.R.id.mobileNumber, 6);
        sViewsWithIds.put(com.docnow.android.R.id.change, 7);
        sViewsWithIds.put(R.id.otp_one, 8);
        sViewsWithIds.put(R.id.otp1, 9);
        sViewsWithIds.put(R.id.otp_two, 10);
        sViewsWithIds.put(R.id.otp2, 11);
        sViewsWithIds.put(R.id.otp_three, 12);
        sViewsWithIds.put(R.id.otp3, 13);
        sViewsWithIds.put(R.id.otp_four, 14);
        sViewsWithIds.put(R.id.otp4, 15);
        sViewsWithIds.put(R.id.textView30, 16);
        sViewsWithIds.put(R.id.resendCode, 17);
        sViewsWithIds.put(com.docnow.android.R.id.proceed, 18);
    }

    public FragmentOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a 19-entry array using the id table
        // above; the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing in this layout is observed. Each slot is cast to the
        // type the parent constructor expects at that position; for example, slot 7 is the change
        // text and slot 0 the root ConstraintLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[1]
            );
        // The root's mapping tag is no longer needed once views are found; setRootTag then links
        // the root view to this binding.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones value from the field initializer is replaced here with the single
                // bit 0x2. Any non-zero value keeps hasPendingBindings true until executeBindings
                // runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any dirty bit remains, meaning a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted; any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (5 == variableId) {
            setViewModel((com.app.docnow.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.app.docnow.viewmodel.LoginViewModel ViewModel) {
        // Only stores the model; executeBindings reads nothing from it, so no flags are touched.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing bound, a binding pass just resets the flags to zero, which ends the
            // pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

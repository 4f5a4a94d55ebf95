/*
 * Concrete binding for the login layout. At construction it maps the inflated tree into 25 slots,
 * casts each slot into the matching base-class field, and tags the root so the binding can be
 * found from the view. mDirtyFlags is read and written only while synchronized on this:
 * invalidateAll sets it, hasPendingBindings tests it, and executeBindings clears it. setLoginModel
 * only stores the model, no field is observed, and executeBindings writes nothing into the views.
 */
package com.app.docnow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.docnow.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapping creates no nested bindings.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, the rootView id goes
        // to slot 1, which the private constructor casts to ConstraintLayout. Slot 0 is not listed
        // because it holds the root itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootView, 1);
        sViewsWithIds.put(com.docnow.android.R.id.logo, 2);
        sViewsWithIds.put(R.id.startGuidLine, 3);
        sViewsWithIds.put(R.id.startMid, 4);
        sViewsWithIds.put(R.id.endGuidLine, 5);
        sViewsWithIds.put(R.id.midEnd, 6);
        sViewsWithIds.put(R.id.centerGuidLine, 7);
        sViewsWithIds.put(R.id.userLayout, 8);
        sViewsWithIds.put(com.docnow.android.R.id.countryCodePicker, 9);
        sViewsWithIds.put(com.docnow.android.R.id.mobileNumber, 10);
        sViewsWithIds.put(com.docnow.android.R.id.proceed, 11);
        sViewsWithIds.put(R.id.view6, 12);
        sViewsWithIds.put(R.id.textView29, 13);
        sViewsWithIds.put(com.docnow.android.R.id.facebookLogin, 14);
        sViewsWithIds.put(R.id.imageView20, 15);
        sViewsWithIds.put(R.id.textView5, 16);
        sViewsWithIds.put(R.id.sign_in_button, 17);
        sViewsWithIds.put(com.docnow.android.R.id.googleLogin, 18);
        sViewsWithIds.put(R.id.imageView27, 19);
        sViewsWithIds.put(R.id.textView6, 20);
        sViewsWithIds.put(R.id.emailLogin, 21);
        sViewsWithIds.put(com.docnow.android.R.id.signUpLated, 22);
        sViewsWithIds.put(com.docnow.android.R.id.termsAndCondition, 23);
        sViewsWithIds.put(com.docnow.android.R.id.loginButtonFacebook, 24);
    }
    /**
     * Starts as -1, with every bit set. The constructor's invalidateAll replaces it with 0x2
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 25 slots are the root at index 0 plus the 24 ids registered above, at indices 1
        // through 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 observed fields matches onFieldChange always returning false. Each cast must
        // match the view type actually found in that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (com.hbb20.CountryCodePicker) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (com.facebook.login.widget.LoginButton) bindings[24]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.gms.common.SignInButton) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[12]
            );
        this.container.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding on that view can
        // return it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only value this class sets, and hasPendingBindings treats any nonzero
                // value as pending.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as invalidateAll and executeBindings, so it sees their
            // latest write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 selects the loginModel variable. Any other id returns false, which tells the caller
        // this layout has no such variable.
        if (3 == variableId) {
            setLoginModel((com.app.docnow.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoginModel(@Nullable com.app.docnow.viewmodel.LoginViewModel LoginModel) {
        // Only stores the model: it sets no dirty bit and requests no rebind.
        this.mLoginModel = LoginModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding registers no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 makes hasPendingBindings return false. No view is updated here.
            mDirtyFlags = 0;
        }
    }
}

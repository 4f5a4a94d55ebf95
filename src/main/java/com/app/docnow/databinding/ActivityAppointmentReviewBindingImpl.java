/*
 * Exposes the appointment review layout as typed view references and binds no data expressions to
 * them. The public constructor has mapBindings walk the inflated root and fill a 30-slot array,
 * placing each view by the id-to-slot table built in the static block. The private constructor
 * then casts those slots into the superclass's view fields in a fixed order and keeps slot 0 as
 * the root ConstraintLayout. invalidateAll, hasPendingBindings and executeBindings share the
 * mDirtyFlags word, each touching it under the instance lock, and because nothing is bound a
 * rebind only clears that word.
 */
package com.app.docnow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.docnow.R;

public class ActivityAppointmentReviewBindingImpl extends ActivityAppointmentReviewBinding {

    /**
     * Null because no included layouts are mapped, so mapBindings resolves only the ids listed in
     * sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each id maps to the array slot its view lands in. Slot 0 is reserved for the root, so
        // the slots run 1 to 29 and the count of 30 passed to mapBindings covers 0 through 29. A
        // new entry needs a slot below that count and a matching cast in the private constructor.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.imageView6, 2);
        sViewsWithIds.put(com.docnow.android.R.id.header, 3);
        sViewsWithIds.put(com.docnow.android.R.id.nestedScrollView, 4);
        sViewsWithIds.put(com.docnow.android.R.id.name, 5);
        sViewsWithIds.put(com.docnow.android.R.id.speciality, 6);
        sViewsWithIds.put(com.docnow.android.R.id.experience_place, 7);
        sViewsWithIds.put(com.docnow.android.R.id.fee, 8);
        sViewsWithIds.put(com.docnow.android.R.id.circleImageView3, 9);
        sViewsWithIds.put(com.docnow.android.R.id.plus_layout, 10);
        sViewsWithIds.put(com.docnow.android.R.id.rating, 11);
        sViewsWithIds.put(R.id.imageView23, 12);
        sViewsWithIds.put(com.docnow.android.R.id.reviewCount, 13);
        sViewsWithIds.put(R.id.view18, 14);
        sViewsWithIds.put(com.docnow.android.R.id.timeslotTxt, 15);
        sViewsWithIds.put(R.id.view19, 16);
        sViewsWithIds.put(com.docnow.android.R.id.addressTxt, 17);
        sViewsWithIds.put(R.id.patientListGroup, 18);
        sViewsWithIds.put(R.id.patientText, 19);
        sViewsWithIds.put(com.docnow.android.R.id.patientListRecycler, 20);
        sViewsWithIds.put(R.id.mobileNumText, 21);
        sViewsWithIds.put(R.id.mobileLayout, 22);
        sViewsWithIds.put(com.docnow.android.R.id.countryCodePicker, 23);
        sViewsWithIds.put(com.docnow.android.R.id.mobileNumber, 24);
        sViewsWithIds.put(R.id.notesText, 25);
        sViewsWithIds.put(com.docnow.android.R.id.notesEditTxt, 26);
        sViewsWithIds.put(R.id.bookAppointment, 27);
        sViewsWithIds.put(R.id.imgCalender, 28);
        sViewsWithIds.put(R.id.textView53, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAppointmentReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityAppointmentReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order:
        // bindings[17] comes first because the view stored in slot 17 fills the first view
        // parameter. A slot holding a different view type throws ClassCastException here. The 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[27]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (com.hbb20.CountryCodePicker) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.EditText) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value that stands
            // until invalidateAll overwrites it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and stores nothing, so callers always get true back.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags ends the pending state; no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding that copies an UrgentCare item's image URL and name into a round image view and
 * a text view. setItem stores the item, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2 instead. executeBindings does its work when either bit is set. It
 * reads both strings from the item, replaces nulls with empty strings, and applies them through
 * the imageUrl adapter and TextViewBindingAdapter.setText.
 */
package com.app.docnow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.docnow.R;

public class RowItemOfParticipatingUrgentCareBindingImpl extends RowItemOfParticipatingUrgentCareBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because no view is located through an id table here. The two bound views still land
        // in slots 1 and 2 below.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RowItemOfParticipatingUrgentCareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root in 0, the image in 1 and the name in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowItemOfParticipatingUrgentCareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on the image, root and name views. setRootTag then stores this binding
        // on the root.
        this.circleImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask that executeBindings tests, so a full
                // invalidation re-reads the item even if setItem was never called. In that case
                // the item is null and both views get empty strings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the same id that setItem passes to notifyPropertyChanged. Any other id returns
        // false. A non-null value of another type fails the cast with a ClassCastException.
        if (2 == variableId) {
            setItem((com.app.docnow.models.dashboard.UrgentCare) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.app.docnow.models.dashboard.UrgentCare Item) {
        // Stores the item first, then sets bit 0x1 under the lock, notifies listeners of property
        // 2 and schedules the rebind. The views change only later, when executeBindings runs.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only setItem or invalidateAll ever marks this
        // row dirty. A change made inside the item does not.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask under the lock means a setItem that races this pass
            // sets a bit for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDoctorsImageUrl = null;
        java.lang.String itemDoctorsName = null;
        // Reads mItem once into a local, so both getters below use the same item even if setItem
        // runs meanwhile.
        com.app.docnow.models.dashboard.UrgentCare item = mItem;

        // For example, after setItem the mask is 0x1, and 0x1 & 0x3 is nonzero, so the item is
        // read. With a null image URL and the name Clinic A, the image adapter gets "" and the
        // text view gets Clinic A.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null. The ternaries below then turn both into
                // empty strings.
                if (item != null) {
                    // read item.doctorsImageUrl
                    itemDoctorsImageUrl = item.getDoctorsImageUrl();
                    // read item.doctorsName
                    itemDoctorsName = item.getDoctorsName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Bits 0x4 to 0x20 record which null branch was taken only in the local copy. They
                // never reach mDirtyFlags, and the ternaries below test for null again on their
                // own.
                if((itemDoctorsImageUrl) != (null)) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if((itemDoctorsName) != (null)) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read item.doctorsImageUrl != null ? item.doctorsImageUrl : ""
                itemDoctorsImageUrl = ((itemDoctorsImageUrl) != (null)) ? (itemDoctorsImageUrl) : ("");
                // read item.doctorsName != null ? item.doctorsName : ""
                itemDoctorsName = ((itemDoctorsName) != (null)) ? (itemDoctorsName) : ("");
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.app.docnow.view.BindingAdapter.imageUrl(this.circleImageView, itemDoctorsImageUrl);
            // The text view always receives a non-null string, so a missing name shows as empty
            // text rather than keeping the old name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemDoctorsName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.doctorsImageUrl == null
        flag 3 (0x8L): item.doctorsImageUrl != null
        flag 4 (0x10L): item.doctorsName == null
        flag 5 (0x20L): item.doctorsName != null
    flag mapping end*/
    //end
}

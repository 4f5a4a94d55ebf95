/*
 * Concrete binding for child_select_time_slot that writes an item's timeslotName into the time
 * view. setItem, reached directly or via setVariable with id 2, stores the item, sets dirty bit
 * 0x1 and requests a rebind; invalidateAll sets bit 0x2. When either bit is set, executeBindings
 * takes and clears the flags, reads the name, swaps null for an empty string and puts it on the
 * time view.
 */
package com.app.docnow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.docnow.R;

public class ChildSelectTimeSlotBindingImpl extends ChildSelectTimeSlotBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the card is looked up by id; the time view reaches slot 1 through its binding tag,
        // and the root takes slot 0.
        sViewsWithIds.put(R.id.cardItem, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ChildSelectTimeSlotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChildSelectTimeSlotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Card from slot 2 and time from slot 1, in the parent's argument order.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the time view had a binding tag to clear, as the card was found by id.
        this.time.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 test below, so the first pass runs even with no
                // item and shows an empty time.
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
        // Any other id returns false; a value of the wrong type fails the cast.
        if (2 == variableId) {
            setItem((com.app.docnow.models.dashboard.DoctorAvailableMorningTimeslot) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.app.docnow.models.dashboard.DoctorAvailableMorningTimeslot Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is set under the same lock executeBindings takes, so the change is not
            // dropped between passes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing together lets bits set afterwards start a new pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemTimeslotName = null;
        com.app.docnow.models.dashboard.DoctorAvailableMorningTimeslot item = mItem;

        // Example: an item whose timeslotName is null, or a null item, leaves the string null
        // here, and it becomes empty before reaching setText.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.timeslotName
                    itemTimeslotName = item.getTimeslotName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Bits 0x4 and 0x8 mark null or non-null on the local copy only, matching the flag
                // mapping below.
                if((itemTimeslotName) != (null)) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read item.timeslotName != null ? item.timeslotName : ""
                itemTimeslotName = ((itemTimeslotName) != (null)) ? (itemTimeslotName) : ("");
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, itemTimeslotName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.timeslotName == null
        flag 3 (0x8L): item.timeslotName != null
    flag mapping end*/
    //end
}

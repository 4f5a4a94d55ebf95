/*
 * Concrete binding for child_time_slot that writes the item's timeslot name into the time text
 * view. Setting an item or invalidating raises bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock, and pushes the text
 * only when a relevant bit was set. Bit 0x1 tracks the item and bit 0x2 is the full-invalidate
 * bit; 0x4 and 0x8 record which branch of the null check was taken.
 */
package com.app.docnow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.docnow.android.R;

public class ChildTimeSlotBindingImpl extends ChildTimeSlotBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the card is looked up by id, into slot 2 of the bindings array. The root (slot 0)
        // and time (slot 1) have no entry here, so they are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardItem, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set so a fresh binding counts as pending. The constructor's
     * invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ChildTimeSlotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a three-slot array: 0 is the root layout,
        // 1 is time, 2 is the card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChildTimeSlotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to find these views, so the markers do not linger on
        // them.
        this.mboundView0.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // Schedules the first bind. Because 0x2 is set, time is written even before any item is
        // given, and it shows "" then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask that executeBindings tests, so a full invalidation
                // reapplies the text even when the item did not change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "item" variable
        if (2 == variableId) {
            setItem((com.app.docnow.models.dashboard.DoctorAvailableTimeslot) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.docnow.models.dashboard.DoctorAvailableTimeslot Item) {
        // The field is written before the flag is raised, so the rebind reads the new item.
        // notifyPropertyChanged(2) then tells listeners on the "item" property.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (the local field count is 0), so this never triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setItem that arrives mid-bind
        // raises a fresh bit and a new rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTimeslotName = null;
        com.app.docnow.models.dashboard.DoctorAvailableTimeslot item = mItem;
        java.lang.String itemTimeslotNameJavaLangStringEmpty = null;
        boolean itemTimeslotNameNotNull = false;

        // Example: with no item, or an item whose timeslot name is null, the text becomes ""; with
        // a name "Morning" the text is "Morning".
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.timeslotName
                    itemTimeslotName = item.getTimeslotName();
                }


                // read item.timeslotName != null
                itemTimeslotNameNotNull = (itemTimeslotName) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTimeslotNameNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                if (itemTimeslotNameNotNull) {
                    itemTimeslotNameJavaLangStringEmpty = itemTimeslotName;
                }
                else {
                    itemTimeslotNameJavaLangStringEmpty = "";
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Reached only when 0x1 or 0x2 was set, so a pass with nothing dirty leaves the text
            // view untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, itemTimeslotNameJavaLangStringEmpty);
        }
    }
}

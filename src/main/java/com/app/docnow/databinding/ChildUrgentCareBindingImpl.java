/*
 * Concrete binding for child_urgent_care with no variables and no bound expressions. It only maps
 * the root card, the image and the two text views into fields. The bind cycle keeps its usual
 * order: invalidateAll sets a flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports any flag still set.
 */
package com.app.docnow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.docnow.android.R;

public class ChildUrgentCareBindingImpl extends ChildUrgentCareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots in the four-slot bindings array: 1 is the image, 2 is header, 3 is type, and slot
        // 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.urgentCareImage, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.type, 3);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * All ones until the constructor's invalidateAll narrows it to 0x1, so a fresh binding reports
     * pending work.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ChildUrgentCareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChildUrgentCareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which has nothing to write and only clears the flag.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is accepted and the value discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clearing the flags is needed, since no view content depends on binding data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

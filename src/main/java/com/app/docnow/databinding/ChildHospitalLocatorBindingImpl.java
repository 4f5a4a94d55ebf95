/*
 * This binding for the hospital locator row only locates views: all ten child views are found by
 * id through sViewsWithIds and passed to the parent constructor, and no data variable exists. The
 * dirty-flag cycle still runs, but executeBindings has nothing to write. It only clears the flags,
 * so callers fill the exposed views themselves.
 */
package com.app.docnow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.docnow.R;

public class ChildHospitalLocatorBindingImpl extends ChildHospitalLocatorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the view's slot in the bindings array. Slot 0 is kept for the root, so the
        // ten ids take slots 1 through 10 and the array passed to mapBindings has 11 slots.
        sViewsWithIds.put(R.id.cardView13, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(com.docnow.android.R.id.circleImageView6, 3);
        sViewsWithIds.put(com.docnow.android.R.id.header, 4);
        sViewsWithIds.put(com.docnow.android.R.id.type, 5);
        sViewsWithIds.put(com.docnow.android.R.id.address, 6);
        sViewsWithIds.put(com.docnow.android.R.id.share, 7);
        sViewsWithIds.put(com.docnow.android.R.id.call, 8);
        sViewsWithIds.put(com.docnow.android.R.id.openingTime, 9);
        sViewsWithIds.put(com.docnow.android.R.id.distance, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ChildHospitalLocatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ChildHospitalLocatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots out of order to match the parent's alphabetical parameters; for
        // example, address comes from slot 6 and call from slot 8.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Only the root's tag is cleared, because every child view came from sViewsWithIds rather
        // than from a binding tag.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // Returns true for any id and stores nothing, since this layout has no variable to receive
        // the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all a pass does here; it makes hasPendingBindings turn false, and
        // no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Concrete binding for child_card: its constructor locates the layout's views, hands them to
 * ChildCardBinding, registers itself on the root and schedules a first pass. The layout has no
 * variables or expressions, so the rebind cycle only sets and clears one dirty bit. invalidateAll
 * sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether
 * it is still set.
 */
package com.app.docnow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.docnow.R;

public class ChildCardBindingImpl extends ChildCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so slots 1 to 5
        // come from this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardIcon, 1);
        sViewsWithIds.put(R.id.cardNumber, 2);
        sViewsWithIds.put(R.id.deleteIcon, 3);
        sViewsWithIds.put(R.id.selection, 4);
        sViewsWithIds.put(R.id.isNotSelected, 5);
    }

    public ChildCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the array mapBindings returns: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChildCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            );
        this.root.setTag(null);
        // Stores this binding on the root view so later bind calls on that view return it.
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
        // Nothing in the layout is bound, so the pass only marks the binding as up to date.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

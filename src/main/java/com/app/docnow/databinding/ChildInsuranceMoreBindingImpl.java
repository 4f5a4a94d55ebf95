/*
 * Fills the insuranceName text view from the bound Insurance and never writes insuranceImage, so
 * callers must set the image themselves. When the views are mapped, the image is found by id and
 * the name by binding tag. Setting an item or invalidating sets a bit in mDirtyFlags and asks for
 * a rebind. executeBindings takes and clears the bits under the lock and writes the name, showing
 * a null item or null name as an empty string.
 */
package com.app.docnow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.docnow.R;

public class ChildInsuranceMoreBindingImpl extends ChildInsuranceMoreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 goes to the image, leaving slot 0 for the root and slot 1 for the tagged name
        // view, three slots in all.
        sViewsWithIds.put(R.id.insuranceImage, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ChildInsuranceMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChildInsuranceMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Only the tagged views lose their tag; insuranceImage was found by id and keeps its tag.
        this.insuranceName.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidation bit, which executeBindings tests through the mask 0x3
                // together with the item bit.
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
        // Only id 2, the id used in notifyPropertyChanged below, stores the value; any other id
        // returns false.
        if (2 == variableId) {
            setItem((com.app.docnow.models.dashboard.Insurance) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.app.docnow.models.dashboard.Insurance Item) {
        this.mItem = Item;
        synchronized(this) {
            // The field is assigned before the bit is set, and OR preserves an invalidation bit
            // that is already waiting.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock keeps a concurrent setItem from being lost;
        // its bit simply starts the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        boolean itemNameNull = false;
        com.app.docnow.models.dashboard.Insurance item = mItem;

        // Worked case: setting an item named "Basic" after the first pass gives flags 0x1, the
        // mask matches, and "Basic" is written unchanged.
        if ((dirtyFlags & 0x3L) != 0) {


                // read item.name
                itemName = (item != null) ? item.getName() : null;


                // read item.name != null
                itemNameNull = (itemName) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemNameNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.name != null ? item.name : ""
                itemName = itemNameNull ? itemName : "";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.insuranceName, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.name == null
        flag 3 (0x8L): item.name != null
    flag mapping end*/
}

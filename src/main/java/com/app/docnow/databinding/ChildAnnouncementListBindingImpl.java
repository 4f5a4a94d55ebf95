/*
 * Binds one AnnouncementDetails item to a row that shows an image, a name and a type. setItem or
 * setVariable stores the item, sets bit 0x1 in mDirtyFlags under the object lock and asks the base
 * class to schedule a rebind; invalidateAll sets bit 0x2 instead. executeBindings later takes and
 * clears those bits, reads the three strings from the item, swaps any null for an empty string and
 * writes them into doctorImage, nameTxt and typeTxt. The constructor locates the views once
 * through mapBindings.
 */
package com.app.docnow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.docnow.R;
import com.app.docnow.view.BindingAdapter;

public class ChildAnnouncementListBindingImpl extends ChildAnnouncementListBinding {

    /**
     * No included layouts, so mapBindings has no nested layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array for views that carry no binding expression;
        // the guideline can only be reached this way, at slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChildAnnouncementListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 is the root layout, slots 1 to 3 are the bound views, and slot 4 is
        // the guideline from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChildAnnouncementListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The tags of the bound views are cleared once mapping is done; the guideline was found by
        // id and has no tag to clear.
        this.doctorImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTxt.setTag(null);
        this.typeTxt.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2, so the first pass writes
        // every view even before setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1, which loses no work because every
                // binding step tests the combined mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only a zero mask means the views already match the current item.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the binding id of the "item" variable
        if (2 == variableId) {
            setItem((com.app.docnow.models.AnnouncementDetails) variable);
        }
        else {
            // Any id other than 2 gives false, so a caller setting variables generically can tell
            // that this layout lacks it.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.docnow.models.AnnouncementDetails Item) {
        // The item reference is written outside the lock; only the flag update is synchronized.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the @Bindable item property that it changed, then queues the rebind.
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
        // Copying and zeroing the flags under one lock means a setItem that arrives while this
        // method runs sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemImageUrlNotNull = false;
        java.lang.String itemImageUrl = null;
        java.lang.String itemName = null;
        boolean itemTypeNotNull = false;
        boolean itemNameNotNull = false;
        java.lang.String itemType = null;
        // mItem is read once, so every value below comes from the same item even if another item
        // is set meanwhile.
        com.app.docnow.models.AnnouncementDetails item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves all three strings null; they become empty strings below, so
                // the row is blanked rather than left showing the previous item.
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.name
                    itemName = item.getName();
                    // read item.type
                    itemType = item.getType();
                }


                // read item.imageUrl != null
                itemImageUrlNotNull = (itemImageUrl) != (null);
                // read item.name != null
                itemNameNotNull = (itemName) != (null);
                // read item.type != null
                itemTypeNotNull = (itemType) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemImageUrlNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemNameNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTypeNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // Example: name "Notice" with type null gives nameTxt "Notice" and an empty typeTxt; a
        // missing URL reaches imageUrl as "" rather than null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read itemImageUrl != null ? itemImageUrl : ""
                itemImageUrl = itemImageUrlNotNull ? itemImageUrl : "";
                // read itemName != null ? itemName : ""
                itemName = itemNameNotNull ? itemName : "";
                // read itemType != null ? itemType : ""
                itemType = itemTypeNotNull ? itemType : "";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The URL goes to the app's BindingAdapter.imageUrl, which decides how the image is
            // shown.
            BindingAdapter.imageUrl(this.doctorImage, itemImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTxt, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeTxt, itemType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

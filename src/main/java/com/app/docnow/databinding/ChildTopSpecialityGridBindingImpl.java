/*
 * Concrete binding for the grid version of the top-speciality cell, with the same mapping and
 * rebind steps as ChildTopSpecialityBindingImpl but built on ChildTopSpecialityGridBinding.
 * setItem stores a TopSpeciality, sets the item flag and schedules a rebind. executeBindings then
 * fills the icon from the category image, doctorName from the category name, and docQualification
 * from the count plus " Doctors". Flags shared between setters and the rebind are guarded by the
 * binding's lock, and views change only when bit 0x1 (item) or 0x2 (full redraw) is set.
 */
package com.app.docnow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.docnow.R;

public class ChildTopSpecialityGridBindingImpl extends ChildTopSpecialityGridBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id map: the bound views are found by the tags the layout puts on them and land in
        // slots 1 to 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ChildTopSpecialityGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChildTopSpecialityGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text views go to the parent as slot 3 then slot 2, and the parent constructor's
        // parameter order decides which field each becomes, so the order of these casts matters.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The mapping tags have done their job once the views are in fields, so they are cleared
        // here.
        this.circleImageView.setTag(null);
        this.docQualification.setTag(null);
        this.doctorName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-redraw bit, which passes the 0x3 test in executeBindings and
                // rewrites all three views from the current item.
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
        // Accepts just the id that setItem announces via notifyPropertyChanged, and returns false
        // for anything else.
        if (2 == variableId) {
            setItem((com.app.docnow.models.dashboard.TopSpeciality) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.app.docnow.models.dashboard.TopSpeciality Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR leaves a pending full-redraw bit in place.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear about the new item now, while the views are refreshed later by the
        // scheduled rebind.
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
            // Reading and clearing the flags inside the lock lets a concurrent setItem set new
            // bits that trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCategoryImage = null;
        java.lang.String itemCategoryName = null;
        java.lang.String itemCount = null;
        java.lang.String itemCountDoctors = null;
        // Copied once, so a setItem during this pass cannot mix fields from two items.
        com.app.docnow.models.dashboard.TopSpeciality item = mItem;

        // Neither 0x1 nor 0x2 set means nothing changed: the item is not read and the views are
        // left alone.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the three values stay null and the fallbacks below turn each
                // into "".
                if (item != null) {
                    // read item.categoryImage
                    itemCategoryImage = item.getCategoryImage();
                    // read item.categoryName
                    itemCategoryName = item.getCategoryName();
                    // read item.count
                    itemCount = item.getCount();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if((itemCategoryImage) != (null)) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if((itemCategoryName) != (null)) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if((itemCount) != (null)) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read item.categoryImage != null ? item.categoryImage : ""
                itemCategoryImage = ((itemCategoryImage) != (null)) ? (itemCategoryImage) : ("");
                // read item.categoryName != null ? item.categoryName : ""
                itemCategoryName = ((itemCategoryName) != (null)) ? (itemCategoryName) : ("");
                // read item.count != null ? (item.count + " Doctors") : ""
                itemCountDoctors = ((itemCount) != (null)) ? ((itemCount) + (" Doctors")) : ("");
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.app.docnow.view.BindingAdapter.imageUrl(this.circleImageView, itemCategoryImage);
            // The category name is written into the field named doctorName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doctorName, itemCategoryName);
            // Count "5" is shown as "5 Doctors"; a null count is shown as an empty string, never
            // as "null Doctors".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.docQualification, itemCountDoctors);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.categoryImage == null
        flag 3 (0x8L): item.categoryImage != null
        flag 4 (0x10L): item.categoryName == null
        flag 5 (0x20L): item.categoryName != null
        flag 6 (0x40L): item.count == null
        flag 7 (0x80L): item.count != null
    flag mapping end*/
    //end
}

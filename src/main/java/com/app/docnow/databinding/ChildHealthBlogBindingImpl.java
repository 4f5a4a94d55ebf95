/*
 * Binds a Blog item to a row layout: the title goes into the doctorName text view, and the image
 * string goes to the app's imageUrl adapter for circleImageView. The constructor locates the views
 * once through mapBindings. After that, setItem or invalidateAll sets bits in mDirtyFlags and asks
 * for a rebind. executeBindings later reads and clears those bits under the object's lock before
 * it writes the views. A null item or a null field becomes an empty string, so neither view ever
 * receives null.
 */
package com.app.docnow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.docnow.R;

public class ChildHealthBlogBindingImpl extends ChildHealthBlogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These views are found by id rather than by binding tag. The value is each view's slot in
        // the bindings array, so cardView10 lands at index 3 and date at index 4, matching the
        // casts in the private constructor.
        sViewsWithIds.put(R.id.cardView10, 3);
        sViewsWithIds.put(com.docnow.android.R.id.date, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ChildHealthBlogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: index 0 is the root ConstraintLayout, 1 and 2 are the tagged
        // image and text views, and 3 and 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChildHealthBlogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Only views located by binding tag have their tag cleared once they are collected; the
        // id-located card and date views keep theirs.
        this.circleImageView.setTag(null);
        this.doctorName.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starting with invalidateAll makes the first pass write both views before any item is
        // set, so the title shows as an empty string.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones starting value with the single invalidation bit,
                // which is enough because executeBindings only tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted, the same id that setItem reports through
        // notifyPropertyChanged; any other id returns false and leaves mItem unchanged.
        if (2 == variableId) {
            setItem((com.app.docnow.models.dashboard.Blog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.app.docnow.models.dashboard.Blog Item) {
        this.mItem = Item;
        synchronized(this) {
            // The field is written before the bit so the scheduled pass reads the new item, and OR
            // keeps an invalidation bit that is already pending.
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
        // Copying and zeroing in one locked step means a setItem that arrives during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemTittleNull = false;
        java.lang.String itemImage = null;
        com.app.docnow.models.dashboard.Blog item = mItem;
        boolean itemImageNull = false;
        java.lang.String itemTittle = null;

        // Worked case: after setItem with a null title and an image of "x.png", the flags are 0x1
        // and the mask matches, so itemTittle becomes "" and itemImage stays "x.png".
        if ((dirtyFlags & 0x3L) != 0) {


                // read item.title
                itemTittle = (item != null) ? item.getTitle() : null;
                // read item.image
                itemImage = (item != null) ? item.getImage() : null;


                // read item.title != null
                itemTittleNull = (itemTittle) != (null);
                // read item.image != null
                itemImageNull = (itemImage) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTittleNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemImageNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.image != null ? item.image : ""
                itemImage = itemImageNull ? itemImage : "";
                // read item.title != null ? item.title : ""
                itemTittle = itemTittleNull ? itemTittle : "";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.app.docnow.view.BindingAdapter.imageUrl(this.circleImageView, itemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doctorName, itemTittle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.title == null
        flag 3 (0x8L): item.title != null
        flag 4 (0x10L): item.image == null
        flag 5 (0x20L): item.image != null
    flag mapping end*/
}

/*
 * Concrete binding for child_comments that renders one DoctorReviewDetail: the user's image, name,
 * rating and review text. setItem, or setVariable with id 2, stores the item, sets dirty bit 0x1
 * and asks for a rebind; invalidateAll sets bit 0x2 instead. executeBindings later takes and
 * clears the flags, reads the item once, replaces null fields with defaults and writes them to the
 * four bound views. The flags are shared between the setters and the rebind pass, so each access
 * goes through synchronized(this).
 */
package com.app.docnow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.docnow.R;

public class ChildCommentsBindingImpl extends ChildCommentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only imageView45 and date are found by id, in slots 5 and 6; slots 1 to 4 hold the views
        // with bound expressions, which mapBindings locates through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView45, 5);
        sViewsWithIds.put(R.id.date, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChildCommentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array size: the root in slot 0 plus slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChildCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.circleImageView4.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.textView73.setTag(null);
        this.textView74.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 2 is the variable id of "item"
        if (2 == variableId) {
            setItem((com.app.docnow.models.dashboard.DoctorReviewDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.app.docnow.models.dashboard.DoctorReviewDetail Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; invalidateAll uses 0x2, and executeBindings
            // treats either as reason to rebind all four views.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners for id 2, the item property; requestRebind then schedules
        // executeBindings rather than running it here.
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
        // The flags are copied and reset together under the lock, so a setItem arriving during
        // this pass sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImage = null;
        // The item is read once into a local, so the whole pass works on one object.
        com.app.docnow.models.dashboard.DoctorReviewDetail item = mItem;
        java.lang.String itemUserName = null;
        java.lang.String itemRatingJavaLangString3Periods = null;
        java.lang.String itemReviewJavaLangString0Periods = null;
        java.lang.String itemReview1 = null;
        java.lang.String itemUserName1 = null;
        boolean itemUserNameJavaLangString0Periods = false;
        java.lang.String itemRating1 = null;
        boolean itemImage2 = false;
        java.lang.String itemImage1 = null;
        boolean itemRatingJavaLangString0Periods = false;
        boolean itemReviewJavaLangString0Periods1 = false;

        // 0x3 covers both the item bit and the invalidate bit, so either one makes the pass read
        // the item.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item skips all four getters, leaving every field null so each falls back
                // to its default below.
                if (item != null) {
                    // read item.review
                    itemReview1 = item.getReview();
                    // read item.userName
                    itemUserName1 = item.getUserName();
                    // read item.image
                    itemImage1 = item.getImage();
                    // read item.rating
                    itemRating1 = item.getRating();
                }


                // read item.review != null
                itemReviewJavaLangString0Periods1 = (itemReview1) != (null);
                // read item.userName != null
                itemUserNameJavaLangString0Periods = (itemUserName1) != (null);
                // read item.image != null
                itemImage2 = (itemImage1) != (null);
                // read item.rating != null
                itemRatingJavaLangString0Periods = (itemRating1) != (null);
            // The higher bits record, in the local copy only, which branch each field took: review
            // non-null 0x8 or null 0x4, user name 0x20 or 0x10, image 0x200 or 0x100, rating 0x80
            // or 0x40.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemReviewJavaLangString0Periods1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemUserNameJavaLangString0Periods) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemImage2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemRatingJavaLangString0Periods) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                    // read item.image != null ? item.image : ""
                    itemImage = ((itemImage2) ? (itemImage1) : (""));
                    // read item.userName != null ? item.userName : ""
                    itemUserName = ((itemUserNameJavaLangString0Periods) ? (itemUserName1) : (""));
                    // read item.rating != null ? item.rating : "0.0"
                    itemRatingJavaLangString3Periods = ((itemRatingJavaLangString0Periods) ? (itemRating1) : ("0.0"));
                    // read item.review != null ? item.review : ""
                    itemReviewJavaLangString0Periods = ((itemReviewJavaLangString0Periods1) ? (itemReview1) : (""));
        }
        // Example: an item with a null rating and review "Great" puts "0.0" in textView73 and
        // "Great" in textView74; with a null item the image adapter gets an empty string and name
        // and review are empty.
        if ((dirtyFlags & 0x3L) != 0) {

            // Image loading is left to the app's BindingAdapter.imageUrl, given the item's image
            // string or an empty one.
            com.app.docnow.view.BindingAdapter.imageUrl(this.circleImageView4, itemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView73, itemRatingJavaLangString3Periods);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView74, itemReviewJavaLangString0Periods);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

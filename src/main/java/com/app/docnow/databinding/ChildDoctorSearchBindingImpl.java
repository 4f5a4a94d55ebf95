/*
 * Copies one Doctor's fields into the views of the doctor search row and keeps those views in step
 * with later setItem calls. The constructor collects the views through mapBindings, passes them to
 * the parent constructor and marks a full refresh. setItem records a new item and requests a
 * rebind, and executeBindings later reads the item once and writes text, the image and a
 * visibility. All three share the mDirtyFlags bit set, guarded by synchronized(this): 0x1 means
 * the item changed and 0x2 means a full refresh. A null item or null fields fall back to empty
 * text, "0.0" and "0 Reviews".
 */
package com.app.docnow.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.docnow.R;
import com.app.docnow.models.dashboard.Doctor;
import com.app.docnow.view.BindingAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("unchecked")
public class ChildDoctorSearchBindingImpl extends ChildDoctorSearchBinding {

    /**
     * With no included layouts, mapBindings only resolves the views of this one layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 9 to 24 are views found by
        // id. Slots 0 to 8 hold the root and the views that receive bound values, which
        // mapBindings locates by their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sponsoredTxt, 9);
        sViewsWithIds.put(R.id.infoImg, 10);
        sViewsWithIds.put(R.id.distanceTxt, 11);
        sViewsWithIds.put(com.docnow.android.R.id.fee, 12);
        sViewsWithIds.put(R.id.imageView23, 13);
        sViewsWithIds.put(R.id.checkGoogleReview, 14);
        sViewsWithIds.put(com.docnow.android.R.id.callButton, 15);
        sViewsWithIds.put(R.id.imageView24, 16);
        sViewsWithIds.put(R.id.textView52, 17);
        sViewsWithIds.put(R.id.bookAppointment, 18);
        sViewsWithIds.put(R.id.textView53, 19);
        sViewsWithIds.put(com.docnow.android.R.id.bookAppoinmentGroup, 20);
        sViewsWithIds.put(R.id.callGroup, 21);
        sViewsWithIds.put(R.id.textView56, 22);
        sViewsWithIds.put(R.id.imageView26, 23);
        sViewsWithIds.put(R.id.timeSlotsSelector, 24);
    }
    /**
     * The root ConstraintLayout is held here because no public field of the parent exposes it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * 25 is the size of the bindings array: the root plus 24 child views, which matches the
     * highest slot, 24, in sViewsWithIds.
     */
    public ChildDoctorSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ChildDoctorSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, hence 0. Each array slot is cast to the type the parent
        // constructor expects, for example slot 1 becomes imageView22 and slot 2 becomes isOnline.
        // The slot numbers here must therefore agree with the id table and the tags above.
        super(bindingComponent, root, 0
            , (Group) bindings[20]
            , (View) bindings[18]
            , (View) bindings[15]
            , (Group) bindings[21]
            , (TextView) bindings[14]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (CircleImageView) bindings[1]
            , (ImageView) bindings[13]
            , (ImageView) bindings[16]
            , (ImageView) bindings[23]
            , (ImageView) bindings[10]
            , (CircleImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[17]
            , (TextView) bindings[19]
            , (TextView) bindings[8]
            , (TextView) bindings[22]
            , (RecyclerView) bindings[24]
            );
        // Clears the tags by which mapBindings found the bound views, now that each view is held
        // in a field.
        this.experiencePlaceTxt.setTag(null);
        this.imageView22.setTag(null);
        this.isOnline.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.rating.setTag(null);
        this.reviewCount.setTag(null);
        this.speciality.setTag(null);
        this.textView55.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Marks a full refresh, so the first executeBindings pass fills every view even if setItem
        // is never called.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 instead of adding to them, because a full pass also covers a
     * pending item change.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, and false once executeBindings has cleared them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 2 is the item variable, the same id that setItem passes to notifyPropertyChanged. Any
     * other id is ignored and reported with false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setItem((Doctor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, notifies observers of property 2, then asks for a rebind. The views themselves
     * change only when executeBindings runs.
     */
    @Override
    public void setItem(@Nullable Doctor Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, since the local field count is zero, so a field change
     * never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setItem that arrives during this pass
        // therefore sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Doctor Item = mItem;
        String itemDoctorsName = null;
        String itemExperience = null;
        String itemDoctorsImage = null;
        String itemAvailablityTimeslotId = null;
        String itemTotalReview = null;
        String itemDoctorVerifiedStatus = null;
        String itemSpeciality = null;
        String itemAverageRating = null;
        boolean itemDoctorsNameNotNull = false;
        boolean itemExperienceNotNull = false;
        boolean itemDoctorsImageNotNull = false;
        boolean itemAvailablityTimeslotIdNotNull = false;
        boolean itemTotalReviewNotNull = false;
        boolean itemSpecialityNotNull = false;
        boolean itemAverageRatingNotNull = false;
        int isOnlineVisibility = 0;
        String totalReviewReviews = null;
        String reviewCountText = null;

        // Either 0x1 or 0x2 means the item's fields must be read again. If neither bit is set, the
        // pass writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every string stays null, so each view later gets its fallback
                // and isOnline is hidden.
                if (Item != null) {
                    // read item.doctorsName
                    itemDoctorsName = Item.getDoctorsName();
                    // read item.experience
                    itemExperience = Item.getExperience();
                    // read item.doctorsImage
                    itemDoctorsImage = Item.getDoctorsImage();
                    // read item.availablityTimeslotId
                    itemAvailablityTimeslotId = Item.getAvailablityTimeslotId();
                    // read item.totalReview
                    itemTotalReview = Item.getTotalReview();
                    // read item.doctorVerifiedStatus
                    itemDoctorVerifiedStatus = Item.getDoctorVerifiedStatus();
                    // read item.speciality
                    itemSpeciality = Item.getSpeciality();
                    // read item.averageRating
                    itemAverageRating = Item.getAverageRating();
                }

                // read item.doctorsName != null
                itemDoctorsNameNotNull = (itemDoctorsName) != (null);
                // read item.experience != null
                itemExperienceNotNull = (itemExperience) != (null);
                // read item.doctorsImage != null
                itemDoctorsImageNotNull = (itemDoctorsImage) != (null);
                // read item.availablityTimeslotId != null
                itemAvailablityTimeslotIdNotNull = (itemAvailablityTimeslotId) != (null);
                // read item.totalReview != null
                itemTotalReviewNotNull = (itemTotalReview) != (null);
                // read item.doctorVerifiedStatus == "1"
                boolean itemDoctorVerified = ("1").equals(itemDoctorVerifiedStatus);
                // read item.speciality != null
                itemSpecialityNotNull = (itemSpeciality) != (null);
                // read item.averageRating != null
                itemAverageRatingNotNull = (itemAverageRating) != (null);
            // Each check records in a higher bit which way a null test went, for example 0x8 when
            // the name is present and 0x4 when it is null. Only the 0x2000 bit is read again
            // below.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDoctorsNameNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemExperienceNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDoctorsImageNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemAvailablityTimeslotIdNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTotalReviewNotNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // Only the exact string "1" counts as verified. Any other value, or null, sets 0x400
            // instead.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDoctorVerified) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemSpecialityNotNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemAverageRatingNotNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                // read (item.doctorVerifiedStatus == "1") ? (View.VISIBLE) : (View.GONE)
                isOnlineVisibility = ((itemDoctorVerified) ? (View.VISIBLE) : (View.GONE));
        }

        // Builds the review label only when totalReview was non-null. For a totalReview of "12" it
        // yields "12 Reviews".
        if ((dirtyFlags & 0x2000L) != 0) {

                // read item.totalReview + " Reviews"
                totalReviewReviews = itemTotalReview + " Reviews";
        }

        // Example: for an item with name "A", averageRating null and totalReview null, name shows
        // "A", rating shows "0.0" and reviewCount shows "0 Reviews". The other null fields show
        // empty text.
        if ((dirtyFlags & 0x3L) != 0) {

                // read item.doctorsName != null ? item.doctorsName : ""
                itemDoctorsName = ((itemDoctorsNameNotNull) ? (itemDoctorsName) : (""));
                // read item.experience != null ? item.experience : ""
                itemExperience = ((itemExperienceNotNull) ? (itemExperience) : (""));
                // read item.doctorsImage != null ? item.doctorsImage : ""
                itemDoctorsImage = ((itemDoctorsImageNotNull) ? (itemDoctorsImage) : (""));
                // read item.availablityTimeslotId != null ? item.availablityTimeslotId : ""
                itemAvailablityTimeslotId = ((itemAvailablityTimeslotIdNotNull) ? (itemAvailablityTimeslotId) : (""));
                // read item.speciality != null ? item.speciality : ""
                itemSpeciality = ((itemSpecialityNotNull) ? (itemSpeciality) : (""));
                // read item.averageRating != null ? item.averageRating : "0.0"
                itemAverageRating = ((itemAverageRatingNotNull) ? (itemAverageRating) : ("0.0"));
                // read item.totalReview != null ? (item.totalReview + " Reviews") : "0 Reviews"
                reviewCountText = ((itemTotalReviewNotNull) ? (totalReviewReviews) : ("0 Reviews"));

            // Views are written only inside this block, so a pass with no item or refresh bit
            // leaves them untouched. textView55 receives availablityTimeslotId, and
            // experiencePlaceTxt receives experience.
            TextViewBindingAdapter.setText(this.experiencePlaceTxt, itemExperience);
            // The image URL, which is empty when absent, goes through the app's imageUrl adapter
            // rather than a direct setter on the view.
            BindingAdapter.imageUrl(this.imageView22, itemDoctorsImage);
            // isOnline is shown only when doctorVerifiedStatus equals "1". Otherwise it is GONE
            // and takes no space in the layout.
            this.isOnline.setVisibility(isOnlineVisibility);
            TextViewBindingAdapter.setText(this.name, itemDoctorsName);
            TextViewBindingAdapter.setText(this.rating, itemAverageRating);
            TextViewBindingAdapter.setText(this.reviewCount, reviewCountText);
            TextViewBindingAdapter.setText(this.speciality, itemSpeciality);
            TextViewBindingAdapter.setText(this.textView55, itemAvailablityTimeslotId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

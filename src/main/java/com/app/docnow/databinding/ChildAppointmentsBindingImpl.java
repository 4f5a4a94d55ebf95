/*
 * Binds one UpcomingBooking to an appointment row: six strings from the booking are copied into
 * five text views and the doctor image. setItem records bit 0x1 in mDirtyFlags under the lock and
 * asks for a rebind, while invalidateAll records 0x2. executeBindings then consumes the bits,
 * reads the booking once, turns each null string into an empty one and writes the results. The
 * constructor collects the views once through mapBindings: bound views by their tags and the rest
 * through sViewsWithIds.
 */
package com.app.docnow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.docnow.R;
import com.app.docnow.view.BindingAdapter;

public class ChildAppointmentsBindingImpl extends ChildAppointmentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions are found by id and placed in slots 7 to 12, after the
        // six tagged views in slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.isOnline, 7);
        sViewsWithIds.put(R.id.imageView23, 8);
        sViewsWithIds.put(com.docnow.android.R.id.reviewCount, 9);
        sViewsWithIds.put(R.id.cancelView, 10);
        sViewsWithIds.put(R.id.cancelAppoinment, 11);
        sViewsWithIds.put(R.id.textView53, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChildAppointmentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 for the root ConstraintLayout, 1 to 6 for the bound views, and 7 to 12
        // for the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ChildAppointmentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot number:
        // bindings[11] is cancelAppoinment, bindings[10] is cancelView, and so on.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            );
        // Only views found by tag have their tag cleared; the six id-mapped views keep theirs.
        this.experiencePlace.setTag(null);
        this.fee.setTag(null);
        this.imageView22.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.rating.setTag(null);
        this.speciality.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting value with 0x2, so the first pass writes every bound
        // view even if no booking is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x1 and 0x2 lead to the same work under the
                // 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either bit is still left from setItem or invalidateAll.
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
            setItem((com.app.docnow.models.booking.UpcomingBooking) variable);
        }
        else {
            // Returning false for ids other than 2 lets generic callers see that this layout has
            // no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.docnow.models.booking.UpcomingBooking Item) {
        // Only the flag change is guarded by the lock; the reference is assigned before it.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Raises the change for the bindable item property, then requests the rebind that later
        // runs executeBindings.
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
        synchronized(this) {
            // Taking and clearing the flags together means a setItem made during this pass sets a
            // new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemExperienceNotNull = false;
        java.lang.String itemExperience = null;
        boolean itemBookingDateNotNull = false;
        java.lang.String itemBookingDate = null;
        java.lang.String itemSpeciality = null;
        java.lang.String itemDoctorsName = null;
        java.lang.String itemDoctorsImage = null;
        java.lang.String itemAverageRating = null;
        // mItem is read once, so all six values come from the same booking.
        com.app.docnow.models.booking.UpcomingBooking item = mItem;
        boolean itemSpecialityNotNull = false;
        boolean itemDoctorsImageNotNull = false;
        boolean itemAverageRatingNotNull = false;
        boolean itemDoctorsNameNotNull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null booking, all six strings stay null and become empty strings below,
                // which clears the row.
                if (item != null) {
                    // read item.experience
                    itemExperience = item.getExperience();
                    // read item.bookingDate
                    itemBookingDate = item.getBookingDate();
                    // read item.speciality
                    itemSpeciality = item.getSpeciality();
                    // read item.doctorsName
                    itemDoctorsName = item.getDoctorsName();
                    // read item.doctorsImage
                    itemDoctorsImage = item.getDoctorsImage();
                    // read item.averageRating
                    itemAverageRating = item.getAverageRating();
                }


                // read item.experience != null
                itemExperienceNotNull = (itemExperience) != (null);
                // read item.bookingDate != null
                itemBookingDateNotNull = (itemBookingDate) != (null);
                // read item.speciality != null
                itemSpecialityNotNull = (itemSpeciality) != (null);
                // read item.doctorsImage != null
                itemDoctorsImageNotNull = (itemDoctorsImage) != (null);
                // read item.averageRating != null
                itemAverageRatingNotNull = (itemAverageRating) != (null);
                // read item.doctorsName != null
                itemDoctorsNameNotNull = (itemDoctorsName) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemExperienceNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemBookingDateNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemSpecialityNotNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDoctorsImageNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemAverageRatingNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDoctorsNameNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // Example: doctorsName "X" with averageRating null and the other fields set gives name the
        // text "X" and leaves rating empty.
        if ((dirtyFlags & 0x3L) != 0) {

                // read itemExperience != null ? itemExperience : ""
                itemExperience = itemExperienceNotNull ? itemExperience : "";
                // read itemBookingDate != null ? itemBookingDate : ""
                itemBookingDate = itemBookingDateNotNull ? itemBookingDate : "";
                // read itemSpeciality != null ? itemSpeciality : ""
                itemSpeciality = itemSpecialityNotNull ? itemSpeciality : "";
                // read itemDoctorsImage != null ? itemDoctorsImage : ""
                itemDoctorsImage = itemDoctorsImageNotNull ? itemDoctorsImage : "";
                // read itemAverageRating != null ? itemAverageRating : ""
                itemAverageRating = itemAverageRatingNotNull ? itemAverageRating : "";
                // read itemDoctorsName != null ? itemDoctorsName : ""
                itemDoctorsName = itemDoctorsNameNotNull ? itemDoctorsName : "";
        }
        // Each value goes to one view: experience to experiencePlace, bookingDate to fee,
        // speciality to speciality, doctorsName to name, and averageRating to rating; the
        // id-mapped views are not written here.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.experiencePlace, itemExperience);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fee, itemBookingDate);
            // The doctor image URL, or "" when it is missing, goes to the app's
            // BindingAdapter.imageUrl, which decides how it is shown.
            BindingAdapter.imageUrl(this.imageView22, itemDoctorsImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemDoctorsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rating, itemAverageRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speciality, itemSpeciality);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a doctor profile screen by pushing two model objects, a profile detail and a review
 * statistics detail, into a fixed tree of 102 views. Construction maps the inflated layout into an
 * array, hands most views to the superclass, then forces a full bind. Each setter stores a model,
 * sets a bit in a shared dirty mask under the object's lock and requests a rebind. executeBindings
 * later snapshots and clears that mask, then refreshes only the group of views whose model bit, or
 * the full-refresh bit, is set. Null models or null fields show as empty text, except the main
 * rating, which falls back to "0.0".
 */
package com.app.docnow.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.docnow.R;
import com.app.docnow.models.dashboard.DoctorProfileDetail;
import com.app.docnow.models.dashboard.DoctorReviewStasticsDetail;
import com.app.docnow.view.BindingAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Keeps two views the superclass does not hold, the root layout and slot 13, plus a 64-bit dirty
 * mask. Bit 0x1 means the profile changed, 0x2 means the rating statistics changed and 0x4 asks
 * for a refresh of everything. Higher bits are scratch marks set only on a local copy inside
 * executeBindings.
 */
public class ActivityDoctorProfileBindingImpl extends ActivityDoctorProfileBinding {

    /**
     * There are no included sub-layouts, so mapBindings receives null here and finds no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array for slots 16 to 101; slots 0 to 15 are
     * not listed and are located without this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each slot number here must match the index cast in the private constructor. For example,
        // the toolbar stored at 16 comes back as bindings[16], cast to ConstraintLayout, so
        // changing one side without the other yields the wrong view or a ClassCastException.
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.imageView6, 17);
        sViewsWithIds.put(com.docnow.android.R.id.messageIcon, 18);
        sViewsWithIds.put(com.docnow.android.R.id.shareIcon, 19);
        sViewsWithIds.put(com.docnow.android.R.id.nestedScrollView, 20);
        sViewsWithIds.put(com.docnow.android.R.id.teleHealth, 21);
        sViewsWithIds.put(com.docnow.android.R.id.fav, 22);
        sViewsWithIds.put(com.docnow.android.R.id.plus_layout, 23);
        sViewsWithIds.put(R.id.imageView23, 24);
        sViewsWithIds.put(com.docnow.android.R.id.reviewCount, 25);
        sViewsWithIds.put(R.id.view18, 26);
        sViewsWithIds.put(com.docnow.android.R.id.textView67, 27);
        sViewsWithIds.put(com.docnow.android.R.id.textView69, 28);
        sViewsWithIds.put(com.docnow.android.R.id.textView70, 29);
        sViewsWithIds.put(com.docnow.android.R.id.textView68, 30);
        sViewsWithIds.put(com.docnow.android.R.id.textView80, 31);
        sViewsWithIds.put(R.id.view19, 32);
        sViewsWithIds.put(com.docnow.android.R.id.serviceListGroup, 33);
        sViewsWithIds.put(R.id.serviceListText, 34);
        sViewsWithIds.put(com.docnow.android.R.id.serviceListRecycler, 35);
        sViewsWithIds.put(com.docnow.android.R.id.videoConsultationGroup, 36);
        sViewsWithIds.put(R.id.video_consultatation, 37);
        sViewsWithIds.put(com.docnow.android.R.id.teleHealthTickIcon, 38);
        sViewsWithIds.put(R.id.videoConsultationText, 39);
        sViewsWithIds.put(R.id.bookVideoAppointment, 40);
        sViewsWithIds.put(R.id.bookVideoAppointmentText, 41);
        sViewsWithIds.put(R.id.textView72, 42);
        sViewsWithIds.put(R.id.textView75, 43);
        sViewsWithIds.put(R.id.imageView46, 44);
        sViewsWithIds.put(com.docnow.android.R.id.progressBar, 45);
        sViewsWithIds.put(R.id.textView76, 46);
        sViewsWithIds.put(R.id.imageView47, 47);
        sViewsWithIds.put(com.docnow.android.R.id.progressBar2, 48);
        sViewsWithIds.put(R.id.textView77, 49);
        sViewsWithIds.put(R.id.imageView48, 50);
        sViewsWithIds.put(com.docnow.android.R.id.progressBar3, 51);
        sViewsWithIds.put(R.id.textView78, 52);
        sViewsWithIds.put(R.id.imageView49, 53);
        sViewsWithIds.put(com.docnow.android.R.id.progressBar4, 54);
        sViewsWithIds.put(R.id.textView79, 55);
        sViewsWithIds.put(R.id.imageView50, 56);
        sViewsWithIds.put(com.docnow.android.R.id.progressBar5, 57);
        sViewsWithIds.put(R.id.totalRating, 58);
        sViewsWithIds.put(R.id.based_on, 59);
        sViewsWithIds.put(com.docnow.android.R.id.review_count_based_on, 60);
        sViewsWithIds.put(com.docnow.android.R.id.mostHelpful, 61);
        sViewsWithIds.put(com.docnow.android.R.id.recent, 62);
        sViewsWithIds.put(com.docnow.android.R.id.critical, 63);
        sViewsWithIds.put(com.docnow.android.R.id.commentsList, 64);
        sViewsWithIds.put(com.docnow.android.R.id.noCommentsFound, 65);
        sViewsWithIds.put(com.docnow.android.R.id.viewMore, 66);
        sViewsWithIds.put(R.id.about_us, 67);
        sViewsWithIds.put(R.id.insurance_heading, 68);
        sViewsWithIds.put(com.docnow.android.R.id.insuranceList, 69);
        sViewsWithIds.put(R.id.viewMoreInsurance, 70);
        sViewsWithIds.put(com.docnow.android.R.id.insuranceListGroup, 71);
        sViewsWithIds.put(com.docnow.android.R.id.scheduleAppointmentGroup, 72);
        sViewsWithIds.put(com.docnow.android.R.id.textView81, 73);
        sViewsWithIds.put(com.docnow.android.R.id.callImg, 74);
        sViewsWithIds.put(com.docnow.android.R.id.dateSelectorView, 75);
        sViewsWithIds.put(com.docnow.android.R.id.cardView11, 76);
        sViewsWithIds.put(R.id.imageView43, 77);
        sViewsWithIds.put(com.docnow.android.R.id.textView65, 78);
        sViewsWithIds.put(com.docnow.android.R.id.cardView12, 79);
        sViewsWithIds.put(R.id.imageView44, 80);
        sViewsWithIds.put(com.docnow.android.R.id.textView66, 81);
        sViewsWithIds.put(com.docnow.android.R.id.timeSlotSelector, 82);
        sViewsWithIds.put(R.id.guideline6, 83);
        sViewsWithIds.put(R.id.group, 84);
        sViewsWithIds.put(com.docnow.android.R.id.waitingListGroup, 85);
        sViewsWithIds.put(R.id.waitingListDescription, 86);
        sViewsWithIds.put(R.id.onText, 87);
        sViewsWithIds.put(R.id.offText, 88);
        sViewsWithIds.put(com.docnow.android.R.id.switch_button, 89);
        sViewsWithIds.put(com.docnow.android.R.id.similarDoctorLayout, 90);
        sViewsWithIds.put(com.docnow.android.R.id.suggestedHeader, 91);
        sViewsWithIds.put(com.docnow.android.R.id.similarDoctor, 92);
        sViewsWithIds.put(com.docnow.android.R.id.callButton, 93);
        sViewsWithIds.put(R.id.imageView24, 94);
        sViewsWithIds.put(R.id.textView52, 95);
        sViewsWithIds.put(com.docnow.android.R.id.bookAppoinmentGroup, 96);
        sViewsWithIds.put(R.id.callGroup, 97);
        sViewsWithIds.put(com.docnow.android.R.id.callGroupNew, 98);
        sViewsWithIds.put(R.id.bookAppointment, 99);
        sViewsWithIds.put(R.id.imgCalender, 100);
        sViewsWithIds.put(R.id.textView53, 101);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Slot 13 receives the average rating with an empty-string fallback, unlike the rating view,
     * which falls back to "0.0".
     */
    @NonNull
    private final TextView mboundView13;

    /**
     * mapBindings walks the root's view tree into an array of 102 slots, indices 0 to 101, which
     * the private constructor then unpacks.
     */
    public ActivityDoctorProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 102, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must agree with the real view class at that slot, and the argument order must
     * follow the superclass constructor's parameter order.
     */
    private ActivityDoctorProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[67]
            , (TextView) bindings[59]
            , (Group) bindings[96]
            , (View) bindings[99]
            , (View) bindings[40]
            , (TextView) bindings[41]
            , (View) bindings[93]
            , (Group) bindings[97]
            , (Group) bindings[98]
            , (ImageView) bindings[74]
            , (CardView) bindings[76]
            , (CardView) bindings[79]
            , (CircleImageView) bindings[5]
            , (RecyclerView) bindings[64]
            , (CardView) bindings[63]
            , (RecyclerView) bindings[75]
            , (TextView) bindings[15]
            , (TextView) bindings[3]
            , (TextView) bindings[22]
            , (TextView) bindings[4]
            , (Group) bindings[84]
            , (Guideline) bindings[83]
            , (ImageView) bindings[24]
            , (ImageView) bindings[94]
            , (ImageView) bindings[77]
            , (ImageView) bindings[80]
            , (ImageView) bindings[44]
            , (ImageView) bindings[47]
            , (ImageView) bindings[50]
            , (ImageView) bindings[53]
            , (ImageView) bindings[56]
            , (ImageView) bindings[17]
            , (ImageView) bindings[100]
            , (TextView) bindings[68]
            , (RecyclerView) bindings[69]
            , (Group) bindings[71]
            , (TextView) bindings[14]
            , (ImageView) bindings[18]
            , (CardView) bindings[61]
            , (TextView) bindings[1]
            , (NestedScrollView) bindings[20]
            , (TextView) bindings[65]
            , (TextView) bindings[88]
            , (TextView) bindings[87]
            , (RelativeLayout) bindings[23]
            , (ProgressBar) bindings[45]
            , (ProgressBar) bindings[48]
            , (ProgressBar) bindings[51]
            , (ProgressBar) bindings[54]
            , (ProgressBar) bindings[57]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (CardView) bindings[62]
            , (TextView) bindings[25]
            , (TextView) bindings[60]
            , (Group) bindings[72]
            , (Group) bindings[33]
            , (RecyclerView) bindings[35]
            , (TextView) bindings[34]
            , (ImageView) bindings[19]
            , (RecyclerView) bindings[92]
            , (Group) bindings[90]
            , (TextView) bindings[2]
            , (TextView) bindings[91]
            , (ImageView) bindings[89]
            , (TextView) bindings[21]
            , (ImageView) bindings[38]
            , (TextView) bindings[95]
            , (TextView) bindings[101]
            , (TextView) bindings[78]
            , (TextView) bindings[81]
            , (TextView) bindings[27]
            , (TextView) bindings[30]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[7]
            , (TextView) bindings[42]
            , (TextView) bindings[43]
            , (TextView) bindings[46]
            , (TextView) bindings[49]
            , (TextView) bindings[52]
            , (TextView) bindings[55]
            , (TextView) bindings[31]
            , (TextView) bindings[73]
            , (RecyclerView) bindings[82]
            , (ConstraintLayout) bindings[16]
            , (ImageView) bindings[58]
            , (CardView) bindings[37]
            , (Group) bindings[36]
            , (TextView) bindings[39]
            , (View) bindings[26]
            , (View) bindings[32]
            , (CardView) bindings[66]
            , (CardView) bindings[70]
            , (TextView) bindings[86]
            , (Group) bindings[85]
            );
        // The views at slots 0 to 15 are the ones this class writes to; their tags are cleared
        // once they have been located.
        this.circleImageView3.setTag(null);
        this.description.setTag(null);
        this.experiencePlace.setTag(null);
        this.fee.setTag(null);
        this.longDescription.setTag(null);
        // The root layout and slot 13 are kept in private fields because the superclass receives
        // no reference to them.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.name.setTag(null);
        this.rating.setTag(null);
        this.rating1.setTag(null);
        this.rating2.setTag(null);
        this.rating3.setTag(null);
        this.rating4.setTag(null);
        this.rating5.setTag(null);
        this.speciality.setTag(null);
        this.textView71.setTag(null);
        // Attaches this binding object to the root view so it can later be found from that view.
        setRootTag(root);
        // The field initializer sets every bit, and invalidateAll narrows the mask to 0x4. The
        // first executeBindings therefore refreshes both view groups even with neither model set,
        // showing empty text and "0.0".
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x4 rather than ORing into it; because 0x4 lies inside both 0x5 and
     * 0x6, the next pass rewrites every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Called after the lock is released; the actual view writes happen later in
        // executeBindings.
        requestRebind();
    }

    /**
     * Returns true while any change bit, from a setter or from invalidateAll, is still waiting to
     * be consumed by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Dispatches by numeric id: 1 goes to setDetails and 4 to setRatingDetails, each through an
     * unchecked cast, so an object of another type throws ClassCastException. Any other id, for
     * example 2, leaves all state untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the id of "details", 4 the id of "ratingDetails"
        if (1 == variableId) {
            setDetails((DoctorProfileDetail) variable);
        }
        else if (4 == variableId) {
            setRatingDetails((DoctorReviewStasticsDetail) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the profile, null allowed, and sets bit 0x1. With the mask at 0 it becomes 0x1, which
     * matches 0x5 but not 0x6. The next pass then refreshes only the profile views and leaves the
     * five star counts alone.
     */
    @Override
    public void setDetails(@Nullable DoctorProfileDetail Details) {
        this.mDetails = Details;
        // The mask is shared with executeBindings, which reads and clears it under the same lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id setVariable maps to this variable, so callbacks observing
        // this binding hear of the change before the rebind runs.
        notifyPropertyChanged(1);
        // Only schedules the pass; the view writes themselves happen in executeBindings, not here.
        super.requestRebind();
    }
    /**
     * Follows the same pattern as setDetails, with bit 0x2 and property id 4. 0x2 matches only
     * 0x6, so just the five per-star counts are rewritten.
     */
    @Override
    public void setRatingDetails(@Nullable DoctorReviewStasticsDetail RatingDetails) {
        this.mRatingDetails = RatingDetails;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Copies and zeroes the mask under the lock first, so a setter called during the pass sets a
     * fresh bit and gets its own later pass instead of being lost. The local copy then gains
     * scratch bits recording which null branch each field took. The final writes are gated by 0x5
     * (profile or full refresh) and by 0x6 (ratings or full refresh).
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the shared mask here makes hasPendingBindings report false during the pass
            // unless a setter runs meanwhile.
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so a single pass works on one consistent pair of
        // models.
        DoctorProfileDetail details = mDetails;
        DoctorReviewStasticsDetail ratingDetails = mRatingDetails;
        // These locals start as null or false, so a null model behaves exactly like a model whose
        // getters all return null.
        String detailsDescription = null;
        String detailsDoctorsName = null;
        String detailsDoctorAddress = null;
        String detailsEducation = null;
        String detailsDoctorsImage = null;
        String detailsAverageRating = null;
        String detailsExperience = null;
        String detailsLongDescription = null;
        boolean detailsDescriptionNotNull = false;
        boolean detailsDoctorsNameNotNull = false;
        boolean detailsDoctorAddressNotNull = false;
        boolean detailsEducationNotNull = false;
        boolean detailsDoctorsImageNotNull = false;
        boolean detailsAverageRatingNotNull = false;
        boolean detailsExperienceNotNull = false;
        boolean detailsLongDescriptionNotNull = false;

        // 0x5 catches either a new profile (0x1) or a full refresh (0x4). After invalidateAll the
        // mask is 0x4, so this block runs even when mDetails is null.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null profile every getter is skipped and each string stays null, which
                // later becomes empty text.
                if (details != null) {
                    // read details.description
                    detailsDescription = details.getDescription();
                    // read details.doctorsName
                    detailsDoctorsName = details.getDoctorsName();
                    // read details.doctorAddress
                    detailsDoctorAddress = details.getDoctorAddress();
                    // read details.education
                    detailsEducation = details.getEducation();
                    // read details.doctorsImage
                    detailsDoctorsImage = details.getDoctorsImage();
                    // read details.averageRating
                    detailsAverageRating = details.getAverageRating();
                    // read details.experience
                    detailsExperience = details.getExperience();
                    // read details.longDescription
                    detailsLongDescription = details.getLongDescription();
                }

                // Each null test is computed once and reused both for the branch bits below and
                // for choosing display values.
                detailsDescriptionNotNull = detailsDescription != null;
                detailsDoctorsNameNotNull = detailsDoctorsName != null;
                detailsDoctorAddressNotNull = detailsDoctorAddress != null;
                detailsEducationNotNull = detailsEducation != null;
                detailsDoctorsImageNotNull = detailsDoctorsImage != null;
                detailsAverageRatingNotNull = detailsAverageRating != null;
                detailsExperienceNotNull = detailsExperience != null;
                detailsLongDescriptionNotNull = detailsLongDescription != null;

            // Each check below ORs one of a pair of bits into the local mask, depending on whether
            // a field is present. Of these, 0x400000 (doctor name present) is the one tested
            // later, to gate building the appointment description.
            if((dirtyFlags & 0x5L) != 0) {
                if(detailsDescriptionNotNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                // A present name adds both 0x400000 and 0x1000000; an absent name adds 0x200000
                // and 0x800000.
                if(detailsDoctorsNameNotNull) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(detailsDoctorAddressNotNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(detailsEducationNotNull) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(detailsDoctorsImageNotNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                // The average rating feeds two views, the rating view and slot 13, so each branch
                // sets a pair of bits.
                if(detailsAverageRatingNotNull) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(detailsExperienceNotNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(detailsLongDescriptionNotNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }

        // The review statistics follow the same structure: 0x6 catches a new statistics object
        // (0x2) or a full refresh (0x4).
        String ratingDetailsTwoStarRating = null;
        String ratingDetailsFiveStarRating = null;
        String ratingDetailsOneStarRating = null;
        String ratingDetailsFourStarRating = null;
        String ratingDetailsThreeStarRating = null;
        boolean twoStarNotNull = false;
        boolean fiveStarNotNull = false;
        boolean oneStarNotNull = false;
        boolean fourStarNotNull = false;
        boolean threeStarNotNull = false;

        if ((dirtyFlags & 0x6L) != 0) {

                // Each star count is read as a String exactly as the model returns it; no number
                // formatting or parsing happens here.
                if (ratingDetails != null) {
                    // read ratingDetails.twoStarRating
                    ratingDetailsTwoStarRating = ratingDetails.getTwoStarRating();
                    // read ratingDetails.fiveStarRating
                    ratingDetailsFiveStarRating = ratingDetails.getFiveStarRating();
                    // read ratingDetails.oneStarRating
                    ratingDetailsOneStarRating = ratingDetails.getOneStarRating();
                    // read ratingDetails.fourStarRating
                    ratingDetailsFourStarRating = ratingDetails.getFourStarRating();
                    // read ratingDetails.threeStarRating
                    ratingDetailsThreeStarRating = ratingDetails.getThreeStarRating();
                }

                twoStarNotNull = ratingDetailsTwoStarRating != null;
                fiveStarNotNull = ratingDetailsFiveStarRating != null;
                oneStarNotNull = ratingDetailsOneStarRating != null;
                fourStarNotNull = ratingDetailsFourStarRating != null;
                threeStarNotNull = ratingDetailsThreeStarRating != null;

            // A pair of bits again records, on the local mask, whether each star count is present
            // or absent.
            if((dirtyFlags & 0x6L) != 0) {
                if(twoStarNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(fiveStarNotNull) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(oneStarNotNull) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(fourStarNotNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(threeStarNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // the appointment description is only built when details.doctorsName is set
        String appointmentDescription = null;
        // True only when this pass refreshed the profile and the name was non-null, since 0x400000
        // is set solely in that branch. The format resource receives the doctor name twice, as its
        // two arguments.
        if ((dirtyFlags & 0x400000L) != 0) {
                // The resources come from the description view, which is also where the formatted
                // text is shown.
                appointmentDescription = this.description.getResources().getString(R.string.appointment_description, detailsDoctorsName, detailsDoctorsName);
        }

        String oneStarText = null;
        String twoStarText = null;
        String threeStarText = null;
        String fourStarText = null;
        String fiveStarText = null;
        // A missing star count shows as empty text, not zero. For example, oneStarRating null and
        // fiveStarRating "12" yield "" and "12".
        if ((dirtyFlags & 0x6L) != 0) {
                oneStarText = oneStarNotNull ? ratingDetailsOneStarRating : "";
                twoStarText = twoStarNotNull ? ratingDetailsTwoStarRating : "";
                threeStarText = threeStarNotNull ? ratingDetailsThreeStarRating : "";
                fourStarText = fourStarNotNull ? ratingDetailsFourStarRating : "";
                fiveStarText = fiveStarNotNull ? ratingDetailsFiveStarRating : "";
        }

        String ratingText = null;
        String averageRatingText = null;
        String descriptionText = null;
        String longDescriptionText = null;
        String doctorsImageText = null;
        String experienceText = null;
        String doctorAddressText = null;
        String doctorsNameText = null;
        String educationText = null;
        String appointmentDescriptionText = null;
        // Fallbacks differ by view: the rating view falls back to "0.0", while every other profile
        // text, including the second average-rating view, falls back to "".
        if ((dirtyFlags & 0x5L) != 0) {
                // read details.averageRating == null ? "0.0" : details.averageRating
                ratingText = detailsAverageRatingNotNull ? detailsAverageRating : "0.0";
                descriptionText = detailsDescriptionNotNull ? detailsDescription : "";
                longDescriptionText = detailsLongDescriptionNotNull ? detailsLongDescription : "";
                doctorsImageText = detailsDoctorsImageNotNull ? detailsDoctorsImage : "";
                experienceText = detailsExperienceNotNull ? detailsExperience : "";
                doctorAddressText = detailsDoctorAddressNotNull ? detailsDoctorAddress : "";
                doctorsNameText = detailsDoctorsNameNotNull ? detailsDoctorsName : "";
                educationText = detailsEducationNotNull ? detailsEducation : "";
                averageRatingText = detailsAverageRatingNotNull ? detailsAverageRating : "";
                // With the name absent this is "", and the still-null appointmentDescription is
                // never used; with it present, this is the string formatted above.
                appointmentDescriptionText = detailsDoctorsNameNotNull ? appointmentDescription : "";
        }

        if ((dirtyFlags & 0x5L) != 0) {
                // The image URL, or "" when absent, goes through the app's own imageUrl adapter,
                // which decides how an empty URL is rendered.
                BindingAdapter.imageUrl(this.circleImageView3, doctorsImageText);
                // The view-to-field pairings follow the values passed, not the view names. The
                // description view gets the appointment text, fee gets education, speciality gets
                // description and textView71 gets the address.
                TextViewBindingAdapter.setText(this.description, appointmentDescriptionText);
                TextViewBindingAdapter.setText(this.experiencePlace, experienceText);
                TextViewBindingAdapter.setText(this.fee, educationText);
                TextViewBindingAdapter.setText(this.longDescription, longDescriptionText);
                TextViewBindingAdapter.setText(this.mboundView13, averageRatingText);
                TextViewBindingAdapter.setText(this.name, doctorsNameText);
                // rating gets the average with a "0.0" fallback, while slot 13 above gets the same
                // value with a "" fallback, so the two views differ when the average is null.
                TextViewBindingAdapter.setText(this.rating, ratingText);
                TextViewBindingAdapter.setText(this.speciality, descriptionText);
                TextViewBindingAdapter.setText(this.textView71, doctorAddressText);
        }
        // Gated by its own mask, so a new statistics object rewrites only rating1 to rating5; each
        // ratingN receives the N-star count.
        if ((dirtyFlags & 0x6L) != 0) {
                TextViewBindingAdapter.setText(this.rating1, oneStarText);
                TextViewBindingAdapter.setText(this.rating2, twoStarText);
                TextViewBindingAdapter.setText(this.rating3, threeStarText);
                TextViewBindingAdapter.setText(this.rating4, fourStarText);
                TextViewBindingAdapter.setText(this.rating5, fiveStarText);
        }
    }

    /**
     * Always returns false, so a field change notification never marks this binding dirty;
     * refreshes come only from the setters and from invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

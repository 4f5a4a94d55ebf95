/*
 * Keeps the seven EditTexts of the insurance-details form in two-way sync with seven String
 * LiveData values on AddInsuranceDetailsVM. Setting the view model, a change in any of those
 * LiveData values, or invalidateAll sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears the flags, re-reads only the LiveData whose masks match,
 * re-registers each as an observed local field, and writes the values into the matching EditTexts.
 * In the other direction, text watchers installed on a full bind call the seven inverse listeners,
 * which copy edited text back into the LiveData.
 */
package com.app.docnow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentInsuranceDetailsBindingImpl extends FragmentInsuranceDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 8 to 28 are views found by id; slots 0 to 7 (the root and the seven EditTexts) are not
     * listed here, and every cast in the private constructor depends on this numbering.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.docnow.android.R.id.back, 8);
        sViewsWithIds.put(com.app.docnow.R.id.guideline22, 9);
        sViewsWithIds.put(com.app.docnow.R.id.textView31, 10);
        sViewsWithIds.put(com.app.docnow.R.id.textView32, 11);
        sViewsWithIds.put(com.app.docnow.R.id.firstNameCard, 12);
        sViewsWithIds.put(com.app.docnow.R.id.textView34, 13);
        sViewsWithIds.put(com.docnow.android.R.id.stateCard, 14);
        sViewsWithIds.put(com.app.docnow.R.id.textView35, 15);
        sViewsWithIds.put(com.app.docnow.R.id.zipcodeCard, 16);
        sViewsWithIds.put(com.docnow.android.R.id.insuranceType, 17);
        sViewsWithIds.put(com.app.docnow.R.id.textView9, 18);
        sViewsWithIds.put(com.app.docnow.R.id.textView44, 19);
        sViewsWithIds.put(com.docnow.android.R.id.firstName, 20);
        sViewsWithIds.put(com.app.docnow.R.id.textView45, 21);
        sViewsWithIds.put(com.docnow.android.R.id.lastName, 22);
        sViewsWithIds.put(com.app.docnow.R.id.textView54, 23);
        sViewsWithIds.put(com.docnow.android.R.id.month, 24);
        sViewsWithIds.put(com.docnow.android.R.id.day, 25);
        sViewsWithIds.put(com.docnow.android.R.id.year, 26);
        sViewsWithIds.put(com.docnow.android.R.id.skipstep, 27);
        sViewsWithIds.put(com.docnow.android.R.id.done, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Tied to viewModel.insuranceCarier in both directions; likewise mboundView2 to memberId, 3 to
     * firstName, 4 to lastName, 5 to month, 6 to day and 7 to year, as executeBindings and the
     * inverse listeners show.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final android.widget.EditText mboundView7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener boundView1TextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.insuranceCarier.get()
            //         is viewModel.insuranceCarier.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.app.docnow.viewmodel.AddInsuranceDetailsVM viewModel = mViewModel;
            // viewModel.insuranceCarier.set((java.lang.String) callbackArg_0)
            boolean viewModelInsuranceCarierJavaLangObjectNull = false;
            // viewModel.insuranceCarier
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInsuranceCarier = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInsuranceCarier = viewModel.getInsuranceCarier();

                viewModelInsuranceCarierJavaLangObjectNull = (viewModelInsuranceCarier) != (null);
                if (viewModelInsuranceCarierJavaLangObjectNull) {




                    // This setValue reaches the observer on local slot 5, which sets flag 0x20 and
                    // schedules a rebind that writes the text back into mboundView1.
                    viewModelInsuranceCarier.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same steps as the listener above, for mboundView2 and memberId; the stored value comes back
     * through slot 6 as flag 0x40.
     */
    private androidx.databinding.InverseBindingListener boundView2TextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.memberId.get()
            //         is viewModel.memberId.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.app.docnow.viewmodel.AddInsuranceDetailsVM viewModel = mViewModel;
            // viewModel.memberId.set((java.lang.String) callbackArg_0)
            boolean viewModelMemberIdJavaLangObjectNull = false;
            // viewModel.memberId
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMemberId = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMemberId = viewModel.getMemberId();

                viewModelMemberIdJavaLangObjectNull = (viewModelMemberId) != (null);
                if (viewModelMemberIdJavaLangObjectNull) {




                    viewModelMemberId.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same steps for mboundView3 and firstName; the stored value comes back through slot 4 as flag
     * 0x10.
     */
    private androidx.databinding.InverseBindingListener boundView3TextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName.get()
            //         is viewModel.firstName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.app.docnow.viewmodel.AddInsuranceDetailsVM viewModel = mViewModel;
            // viewModel.firstName.set((java.lang.String) callbackArg_0)
            boolean viewModelFirstNameJavaLangObjectNull = false;
            // viewModel.firstName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFirstName = viewModel.getFirstName();

                viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
                if (viewModelFirstNameJavaLangObjectNull) {




                    viewModelFirstName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same steps for mboundView4 and lastName; the stored value comes back through slot 3 as flag
     * 0x8.
     */
    private androidx.databinding.InverseBindingListener boundView4TextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName.get()
            //         is viewModel.lastName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.app.docnow.viewmodel.AddInsuranceDetailsVM viewModel = mViewModel;
            // viewModel.lastName.set((java.lang.String) callbackArg_0)
            boolean viewModelLastNameJavaLangObjectNull = false;
            // viewModel.lastName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLastName = viewModel.getLastName();

                viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                if (viewModelLastNameJavaLangObjectNull) {




                    viewModelLastName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same steps for mboundView5 and month; the stored value comes back through slot 0 as flag
     * 0x1.
     */
    private androidx.databinding.InverseBindingListener boundView5TextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.month.get()
            //         is viewModel.month.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.app.docnow.viewmodel.AddInsuranceDetailsVM viewModel = mViewModel;
            // viewModel.month.set((java.lang.String) callbackArg_0)
            boolean viewModelMonthJavaLangObjectNull = false;
            // viewModel.month
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMonth = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMonth = viewModel.getMonth();

                viewModelMonthJavaLangObjectNull = (viewModelMonth) != (null);
                if (viewModelMonthJavaLangObjectNull) {




                    viewModelMonth.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same steps for mboundView6 and day; the stored value comes back through slot 2 as flag 0x4.
     */
    private androidx.databinding.InverseBindingListener boundView6TextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.day.get()
            //         is viewModel.day.set((java.lang.String) androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.app.docnow.viewmodel.AddInsuranceDetailsVM viewModel = mViewModel;
            // viewModel.day.set((java.lang.String) callbackArg_0)
            boolean viewModelDayJavaLangObjectNull = false;
            // viewModel.day
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDay = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDay = viewModel.getDay();

                viewModelDayJavaLangObjectNull = (viewModelDay) != (null);
                if (viewModelDayJavaLangObjectNull) {




                    viewModelDay.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same steps for mboundView7 and year, with locals declared in another order; the stored value
     * comes back through slot 1 as flag 0x2.
     */
    private androidx.databinding.InverseBindingListener boundView7TextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.year.get()
            //         is viewModel.year.set((java.lang.String) androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.year
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelYear = null;
            // viewModel.year.set((java.lang.String) callbackArg_0)
            boolean viewModelYearJavaLangObjectNull = false;
            // viewModel
            com.app.docnow.viewmodel.AddInsuranceDetailsVM viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelYear = viewModel.getYear();

                viewModelYearJavaLangObjectNull = (viewModelYear) != (null);
                if (viewModelYearJavaLangObjectNull) {




                    viewModelYear.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentInsuranceDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots: the root at 0, the seven EditTexts at 1 to 7, and the 21 id-mapped views at 8
        // to 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentInsuranceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of observable local fields, one per LiveData slot 0 to 6 used by
        // onFieldChange and executeBindings; the views after it are passed in the order the base
        // constructor declares its parameters.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.Spinner) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that placed this view in the slot array; the same is done for each
        // EditText below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Sets 0x100, so the first executeBindings reads all seven LiveData values and installs
        // the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask in executeBindings and is the only bit that installs
                // the text watchers, so overwriting the other bits loses nothing: every field is
                // re-read anyway.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true between any flag being set and the next executeBindings, which zeroes the
        // flags.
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
        // 5 is the binding id of viewModel
        if (5 == variableId) {
            // Any other id returns false without touching state; a value of the wrong type for id
            // 5 fails at this cast with a ClassCastException.
            setViewModel((com.app.docnow.viewmodel.AddInsuranceDetailsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null; on the next rebind every LiveData read then yields null and all seven
     * EditTexts are cleared.
     */
    public void setViewModel(@Nullable com.app.docnow.viewmodel.AddInsuranceDetailsVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every per-field mask (0x181 through 0x1c0), so all seven LiveData are
            // read again from the new model and re-registered, but the 0x100 block that installs
            // text watchers does not run.
            mDirtyFlags |= 0x80L;
        }
        // Tells listeners on this binding that property 5, the view model, changed, before the
        // rebind is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
        // so these cases must match that numbering: 0 month, 1 year, 2 day, 3 lastName, 4
        // firstName, 5 insuranceCarier, 6 memberId. A true result makes the base class request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMonth((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelYear((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDay((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelInsuranceCarier((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelMemberId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }
    // fieldId 0 means the whole object changed
    private boolean onChangeViewModelMonth(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMonth, int fieldId) {
        // Example: a new month value sets only 0x1; in executeBindings only mask 0x181 matches it,
        // so only mboundView5 is read and written.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is matched only by mask 0x182, so only mboundView7 is refreshed.
     */
    private boolean onChangeViewModelYear(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelYear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is matched only by mask 0x184, so only mboundView6 is refreshed.
     */
    private boolean onChangeViewModelDay(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is matched only by mask 0x188, so only mboundView4 is refreshed.
     */
    private boolean onChangeViewModelLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is matched only by mask 0x190, so only mboundView3 is refreshed.
     */
    private boolean onChangeViewModelFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is matched only by mask 0x1a0, so only mboundView1 is refreshed.
     */
    private boolean onChangeViewModelInsuranceCarier(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInsuranceCarier, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is matched only by mask 0x1c0, so only mboundView2 is refreshed.
     */
    private boolean onChangeViewModelMemberId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMemberId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving during the rest of this
        // method sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMonthGet = null;
        // mViewModel is read once, and every read below uses this local.
        com.app.docnow.viewmodel.AddInsuranceDetailsVM viewModel = mViewModel;
        java.lang.String viewModelYearGet = null;
        java.lang.String viewModelDayGet = null;
        java.lang.String viewModelLastNameGet = null;
        java.lang.String viewModelFirstNameGet = null;
        java.lang.String viewModelInsuranceCarierGet = null;
        java.lang.String viewModelMemberIdGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMonth = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelYear = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDay = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInsuranceCarier = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMemberId = null;

        // 0x1ff covers all nine flag bits; each inner mask is 0x180 (view model and full
        // invalidate) plus one LiveData bit.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // With dirtyFlags 0x1, 0x1 & 0x181 is 0x1 and this block runs, while 0x1 & 0x182 and
            // the other masks give 0 and those blocks are skipped.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.month
                        viewModelMonth = viewModel.getMonth();
                    }
                    // Ties slot 0 to the month LiveData just read, or to null when there is no
                    // view model, so that later changes to it arrive through onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelMonth);


                    // A null view model or null LiveData leaves viewModelMonthGet null, and the
                    // setText below shows that as empty text.
                    if (viewModelMonth != null) {
                        // read viewModel.month.get()
                        viewModelMonthGet = viewModelMonth.getValue();
                    }
            }
            // Each remaining block follows the same order: read the LiveData, register it under
            // its slot, then read its value; the slot numbers must stay aligned with
            // onFieldChange.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.year
                        viewModelYear = viewModel.getYear();
                    }
                    updateLiveDataRegistration(1, viewModelYear);


                    if (viewModelYear != null) {
                        // read viewModel.year.get()
                        viewModelYearGet = viewModelYear.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.day
                        viewModelDay = viewModel.getDay();
                    }
                    updateLiveDataRegistration(2, viewModelDay);


                    if (viewModelDay != null) {
                        // read viewModel.day.get()
                        viewModelDayGet = viewModelDay.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastName
                        viewModelLastName = viewModel.getLastName();
                    }
                    updateLiveDataRegistration(3, viewModelLastName);


                    if (viewModelLastName != null) {
                        // read viewModel.lastName.get()
                        viewModelLastNameGet = viewModelLastName.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstName
                        viewModelFirstName = viewModel.getFirstName();
                    }
                    updateLiveDataRegistration(4, viewModelFirstName);


                    if (viewModelFirstName != null) {
                        // read viewModel.firstName.get()
                        viewModelFirstNameGet = viewModelFirstName.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.insuranceCarier
                        viewModelInsuranceCarier = viewModel.getInsuranceCarier();
                    }
                    updateLiveDataRegistration(5, viewModelInsuranceCarier);


                    if (viewModelInsuranceCarier != null) {
                        // read viewModel.insuranceCarier.get()
                        viewModelInsuranceCarierGet = viewModelInsuranceCarier.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.memberId
                        viewModelMemberId = viewModel.getMemberId();
                    }
                    // memberId uses slot 6 and bit 0x40, the last LiveData slot of the seven
                    // counted in the constructor.
                    updateLiveDataRegistration(6, viewModelMemberId);


                    if (viewModelMemberId != null) {
                        // read viewModel.memberId.get()
                        viewModelMemberIdGet = viewModelMemberId.getValue();
                    }
            }
        }
        // All writes come after all reads, and each view uses the same mask that guarded its read,
        // so a view is written only with a value read in this pass.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelInsuranceCarierGet);
        }
        // Runs only after invalidateAll, not after setViewModel alone. Each watcher carries one
        // inverse listener and passes no before, on or after callbacks.
        if ((dirtyFlags & 0x100L) != 0) {

            // Once installed, typing in mboundView1 runs boundView1TextAttrChanged, which is how
            // edits reach the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, boundView1TextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, boundView2TextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, boundView3TextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, boundView4TextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, boundView5TextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, boundView6TextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, boundView7TextAttrChanged);
        }
        // mboundView2 is written when memberId (0x40), the view model (0x80) or a full invalidate
        // (0x100) is dirty.
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMemberIdGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelFirstNameGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelLastNameGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelMonthGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelDayGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Last write: mboundView7 shows year, matched by mask 0x182 like the read above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelYearGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.month
        flag 1 (0x2L): viewModel.year
        flag 2 (0x4L): viewModel.day
        flag 3 (0x8L): viewModel.lastName
        flag 4 (0x10L): viewModel.firstName
        flag 5 (0x20L): viewModel.insuranceCarier
        flag 6 (0x40L): viewModel.memberId
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}

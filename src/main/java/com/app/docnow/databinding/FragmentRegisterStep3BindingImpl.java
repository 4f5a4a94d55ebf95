/*
 * Binds four name text views of the third registration step two ways to MutableLiveData values on
 * the profile view model. From model to view, each LiveData is registered as a local field; a
 * change sets its dirty bit through onFieldChange, and executeBindings re-reads only the flagged
 * values and writes them into their views. From view to model, one InverseBindingListener per
 * view, installed as a text watcher on the first pass, reads the typed text and pushes it into the
 * matching LiveData. A single dirty-flag long guarded by synchronized(this) links the two
 * directions: setViewModel, invalidateAll and the observers set bits, and executeBindings consumes
 * them.
 */
package com.app.docnow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.docnow.android.R;

public class FragmentRegisterStep3BindingImpl extends FragmentRegisterStep3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 4 are not listed here: mapBindings fills them from tags on the root and the
        // four bound text views, so the id-mapped views start at 5 and the array needs 27 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.mobileNumber, 6);
        sViewsWithIds.put(com.app.docnow.R.id.textView31, 7);
        sViewsWithIds.put(com.app.docnow.R.id.textView32, 8);
        sViewsWithIds.put(com.app.docnow.R.id.firstNameCard, 9);
        sViewsWithIds.put(com.app.docnow.R.id.textView53, 10);
        sViewsWithIds.put(com.app.docnow.R.id.imageView29, 11);
        sViewsWithIds.put(com.app.docnow.R.id.addSelf, 12);
        sViewsWithIds.put(com.app.docnow.R.id.view1, 13);
        sViewsWithIds.put(com.app.docnow.R.id.textView54, 14);
        sViewsWithIds.put(com.app.docnow.R.id.imageView67, 15);
        sViewsWithIds.put(com.app.docnow.R.id.view12, 16);
        sViewsWithIds.put(com.app.docnow.R.id.textView55, 17);
        sViewsWithIds.put(com.app.docnow.R.id.imageView68, 18);
        sViewsWithIds.put(com.app.docnow.R.id.view3, 19);
        sViewsWithIds.put(com.app.docnow.R.id.textView56, 20);
        sViewsWithIds.put(com.app.docnow.R.id.imageView69, 21);
        sViewsWithIds.put(com.app.docnow.R.id.view4, 22);
        sViewsWithIds.put(com.app.docnow.R.id.textView57, 23);
        sViewsWithIds.put(com.app.docnow.R.id.imageView70, 24);
        sViewsWithIds.put(R.id.skipstep, 25);
        sViewsWithIds.put(R.id.next, 26);
    }
    /**
     * The root layout is kept only so its mapping tag can be cleared; the parent has no field for
     * it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Runs on each text change in addChild. It reads the view's current text and writes it into
     * viewModel.childName.
     */
    private androidx.databinding.InverseBindingListener addChildandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.childName.value
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addChild);
            // localize variables for thread safety
            // viewModel.childName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelChildName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.app.docnow.viewmodel.ProfileViewModel viewModel = mViewModel;



            // Both checks are needed: the model may not be set yet, and its getter may return
            // null. In either case the typed text is dropped and only the view keeps it.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelChildName = viewModel.getChildName();

                boolean viewModelChildNameJavaLangObjectNull = false;
                viewModelChildNameJavaLangObjectNull = (viewModelChildName) != (null);
                if (viewModelChildNameJavaLangObjectNull) {




                    // setValue notifies the observer registered in executeBindings, which sets bit
                    // 0x2 and schedules setText back on this view. The adapter's setText leaves a
                    // view alone when its text already matches, so the round trip stops there.
                    // setValue needs the main thread, which text-watcher callbacks run on.
                    viewModelChildName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as the child listener, carrying addFather's text into viewModel.fatherName.
     */
    private androidx.databinding.InverseBindingListener addFatherandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.fatherName.value
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addFather);
            // localize variables for thread safety
            // viewModel.fatherName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFatherName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.app.docnow.viewmodel.ProfileViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelFatherName = viewModel.getFatherName();

                boolean viewModelFatherNameJavaLangObjectNull = false;
                viewModelFatherNameJavaLangObjectNull = (viewModelFatherName) != (null);
                if (viewModelFatherNameJavaLangObjectNull) {




                    viewModelFatherName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mother counterpart: carries addMother's text into viewModel.motherName under the same two
     * null checks.
     */
    private androidx.databinding.InverseBindingListener addMotherandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.motherName.value
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addMother);
            // localize variables for thread safety
            // viewModel.motherName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMotherName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.app.docnow.viewmodel.ProfileViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelMotherName = viewModel.getMotherName();

                boolean viewModelMotherNameJavaLangObjectNull = false;
                viewModelMotherNameJavaLangObjectNull = (viewModelMotherName) != (null);
                if (viewModelMotherNameJavaLangObjectNull) {




                    viewModelMotherName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Spouse counterpart: writes addSpouse's text into the spouceName LiveData, dropping it when
     * the model or the LiveData is null.
     */
    private androidx.databinding.InverseBindingListener addSpouseandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.spouceName.value
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addSpouse);
            // localize variables for thread safety
            // viewModel.spouceName!= null
            boolean viewModelSpouceNameJavaLangObjectNull = false;
            // viewModel
            com.app.docnow.viewmodel.ProfileViewModel viewModel = mViewModel;
            // viewModel.spouceName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSpouceName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSpouceName = viewModel.getSpouceName();

                viewModelSpouceNameJavaLangObjectNull = (viewModelSpouceName) != (null);
                if (viewModelSpouceNameJavaLangObjectNull) {




                    viewModelSpouceName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentRegisterStep3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots in all: the root at 0, the four tagged text views at 1 to 4, and the ids 5
        // through 26 from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterStep3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 4 reserves registration slots 0 to 3 for spouceName, childName, fatherName
        // and motherName, the same slot numbers used by updateLiveDataRegistration and
        // onFieldChange. addSelf comes from id slot 12, while the four bound views come from
        // tagged slots 1 to 4.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[22]
            );
        // The mapping tags on the four bound views and the root are cleared once the views are
        // held in fields; setRootTag then links the root view to this binding.
        this.addChild.setTag(null);
        this.addFather.setTag(null);
        this.addMother.setTag(null);
        this.addSpouse.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass. With no model set yet, that pass writes null text and installs
        // the four watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is set only here and is the only bit that installs the text watchers.
                // Because 0x20 lies inside every per-field mask (0x31, 0x32, 0x34, 0x38), it also
                // refreshes all four texts. It replaces the all-ones field initializer before the
                // first pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone 0x10 left by setViewModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the same id setViewModel passes to notifyPropertyChanged; any other id is
        // rejected with false.
        if (5 == variableId) {
            setViewModel((com.app.docnow.viewmodel.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.app.docnow.viewmodel.ProfileViewModel ViewModel) {
        // Bit 0x10 sits inside all four field masks, so the next pass re-reads every LiveData and
        // moves each observer registration onto the new model's values. The watchers are not
        // reinstalled because 0x20 stays clear. Example: dirty 0x10 gives 0x10 & 0x31 = 0x10, so
        // spouceName is refreshed, and likewise for the other three.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners on this binding that property 5 changed, then schedules the pass through
        // the parent's requestRebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot from updateLiveDataRegistration: 0 spouceName, 1
        // childName, 2 fatherName, 3 motherName. Returning true tells the parent that a rebind is
        // needed; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSpouceName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelChildName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFatherName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMotherName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSpouceName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSpouceName, int fieldId) {
        // Only fieldId 0, which marks the value itself as changed, dirties the binding; any other
        // id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 selects just the spouse text on the next pass, so the other three
                    // views are not rewritten.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChildName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelChildName, int fieldId) {
        // Same rule as the spouse handler, setting bit 0x2 so only the child text is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFatherName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFatherName, int fieldId) {
        // Same rule again, setting bit 0x4 for the father text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMotherName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMotherName, int fieldId) {
        // Same rule, setting bit 0x8 for the mother text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSpouceNameGetValue = null;
        java.lang.String viewModelChildNameGetValue = null;
        java.lang.String viewModelFatherNameGetValue = null;
        java.lang.String viewModelMotherNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelChildName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFatherName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMotherName = null;
        // Read once into a local, so every branch below sees the same model even if setViewModel
        // runs in the meantime.
        com.app.docnow.viewmodel.ProfileViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSpouceName = null;

        // 0x3f is the union of all six bits; if none is set, nothing is read, registered or
        // written.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 combines the spouse bit 0x1, the model bit 0x10 and the invalidate bit
            // 0x20. A change to childName alone (0x2) skips this block.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.spouceName
                        viewModelSpouceName = viewModel.getSpouceName();
                    }
                    // Called even with null, so slot 0 drops any observer left on an earlier
                    // model's LiveData and watches the current one, or none.
                    updateLiveDataRegistration(0, viewModelSpouceName);


                    // With no model or no LiveData the value stays null, and null is what gets
                    // written to the view below.
                    if (viewModelSpouceName != null) {
                        // read viewModel.spouceName.value
                        viewModelSpouceNameGetValue = viewModelSpouceName.getValue();
                    }
            }
            // 0x32 combines the child bit 0x2 with the model and invalidate bits; registration
            // slot 1 follows the same null handling as the spouse block.
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.childName
                        viewModelChildName = viewModel.getChildName();
                    }
                    updateLiveDataRegistration(1, viewModelChildName);


                    if (viewModelChildName != null) {
                        // read viewModel.childName.value
                        viewModelChildNameGetValue = viewModelChildName.getValue();
                    }
            }
            // 0x34 adds the father bit 0x4 to the model and invalidate bits, and uses registration
            // slot 2.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.fatherName
                        viewModelFatherName = viewModel.getFatherName();
                    }
                    updateLiveDataRegistration(2, viewModelFatherName);


                    if (viewModelFatherName != null) {
                        // read viewModel.fatherName.value
                        viewModelFatherNameGetValue = viewModelFatherName.getValue();
                    }
            }
            // 0x38 adds the mother bit 0x8 to the model and invalidate bits, and uses registration
            // slot 3.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.motherName
                        viewModelMotherName = viewModel.getMotherName();
                    }
                    updateLiveDataRegistration(3, viewModelMotherName);


                    if (viewModelMotherName != null) {
                        // read viewModel.motherName.value
                        viewModelMotherNameGetValue = viewModelMotherName.getValue();
                    }
            }
        }
        // Each write uses the same mask as its read, so a view is set only from a value re-read in
        // this pass. Example: dirty 0x2 reaches this write and none of the other three.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addChild, viewModelChildNameGetValue);
        }
        // Reached only after invalidateAll. Installs the four inverse listeners as text watchers
        // with no before, on or after callbacks, so edits in those views flow back to the model.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addChild, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addChildandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addFather, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addFatherandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addMother, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addMotherandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addSpouse, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addSpouseandroidTextAttrChanged);
        }
        // Father text, written when bit 0x4, 0x10 or 0x20 is set.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addFather, viewModelFatherNameGetValue);
        }
        // Mother text, written when bit 0x8, 0x10 or 0x20 is set.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addMother, viewModelMotherNameGetValue);
        }
        // Example: after onChangeViewModelSpouceName the flags are 0x1, so only this write runs,
        // and 0x1 & 0x31 = 0x1.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addSpouse, viewModelSpouceNameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.spouceName
        flag 1 (0x2L): viewModel.childName
        flag 2 (0x4L): viewModel.fatherName
        flag 3 (0x8L): viewModel.motherName
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}

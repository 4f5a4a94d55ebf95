/*
 * Keeps the two insurance card images in step with the view model through a set of dirty bits.
 * Setting the view model, or a change in either observed LiveData, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock and
 * re-reads only the values whose bits are set. It then re-registers the LiveData observers and
 * passes each image address to BindingAdapter.imageUrlWithoutPlaceHolder. invalidateAll sets a bit
 * that rebinds both images, and the constructor uses it for the first pass.
 */
package com.app.docnow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.docnow.R;

public class ActivityAddInsuranceBindingImpl extends ActivityAddInsuranceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is a slot in the array that mapBindings fills. The views with ids go in slots
        // 3 to 18. Slots 1 and 2 have no entry here, so the two images there are found by their
        // binding tags.
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.skipstep, 4);
        sViewsWithIds.put(R.id.textView31, 5);
        sViewsWithIds.put(R.id.textView32, 6);
        sViewsWithIds.put(R.id.frontCard, 7);
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.textView3, 9);
        sViewsWithIds.put(R.id.textView4, 10);
        sViewsWithIds.put(R.id.snapIt, 11);
        sViewsWithIds.put(R.id.backcard, 12);
        sViewsWithIds.put(R.id.view2, 13);
        sViewsWithIds.put(R.id.textView7, 14);
        sViewsWithIds.put(R.id.textView8, 15);
        sViewsWithIds.put(R.id.snapItBack, 16);
        sViewsWithIds.put(R.id.done, 17);
        sViewsWithIds.put(R.id.insuranceContainer, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityAddInsuranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: the root in slot 0 plus slots 1 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityAddInsuranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[13]
            );
        // The tags were only needed so mapBindings could find these views, so they are cleared
        // once the views are found.
        this.imageBack.setTag(null);
        this.imageFront.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs. 0x8 forces every expression to be evaluated again, so
                // any earlier bits add nothing.
                mDirtyFlags = 0x8L;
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
        // 5 is the id that setViewModel also passes to notifyPropertyChanged. Any other id is
        // ignored and reported as not set.
        if (5 == variableId) {
            setViewModel((com.app.docnow.viewmodel.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.app.docnow.viewmodel.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside both masks, 0xd and 0xe, so a new view model rebinds both the
            // front and the back image.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is frontImage and 1 is backImage, matching the indexes given to
                // updateLiveDataRegistration in executeBindings.
                return onChangeViewModelFrontImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBackImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFrontImage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFrontImage, int fieldId) {
        // Only fieldId 0 marks the image dirty; any other id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackImage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBackImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives while views are being
            // bound sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFrontImage = null;
        java.lang.String viewModelFrontImageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBackImage = null;
        java.lang.String viewModelBackImageGetValue = null;
        com.app.docnow.viewmodel.ProfileViewModel viewModel = mViewModel;

        // Mask 0xd covers frontImage (0x1), viewModel (0x4) and invalidateAll (0x8). A change to
        // backImage alone (0x2) gives 0x2 & 0xd == 0, so the front image is left as it is.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.frontImage
                    viewModelFrontImage = viewModel.getFrontImage();
                }
                // Registered again on each pass, so the observer follows whichever LiveData the
                // current view model holds, or null when there is no view model.
                updateLiveDataRegistration(0, viewModelFrontImage);


                if (viewModelFrontImage != null) {
                    // read viewModel.frontImage.getValue()
                    viewModelFrontImageGetValue = viewModelFrontImage.getValue();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if((viewModelFrontImageGetValue) != (null)) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read viewModel.frontImage.getValue() != null ? viewModel.frontImage.getValue() : ""
                viewModelFrontImageGetValue = ((viewModelFrontImageGetValue) != (null)) ? (viewModelFrontImageGetValue) : ("");
        }
        // Mask 0xe covers backImage (0x2), viewModel (0x4) and invalidateAll (0x8), mirroring the
        // front-image branch.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.backImage
                    viewModelBackImage = viewModel.getBackImage();
                }
                updateLiveDataRegistration(1, viewModelBackImage);


                if (viewModelBackImage != null) {
                    // read viewModel.backImage.getValue()
                    viewModelBackImageGetValue = viewModelBackImage.getValue();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if((viewModelBackImageGetValue) != (null)) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read viewModel.backImage.getValue() != null ? viewModel.backImage.getValue() : ""
                viewModelBackImageGetValue = ((viewModelBackImageGetValue) != (null)) ? (viewModelBackImageGetValue) : ("");
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            com.app.docnow.view.BindingAdapter.imageUrlWithoutPlaceHolder(this.imageFront, viewModelFrontImageGetValue);
        }
        // A missing view model, LiveData or value reaches the adapter as the empty string, not as
        // null.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            com.app.docnow.view.BindingAdapter.imageUrlWithoutPlaceHolder(this.imageBack, viewModelBackImageGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.frontImage
        flag 1 (0x2L): viewModel.backImage
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.frontImage.getValue() == null
        flag 5 (0x20L): viewModel.frontImage.getValue() != null
        flag 6 (0x40L): viewModel.backImage.getValue() == null
        flag 7 (0x80L): viewModel.backImage.getValue() != null
    flag mapping end*/
    //end
}

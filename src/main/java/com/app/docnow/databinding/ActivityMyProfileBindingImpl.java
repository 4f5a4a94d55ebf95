/*
 * Binds the profile screen's views to a ProfileViewModel in both directions. Values in the model's
 * LiveData fields are pushed into text fields, into three image views and into the backgrounds of
 * three layouts, and text typed into the EditTexts is written back into the same LiveData. The
 * constructor sorts the inflated view tree into a 110-slot array, keeps the views it binds and
 * then marks everything dirty. LiveData changes, setViewModel and invalidateAll each set bits in
 * the shared mDirtyFlags word under the object's lock. executeBindings later takes and clears that
 * word and refreshes only the views whose bits were set. The inverse text listeners are attached
 * only on passes that carry invalidateAll's bit, and they feed typed text back to the model, which
 * then comes round to executeBindings again.
 */
package com.app.docnow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.app.docnow.R;

/**
 * Fills in the view fields and mViewModel that ActivityMyProfileBinding declares, and holds the
 * dirty-bit logic linking them. Fields such as addChild, firstName and imageFront are used here
 * without being declared here, so they live in the superclass and get their values through its
 * constructor call.
 */
public class ActivityMyProfileBindingImpl extends ActivityMyProfileBinding {

    /**
     * Stays null because no included layouts are handed to mapBindings, so every view is reached
     * through this layout's own tree.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource IDs of views that are only looked up by id to their slots in the bindings
     * array. They use slots 27 to 109, above the 27 slots, 0 to 26, that hold the root and the
     * views carrying bound values.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each put keys a view's resource ID to a fixed array slot. The constructor reads those
        // slots by number and casts them, so a slot here must match both the cast and the argument
        // position used there. Changing one side alone hands the wrong view to the superclass or
        // fails the cast.
        sViewsWithIds = new SparseIntArray();
        // Slots 27 and 28 are the two guidelines, and the constructor casts both to Guideline, as
        // it does slot 52 further down.
        sViewsWithIds.put(com.app.docnow.R.id.startGuideline, 27);
        sViewsWithIds.put(com.app.docnow.R.id.endGuideline, 28);
        sViewsWithIds.put(com.app.docnow.R.id.imageView6, 29);
        sViewsWithIds.put(com.app.docnow.R.id.cardView18, 30);
        sViewsWithIds.put(com.app.docnow.R.id.imageView66, 31);
        sViewsWithIds.put(com.app.docnow.R.id.textView32, 32);
        sViewsWithIds.put(com.app.docnow.R.id.firstNameCard, 33);
        sViewsWithIds.put(com.app.docnow.R.id.textView33, 34);
        sViewsWithIds.put(com.app.docnow.R.id.lastNameCard, 35);
        sViewsWithIds.put(com.app.docnow.R.id.textView40, 36);
        sViewsWithIds.put(com.docnow.android.R.id.bloodGroupCard, 37);
        sViewsWithIds.put(com.docnow.android.R.id.textView81, 38);
        sViewsWithIds.put(com.app.docnow.R.id.emailCard, 39);
        sViewsWithIds.put(com.app.docnow.R.id.textView82, 40);
        sViewsWithIds.put(com.docnow.android.R.id.dobCard, 41);
        sViewsWithIds.put(com.app.docnow.R.id.textView34, 42);
        sViewsWithIds.put(com.docnow.android.R.id.view8, 43);
        sViewsWithIds.put(com.app.docnow.R.id.imageView3, 44);
        sViewsWithIds.put(com.app.docnow.R.id.textView35, 45);
        sViewsWithIds.put(com.docnow.android.R.id.others, 46);
        sViewsWithIds.put(com.app.docnow.R.id.imageView5, 47);
        sViewsWithIds.put(com.app.docnow.R.id.textView38, 48);
        sViewsWithIds.put(com.docnow.android.R.id.view9, 49);
        sViewsWithIds.put(com.app.docnow.R.id.imageView4, 50);
        sViewsWithIds.put(com.app.docnow.R.id.textView36, 51);
        sViewsWithIds.put(com.app.docnow.R.id.guideline22, 52);
        sViewsWithIds.put(com.app.docnow.R.id.textView41, 53);
        sViewsWithIds.put(com.app.docnow.R.id.addresscard, 54);
        sViewsWithIds.put(com.app.docnow.R.id.textView42, 55);
        sViewsWithIds.put(com.app.docnow.R.id.cityCard, 56);
        sViewsWithIds.put(com.app.docnow.R.id.textView43, 57);
        sViewsWithIds.put(com.docnow.android.R.id.stateCard, 58);
        sViewsWithIds.put(com.app.docnow.R.id.textView44, 59);
        sViewsWithIds.put(com.app.docnow.R.id.zipcodeCard, 60);
        sViewsWithIds.put(com.app.docnow.R.id.textView52, 61);
        sViewsWithIds.put(com.app.docnow.R.id.sampleCard, 62);
        sViewsWithIds.put(com.app.docnow.R.id.textView53, 63);
        sViewsWithIds.put(com.app.docnow.R.id.imageView29, 64);
        sViewsWithIds.put(com.app.docnow.R.id.addSelf, 65);
        sViewsWithIds.put(com.app.docnow.R.id.view1, 66);
        sViewsWithIds.put(com.app.docnow.R.id.textView54, 67);
        sViewsWithIds.put(com.app.docnow.R.id.imageView67, 68);
        sViewsWithIds.put(com.app.docnow.R.id.view12, 69);
        sViewsWithIds.put(com.app.docnow.R.id.textView55, 70);
        sViewsWithIds.put(com.app.docnow.R.id.imageView68, 71);
        sViewsWithIds.put(com.app.docnow.R.id.view3, 72);
        sViewsWithIds.put(com.app.docnow.R.id.textView56, 73);
        sViewsWithIds.put(com.app.docnow.R.id.imageView69, 74);
        sViewsWithIds.put(com.app.docnow.R.id.view4, 75);
        sViewsWithIds.put(com.app.docnow.R.id.textView57, 76);
        sViewsWithIds.put(com.app.docnow.R.id.imageView70, 77);
        sViewsWithIds.put(com.docnow.android.R.id.frontCard, 78);
        sViewsWithIds.put(com.docnow.android.R.id.view, 79);
        sViewsWithIds.put(com.app.docnow.R.id.textView3, 80);
        sViewsWithIds.put(com.app.docnow.R.id.textView4, 81);
        sViewsWithIds.put(com.docnow.android.R.id.snapIt, 82);
        sViewsWithIds.put(com.docnow.android.R.id.backcard, 83);
        sViewsWithIds.put(com.docnow.android.R.id.view2, 84);
        sViewsWithIds.put(com.app.docnow.R.id.textView7, 85);
        sViewsWithIds.put(com.app.docnow.R.id.textView8, 86);
        sViewsWithIds.put(com.app.docnow.R.id.snapItBack, 87);
        sViewsWithIds.put(com.app.docnow.R.id.textView63, 88);
        sViewsWithIds.put(com.app.docnow.R.id.textView61, 89);
        sViewsWithIds.put(com.app.docnow.R.id.insuranceCarrierCard, 90);
        sViewsWithIds.put(com.docnow.android.R.id.textView66, 91);
        sViewsWithIds.put(com.app.docnow.R.id.memberCard, 92);
        sViewsWithIds.put(com.docnow.android.R.id.textView67, 93);
        sViewsWithIds.put(com.app.docnow.R.id.typeCrad, 94);
        sViewsWithIds.put(com.docnow.android.R.id.insuranceType, 95);
        sViewsWithIds.put(com.docnow.android.R.id.textView68, 96);
        sViewsWithIds.put(com.docnow.android.R.id.textView69, 97);
        sViewsWithIds.put(com.app.docnow.R.id.firstNameInsuranceCard, 98);
        sViewsWithIds.put(com.docnow.android.R.id.textView70, 99);
        sViewsWithIds.put(com.app.docnow.R.id.lastNameInsuranceCard, 100);
        sViewsWithIds.put(com.app.docnow.R.id.textView71, 101);
        // Slot 95 is cast to Spinner in the constructor. It is only passed to the superclass, and
        // executeBindings never touches it.
        sViewsWithIds.put(com.app.docnow.R.id.monthInsuranceCard, 102);
        sViewsWithIds.put(com.app.docnow.R.id.dayInsuranceCard, 103);
        sViewsWithIds.put(com.app.docnow.R.id.yearInsuranceCard, 104);
        sViewsWithIds.put(com.app.docnow.R.id.bmihistoryTopic, 105);
        // Slot 106 is the one view cast to a charting LineChart. Nothing in this class writes to
        // it, so chart data must be supplied elsewhere.
        sViewsWithIds.put(com.docnow.android.R.id.bmiChart, 106);
        sViewsWithIds.put(com.docnow.android.R.id.noBmi, 107);
        sViewsWithIds.put(com.docnow.android.R.id.calculateBmi, 108);
        // Slot 109 is the highest slot used, which is why the constructor asks mapBindings for an
        // array of 110 entries. Adding a view with a higher slot means raising that count as well.
        sViewsWithIds.put(com.app.docnow.R.id.update, 109);
    }

    // views
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The mboundView fields are bound views that the superclass does not expose, named after their
     * array slots. mboundView1 receives viewModel.imageUrl through BindingAdapter.imageUrl.
     */
    private final android.widget.ImageView mboundView1;
    /**
     * mboundView21 to mboundView26 are two-way bound, in that order, to memberId,
     * insuranceFirstName, insuranceLastName, month, day and year. Each has its own inverse
     * listener below.
     */
    private final android.widget.EditText mboundView21;
    private final android.widget.EditText mboundView22;
    private final android.widget.EditText mboundView23;
    private final android.widget.EditText mboundView24;
    private final android.widget.EditText mboundView25;
    private final android.widget.EditText mboundView26;
    /**
     * The backgrounds of these three layouts follow three Boolean flags, and the slot order does
     * not follow the flag names: mboundView7 tracks isMale, mboundView8 tracks isOther and
     * mboundView9 tracks isFemale.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
    // listeners
    private InverseBindingListener addChildandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each change to addChild's text and copies the current text into
        // viewModel.childName. An emptied field stores an empty string, not null, because
        // getTextString turns the view's text into a String. If mViewModel or its childName
        // LiveData is null, the edit is dropped and nothing is stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.childName.getValue()
            //         is viewModel.childName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addChild);
            // localize variables for thread safety
            // viewModel
            com.app.docnow.viewmodel.ProfileViewModel viewModel = mViewModel;
            // viewModel.childName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelChildName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.childName != null
            boolean viewModelChildNameJavaLangObjectNull = false;



            // With no view model bound yet, typed text is not queued anywhere; it stays only in
            // the view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The LiveData is fetched afresh from the model on every edit. The write therefore
                // goes to whatever object the model returns now, even if executeBindings last
                // registered an older one.
                viewModelChildName = viewModel.getChildName();

                viewModelChildNameJavaLangObjectNull = (viewModelChildName) != (null);
                if (viewModelChildNameJavaLangObjectNull) {




                    // setValue needs the main thread, which text-change callbacks provide. The
                    // write notifies any observer on childName, including the one in slot 23, so
                    // onChangeViewModelChildName sets bit 23 (0x800000). The next pass hands the
                    // same text back to setText, which leaves unchanged text alone, and that ends
                    // the round trip.
                    viewModelChildName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies addFather's text into viewModel.fatherName. The observer in slot 21 then sets bit 21
     * (0x200000), so the pass that follows compares the field's text against the stored value.
     */
    private InverseBindingListener addFatherandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.fatherName.getValue()
            //         is viewModel.fatherName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addFather);
            // localize variables for thread safety
            // viewModel.fatherName != null
            boolean viewModelFatherNameJavaLangObjectNull = false;
            // viewModel
            com.app.docnow.viewmodel.ProfileViewModel viewModel = mViewModel;
            // viewModel.fatherName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFatherName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Both null checks must pass before anything is written. A missing model or a null
            // fatherName LiveData silently discards the keystroke.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFatherName = viewModel.getFatherName();

                viewModelFatherNameJavaLangObjectNull = (viewModelFatherName) != (null);
                if (viewModelFatherNameJavaLangObjectNull) {




                    // The cast is a no-op because the value is already a String. An emptied field
                    // writes an empty string, so fatherName is never set to null from here.
                    viewModelFatherName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies addMother's text into viewModel.motherName. The echo arrives as bit 2 (0x4), so the
     * round trip touches only the addMother update, apart from bits 26 and 27 that every block
     * shares.
     */
    private InverseBindingListener addMotherandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.motherName.getValue()
            //         is viewModel.motherName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addMother);
            // localize variables for thread safety
            // viewModel
            com.app.docnow.viewmodel.ProfileViewModel viewModel = mViewModel;
            // viewModel.motherName != null
            boolean viewModelMotherNameJavaLangObjectNull = false;
            // viewModel.motherName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMotherName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // getMotherName is called at callback time rather than taken from executeBindings'
                // locals, so a model swapped by setViewModel receives the edit at once.
                viewModelMotherName = viewModel.getMotherName();

                viewModelMotherNameJavaLangObjectNull = (viewModelMotherName) != (null);
                if (viewModelMotherNameJavaLangObjectNull) {




                    viewModelMotherName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies addSpouse's text into viewModel.spouceName, whose slot is 10. A change sets bit 10
     * (0x400), which together with bits 26 and 27 makes the mask 0xc000400 used for both the read
     * and the setText.
     */
    private InverseBindingListener addSpouseandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.spouceName.getValue()
            //         is viewModel.spouceName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addSpouse);
            // localize variables for thread safety
            // viewModel
            com.app.docnow.viewmodel.ProfileViewModel viewModel = mViewModel;
            // viewModel.spouceName != null
            boolean viewModelSpouceNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.spouceName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSpouceName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The LiveData getter keeps the odd spelling spouceName, and renaming it in the
                // model requires matching changes in all three places here that call it.
                viewModelSpouceName = viewModel.getSpouceName();

                viewModelSpouceNameJavaLangObjectNull = (viewModelSpouceName) != (null);
                if (viewModelSpouceNameJavaLangObjectNull) {




                    viewModelSpouceName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies addressEdit's text into viewModel.address, slot 1. The value is stored exactly as
     * typed, without trimming or checks.
     */
    private InverseBindingListener addressEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.address.getValue()
            //         is viewModel.address.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.app.docnow.viewmodel.ProfileViewModel viewModel = mViewModel;
            // viewModel.address
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddress1 = null;
            // viewModel.address != null
            boolean viewModelAddressJavaLangObjectNull1 = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // A model whose getAddress returns null makes this listener a no-op. The view
                // keeps the text, but nothing reaches the model.
                viewModelAddress1 = viewModel.getAddress();

                viewModelAddressJavaLangObjectNull1 = (viewModelAddress1) != (null);
                if (viewModelAddressJavaLangObjectNull1) {




                    // Writing here makes the observer in slot 1 set 0x2, and the pass that follows
                    // reads the value back into viewModelAddressGetValue1 for addressEdit.
                    viewModelAddress1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the bloodGroup EditText into viewModel.bloodGroup, slot 25. Unlike most fields, its
     * read and update use the mask 0xe000000, which is bit 25 (0x2000000) plus bits 26 and 27.
     */
    private InverseBindingListener bloodGroupandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.bloodGroup.getValue()
            //         is viewModel.bloodGroup.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bloodGroup);
            // localize variables for thread safety
            // viewModel.bloodGroup
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBloodGroup = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.app.docnow.viewmodel.ProfileViewModel viewModel = mViewModel;
            // viewModel.bloodGroup != null
            boolean viewModelBloodGroupJavaLangObjectNull = false;



            // As elsewhere, the model is read once into a local, so the null test and the write
            // below both see the same object.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBloodGroup = viewModel.getBloodGroup();

                viewModelBloodGroupJavaLangObjectNull = (viewModelBloodGroup) != (null);
                if (viewModelBloodGroupJavaLangObjectNull) {




                    viewModelBloodGroup.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies cityEdit's text into viewModel.city, slot 9. Its change bit is 0x200, so the refresh
     * mask is 0xc000200.
     */
    private InverseBindingListener cityEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.city.getValue()
            //         is viewModel.city.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cityEdit);
            // localize variables for thread safety
            // viewModel
            com.app.docnow.viewmodel.ProfileViewModel viewModel = mViewModel;
            // viewModel.city
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCity1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.city != null
            boolean viewModelCityJavaLangObjectNull1 = false;




            // The model is checked first, then the city LiveData. Either check failing leaves city
            // unchanged and discards the typed text.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCity1 = viewModel.getCity();

                viewModelCityJavaLangObjectNull1 = (viewModelCity1) != (null);
                if (viewModelCityJavaLangObjectNull1) {




                    viewModelCity1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the dob field into viewModel.dob as a plain string. No parsing or date checks happen
     * here, so something like "31/02" is stored as typed.
     */
    private InverseBindingListener dobandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.dob.getValue()
            //         is viewModel.dob.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dob);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.dob
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDob = null;
            // viewModel.dob != null
            boolean viewModelDobJavaLangObjectNull = false;
            // viewModel
            com.app.docnow.viewmodel.ProfileViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDob = viewModel.getDob();

                viewModelDobJavaLangObjectNull = (viewModelDob) != (null);
                if (viewModelDobJavaLangObjectNull) {




                    // The echo sets bit 3 (0x8). The next pass then sets dob's text to the stored
                    // string, which matches the current text, so the view is left as it is.
                    viewModelDob.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the email field into viewModel.email, slot 0, with no format check. A change sets
     * 0x1, the lowest dirty bit.
     */
    private InverseBindingListener emailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            //         is viewModel.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // localize variables for thread safety
            // viewModel
            com.app.docnow.viewmodel.ProfileViewModel viewModel = mViewModel;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // A fresh getEmail call on each edit follows model swaps at once, with no need to
                // wait for executeBindings to re-register slot 0.
                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    viewModelEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The field named firstName writes to viewModel.name, not to a firstName property. The
     * matching update in executeBindings reads name through slot 18 (bit 0x40000) into
     * viewModelName1.
     */
    private InverseBindingListener firstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.getValue()
            //         is viewModel.name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.app.docnow.viewmodel.ProfileViewModel viewModel = mViewModel;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel.name
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // If name is null the edit is lost, even though the firstName view shows it. A
                // later pass that rereads a null name then passes null to setText for this view.
                viewModelName = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies insuranceCarrier's text into viewModel.insuranceCarrier, slot 8. A change sets 0x100,
     * giving the refresh mask 0xc000100.
     */
    private InverseBindingListener insuranceCarrierandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.insuranceCarrier.getValue()
            //         is viewModel.insuranceCarrier.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(insuranceCarrier);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.insuranceCarrier != null
            boolean viewModelInsuranceCarrierJavaLangObjectNull = false;
            // viewModel.insuranceCarrier
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInsuranceCarrier = null;
            // viewModel
            com.app.docnow.viewmodel.ProfileViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInsuranceCarrier = viewModel.getInsuranceCarrier();

                viewModelInsuranceCarrierJavaLangObjectNull = (viewModelInsuranceCarrier) != (null);
                if (viewModelInsuranceCarrierJavaLangObjectNull) {




                    viewModelInsuranceCarrier.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies lastName's text into viewModel.lastName, slot 4. A change sets 0x10, giving the
     * refresh mask 0xc000010.
     */
    private InverseBindingListener lastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName.getValue()
            //         is viewModel.lastName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastName);
            // localize variables for thread safety
            // viewModel.lastName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.lastName != null
            boolean viewModelLastNameJavaLangObjectNull = false;
            // viewModel
            com.app.docnow.viewmodel.ProfileViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The getter runs only after the model has passed its null check, so a null
                // mViewModel never reaches this call.
                viewModelLastName = viewModel.getLastName();

                viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                if (viewModelLastNameJavaLangObjectNull) {




                    viewModelLastName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView21's text into viewModel.memberId, slot 5 (bit 0x20). This listener reads
     * mboundView21 because that view has no named field in the superclass.
     */
    private InverseBindingListener mboundView21androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.memberId.getValue()
            //         is viewModel.memberId.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView21);
            // localize variables for thread safety
            // viewModel.memberId
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMemberId = null;
            // viewModel
            com.app.docnow.viewmodel.ProfileViewModel viewModel = mViewModel;
            // viewModel.memberId != null
            boolean viewModelMemberIdJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // memberId is held as a String LiveData, so leading zeros or letters typed into
                // the field are kept exactly as they are.
                viewModelMemberId = viewModel.getMemberId();

                viewModelMemberIdJavaLangObjectNull = (viewModelMemberId) != (null);
                if (viewModelMemberIdJavaLangObjectNull) {




                    viewModelMemberId.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView22's text into viewModel.insuranceFirstName, slot 16 (bit 0x10000, refresh
     * mask 0xc010000).
     */
    private InverseBindingListener mboundView22androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.insuranceFirstName.getValue()
            //         is viewModel.insuranceFirstName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView22);
            // localize variables for thread safety
            // viewModel.insuranceFirstName != null
            boolean viewModelInsuranceFirstNameJavaLangObjectNull = false;
            // viewModel.insuranceFirstName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInsuranceFirstName = null;
            // viewModel
            com.app.docnow.viewmodel.ProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInsuranceFirstName = viewModel.getInsuranceFirstName();

                viewModelInsuranceFirstNameJavaLangObjectNull = (viewModelInsuranceFirstName) != (null);
                if (viewModelInsuranceFirstNameJavaLangObjectNull) {




                    viewModelInsuranceFirstName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView23's text into viewModel.insuranceLastName, slot 14 (bit 0x4000, refresh
     * mask 0xc004000).
     */
    private InverseBindingListener mboundView23androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.insuranceLastName.getValue()
            //         is viewModel.insuranceLastName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView23);
            // localize variables for thread safety
            // viewModel.insuranceLastName != null
            boolean viewModelInsuranceLastNameJavaLangObjectNull = false;
            // viewModel.insuranceLastName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInsuranceLastName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.app.docnow.viewmodel.ProfileViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInsuranceLastName = viewModel.getInsuranceLastName();

                viewModelInsuranceLastNameJavaLangObjectNull = (viewModelInsuranceLastName) != (null);
                if (viewModelInsuranceLastNameJavaLangObjectNull) {




                    viewModelInsuranceLastName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView24's text into viewModel.month as a string. Nothing checks the range, so
     * "13" or "ab" is stored as typed. Slot 6 (bit 0x40) carries the echo.
     */
    private InverseBindingListener mboundView24androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.month.getValue()
            //         is viewModel.month.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView24);
            // localize variables for thread safety
            // viewModel.month != null
            boolean viewModelMonthJavaLangObjectNull = false;
            // viewModel.month
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMonth = null;
            // viewModel
            com.app.docnow.viewmodel.ProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Month, day and year are three separate LiveData fields with their own listeners.
                // Editing one leaves the other two untouched, and each field's echo refreshes only
                // its own view.
                viewModelMonth = viewModel.getMonth();

                viewModelMonthJavaLangObjectNull = (viewModelMonth) != (null);
                if (viewModelMonthJavaLangObjectNull) {




                    viewModelMonth.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView25's text into viewModel.day, slot 13 (bit 0x2000). Like month, it is
     * unparsed text, and an empty field stores an empty string.
     */
    private InverseBindingListener mboundView25androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.day.getValue()
            //         is viewModel.day.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView25);
            // localize variables for thread safety
            // viewModel.day
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDay = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.day != null
            boolean viewModelDayJavaLangObjectNull = false;
            // viewModel
            com.app.docnow.viewmodel.ProfileViewModel viewModel = mViewModel;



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
     * Copies mboundView26's text into viewModel.year, slot 7 (bit 0x80). For example, typing
     * "1990" stores "1990", and the echo pass finds the same text and leaves the view alone.
     */
    private InverseBindingListener mboundView26androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.year.getValue()
            //         is viewModel.year.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView26);
            // localize variables for thread safety
            // viewModel
            com.app.docnow.viewmodel.ProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.year != null
            boolean viewModelYearJavaLangObjectNull = false;
            // viewModel.year
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelYear = null;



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
    /**
     * Copies stateEdit's text into viewModel.state, slot 11. A change sets 0x800, giving the
     * refresh mask 0xc000800.
     */
    private InverseBindingListener stateEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.state.getValue()
            //         is viewModel.state.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(stateEdit);
            // localize variables for thread safety
            // viewModel
            com.app.docnow.viewmodel.ProfileViewModel viewModel = mViewModel;
            // viewModel.state
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelState = null;
            // viewModel.state != null
            boolean viewModelStateJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelState = viewModel.getState();

                viewModelStateJavaLangObjectNull = (viewModelState) != (null);
                if (viewModelStateJavaLangObjectNull) {




                    viewModelState.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The zipCode field writes to viewModel.pinCode, so the two names refer to the same value.
     * Slot 17 (bit 0x20000) carries the change back.
     */
    private InverseBindingListener zipCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pinCode.getValue()
            //         is viewModel.pinCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(zipCode);
            // localize variables for thread safety
            // viewModel
            com.app.docnow.viewmodel.ProfileViewModel viewModel = mViewModel;
            // viewModel.pinCode != null
            boolean viewModelPinCodeJavaLangObjectNull = false;
            // viewModel.pinCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPinCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPinCode = viewModel.getPinCode();

                viewModelPinCodeJavaLangObjectNull = (viewModelPinCode) != (null);
                if (viewModelPinCodeJavaLangObjectNull) {




                    // Nothing limits length or content, so any text in the field, digits or not,
                    // becomes the pinCode value.
                    viewModelPinCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * The public entry point. mapBindings walks root's view tree once and returns a 110-element
     * array. Views listed in sViewsWithIds land in their mapped slots and the root and bound views
     * fill slots 0 to 26. A slot whose view is not found stays null, and the casts that follow
     * pass that null on.
     */
    public ActivityMyProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 110, sIncludes, sViewsWithIds));
    }

    /**
     * The 26 passed to super is the number of LiveData observer slots. It matches localFieldId 0
     * to 25 in onFieldChange and the indexes given to updateLiveDataRegistration. The casts that
     * follow must stay in the order of the superclass constructor's parameters, and each picks its
     * view by slot number, for example bindings[10] for an EditText and bindings[54] for a
     * CardView.
     */
    private ActivityMyProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 26
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[65]
                , (android.widget.TextView) bindings[14]
                , (android.widget.EditText) bindings[10]
                , (androidx.cardview.widget.CardView) bindings[54]
                , (androidx.cardview.widget.CardView) bindings[83]
                , (android.widget.TextView) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[37]
                , (com.github.mikephil.charting.charts.LineChart) bindings[106]
                , (android.widget.TextView) bindings[105]
                , (android.widget.TextView) bindings[108]
                , (androidx.cardview.widget.CardView) bindings[30]
                , (androidx.cardview.widget.CardView) bindings[56]
                , (android.widget.EditText) bindings[11]
                , (androidx.cardview.widget.CardView) bindings[103]
                , (android.widget.TextView) bindings[6]
                , (androidx.cardview.widget.CardView) bindings[41]
                , (android.widget.EditText) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[39]
                , (androidx.constraintlayout.widget.Guideline) bindings[28]
                , (android.widget.EditText) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[33]
                , (androidx.cardview.widget.CardView) bindings[98]
                , (androidx.cardview.widget.CardView) bindings[78]
                , (androidx.constraintlayout.widget.Guideline) bindings[52]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[64]
                , (android.widget.ImageView) bindings[44]
                , (android.widget.ImageView) bindings[50]
                , (android.widget.ImageView) bindings[47]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.ImageView) bindings[68]
                , (android.widget.ImageView) bindings[71]
                , (android.widget.ImageView) bindings[74]
                , (android.widget.ImageView) bindings[77]
                , (android.widget.EditText) bindings[20]
                , (androidx.cardview.widget.CardView) bindings[90]
                , (android.widget.Spinner) bindings[95]
                , (android.widget.EditText) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[35]
                , (androidx.cardview.widget.CardView) bindings[100]
                , (androidx.cardview.widget.CardView) bindings[92]
                , (androidx.cardview.widget.CardView) bindings[102]
                , (android.widget.TextView) bindings[107]
                , (androidx.cardview.widget.CardView) bindings[46]
                , (androidx.cardview.widget.CardView) bindings[62]
                , (android.widget.TextView) bindings[82]
                , (android.widget.TextView) bindings[87]
                , (androidx.constraintlayout.widget.Guideline) bindings[27]
                , (androidx.cardview.widget.CardView) bindings[58]
                , (android.widget.EditText) bindings[12]
                , (android.widget.TextView) bindings[80]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[51]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[81]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[53]
                , (android.widget.TextView) bindings[55]
                , (android.widget.TextView) bindings[57]
                , (android.widget.TextView) bindings[59]
                , (android.widget.TextView) bindings[61]
                , (android.widget.TextView) bindings[63]
                , (android.widget.TextView) bindings[67]
                , (android.widget.TextView) bindings[70]
                , (android.widget.TextView) bindings[73]
                , (android.widget.TextView) bindings[76]
                , (android.widget.TextView) bindings[89]
                , (android.widget.TextView) bindings[88]
                , (android.widget.TextView) bindings[91]
                , (android.widget.TextView) bindings[93]
                , (android.widget.TextView) bindings[96]
                , (android.widget.TextView) bindings[97]
                , (android.widget.TextView) bindings[85]
                , (android.widget.TextView) bindings[99]
                , (android.widget.TextView) bindings[101]
                , (android.widget.TextView) bindings[86]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[40]
                , (androidx.cardview.widget.CardView) bindings[94]
                , (android.widget.TextView) bindings[109]
                , (android.view.View) bindings[79]
                , (android.view.View) bindings[66]
                , (android.view.View) bindings[69]
                , (android.view.View) bindings[84]
                , (android.view.View) bindings[72]
                , (android.view.View) bindings[75]
                , (androidx.cardview.widget.CardView) bindings[43]
                , (androidx.cardview.widget.CardView) bindings[49]
                , (androidx.cardview.widget.CardView) bindings[104]
                , (android.widget.EditText) bindings[13]
                , (androidx.cardview.widget.CardView) bindings[60]
        );
        // Clears the tag on every bound view once the array is built, so getTag on these views
        // returns null afterwards. These calls run after super returns, which is the point at
        // which fields such as addChild hold their views.
        this.addChild.setTag(null);
        this.addFather.setTag(null);
        this.addMother.setTag(null);
        this.addSpouse.setTag(null);
        this.addressEdit.setTag(null);
        this.bloodGroup.setTag(null);
        this.cityEdit.setTag(null);
        this.dob.setTag(null);
        this.email.setTag(null);
        this.firstName.setTag(null);
        this.imageBack.setTag(null);
        this.imageFront.setTag(null);
        this.insuranceCarrier.setTag(null);
        this.lastName.setTag(null);
        // The root scroll view and the other bound views that have no superclass field are kept
        // here, each cast from its fixed slot. A changed layout that puts a different widget type
        // in one of these slots fails here with ClassCastException.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView21 = (android.widget.EditText) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.EditText) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.EditText) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.EditText) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.EditText) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.EditText) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.stateEdit.setTag(null);
        this.zipCode.setTag(null);
        // Stores this binding on the root view, so the binding can later be found from that view.
        setRootTag(root);
        // Has to come after every field above is assigned, because it schedules executeBindings,
        // which uses all of them. The bit it sets, 27, also makes the first pass install every
        // text watcher.
        invalidateAll();
    }

    /**
     * Replaces, rather than adds to, the dirty word with bit 27 (0x8000000). Bits pending before
     * the call are dropped, which loses nothing, because every block in executeBindings tests bit
     * 27 as well and so rereads all 26 fields. Bit 27 alone gates the setTextWatcher block.
     * requestRebind runs outside the lock, so scheduling never holds this object's monitor.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8000000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set. executeBindings clears the word under the same
     * lock, so straight after a pass this returns false until a LiveData change, setViewModel or
     * invalidateAll sets a bit again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The generic setter, keyed by variable id. Only id 5, the viewModel variable, is accepted,
     * and an object of another type under that id fails the cast with ClassCastException. Any
     * other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 5 is the id of the "viewModel" variable
        if (5 == variableId) {
            setViewModel((com.app.docnow.viewmodel.ProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 26 (0x4000000), which is part of every per-field mask, so the next pass fetches
     * each LiveData from the new model and moves all 26 observer registrations onto it. A null
     * model is allowed: fields read as null, registrations are removed and the views receive null
     * values. The text watchers are not reinstalled, since that needs bit 27, and they read
     * mViewModel when they fire anyway.
     */
    @Override
    public void setViewModel(com.app.docnow.viewmodel.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4000000L;
        }
        // Tells callbacks registered on this binding that property 5 changed. This is separate
        // from the view refresh, which requestRebind schedules next.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Called when the LiveData observed in slot localFieldId reports a change. These slot numbers
     * must match the indexes given to updateLiveDataRegistration in executeBindings: slot 12, for
     * example, is isMale in both places. Slots 12, 19 and 22 hold Boolean LiveData and the rest
     * hold String. The casts are not checked at run time because of erasure. An unknown slot
     * returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelMotherName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelDob((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelMemberId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelMonth((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7:
                return onChangeViewModelYear((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8:
                return onChangeViewModelInsuranceCarrier((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9:
                return onChangeViewModelCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10:
                return onChangeViewModelSpouceName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11:
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12:
                return onChangeViewModelIsMale((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13:
                return onChangeViewModelDay((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14:
                return onChangeViewModelInsuranceLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15:
                return onChangeViewModelFrontImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16:
                return onChangeViewModelInsuranceFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 17:
                return onChangeViewModelPinCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 18:
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 19:
                return onChangeViewModelIsFemale((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 20:
                return onChangeViewModelBackImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 21:
                return onChangeViewModelFatherName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 22:
                return onChangeViewModelIsOther((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 23:
                return onChangeViewModelChildName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 24:
                return onChangeViewModelImageUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 25:
                return onChangeViewModelBloodGroup((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * A change reported with fieldId 0 is the one the LiveData observer sends. It sets bit 0 (0x1)
     * and returns true so a rebind is scheduled. Any other fieldId leaves the flags alone and
     * returns false.
     */
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 1 (0x2) for address. Because 0xc000002 & 0x2 is non-zero, the next pass rereads
     * address and resets addressEdit's text, and no other field is reread.
     */
    private boolean onChangeViewModelAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 2 (0x4) for motherName, which selects the addMother read and update through the
     * mask 0xc000004.
     */
    private boolean onChangeViewModelMotherName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMotherName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 3 (0x8) for dob. Several such bits can pile up before a pass, since each handler
     * ORs into the word and only executeBindings clears it.
     */
    private boolean onChangeViewModelDob(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDob, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 4 (0x10) for lastName. The lock keeps this OR from racing with executeBindings'
     * read-and-clear of the same word.
     */
    private boolean onChangeViewModelLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 5 (0x20) for memberId, which refreshes only mboundView21.
     */
    private boolean onChangeViewModelMemberId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMemberId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 6 (0x40) for month, which refreshes only mboundView24.
     */
    private boolean onChangeViewModelMonth(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 7 (0x80) for year, which refreshes only mboundView26.
     */
    private boolean onChangeViewModelYear(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelYear, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 8 (0x100) for insuranceCarrier, which refreshes the insuranceCarrier text field.
     */
    private boolean onChangeViewModelInsuranceCarrier(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInsuranceCarrier, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 9 (0x200) for city. Returning true is what makes the base class request another
     * executeBindings pass.
     */
    private boolean onChangeViewModelCity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 10 (0x400) for spouceName, which refreshes addSpouse.
     */
    private boolean onChangeViewModelSpouceName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSpouceName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 11 (0x800) for state, which refreshes stateEdit.
     */
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 12 (0x1000) for isMale. The pass then works out a new background colour for
     * mboundView7 rather than new text.
     */
    private boolean onChangeViewModelIsMale(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMale, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 13 (0x2000) for day, which refreshes only mboundView25.
     */
    private boolean onChangeViewModelDay(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDay, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 14 (0x4000) for insuranceLastName, which refreshes mboundView23.
     */
    private boolean onChangeViewModelInsuranceLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInsuranceLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 15 (0x8000) for frontImage. The pass turns a null value into an empty string before
     * handing it to imageFront's image adapter.
     */
    private boolean onChangeViewModelFrontImage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFrontImage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 16 (0x10000) for insuranceFirstName, which refreshes mboundView22.
     */
    private boolean onChangeViewModelInsuranceFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInsuranceFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 17 (0x20000) for pinCode, which refreshes the zipCode field.
     */
    private boolean onChangeViewModelPinCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPinCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 18 (0x40000) for name, which refreshes the firstName field, the view whose listener
     * writes name.
     */
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 19 (0x80000) for isFemale, which recolours mboundView9.
     */
    private boolean onChangeViewModelIsFemale(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFemale, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 20 (0x100000) for backImage, which reloads imageBack with the value or with an
     * empty string when the value is null.
     */
    private boolean onChangeViewModelBackImage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBackImage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 21 (0x200000) for fatherName, which refreshes addFather.
     */
    private boolean onChangeViewModelFatherName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFatherName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 22 (0x400000) for isOther, which recolours mboundView8.
     */
    private boolean onChangeViewModelIsOther(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsOther, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 23 (0x800000) for childName, which refreshes addChild.
     */
    private boolean onChangeViewModelChildName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelChildName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 24 (0x1000000) for imageUrl. Its mask in executeBindings is 0xd000000, which is
     * this bit plus bits 26 and 27.
     */
    private boolean onChangeViewModelImageUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 25 (0x2000000) for bloodGroup, the highest field bit. Its mask is 0xe000000, which
     * is this bit plus bits 26 and 27.
     */
    private boolean onChangeViewModelBloodGroup(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBloodGroup, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the refresh. The first step copies the dirty word and zeroes it under the lock, so a
     * change that arrives during the pass sets fresh bits for the next pass instead of being lost.
     * The rest reads only the dirty fields into locals and then pushes each value into its view,
     * again gated by the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so the whole pass works on one model. If setViewModel runs
        // meanwhile, its bit 26 lands in the cleared word and causes another pass.
        com.app.docnow.viewmodel.ProfileViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddress = null;
        java.lang.String viewModelAddressGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMotherName = null;
        java.lang.String viewModelMotherNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDob = null;
        java.lang.String viewModelDobGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
        java.lang.String viewModelLastNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMemberId = null;
        java.lang.String viewModelMemberIdGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMonth = null;
        java.lang.String viewModelMonthGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelYear = null;
        java.lang.String viewModelYearGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInsuranceCarrier = null;
        java.lang.String viewModelInsuranceCarrierGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCity = null;
        java.lang.String viewModelCityGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSpouceName = null;
        java.lang.String viewModelSpouceNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelState = null;
        java.lang.String viewModelStateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsMale = null;
        java.lang.Boolean viewModelIsMaleGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsMaleGetValue = false;
        int binAdapterConvertColorToDrawableViewModelIsMaleBooleanBooleanTrueBooleanFalseBoolean0 = 0;
        android.graphics.drawable.Drawable binAdapterConvertColorToDrawableViewModelIsMaleBoolean0 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDay = null;
        java.lang.String viewModelDayGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInsuranceLastName = null;
        java.lang.String viewModelInsuranceLastNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFrontImage = null;
        java.lang.String viewModelFrontImageGetValue = null;
        boolean viewModelFrontImageGetValueJavaLangObjectNull = false;
        java.lang.String viewModelFrontImageGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInsuranceFirstName = null;
        java.lang.String viewModelInsuranceFirstNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPinCode = null;
        java.lang.String viewModelPinCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        java.lang.String viewModelName1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsFemale = null;
        java.lang.Boolean viewModelIsFemaleGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFemaleGetValue = false;
        int binAdapterConvertColorToDrawableViewModelIsFemaleBooleanBooleanTrueBooleanFalseBoolean1 = 0;
        android.graphics.drawable.Drawable binAdapterConvertColorToDrawableViewModelIsFemaleBoolean1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBackImage = null;
        java.lang.String viewModelBackImageGetValue = null;
        boolean viewModelBackImageGetValueJavaLangObjectNull = false;
        java.lang.String viewModelBackImageGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFatherName = null;
        java.lang.String viewModelFatherNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsOther = null;
        java.lang.Boolean viewModelIsOtherGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsOtherGetValue = false;
        int binAdapterConvertColorToDrawableViewModelIsOtherBooleanBooleanTrueBooleanFalseBoolean2 = 0;
        android.graphics.drawable.Drawable binAdapterConvertColorToDrawableViewModelIsOtherBoolean2 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelChildName = null;
        java.lang.String viewModelChildNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelImageUrl = null;
        java.lang.String viewModelImageUrlGetValue = null;
        boolean viewModelImageUrlGetValueJavaLangObjectNull = false;
        java.lang.String viewModelImageUrlGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBloodGroup = null;
        java.lang.String viewModelBloodGroupGetValue = null;

        // 0xfffffff covers bits 0 to 27, every field bit plus the model and full-refresh bits.
        // Every view-update mask below also lies inside it, so a zero snapshot leaves every local
        // null and updates nothing.
        if ((dirtyFlags & 0xfffffffL) != 0) {


            // Runs on bit 0 or on bit 26 or 27. Example: after invalidateAll the snapshot is
            // 0x8000000, and 0x8000000 & 0xc000001 = 0x8000000 is non-zero, so email is fetched
            // even though its own bit is clear.
            if ((dirtyFlags & 0xc000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    // Puts the observer for slot 0 on viewModelEmail and drops any observer the
                    // slot held before. With a null model it passes null, which leaves the slot
                    // unobserved, so LiveData from a replaced model stops triggering rebinds.
                    // LiveData is only observed once a lifecycle owner has been set on the
                    // binding.
                    updateLiveDataRegistration(0, viewModelEmail);


                    // A null LiveData leaves viewModelEmailGetValue1 null, and the email view then
                    // receives null.
                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailGetValue1 = viewModelEmail.getValue();
                    }
            }
            // Address follows the same pattern with bit 1. The registration below always runs
            // inside this block, so a model swap re-points slot 1 even when address itself did not
            // change.
            if ((dirtyFlags & 0xc000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.getAddress();
                    }
                    updateLiveDataRegistration(1, viewModelAddress);


                    if (viewModelAddress != null) {
                        // read viewModel.address.getValue()
                        viewModelAddressGetValue1 = viewModelAddress.getValue();
                    }
            }
            // Runs on bit 2 or on bits 26 or 27. It both re-registers slot 2 and reads
            // motherName's current value for addMother.
            if ((dirtyFlags & 0xc000004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.motherName
                        viewModelMotherName = viewModel.getMotherName();
                    }
                    updateLiveDataRegistration(2, viewModelMotherName);


                    if (viewModelMotherName != null) {
                        // read viewModel.motherName.getValue()
                        viewModelMotherNameGetValue = viewModelMotherName.getValue();
                    }
            }
            // The dob value is read as stored and passed on unchanged. Any formatting is left to
            // whatever sets the LiveData.
            if ((dirtyFlags & 0xc000008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dob
                        viewModelDob = viewModel.getDob();
                    }
                    updateLiveDataRegistration(3, viewModelDob);


                    if (viewModelDob != null) {
                        // read viewModel.dob.getValue()
                        viewModelDobGetValue = viewModelDob.getValue();
                    }
            }
            // The lastName block uses slot 4 and bit 0x10. Blocks are independent, so the order of
            // these reads has no effect on the result.
            if ((dirtyFlags & 0xc000010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastName
                        viewModelLastName = viewModel.getLastName();
                    }
                    updateLiveDataRegistration(4, viewModelLastName);


                    if (viewModelLastName != null) {
                        // read viewModel.lastName.getValue()
                        viewModelLastNameGetValue = viewModelLastName.getValue();
                    }
            }
            // The memberId value read here goes to mboundView21, not to a named superclass field.
            if ((dirtyFlags & 0xc000020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.memberId
                        viewModelMemberId = viewModel.getMemberId();
                    }
                    updateLiveDataRegistration(5, viewModelMemberId);


                    if (viewModelMemberId != null) {
                        // read viewModel.memberId.getValue()
                        viewModelMemberIdGetValue = viewModelMemberId.getValue();
                    }
            }
            // Month, slot 6. A null month LiveData makes viewModelMonthGetValue null, and
            // mboundView24 then receives null.
            if ((dirtyFlags & 0xc000040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.month
                        viewModelMonth = viewModel.getMonth();
                    }
                    updateLiveDataRegistration(6, viewModelMonth);


                    if (viewModelMonth != null) {
                        // read viewModel.month.getValue()
                        viewModelMonthGetValue = viewModelMonth.getValue();
                    }
            }
            // Year, slot 7. Like month and day, it is read as a String and shown without
            // conversion.
            if ((dirtyFlags & 0xc000080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.year
                        viewModelYear = viewModel.getYear();
                    }
                    updateLiveDataRegistration(7, viewModelYear);


                    if (viewModelYear != null) {
                        // read viewModel.year.getValue()
                        viewModelYearGetValue = viewModelYear.getValue();
                    }
            }
            // insuranceCarrier, slot 8, read for the insuranceCarrier text field.
            if ((dirtyFlags & 0xc000100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.insuranceCarrier
                        viewModelInsuranceCarrier = viewModel.getInsuranceCarrier();
                    }
                    updateLiveDataRegistration(8, viewModelInsuranceCarrier);


                    if (viewModelInsuranceCarrier != null) {
                        // read viewModel.insuranceCarrier.getValue()
                        viewModelInsuranceCarrierGetValue = viewModelInsuranceCarrier.getValue();
                    }
            }
            // City, slot 9. The local carries a 1 suffix, but it is the only city value read in
            // this pass.
            if ((dirtyFlags & 0xc000200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.city
                        viewModelCity = viewModel.getCity();
                    }
                    updateLiveDataRegistration(9, viewModelCity);


                    if (viewModelCity != null) {
                        // read viewModel.city.getValue()
                        viewModelCityGetValue1 = viewModelCity.getValue();
                    }
            }
            // spouceName, slot 10, read for addSpouse.
            if ((dirtyFlags & 0xc000400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.spouceName
                        viewModelSpouceName = viewModel.getSpouceName();
                    }
                    updateLiveDataRegistration(10, viewModelSpouceName);


                    if (viewModelSpouceName != null) {
                        // read viewModel.spouceName.getValue()
                        viewModelSpouceNameGetValue = viewModelSpouceName.getValue();
                    }
            }
            // State, slot 11, read for stateEdit.
            if ((dirtyFlags & 0xc000800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    updateLiveDataRegistration(11, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateGetValue = viewModelState.getValue();
                    }
            }
            // isMale, slot 12. safeUnbox turns a null Boolean into false, so an unset flag counts
            // as false. The result picks between the light_grey and white colours from
            // mboundView7's resources, and convertColorToDrawable wraps the chosen colour for
            // setBackground. Example: isMale null gives white, and true gives light_grey.
            if ((dirtyFlags & 0xc001000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMale
                        viewModelIsMale = viewModel.isMale();
                    }
                    // The registration happens before the value is read, so a later setValue on
                    // this LiveData reaches onChangeViewModelIsMale even when this read returned
                    // null.
                    updateLiveDataRegistration(12, viewModelIsMale);


                    if (viewModelIsMale != null) {
                        // read viewModel.isMale.getValue()
                        viewModelIsMaleGetValue = viewModelIsMale.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMale.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsMaleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMaleGetValue);
                if((dirtyFlags & 0xc001000L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsMaleGetValue) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMale.getValue()) ? @color/light_grey : @color/white
                    binAdapterConvertColorToDrawableViewModelIsMaleBooleanBooleanTrueBooleanFalseBoolean0 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsMaleGetValue) ? (getColorFromResource(mboundView7, R.color.light_grey)) : (getColorFromResource(mboundView7, R.color.white)));
                    // read Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMale.getValue()) ? @color/light_grey : @color/white)
                    binAdapterConvertColorToDrawableViewModelIsMaleBoolean0 = androidx.databinding.adapters.Converters.convertColorToDrawable(binAdapterConvertColorToDrawableViewModelIsMaleBooleanBooleanTrueBooleanFalseBoolean0);
            }
            // Day, slot 13, read for mboundView25.
            if ((dirtyFlags & 0xc002000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.day
                        viewModelDay = viewModel.getDay();
                    }
                    updateLiveDataRegistration(13, viewModelDay);


                    if (viewModelDay != null) {
                        // read viewModel.day.getValue()
                        viewModelDayGetValue = viewModelDay.getValue();
                    }
            }
            // insuranceLastName, slot 14, read for mboundView23.
            if ((dirtyFlags & 0xc004000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.insuranceLastName
                        viewModelInsuranceLastName = viewModel.getInsuranceLastName();
                    }
                    updateLiveDataRegistration(14, viewModelInsuranceLastName);


                    if (viewModelInsuranceLastName != null) {
                        // read viewModel.insuranceLastName.getValue()
                        viewModelInsuranceLastNameGetValue = viewModelInsuranceLastName.getValue();
                    }
            }
            // frontImage, slot 15. A null value is replaced by an empty string just below, so the
            // image adapter for imageFront never receives null from this binding. Example:
            // frontImage unset gives the string "".
            if ((dirtyFlags & 0xc008000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.frontImage
                        viewModelFrontImage = viewModel.getFrontImage();
                    }
                    updateLiveDataRegistration(15, viewModelFrontImage);


                    if (viewModelFrontImage != null) {
                        // read viewModel.frontImage.getValue()
                        viewModelFrontImageGetValue = viewModelFrontImage.getValue();
                    }


                    // read viewModel.frontImage.getValue() != null
                    viewModelFrontImageGetValueJavaLangObjectNull = (viewModelFrontImageGetValue) != (null);
                if((dirtyFlags & 0xc008000L) != 0) {
                    if(viewModelFrontImageGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                    // read viewModel.frontImage.getValue() != null ? viewModel.frontImage.getValue() : ""
                    viewModelFrontImageGetValue1 = ((viewModelFrontImageGetValueJavaLangObjectNull) ? (viewModelFrontImageGetValue) : (""));
            }
            // insuranceFirstName, slot 16, read for mboundView22.
            if ((dirtyFlags & 0xc010000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.insuranceFirstName
                        viewModelInsuranceFirstName = viewModel.getInsuranceFirstName();
                    }
                    updateLiveDataRegistration(16, viewModelInsuranceFirstName);


                    if (viewModelInsuranceFirstName != null) {
                        // read viewModel.insuranceFirstName.getValue()
                        viewModelInsuranceFirstNameGetValue = viewModelInsuranceFirstName.getValue();
                    }
            }
            // pinCode, slot 17. The value is shown in the zipCode field.
            if ((dirtyFlags & 0xc020000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pinCode
                        viewModelPinCode = viewModel.getPinCode();
                    }
                    updateLiveDataRegistration(17, viewModelPinCode);


                    if (viewModelPinCode != null) {
                        // read viewModel.pinCode.getValue()
                        viewModelPinCodeGetValue = viewModelPinCode.getValue();
                    }
            }
            // name, slot 18. The value goes to the firstName field through viewModelName1.
            if ((dirtyFlags & 0xc040000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateLiveDataRegistration(18, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelName1 = viewModelName.getValue();
                    }
            }
            // isFemale, slot 19. Its colour comes from mboundView9's resources and becomes
            // mboundView9's background: light_grey when true, white when false or null.
            if ((dirtyFlags & 0xc080000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFemale
                        viewModelIsFemale = viewModel.isFemale();
                    }
                    updateLiveDataRegistration(19, viewModelIsFemale);


                    if (viewModelIsFemale != null) {
                        // read viewModel.isFemale.getValue()
                        viewModelIsFemaleGetValue = viewModelIsFemale.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFemale.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsFemaleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFemaleGetValue);
                if((dirtyFlags & 0xc080000L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFemaleGetValue) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFemale.getValue()) ? @color/light_grey : @color/white
                    binAdapterConvertColorToDrawableViewModelIsFemaleBooleanBooleanTrueBooleanFalseBoolean1 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsFemaleGetValue) ? (getColorFromResource(mboundView9, R.color.light_grey)) : (getColorFromResource(mboundView9, R.color.white)));
                    // read Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFemale.getValue()) ? @color/light_grey : @color/white)
                    binAdapterConvertColorToDrawableViewModelIsFemaleBoolean1 = androidx.databinding.adapters.Converters.convertColorToDrawable(binAdapterConvertColorToDrawableViewModelIsFemaleBooleanBooleanTrueBooleanFalseBoolean1);
            }
            // backImage, slot 20. It follows the same null-to-empty-string rule as frontImage, and
            // the result goes to imageBack.
            if ((dirtyFlags & 0xc100000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backImage
                        viewModelBackImage = viewModel.getBackImage();
                    }
                    updateLiveDataRegistration(20, viewModelBackImage);


                    if (viewModelBackImage != null) {
                        // read viewModel.backImage.getValue()
                        viewModelBackImageGetValue = viewModelBackImage.getValue();
                    }


                    // read viewModel.backImage.getValue() != null
                    viewModelBackImageGetValueJavaLangObjectNull = (viewModelBackImageGetValue) != (null);
                if((dirtyFlags & 0xc100000L) != 0) {
                    if(viewModelBackImageGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }


                    // read viewModel.backImage.getValue() != null ? viewModel.backImage.getValue() : ""
                    viewModelBackImageGetValue1 = ((viewModelBackImageGetValueJavaLangObjectNull) ? (viewModelBackImageGetValue) : (""));
            }
            // fatherName, slot 21, read for addFather.
            if ((dirtyFlags & 0xc200000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fatherName
                        viewModelFatherName = viewModel.getFatherName();
                    }
                    updateLiveDataRegistration(21, viewModelFatherName);


                    if (viewModelFatherName != null) {
                        // read viewModel.fatherName.getValue()
                        viewModelFatherNameGetValue = viewModelFatherName.getValue();
                    }
            }
            // isOther, slot 22. The chosen colour is applied to mboundView8, the middle of the
            // three layouts, and safeUnbox maps a null value to white.
            if ((dirtyFlags & 0xc400000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOther
                        viewModelIsOther = viewModel.isOther();
                    }
                    updateLiveDataRegistration(22, viewModelIsOther);


                    if (viewModelIsOther != null) {
                        // read viewModel.isOther.getValue()
                        viewModelIsOtherGetValue = viewModelIsOther.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isOther.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsOtherGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOtherGetValue);
                if((dirtyFlags & 0xc400000L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsOtherGetValue) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isOther.getValue()) ? @color/light_grey : @color/white
                    binAdapterConvertColorToDrawableViewModelIsOtherBooleanBooleanTrueBooleanFalseBoolean2 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsOtherGetValue) ? (getColorFromResource(mboundView8, R.color.light_grey)) : (getColorFromResource(mboundView8, R.color.white)));
                    // read Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isOther.getValue()) ? @color/light_grey : @color/white)
                    binAdapterConvertColorToDrawableViewModelIsOtherBoolean2 = androidx.databinding.adapters.Converters.convertColorToDrawable(binAdapterConvertColorToDrawableViewModelIsOtherBooleanBooleanTrueBooleanFalseBoolean2);
            }
            // childName, slot 23, read for addChild.
            if ((dirtyFlags & 0xc800000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.childName
                        viewModelChildName = viewModel.getChildName();
                    }
                    updateLiveDataRegistration(23, viewModelChildName);


                    if (viewModelChildName != null) {
                        // read viewModel.childName.getValue()
                        viewModelChildNameGetValue = viewModelChildName.getValue();
                    }
            }
            // imageUrl, slot 24, selected by the mask 0xd000000. A null URL becomes an empty
            // string before it reaches BindingAdapter.imageUrl for mboundView1.
            if ((dirtyFlags & 0xd000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getImageUrl();
                    }
                    updateLiveDataRegistration(24, viewModelImageUrl);


                    if (viewModelImageUrl != null) {
                        // read viewModel.imageUrl.getValue()
                        viewModelImageUrlGetValue = viewModelImageUrl.getValue();
                    }


                    // read viewModel.imageUrl.getValue() != null
                    viewModelImageUrlGetValueJavaLangObjectNull = (viewModelImageUrlGetValue) != (null);
                if((dirtyFlags & 0xd000000L) != 0) {
                    if(viewModelImageUrlGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }


                    // read viewModel.imageUrl.getValue() != null ? viewModel.imageUrl.getValue() : ""
                    viewModelImageUrlGetValue1 = ((viewModelImageUrlGetValueJavaLangObjectNull) ? (viewModelImageUrlGetValue) : (""));
            }
            // bloodGroup, slot 25, selected by the mask 0xe000000, which is the highest field bit
            // plus the model and full-refresh bits.
            if ((dirtyFlags & 0xe000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bloodGroup
                        viewModelBloodGroup = viewModel.getBloodGroup();
                    }
                    updateLiveDataRegistration(25, viewModelBloodGroup);


                    if (viewModelBloodGroup != null) {
                        // read viewModel.bloodGroup.getValue()
                        viewModelBloodGroupGetValue = viewModelBloodGroup.getValue();
                    }
            }
        }
        // addChild's text is set before the watchers below are installed, so on the first pass
        // this write does not echo back into childName.
        if ((dirtyFlags & 0xc800000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addChild, viewModelChildNameGetValue);
        }
        // Watchers are installed only when bit 27 is in the snapshot, which means a pass that
        // follows invalidateAll, including the first one from the constructor. A new view model
        // alone does not reinstall them, and it does not need to, because each listener reads
        // mViewModel when it fires.
        if ((dirtyFlags & 0x8000000L) != 0) {

            // Only the after-change slot carries the inverse listener, and the before, on and
            // after callbacks are all null. TextViewBindingAdapter.setTextWatcher swaps out the
            // watcher it added to the same view earlier, so repeated invalidateAll calls do not
            // stack watchers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addChild, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addChildandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addFather, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addFatherandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addMother, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addMotherandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addSpouse, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addSpouseandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bloodGroup, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bloodGroupandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cityEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cityEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dob, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dobandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.insuranceCarrier, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, insuranceCarrierandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView21, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView21androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView22, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView22androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView23, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView23androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView24, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView24androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView25, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView25androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView26, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView26androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.stateEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, stateEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.zipCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, zipCodeandroidTextAttrChanged);
        }
        // From here on, text is set after the watchers exist. On a pass that changes a field's
        // text, the watcher fires and writes the same value back into its LiveData. The extra pass
        // this causes stops, because setText leaves text equal to the current content alone.
        if ((dirtyFlags & 0xc200000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addFather, viewModelFatherNameGetValue);
        }
        // Refreshes addMother from motherName when bit 2, 26 or 27 is set. A null value reaches
        // setText as null.
        if ((dirtyFlags & 0xc000004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addMother, viewModelMotherNameGetValue);
        }
        // Refreshes addSpouse from spouceName when bit 10, 26 or 27 is set.
        if ((dirtyFlags & 0xc000400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addSpouse, viewModelSpouceNameGetValue);
        }
        // Refreshes addressEdit from address when bit 1, 26 or 27 is set. The test reuses the read
        // mask, so a value is never written unless it was read in this pass.
        if ((dirtyFlags & 0xc000002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressEdit, viewModelAddressGetValue1);
        }
        // Refreshes the bloodGroup field with the same mask, 0xe000000, that gated its read.
        if ((dirtyFlags & 0xe000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bloodGroup, viewModelBloodGroupGetValue);
        }
        // Refreshes cityEdit from city when bit 9, 26 or 27 is set.
        if ((dirtyFlags & 0xc000200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityEdit, viewModelCityGetValue1);
        }
        // Refreshes the dob field from dob when bit 3, 26 or 27 is set.
        if ((dirtyFlags & 0xc000008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dob, viewModelDobGetValue);
        }
        // Refreshes the email field from email when bit 0, 26 or 27 is set.
        if ((dirtyFlags & 0xc000001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, viewModelEmailGetValue1);
        }
        // Refreshes the firstName field from viewModel.name when bit 18, 26 or 27 is set.
        if ((dirtyFlags & 0xc040000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, viewModelName1);
        }
        // imageBack receives backImage's value, or an empty string when that is null. How the
        // adapter treats either is decided in BindingAdapter.
        if ((dirtyFlags & 0xc100000L) != 0) {

            com.app.docnow.view.BindingAdapter.imageUrlWithoutPlaceHolder(this.imageBack, viewModelBackImageGetValue1);
        }
        // imageFront is loaded the same way from frontImage, gated by bit 15, 26 or 27.
        if ((dirtyFlags & 0xc008000L) != 0) {

            com.app.docnow.view.BindingAdapter.imageUrlWithoutPlaceHolder(this.imageFront, viewModelFrontImageGetValue1);
        }
        // Refreshes insuranceCarrier when bit 8, 26 or 27 is set.
        if ((dirtyFlags & 0xc000100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.insuranceCarrier, viewModelInsuranceCarrierGetValue);
        }
        // Refreshes the lastName field when bit 4, 26 or 27 is set.
        if ((dirtyFlags & 0xc000010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastName, viewModelLastNameGetValue);
        }
        // mboundView1 uses BindingAdapter.imageUrl, unlike the two insurance images, which use
        // imageUrlWithoutPlaceHolder. It is gated by the 0xd000000 mask.
        if ((dirtyFlags & 0xd000000L) != 0) {

            com.app.docnow.view.BindingAdapter.imageUrl(this.mboundView1, viewModelImageUrlGetValue1);
        }
        // Refreshes mboundView21 from memberId when bit 5, 26 or 27 is set.
        if ((dirtyFlags & 0xc000020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, viewModelMemberIdGetValue);
        }
        // Refreshes mboundView22 from insuranceFirstName when bit 16, 26 or 27 is set.
        if ((dirtyFlags & 0xc010000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, viewModelInsuranceFirstNameGetValue);
        }
        // Refreshes mboundView23 from insuranceLastName when bit 14, 26 or 27 is set.
        if ((dirtyFlags & 0xc004000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, viewModelInsuranceLastNameGetValue);
        }
        // Refreshes mboundView24 from month when bit 6, 26 or 27 is set.
        if ((dirtyFlags & 0xc000040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, viewModelMonthGetValue);
        }
        // Refreshes mboundView25 from day when bit 13, 26 or 27 is set.
        if ((dirtyFlags & 0xc002000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, viewModelDayGetValue);
        }
        // Refreshes mboundView26 from year when bit 7, 26 or 27 is set.
        if ((dirtyFlags & 0xc000080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, viewModelYearGetValue);
        }
        // Sets mboundView7's background to the drawable worked out from isMale. Example: setting
        // isMale to true sets bit 12, the pass computes light_grey and this call applies it.
        if ((dirtyFlags & 0xc001000L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, binAdapterConvertColorToDrawableViewModelIsMaleBoolean0);
        }
        // Sets mboundView8's background from isOther, gated by the mask 0xc400000.
        if ((dirtyFlags & 0xc400000L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView8, binAdapterConvertColorToDrawableViewModelIsOtherBoolean2);
        }
        // Sets mboundView9's background from isFemale, gated by the mask 0xc080000. None of the
        // three flags depends on another here, so the three backgrounds can all be light_grey at
        // once if all three flags are true.
        if ((dirtyFlags & 0xc080000L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView9, binAdapterConvertColorToDrawableViewModelIsFemaleBoolean1);
        }
        // Refreshes stateEdit from state when bit 11, 26 or 27 is set.
        if ((dirtyFlags & 0xc000800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateEdit, viewModelStateGetValue);
        }
        // Refreshes the zipCode field from pinCode. This is the last view update, and no bit in
        // the snapshot is needed after it.
        if ((dirtyFlags & 0xc020000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zipCode, viewModelPinCodeGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel.address
        flag 2 (0x4L): viewModel.motherName
        flag 3 (0x8L): viewModel.dob
        flag 4 (0x10L): viewModel.lastName
        flag 5 (0x20L): viewModel.memberId
        flag 6 (0x40L): viewModel.month
        flag 7 (0x80L): viewModel.year
        flag 8 (0x100L): viewModel.insuranceCarrier
        flag 9 (0x200L): viewModel.city
        flag 10 (0x400L): viewModel.spouceName
        flag 11 (0x800L): viewModel.state
        flag 12 (0x1000L): viewModel.isMale
        flag 13 (0x2000L): viewModel.day
        flag 14 (0x4000L): viewModel.insuranceLastName
        flag 15 (0x8000L): viewModel.frontImage
        flag 16 (0x10000L): viewModel.insuranceFirstName
        flag 17 (0x20000L): viewModel.pinCode
        flag 18 (0x40000L): viewModel.name
        flag 19 (0x80000L): viewModel.isFemale
        flag 20 (0x100000L): viewModel.backImage
        flag 21 (0x200000L): viewModel.fatherName
        flag 22 (0x400000L): viewModel.isOther
        flag 23 (0x800000L): viewModel.childName
        flag 24 (0x1000000L): viewModel.imageUrl
        flag 25 (0x2000000L): viewModel.bloodGroup
        flag 26 (0x4000000L): viewModel
        flag 27 (0x8000000L): null
    flag mapping end*/
}

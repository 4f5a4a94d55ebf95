/*
 * Binding class for the activity_my_profile layout. It keeps final references to that layout's
 * views and a slot for a ProfileViewModel. The protected constructor takes the views as positional
 * arguments in the lexical order of their names and stores each in its field. The static inflate
 * and bind overloads all resolve to R.layout.activity_my_profile and return the concrete subclass.
 * getViewModel reads back what the abstract setViewModel stored.
 */
package com.app.docnow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.docnow.R;
import com.app.docnow.viewmodel.ProfileViewModel;
import com.github.mikephil.charting.charts.LineChart;

/**
 * The constructor takes roughly a hundred positional arguments, many of the same type. Swapping
 * two TextView or two CardView arguments still compiles but wires the wrong view into a field, so
 * the argument order must follow the field list exactly.
 */
public abstract class ActivityMyProfileBinding extends ViewDataBinding {
  /**
   * First of five TextView fields at the head of the lexical ordering; the constructor receives
   * them in this same order.
   */
  @NonNull
  public final TextView addChild;

  @NonNull
  public final TextView addFather;

  @NonNull
  public final TextView addMother;

  @NonNull
  public final TextView addSelf;

  @NonNull
  public final TextView addSpouse;

  /**
   * Ordering is by character code, so addressEdit comes after addSpouse: uppercase S sorts before
   * lowercase r.
   */
  @NonNull
  public final EditText addressEdit;

  @NonNull
  public final CardView addresscard;

  @NonNull
  public final CardView backcard;

  @NonNull
  public final TextView bloodGroup;

  @NonNull
  public final CardView bloodGroupCard;

  /**
   * A LineChart from the MPAndroidChart library, held like any other view reference. Nothing in
   * this class feeds it data or configures it.
   */
  @NonNull
  public final LineChart bmiChart;

  @NonNull
  public final TextView bmihistoryTopic;

  @NonNull
  public final TextView calculateBmi;

  @NonNull
  public final CardView cardView18;

  @NonNull
  public final CardView cityCard;

  @NonNull
  public final EditText cityEdit;

  @NonNull
  public final CardView dayInsuranceCard;

  @NonNull
  public final TextView dob;

  @NonNull
  public final CardView dobCard;

  @NonNull
  public final EditText email;

  @NonNull
  public final CardView emailCard;

  /**
   * A Guideline only positions siblings inside a ConstraintLayout and draws nothing, so changing
   * it moves other views rather than showing content.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final CardView firstNameCard;

  @NonNull
  public final CardView firstNameInsuranceCard;

  @NonNull
  public final CardView frontCard;

  /**
   * Another layout-only Guideline, like endGuideline and startGuideline.
   */
  @NonNull
  public final Guideline guideline22;

  /**
   * imageBack and imageFront are plain ImageView references. This class loads no image into
   * either.
   */
  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageFront;

  @NonNull
  public final ImageView imageView29;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView66;

  @NonNull
  public final ImageView imageView67;

  @NonNull
  public final ImageView imageView68;

  @NonNull
  public final ImageView imageView69;

  @NonNull
  public final ImageView imageView70;

  /**
   * Typed as EditText, so the user can edit its text. It is read directly from the field, since
   * this class declares no two-way binding for it.
   */
  @NonNull
  public final EditText insuranceCarrier;

  @NonNull
  public final CardView insuranceCarrierCard;

  /**
   * A Spinner, so its choices come from an adapter or an entries attribute, and the selection is
   * read through Spinner methods rather than as text.
   */
  @NonNull
  public final Spinner insuranceType;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final CardView lastNameCard;

  @NonNull
  public final CardView lastNameInsuranceCard;

  @NonNull
  public final CardView memberCard;

  @NonNull
  public final CardView monthInsuranceCard;

  @NonNull
  public final TextView noBmi;

  @NonNull
  public final CardView others;

  @NonNull
  public final CardView sampleCard;

  @NonNull
  public final TextView snapIt;

  @NonNull
  public final TextView snapItBack;

  /**
   * Sorted after snapItBack, which keeps constructor order and field order aligned.
   */
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final CardView stateCard;

  @NonNull
  public final EditText stateEdit;

  /**
   * Lexical order puts textView3 before textView32 and textView4 after textView38, so the numbered
   * TextView arguments are not in numeric order.
   */
  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TextView textView67;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView textView69;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final TextView textView71;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView81;

  @NonNull
  public final TextView textView82;

  /**
   * A CardView container, so it is used for grouping and elevation, not for text.
   */
  @NonNull
  public final CardView typeCrad;

  @NonNull
  public final TextView update;

  /**
   * Typed only as View, so any use beyond base View methods needs a cast that must match the view
   * in the layout.
   */
  @NonNull
  public final View view;

  /**
   * The numbered view fields also follow lexical order: view1, view12, view2, view3, view4.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view12;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Unlike view through view4, view8 and view9 are CardView references, so CardView methods can be
   * called on them directly.
   */
  @NonNull
  public final CardView view8;

  @NonNull
  public final CardView view9;

  @NonNull
  public final CardView yearInsuranceCard;

  @NonNull
  public final EditText zipCode;

  @NonNull
  public final CardView zipcodeCard;

  /**
   * Protected so the subclass setter can store into it. It stays null until setViewModel is called
   * with a value.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  protected ActivityMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addChild, TextView addFather, TextView addMother, TextView addSelf,
      TextView addSpouse, EditText addressEdit, CardView addresscard, CardView backcard,
      TextView bloodGroup, CardView bloodGroupCard, LineChart bmiChart, TextView bmihistoryTopic,
      TextView calculateBmi, CardView cardView18, CardView cityCard, EditText cityEdit,
      CardView dayInsuranceCard, TextView dob, CardView dobCard, EditText email, CardView emailCard,
      Guideline endGuideline, EditText firstName, CardView firstNameCard,
      CardView firstNameInsuranceCard, CardView frontCard, Guideline guideline22,
      ImageView imageBack, ImageView imageFront, ImageView imageView29, ImageView imageView3,
      ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView66,
      ImageView imageView67, ImageView imageView68, ImageView imageView69, ImageView imageView70,
      EditText insuranceCarrier, CardView insuranceCarrierCard, Spinner insuranceType,
      EditText lastName, CardView lastNameCard, CardView lastNameInsuranceCard, CardView memberCard,
      CardView monthInsuranceCard, TextView noBmi, CardView others, CardView sampleCard,
      TextView snapIt, TextView snapItBack, Guideline startGuideline, CardView stateCard,
      EditText stateEdit, TextView textView3, TextView textView32, TextView textView33,
      TextView textView34, TextView textView35, TextView textView36, TextView textView38,
      TextView textView4, TextView textView40, TextView textView41, TextView textView42,
      TextView textView43, TextView textView44, TextView textView52, TextView textView53,
      TextView textView54, TextView textView55, TextView textView56, TextView textView57,
      TextView textView61, TextView textView63, TextView textView66, TextView textView67,
      TextView textView68, TextView textView69, TextView textView7, TextView textView70,
      TextView textView71, TextView textView8, TextView textView81, TextView textView82,
      CardView typeCrad, TextView update, View view, View view1, View view12, View view2,
      View view3, View view4, CardView view8, CardView view9, CardView yearInsuranceCard,
      EditText zipCode, CardView zipcodeCard) {
    // The base needs the component, root and count of observed fields before any field below is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addChild = addChild;
    this.addFather = addFather;
    this.addMother = addMother;
    this.addSelf = addSelf;
    this.addSpouse = addSpouse;
    this.addressEdit = addressEdit;
    this.addresscard = addresscard;
    this.backcard = backcard;
    this.bloodGroup = bloodGroup;
    this.bloodGroupCard = bloodGroupCard;
    this.bmiChart = bmiChart;
    this.bmihistoryTopic = bmihistoryTopic;
    this.calculateBmi = calculateBmi;
    this.cardView18 = cardView18;
    this.cityCard = cityCard;
    this.cityEdit = cityEdit;
    this.dayInsuranceCard = dayInsuranceCard;
    this.dob = dob;
    this.dobCard = dobCard;
    this.email = email;
    this.emailCard = emailCard;
    this.endGuideline = endGuideline;
    this.firstName = firstName;
    this.firstNameCard = firstNameCard;
    this.firstNameInsuranceCard = firstNameInsuranceCard;
    this.frontCard = frontCard;
    this.guideline22 = guideline22;
    this.imageBack = imageBack;
    this.imageFront = imageFront;
    this.imageView29 = imageView29;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView66 = imageView66;
    this.imageView67 = imageView67;
    this.imageView68 = imageView68;
    this.imageView69 = imageView69;
    this.imageView70 = imageView70;
    this.insuranceCarrier = insuranceCarrier;
    this.insuranceCarrierCard = insuranceCarrierCard;
    this.insuranceType = insuranceType;
    this.lastName = lastName;
    this.lastNameCard = lastNameCard;
    this.lastNameInsuranceCard = lastNameInsuranceCard;
    this.memberCard = memberCard;
    this.monthInsuranceCard = monthInsuranceCard;
    this.noBmi = noBmi;
    this.others = others;
    this.sampleCard = sampleCard;
    this.snapIt = snapIt;
    this.snapItBack = snapItBack;
    this.startGuideline = startGuideline;
    this.stateCard = stateCard;
    this.stateEdit = stateEdit;
    this.textView3 = textView3;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.textView38 = textView38;
    this.textView4 = textView4;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.textView42 = textView42;
    this.textView43 = textView43;
    this.textView44 = textView44;
    this.textView52 = textView52;
    this.textView53 = textView53;
    this.textView54 = textView54;
    this.textView55 = textView55;
    this.textView56 = textView56;
    this.textView57 = textView57;
    this.textView61 = textView61;
    this.textView63 = textView63;
    this.textView66 = textView66;
    this.textView67 = textView67;
    this.textView68 = textView68;
    this.textView69 = textView69;
    this.textView7 = textView7;
    this.textView70 = textView70;
    this.textView71 = textView71;
    this.textView8 = textView8;
    this.textView81 = textView81;
    this.textView82 = textView82;
    this.typeCrad = typeCrad;
    this.update = update;
    this.view = view;
    this.view1 = view1;
    this.view12 = view12;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view8 = view8;
    this.view9 = view9;
    this.yearInsuranceCard = yearInsuranceCard;
    this.zipCode = zipCode;
    this.zipcodeCard = zipcodeCard;
  }

  /**
   * Abstract here; the subclass decides what setting the model does beyond storing it.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    // Returns the last stored model, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null, the XML root's layout params are not applied. If attachToRoot is true, the
    // inflated tree is added to root.
    return ViewDataBinding.<ActivityMyProfileBinding>inflateInternal(inflater, R.layout.activity_my_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, routed through the deprecated component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place getRoot() in a hierarchy
    // itself.
    return ViewDataBinding.<ActivityMyProfileBinding>inflateInternal(inflater, R.layout.activity_my_profile, null, false, component);
  }

  public static ActivityMyProfileBinding bind(@NonNull View view) {
    // Meant for a view already inflated from activity_my_profile.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library's bind returning a binding made for activity_my_profile.
    return (ActivityMyProfileBinding)bind(component, view, R.layout.activity_my_profile);
  }
}

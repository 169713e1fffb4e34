/*
 * Gives typed access to the profile layout's views and holds a BaseBikeViewModel for the layout to
 * use. The inflate overloads all reach inflateInternal with R.layout.fragment_profile, with the
 * binding component defaulting through DataBindingUtil, and bind wraps a view already inflated
 * from that layout. The view fields are final and set once in the constructor from parameters in
 * the same order, so a subclass must find each view in the inflated hierarchy before calling it.
 * setViewModel is abstract, so the subclass decides how a new model schedules a rebind.
 */
package com.veldanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.veldanix.R;
import com.veldanix.bikeapp.ui.customviews.AppEditTextLayout;
import com.veldanix.bikeapp.viewmodel.BaseBikeViewModel;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  /**
   * The binding only stores these references and never reads or changes their state; any behaviour
   * of the inputs, links and switch comes from the code holding the binding.
   */
  @NonNull
  public final AppEditTextLayout bodyWeightInput;

  @NonNull
  public final View bottomPlaceholder;

  @NonNull
  public final AppEditTextLayout ccuPassword;

  @NonNull
  public final Switch consentSwitch;

  @NonNull
  public final TextView deleteAccountLink;

  @NonNull
  public final TextView editProfileLink;

  @NonNull
  public final AppEditTextLayout emailInput;

  @NonNull
  public final AppEditTextLayout firstNameInput;

  /**
   * The Lottie and Material views are held by their library types, so callers reach their library
   * APIs without casting.
   */
  @NonNull
  public final LottieAnimationView garagePageProgress;

  @NonNull
  public final AppEditTextLayout gearWeightInput;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final AppEditTextLayout lastNameInput;

  @NonNull
  public final View listDivider;

  @NonNull
  public final TextView logoffLink;

  @NonNull
  public final AppEditTextLayout nicknameInput;

  @NonNull
  public final TextView passwortResetLink;

  @NonNull
  public final TextView personalDataHeader;

  @NonNull
  public final ConstraintLayout personalDataLayout;

  @NonNull
  public final TextView preferredDealerInfo;

  @NonNull
  public final TextView proModeTitle;

  @NonNull
  public final ConstraintLayout profileHeaderLayout;

  /**
   * The three RadioButtons and radioSkillModeGroup are separate fields; which buttons the group
   * contains is decided by the layout, not here.
   */
  @NonNull
  public final RadioButton radioAdvanced;

  @NonNull
  public final RadioButton radioBasic;

  @NonNull
  public final RadioButton radioPro;

  @NonNull
  public final RadioGroup radioSkillModeGroup;

  @NonNull
  public final ConstraintLayout rideInformationLayout;

  @NonNull
  public final TextView riderInformationHintTitle;

  @NonNull
  public final TextView riderInformationTitle;

  @NonNull
  public final AppEditTextLayout riderNumberInput;

  @NonNull
  public final TextView selectPrefferedDealer;

  @NonNull
  public final FloatingActionButton takePhotoImageButton;

  @NonNull
  public final ConstraintLayout toolProModeLayout;

  /**
   * Typed as BaseBikeViewModel, so an instance of any subclass can be set; it stays null until
   * setViewModel runs.
   */
  @Bindable
  protected BaseBikeViewModel mViewModel;

  /**
   * Parameters follow the field order exactly; several share a type such as AppEditTextLayout,
   * TextView or ConstraintLayout, so swapping two of them still compiles but binds each field to
   * the wrong view.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppEditTextLayout bodyWeightInput, View bottomPlaceholder, AppEditTextLayout ccuPassword,
      Switch consentSwitch, TextView deleteAccountLink, TextView editProfileLink,
      AppEditTextLayout emailInput, AppEditTextLayout firstNameInput,
      LottieAnimationView garagePageProgress, AppEditTextLayout gearWeightInput,
      ImageView imageView10, ImageView imageView9, AppEditTextLayout lastNameInput,
      View listDivider, TextView logoffLink, AppEditTextLayout nicknameInput,
      TextView passwortResetLink, TextView personalDataHeader,
      ConstraintLayout personalDataLayout, TextView preferredDealerInfo, TextView proModeTitle,
      ConstraintLayout profileHeaderLayout, RadioButton radioAdvanced, RadioButton radioBasic,
      RadioButton radioPro, RadioGroup radioSkillModeGroup,
      ConstraintLayout rideInformationLayout, TextView riderInformationHintTitle,
      TextView riderInformationTitle, AppEditTextLayout riderNumberInput,
      TextView selectPrefferedDealer, FloatingActionButton takePhotoImageButton,
      ConstraintLayout toolProModeLayout) {
    // _localFieldCount is passed to ViewDataBinding unchanged; the assignments below only copy
    // references.
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyWeightInput = bodyWeightInput;
    this.bottomPlaceholder = bottomPlaceholder;
    this.ccuPassword = ccuPassword;
    this.consentSwitch = consentSwitch;
    this.deleteAccountLink = deleteAccountLink;
    this.editProfileLink = editProfileLink;
    this.emailInput = emailInput;
    this.firstNameInput = firstNameInput;
    this.garagePageProgress = garagePageProgress;
    this.gearWeightInput = gearWeightInput;
    this.imageView10 = imageView10;
    this.imageView9 = imageView9;
    this.lastNameInput = lastNameInput;
    this.listDivider = listDivider;
    this.logoffLink = logoffLink;
    this.nicknameInput = nicknameInput;
    this.passwortResetLink = passwortResetLink;
    this.personalDataHeader = personalDataHeader;
    this.personalDataLayout = personalDataLayout;
    this.preferredDealerInfo = preferredDealerInfo;
    this.proModeTitle = proModeTitle;
    this.profileHeaderLayout = profileHeaderLayout;
    this.radioAdvanced = radioAdvanced;
    this.radioBasic = radioBasic;
    this.radioPro = radioPro;
    this.radioSkillModeGroup = radioSkillModeGroup;
    this.rideInformationLayout = rideInformationLayout;
    this.riderInformationHintTitle = riderInformationHintTitle;
    this.riderInformationTitle = riderInformationTitle;
    this.riderNumberInput = riderNumberInput;
    this.selectPrefferedDealer = selectPrefferedDealer;
    this.takePhotoImageButton = takePhotoImageButton;
    this.toolProModeLayout = toolProModeLayout;
  }

  /**
   * Left to the subclass, which must also store the model in mViewModel for getViewModel to return
   * it.
   */
  public abstract void setViewModel(@Nullable BaseBikeViewModel viewModel);

  @Nullable
  public BaseBikeViewModel getViewModel() {
    // Returns the stored reference as is, or null before a model is set.
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which may be null, to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and the caller must add it to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root as part of
    // this call.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent with false for attaching leaves the root detached and without parent layout
    // params.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    // Uses the default component; view must be the root of a hierarchy inflated from the profile
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup goes by the profile layout id, so the cast holds only for a view inflated from
    // that layout.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}

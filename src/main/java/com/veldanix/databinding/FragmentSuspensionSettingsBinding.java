/*
 * Holds typed references to the widgets of the suspension settings form layout, together with a
 * bindable SuspensionSettingViewModel2. The form's widgets include the rider and gear weight
 * inputs, the terrain, track type, skill mode and enduro style radio groups, the fork and shock
 * value rows, personal notes and a tutorial button. Callers obtain an instance from a static
 * inflate overload, which inflates R.layout.fragment_suspension_settings, or from bind on a view
 * already inflated from that layout. Every path ends in ViewDataBinding with a binding component,
 * either passed in or the DataBindingUtil default. The constructor only stores the views handed to
 * it and looks up none itself. setViewModel is abstract, so the concrete subclass decides how the
 * model reaches mViewModel and the layout's expressions, and getViewModel reads that field back.
 */
package com.veldanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.veldanix.R;
import com.veldanix.bikeapp.ui.customviews.AppEditTextLayout;
import com.veldanix.bikeapp.ui.customviews.BackEventAwareEditText;
import com.veldanix.bikeapp.viewmodel.SuspensionSettingViewModel2;

/**
 * Abstract because a concrete binding subclass supplies setViewModel and the expression work.
 * Consumers hold this type and reach widgets through its public final fields, which never change
 * after construction.
 */
public abstract class FragmentSuspensionSettingsBinding extends ViewDataBinding {
  /**
   * Each public final field below is assigned once in the constructor from the parameter of the
   * same name. Replacing or renaming a widget therefore means changing the field, the constructor
   * parameter and its assignment together.
   */
  @NonNull
  public final View aboveWeightDivider;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View belowWeightDivider;

  @NonNull
  public final View betweenWeightDivider;

  @NonNull
  public final ConstraintLayout bottomBarLayout;

  @NonNull
  public final View buttonDivider;

  @NonNull
  public final RadioButton classicRadio;

  @NonNull
  public final View compressionDivider;

  @NonNull
  public final View compressionHsDivider;

  @NonNull
  public final TextView compressionHsTitle;

  @NonNull
  public final TextView compressionHsValue;

  @NonNull
  public final TextView compressionTitle;

  @NonNull
  public final TextView compressionValue;

  @NonNull
  public final RadioButton crossCountryRadio;

  /**
   * Guidelines are ConstraintLayout helpers that draw nothing; other views are positioned against
   * them, so they are exposed only for code that needs to read or move those anchors.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline endInfoButtonsGuideline;

  @NonNull
  public final ImageButton enduroStyleInfoImageButton;

  /**
   * The radio groups below are exposed as groups as well as through their individual buttons, so
   * callers can read or set the checked id in one place instead of polling each RadioButton.
   */
  @NonNull
  public final RadioGroup enduroStyleRadioGroup;

  @NonNull
  public final TextView enduroStyleTitle;

  @NonNull
  public final TextView factorySettingsTitle;

  @NonNull
  public final View forkCompressionDivider;

  @NonNull
  public final TextView forkCompressionTitle;

  @NonNull
  public final TextView forkCompressionValue;

  @NonNull
  public final View forkDivider;

  @NonNull
  public final View forkHeightDivider;

  @NonNull
  public final TextView forkHeightTitle;

  @NonNull
  public final TextView forkHeightValue;

  @NonNull
  public final View forkPressureDivider;

  @NonNull
  public final TextView forkPressureTitle;

  @NonNull
  public final TextView forkPressureValue;

  @NonNull
  public final View forkReboundDivider;

  @NonNull
  public final TextView forkReboundTitle;

  @NonNull
  public final TextView forkReboundValue;

  @NonNull
  public final TextView forkTitle;

  @NonNull
  public final AppEditTextLayout gearWeightEditText;

  @NonNull
  public final RadioButton hardEnduroRadio;

  @NonNull
  public final RadioButton hardRadio;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final RadioButton mediumRadio;

  @NonNull
  public final View nameDivider;

  @NonNull
  public final View notesDivider;

  @NonNull
  public final BackEventAwareEditText personalNotesEditText;

  @NonNull
  public final ImageButton personalNotesImageButton;

  @NonNull
  public final TextView personalNotesTitle;

  @NonNull
  public final RadioButton radioAdvanced;

  @NonNull
  public final RadioButton radioBasic;

  @NonNull
  public final RadioButton radioEnduro;

  @NonNull
  public final RadioGroup radioGroupTrackType;

  @NonNull
  public final RadioButton radioMx;

  @NonNull
  public final RadioButton radioPro;

  @NonNull
  public final RadioGroup radioSkillModeGroup;

  @NonNull
  public final View reboundDivider;

  @NonNull
  public final TextView reboundTitle;

  @NonNull
  public final TextView reboundValue;

  @NonNull
  public final View recommendationsDivider;

  @NonNull
  public final TextView riderInformationTitle;

  @NonNull
  public final AppEditTextLayout riderWeightEditText;

  @NonNull
  public final RadioButton sandRadio;

  @NonNull
  public final View shockDivider;

  @NonNull
  public final TextView shockTitle;

  @NonNull
  public final ImageButton skillLevelInfoImageButton;

  @NonNull
  public final TextView skillModeTitle;

  @NonNull
  public final RadioButton softRadio;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final AppEditTextLayout suspensionSettingsNameEditText;

  @NonNull
  public final RadioGroup terrainRadioGroup;

  @NonNull
  public final ImageButton terrainTypeInfoImageButton;

  @NonNull
  public final TextView terrainTypeTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView topBarDivider;

  @NonNull
  public final ImageButton trackTypeInfoImageButton;

  @NonNull
  public final TextView trackTypeTitle;

  @NonNull
  public final AppCompatButton tutorialButton;

  @Bindable
  protected SuspensionSettingViewModel2 mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable sources the binding tracks. The
   * view parameters follow the alphabetical order of the field names, and they must match the
   * fields one to one. Swapping two parameters of the same type, for example two View dividers,
   * would still compile but bind the wrong widget.
   */
  protected FragmentSuspensionSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View aboveWeightDivider, AppBarLayout appBarLayout, View belowWeightDivider,
      View betweenWeightDivider, ConstraintLayout bottomBarLayout, View buttonDivider,
      RadioButton classicRadio, View compressionDivider, View compressionHsDivider,
      TextView compressionHsTitle, TextView compressionHsValue, TextView compressionTitle,
      TextView compressionValue, RadioButton crossCountryRadio, Guideline endGuideline,
      Guideline endInfoButtonsGuideline, ImageButton enduroStyleInfoImageButton,
      RadioGroup enduroStyleRadioGroup, TextView enduroStyleTitle, TextView factorySettingsTitle,
      View forkCompressionDivider, TextView forkCompressionTitle, TextView forkCompressionValue,
      View forkDivider, View forkHeightDivider, TextView forkHeightTitle, TextView forkHeightValue,
      View forkPressureDivider, TextView forkPressureTitle, TextView forkPressureValue,
      View forkReboundDivider, TextView forkReboundTitle, TextView forkReboundValue,
      TextView forkTitle, AppEditTextLayout gearWeightEditText, RadioButton hardEnduroRadio,
      RadioButton hardRadio, ConstraintLayout layoutContainer, RadioButton mediumRadio,
      View nameDivider, View notesDivider, BackEventAwareEditText personalNotesEditText,
      ImageButton personalNotesImageButton, TextView personalNotesTitle,
      RadioButton radioAdvanced, RadioButton radioBasic, RadioButton radioEnduro,
      RadioGroup radioGroupTrackType, RadioButton radioMx, RadioButton radioPro,
      RadioGroup radioSkillModeGroup, View reboundDivider, TextView reboundTitle,
      TextView reboundValue, View recommendationsDivider, TextView riderInformationTitle,
      AppEditTextLayout riderWeightEditText, RadioButton sandRadio, View shockDivider,
      TextView shockTitle, ImageButton skillLevelInfoImageButton, TextView skillModeTitle,
      RadioButton softRadio, Guideline startGuideline,
      AppEditTextLayout suspensionSettingsNameEditText, RadioGroup terrainRadioGroup,
      ImageButton terrainTypeInfoImageButton, TextView terrainTypeTitle, TextView title,
      Toolbar toolbar, ImageView topBarDivider, ImageButton trackTypeInfoImageButton,
      TextView trackTypeTitle, AppCompatButton tutorialButton) {
    // Java requires super to run first. It records the root view and sets up tracking for
    // _localFieldCount observed fields before any widget field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboveWeightDivider = aboveWeightDivider;
    this.appBarLayout = appBarLayout;
    this.belowWeightDivider = belowWeightDivider;
    this.betweenWeightDivider = betweenWeightDivider;
    this.bottomBarLayout = bottomBarLayout;
    this.buttonDivider = buttonDivider;
    this.classicRadio = classicRadio;
    this.compressionDivider = compressionDivider;
    this.compressionHsDivider = compressionHsDivider;
    this.compressionHsTitle = compressionHsTitle;
    this.compressionHsValue = compressionHsValue;
    this.compressionTitle = compressionTitle;
    this.compressionValue = compressionValue;
    this.crossCountryRadio = crossCountryRadio;
    this.endGuideline = endGuideline;
    this.endInfoButtonsGuideline = endInfoButtonsGuideline;
    this.enduroStyleInfoImageButton = enduroStyleInfoImageButton;
    this.enduroStyleRadioGroup = enduroStyleRadioGroup;
    this.enduroStyleTitle = enduroStyleTitle;
    this.factorySettingsTitle = factorySettingsTitle;
    this.forkCompressionDivider = forkCompressionDivider;
    this.forkCompressionTitle = forkCompressionTitle;
    this.forkCompressionValue = forkCompressionValue;
    this.forkDivider = forkDivider;
    this.forkHeightDivider = forkHeightDivider;
    this.forkHeightTitle = forkHeightTitle;
    this.forkHeightValue = forkHeightValue;
    this.forkPressureDivider = forkPressureDivider;
    this.forkPressureTitle = forkPressureTitle;
    this.forkPressureValue = forkPressureValue;
    this.forkReboundDivider = forkReboundDivider;
    this.forkReboundTitle = forkReboundTitle;
    this.forkReboundValue = forkReboundValue;
    this.forkTitle = forkTitle;
    this.gearWeightEditText = gearWeightEditText;
    this.hardEnduroRadio = hardEnduroRadio;
    this.hardRadio = hardRadio;
    this.layoutContainer = layoutContainer;
    this.mediumRadio = mediumRadio;
    this.nameDivider = nameDivider;
    this.notesDivider = notesDivider;
    this.personalNotesEditText = personalNotesEditText;
    this.personalNotesImageButton = personalNotesImageButton;
    this.personalNotesTitle = personalNotesTitle;
    this.radioAdvanced = radioAdvanced;
    this.radioBasic = radioBasic;
    this.radioEnduro = radioEnduro;
    this.radioGroupTrackType = radioGroupTrackType;
    this.radioMx = radioMx;
    this.radioPro = radioPro;
    this.radioSkillModeGroup = radioSkillModeGroup;
    this.reboundDivider = reboundDivider;
    this.reboundTitle = reboundTitle;
    this.reboundValue = reboundValue;
    this.recommendationsDivider = recommendationsDivider;
    this.riderInformationTitle = riderInformationTitle;
    this.riderWeightEditText = riderWeightEditText;
    this.sandRadio = sandRadio;
    this.shockDivider = shockDivider;
    this.shockTitle = shockTitle;
    this.skillLevelInfoImageButton = skillLevelInfoImageButton;
    this.skillModeTitle = skillModeTitle;
    this.softRadio = softRadio;
    this.startGuideline = startGuideline;
    this.suspensionSettingsNameEditText = suspensionSettingsNameEditText;
    this.terrainRadioGroup = terrainRadioGroup;
    this.terrainTypeInfoImageButton = terrainTypeInfoImageButton;
    this.terrainTypeTitle = terrainTypeTitle;
    this.title = title;
    this.toolbar = toolbar;
    this.topBarDivider = topBarDivider;
    this.trackTypeInfoImageButton = trackTypeInfoImageButton;
    this.trackTypeTitle = trackTypeTitle;
    this.tutorialButton = tutorialButton;
  }

  /**
   * Accepts null, as the annotation allows. The concrete binding implements it, and whatever it
   * stores in mViewModel is what getViewModel later returns.
   */
  public abstract void setViewModel(@Nullable SuspensionSettingViewModel2 viewModel);

  @Nullable
  public SuspensionSettingViewModel2 getViewModel() {
    // Returns the model last stored by the subclass, or null if setViewModel has not stored one
    // yet.
    return mViewModel;
  }

  /**
   * Convenience form with no parent and no attachment. It uses DataBindingUtil's process-wide
   * default component, which is null unless one was registered through setDefaultComponent.
   */
  @NonNull
  public static FragmentSuspensionSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSuspensionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is inflated detached, and layout attributes that
    // depend on a parent are not turned into layout params. The caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<FragmentSuspensionSettingsBinding>inflateInternal(inflater, R.layout.fragment_suspension_settings, null, false, component);
  }

  @NonNull
  public static FragmentSuspensionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Prefer this form when the container is known, so the root gets layout params generated by
    // parent. With attachToParent true the root is also added to parent during inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSuspensionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent-aware chain ends here. inflateInternal inflates the given layout id through
    // DataBindingUtil and returns the binding it builds for that layout, cast to this type.
    return ViewDataBinding.<FragmentSuspensionSettingsBinding>inflateInternal(inflater, R.layout.fragment_suspension_settings, parent, attachToParent, component);
  }

  /**
   * Wraps a view tree that already exists, such as a root inflated without data binding, rather
   * than inflating a new one. It uses the default component, as the inflate convenience forms do.
   */
  public static FragmentSuspensionSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSuspensionSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here selects which binding class is built for the view, so view is
    // expected to be the root inflated from fragment_suspension_settings.
    return (FragmentSuspensionSettingsBinding)bind(component, view, R.layout.fragment_suspension_settings);
  }
}

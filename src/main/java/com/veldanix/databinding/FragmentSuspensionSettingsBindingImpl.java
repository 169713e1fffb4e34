package com.veldanix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.veldanix.R;
import com.veldanix.bikeapp.ui.customviews.AppEditTextLayout;
import com.veldanix.bikeapp.binding.BindingAdapters;
import com.veldanix.bikeapp.ui.customviews.BackEventAwareEditText;
import com.veldanix.bikeapp.ui.customviews.EnabledStateHolder;
import com.veldanix.bikeapp.util.CalculationResult;
import com.veldanix.bikeapp.viewmodel.SuspensionSettingViewModel2;

public class FragmentSuspensionSettingsBindingImpl extends FragmentSuspensionSettingsBinding implements com.veldanix.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.aboveWeightDivider, 1);
    sViewsWithIds.put(R.id.appBarLayout, 2);
    sViewsWithIds.put(R.id.belowWeightDivider, 3);
    sViewsWithIds.put(R.id.betweenWeightDivider, 4);
    sViewsWithIds.put(R.id.bottomBarLayout, 5);
    sViewsWithIds.put(R.id.buttonDivider, 6);
    sViewsWithIds.put(R.id.classicRadio, 7);
    sViewsWithIds.put(R.id.compressionDivider, 8);
    sViewsWithIds.put(R.id.compressionHsDivider, 9);
    sViewsWithIds.put(R.id.compressionHsTitle, 10);
    sViewsWithIds.put(R.id.compressionHsValue, 11);
    sViewsWithIds.put(R.id.compressionTitle, 12);
    sViewsWithIds.put(R.id.compressionValue, 13);
    sViewsWithIds.put(R.id.crossCountryRadio, 14);
    sViewsWithIds.put(R.id.endGuideline, 15);
    sViewsWithIds.put(R.id.endInfoButtonsGuideline, 16);
    sViewsWithIds.put(R.id.enduroStyleInfoImageButton, 17);
    sViewsWithIds.put(R.id.enduroStyleRadioGroup, 18);
    sViewsWithIds.put(R.id.enduroStyleTitle, 19);
    sViewsWithIds.put(R.id.factorySettingsTitle, 20);
    sViewsWithIds.put(R.id.forkCompressionDivider, 21);
    sViewsWithIds.put(R.id.forkCompressionTitle, 22);
    sViewsWithIds.put(R.id.forkCompressionValue, 23);
    sViewsWithIds.put(R.id.forkDivider, 24);
    sViewsWithIds.put(R.id.forkHeightDivider, 25);
    sViewsWithIds.put(R.id.forkHeightTitle, 26);
    sViewsWithIds.put(R.id.forkHeightValue, 27);
    sViewsWithIds.put(R.id.forkPressureDivider, 28);
    sViewsWithIds.put(R.id.forkPressureTitle, 29);
    sViewsWithIds.put(R.id.forkPressureValue, 30);
    sViewsWithIds.put(R.id.forkReboundDivider, 31);
    sViewsWithIds.put(R.id.forkReboundTitle, 32);
    sViewsWithIds.put(R.id.forkReboundValue, 33);
    sViewsWithIds.put(R.id.forkTitle, 34);
    sViewsWithIds.put(R.id.gearWeightEditText, 35);
    sViewsWithIds.put(R.id.hardEnduroRadio, 36);
    sViewsWithIds.put(R.id.hardRadio, 37);
    sViewsWithIds.put(R.id.layoutContainer, 38);
    sViewsWithIds.put(R.id.mediumRadio, 39);
    sViewsWithIds.put(R.id.nameDivider, 40);
    sViewsWithIds.put(R.id.notesDivider, 41);
    sViewsWithIds.put(R.id.personalNotesEditText, 42);
    sViewsWithIds.put(R.id.personalNotesImageButton, 43);
    sViewsWithIds.put(R.id.personalNotesTitle, 44);
    sViewsWithIds.put(R.id.radioAdvanced, 45);
    sViewsWithIds.put(R.id.radioBasic, 46);
    sViewsWithIds.put(R.id.radioEnduro, 47);
    sViewsWithIds.put(R.id.radioGroupTrackType, 48);
    sViewsWithIds.put(R.id.radioMx, 49);
    sViewsWithIds.put(R.id.radioPro, 50);
    sViewsWithIds.put(R.id.radioSkillModeGroup, 51);
    sViewsWithIds.put(R.id.reboundDivider, 52);
    sViewsWithIds.put(R.id.reboundTitle, 53);
    sViewsWithIds.put(R.id.reboundValue, 54);
    sViewsWithIds.put(R.id.recommendationsDivider, 55);
    sViewsWithIds.put(R.id.riderInformationTitle, 56);
    sViewsWithIds.put(R.id.riderWeightEditText, 57);
    sViewsWithIds.put(R.id.sandRadio, 58);
    sViewsWithIds.put(R.id.shockDivider, 59);
    sViewsWithIds.put(R.id.shockTitle, 60);
    sViewsWithIds.put(R.id.skillLevelInfoImageButton, 61);
    sViewsWithIds.put(R.id.skillModeTitle, 62);
    sViewsWithIds.put(R.id.softRadio, 63);
    sViewsWithIds.put(R.id.startGuideline, 64);
    sViewsWithIds.put(R.id.suspensionSettingsNameEditText, 65);
    sViewsWithIds.put(R.id.terrainRadioGroup, 66);
    sViewsWithIds.put(R.id.terrainTypeInfoImageButton, 67);
    sViewsWithIds.put(R.id.terrainTypeTitle, 68);
    sViewsWithIds.put(R.id.title, 69);
    sViewsWithIds.put(R.id.toolbar, 70);
    sViewsWithIds.put(R.id.topBarDivider, 71);
    sViewsWithIds.put(R.id.trackTypeInfoImageButton, 72);
    sViewsWithIds.put(R.id.trackTypeTitle, 73);
    sViewsWithIds.put(R.id.tutorialButton, 74);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @Nullable
  private final View.OnClickListener mCallback1;
  @Nullable
  private final View.OnClickListener mCallback2;
  @Nullable
  private final View.OnClickListener mCallback3;
  @Nullable
  private final View.OnClickListener mCallback4;
  @Nullable
  private final View.OnClickListener mCallback5;
  @Nullable
  private final View.OnClickListener mCallback6;
  @Nullable
  private final View.OnClickListener mCallback7;
  @Nullable
  private final View.OnClickListener mCallback8;
  @Nullable
  private final View.OnClickListener mCallback9;
  @Nullable
  private final View.OnClickListener mCallback10;
  @Nullable
  private final View.OnClickListener mCallback11;
  @Nullable
  private final View.OnClickListener mCallback12;
  @Nullable
  private final View.OnClickListener mCallback13;
  @Nullable
  private final View.OnClickListener mCallback14;
  @Nullable
  private final View.OnClickListener mCallback15;
  @Nullable
  private final View.OnClickListener mCallback16;
  @Nullable
  private final View.OnClickListener mCallback17;

  /**
   * Writes the edited notes back into viewModel.getNotes().
   */
  private InverseBindingListener personalNotesEditTextandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String callbackArg_0 = TextViewBindingAdapter.getTextString(personalNotesEditText);
      SuspensionSettingViewModel2 viewModel = mViewModel;
      if (viewModel != null) {
        MutableLiveData<String> viewModelNotes = viewModel.getNotes();
        if (viewModelNotes != null) {
          viewModelNotes.setValue(callbackArg_0);
        }
      }
    }
  };

  private long mDirtyFlags = -1L;

  public FragmentSuspensionSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 75, sIncludes, sViewsWithIds));
  }

  /**
   * 22 observed LiveData slots: 0 terrain visibility, 1 to 12 the radio states, 13 notes, 14 the
   * weight unit label and 15 to 21 the recommendation results.
   */
  private FragmentSuspensionSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 22, (View) bindings[1], (AppBarLayout) bindings[2], (View) bindings[3], (View) bindings[4], (ConstraintLayout) bindings[5], (View) bindings[6], (RadioButton) bindings[7], (View) bindings[8], (View) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (RadioButton) bindings[14], (Guideline) bindings[15], (Guideline) bindings[16], (ImageButton) bindings[17], (RadioGroup) bindings[18], (TextView) bindings[19], (TextView) bindings[20], (View) bindings[21], (TextView) bindings[22], (TextView) bindings[23], (View) bindings[24], (View) bindings[25], (TextView) bindings[26], (TextView) bindings[27], (View) bindings[28], (TextView) bindings[29], (TextView) bindings[30], (View) bindings[31], (TextView) bindings[32], (TextView) bindings[33], (TextView) bindings[34], (AppEditTextLayout) bindings[35], (RadioButton) bindings[36], (RadioButton) bindings[37], (ConstraintLayout) bindings[38], (RadioButton) bindings[39], (View) bindings[40], (View) bindings[41], (BackEventAwareEditText) bindings[42], (ImageButton) bindings[43], (TextView) bindings[44], (RadioButton) bindings[45], (RadioButton) bindings[46], (RadioButton) bindings[47], (RadioGroup) bindings[48], (RadioButton) bindings[49], (RadioButton) bindings[50], (RadioGroup) bindings[51], (View) bindings[52], (TextView) bindings[53], (TextView) bindings[54], (View) bindings[55], (TextView) bindings[56], (AppEditTextLayout) bindings[57], (RadioButton) bindings[58], (View) bindings[59], (TextView) bindings[60], (ImageButton) bindings[61], (TextView) bindings[62], (RadioButton) bindings[63], (Guideline) bindings[64], (AppEditTextLayout) bindings[65], (RadioGroup) bindings[66], (ImageButton) bindings[67], (TextView) bindings[68], (TextView) bindings[69], (Toolbar) bindings[70], (ImageView) bindings[71], (ImageButton) bindings[72], (TextView) bindings[73], (AppCompatButton) bindings[74]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.veldanix.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.veldanix.generated.callback.OnClickListener(this, 2);
    mCallback3 = new com.veldanix.generated.callback.OnClickListener(this, 3);
    mCallback4 = new com.veldanix.generated.callback.OnClickListener(this, 4);
    mCallback5 = new com.veldanix.generated.callback.OnClickListener(this, 5);
    mCallback6 = new com.veldanix.generated.callback.OnClickListener(this, 6);
    mCallback7 = new com.veldanix.generated.callback.OnClickListener(this, 7);
    mCallback8 = new com.veldanix.generated.callback.OnClickListener(this, 8);
    mCallback9 = new com.veldanix.generated.callback.OnClickListener(this, 9);
    mCallback10 = new com.veldanix.generated.callback.OnClickListener(this, 10);
    mCallback11 = new com.veldanix.generated.callback.OnClickListener(this, 11);
    mCallback12 = new com.veldanix.generated.callback.OnClickListener(this, 12);
    mCallback13 = new com.veldanix.generated.callback.OnClickListener(this, 13);
    mCallback14 = new com.veldanix.generated.callback.OnClickListener(this, 14);
    mCallback15 = new com.veldanix.generated.callback.OnClickListener(this, 15);
    mCallback16 = new com.veldanix.generated.callback.OnClickListener(this, 16);
    mCallback17 = new com.veldanix.generated.callback.OnClickListener(this, 17);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x800000L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (232 == variableId) {
      setViewModel((SuspensionSettingViewModel2) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SuspensionSettingViewModel2 viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x400000L;
    }
    notifyPropertyChanged(232);
    super.requestRebind();
  }

  /**
   * Slot n sets dirty bit 1 << n. LiveData changes arrive with fieldId 0.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId < 0 || localFieldId > 21 || fieldId != 0) {
      return false;
    }
    synchronized(this) {
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SuspensionSettingViewModel2 viewModel = mViewModel;
    // 0xc00000: a new view model or a full rebind reloads every value.
    long all = 0xc00000L;

    if ((dirtyFlags & (0x1L | all)) != 0) {
      LiveData<Boolean> viewModelTerrainVisibleLive = viewModel != null ? viewModel.getTerrainVisibleLive() : null;
      updateLiveDataRegistration(0, viewModelTerrainVisibleLive);
      boolean terrainVisible = ViewDataBinding.safeUnbox(viewModelTerrainVisibleLive != null ? viewModelTerrainVisibleLive.getValue() : null);
      // MX shows the terrain choice, enduro the riding style instead.
      int terrainVisibility = terrainVisible ? View.VISIBLE : View.GONE;
      int enduroStyleVisibility = terrainVisible ? View.GONE : View.VISIBLE;
      this.terrainTypeTitle.setVisibility(terrainVisibility);
      this.terrainTypeInfoImageButton.setVisibility(terrainVisibility);
      this.terrainRadioGroup.setVisibility(terrainVisibility);
      this.enduroStyleTitle.setVisibility(enduroStyleVisibility);
      this.enduroStyleInfoImageButton.setVisibility(enduroStyleVisibility);
      this.enduroStyleRadioGroup.setVisibility(enduroStyleVisibility);
    }
    if ((dirtyFlags & (0x2L | all)) != 0) {
      LiveData<Boolean> viewModelMxSelected = viewModel != null ? viewModel.getMxSelected() : null;
      updateLiveDataRegistration(1, viewModelMxSelected);
      CompoundButtonBindingAdapter.setChecked(this.radioMx, ViewDataBinding.safeUnbox(viewModelMxSelected != null ? viewModelMxSelected.getValue() : null));
    }
    if ((dirtyFlags & (0x4L | all)) != 0) {
      LiveData<Boolean> viewModelEnduroSelected = viewModel != null ? viewModel.getEnduroSelected() : null;
      updateLiveDataRegistration(2, viewModelEnduroSelected);
      CompoundButtonBindingAdapter.setChecked(this.radioEnduro, ViewDataBinding.safeUnbox(viewModelEnduroSelected != null ? viewModelEnduroSelected.getValue() : null));
    }
    if ((dirtyFlags & (0x8L | all)) != 0) {
      LiveData<Boolean> viewModelSandSelected = viewModel != null ? viewModel.getSandSelected() : null;
      updateLiveDataRegistration(3, viewModelSandSelected);
      CompoundButtonBindingAdapter.setChecked(this.sandRadio, ViewDataBinding.safeUnbox(viewModelSandSelected != null ? viewModelSandSelected.getValue() : null));
    }
    if ((dirtyFlags & (0x10L | all)) != 0) {
      LiveData<Boolean> viewModelSoftSelected = viewModel != null ? viewModel.getSoftSelected() : null;
      updateLiveDataRegistration(4, viewModelSoftSelected);
      CompoundButtonBindingAdapter.setChecked(this.softRadio, ViewDataBinding.safeUnbox(viewModelSoftSelected != null ? viewModelSoftSelected.getValue() : null));
    }
    if ((dirtyFlags & (0x20L | all)) != 0) {
      LiveData<Boolean> viewModelMediumSelected = viewModel != null ? viewModel.getMediumSelected() : null;
      updateLiveDataRegistration(5, viewModelMediumSelected);
      CompoundButtonBindingAdapter.setChecked(this.mediumRadio, ViewDataBinding.safeUnbox(viewModelMediumSelected != null ? viewModelMediumSelected.getValue() : null));
    }
    if ((dirtyFlags & (0x40L | all)) != 0) {
      LiveData<Boolean> viewModelHardSelected = viewModel != null ? viewModel.getHardSelected() : null;
      updateLiveDataRegistration(6, viewModelHardSelected);
      CompoundButtonBindingAdapter.setChecked(this.hardRadio, ViewDataBinding.safeUnbox(viewModelHardSelected != null ? viewModelHardSelected.getValue() : null));
    }
    if ((dirtyFlags & (0x80L | all)) != 0) {
      LiveData<Boolean> viewModelCrossCountrySelected = viewModel != null ? viewModel.getCrossCountrySelected() : null;
      updateLiveDataRegistration(7, viewModelCrossCountrySelected);
      CompoundButtonBindingAdapter.setChecked(this.crossCountryRadio, ViewDataBinding.safeUnbox(viewModelCrossCountrySelected != null ? viewModelCrossCountrySelected.getValue() : null));
    }
    if ((dirtyFlags & (0x100L | all)) != 0) {
      LiveData<Boolean> viewModelClassicSelected = viewModel != null ? viewModel.getClassicSelected() : null;
      updateLiveDataRegistration(8, viewModelClassicSelected);
      CompoundButtonBindingAdapter.setChecked(this.classicRadio, ViewDataBinding.safeUnbox(viewModelClassicSelected != null ? viewModelClassicSelected.getValue() : null));
    }
    if ((dirtyFlags & (0x200L | all)) != 0) {
      LiveData<Boolean> viewModelHardEnduroSelected = viewModel != null ? viewModel.getHardEnduroSelected() : null;
      updateLiveDataRegistration(9, viewModelHardEnduroSelected);
      CompoundButtonBindingAdapter.setChecked(this.hardEnduroRadio, ViewDataBinding.safeUnbox(viewModelHardEnduroSelected != null ? viewModelHardEnduroSelected.getValue() : null));
    }
    if ((dirtyFlags & (0x400L | all)) != 0) {
      LiveData<Boolean> viewModelBeginnerSkill = viewModel != null ? viewModel.getBeginnerSkill() : null;
      updateLiveDataRegistration(10, viewModelBeginnerSkill);
      CompoundButtonBindingAdapter.setChecked(this.radioBasic, ViewDataBinding.safeUnbox(viewModelBeginnerSkill != null ? viewModelBeginnerSkill.getValue() : null));
    }
    if ((dirtyFlags & (0x800L | all)) != 0) {
      LiveData<Boolean> viewModelAdvancedSkill = viewModel != null ? viewModel.getAdvancedSkill() : null;
      updateLiveDataRegistration(11, viewModelAdvancedSkill);
      CompoundButtonBindingAdapter.setChecked(this.radioAdvanced, ViewDataBinding.safeUnbox(viewModelAdvancedSkill != null ? viewModelAdvancedSkill.getValue() : null));
    }
    if ((dirtyFlags & (0x1000L | all)) != 0) {
      LiveData<Boolean> viewModelProSkill = viewModel != null ? viewModel.getProSkill() : null;
      updateLiveDataRegistration(12, viewModelProSkill);
      CompoundButtonBindingAdapter.setChecked(this.radioPro, ViewDataBinding.safeUnbox(viewModelProSkill != null ? viewModelProSkill.getValue() : null));
    }
    if ((dirtyFlags & (0x2000L | all)) != 0) {
      MutableLiveData<String> viewModelNotes = viewModel != null ? viewModel.getNotes() : null;
      updateLiveDataRegistration(13, viewModelNotes);
      TextViewBindingAdapter.setText(this.personalNotesEditText, viewModelNotes != null ? viewModelNotes.getValue() : null);
    }
    if ((dirtyFlags & (0x4000L | all)) != 0) {
      LiveData<Integer> viewModelUnitLabelResLive = viewModel != null ? viewModel.getUnitLabelResLive() : null;
      updateLiveDataRegistration(14, viewModelUnitLabelResLive);
      Integer unitLabelRes = viewModelUnitLabelResLive != null ? viewModelUnitLabelResLive.getValue() : null;
      if (unitLabelRes != null && unitLabelRes != 0) {
        // The weight labels name the unit of the chosen unit system.
        String unit = getRoot().getContext().getString(unitLabelRes).toUpperCase();
        String riderWeightLabel = riderWeightEditText.getResources().getString(R.string.suspension_rider_weight_label, unit);
        String gearWeightLabel = gearWeightEditText.getResources().getString(R.string.suspension_protective_gear_label, unit);
        this.riderWeightEditText.setHintText(riderWeightLabel);
        this.riderWeightEditText.setLabelText(riderWeightLabel);
        this.gearWeightEditText.setHintText(gearWeightLabel);
        this.gearWeightEditText.setLabelText(gearWeightLabel);
      }
    }
    if ((dirtyFlags & (0x8000L | all)) != 0) {
      LiveData<? extends CalculationResult<?>> viewModelFrontPreloadResultLive = viewModel != null ? viewModel.getFrontPreloadResultLive() : null;
      updateLiveDataRegistration(15, viewModelFrontPreloadResultLive);
      TextViewBindingAdapter.setText(this.forkCompressionValue, resultText(viewModelFrontPreloadResultLive != null ? viewModelFrontPreloadResultLive.getValue() : null));
    }
    if ((dirtyFlags & (0x10000L | all)) != 0) {
      LiveData<? extends CalculationResult<?>> viewModelFrontCompressionResultLive = viewModel != null ? viewModel.getFrontCompressionResultLive() : null;
      updateLiveDataRegistration(16, viewModelFrontCompressionResultLive);
      TextViewBindingAdapter.setText(this.forkReboundValue, resultText(viewModelFrontCompressionResultLive != null ? viewModelFrontCompressionResultLive.getValue() : null));
    }
    if ((dirtyFlags & (0x20000L | all)) != 0) {
      LiveData<? extends CalculationResult<?>> viewModelFrontSagResultLive = viewModel != null ? viewModel.getFrontSagResultLive() : null;
      updateLiveDataRegistration(17, viewModelFrontSagResultLive);
      TextViewBindingAdapter.setText(this.forkPressureValue, resultText(viewModelFrontSagResultLive != null ? viewModelFrontSagResultLive.getValue() : null));
    }
    if ((dirtyFlags & (0x40000L | all)) != 0) {
      LiveData<? extends CalculationResult<?>> viewModelRearPreloadResultLive = viewModel != null ? viewModel.getRearPreloadResultLive() : null;
      updateLiveDataRegistration(18, viewModelRearPreloadResultLive);
      TextViewBindingAdapter.setText(this.forkHeightValue, resultText(viewModelRearPreloadResultLive != null ? viewModelRearPreloadResultLive.getValue() : null));
    }
    if ((dirtyFlags & (0x80000L | all)) != 0) {
      LiveData<? extends CalculationResult<?>> viewModelRearCompressionResultLive = viewModel != null ? viewModel.getRearCompressionResultLive() : null;
      updateLiveDataRegistration(19, viewModelRearCompressionResultLive);
      TextViewBindingAdapter.setText(this.compressionValue, resultText(viewModelRearCompressionResultLive != null ? viewModelRearCompressionResultLive.getValue() : null));
    }
    if ((dirtyFlags & (0x100000L | all)) != 0) {
      LiveData<? extends CalculationResult<?>> viewModelRearSagResultLive = viewModel != null ? viewModel.getRearSagResultLive() : null;
      updateLiveDataRegistration(20, viewModelRearSagResultLive);
      TextViewBindingAdapter.setText(this.compressionHsValue, resultText(viewModelRearSagResultLive != null ? viewModelRearSagResultLive.getValue() : null));
    }
    if ((dirtyFlags & (0x200000L | all)) != 0) {
      LiveData<? extends CalculationResult<?>> viewModelReboundResultLive = viewModel != null ? viewModel.getReboundResultLive() : null;
      updateLiveDataRegistration(21, viewModelReboundResultLive);
      TextViewBindingAdapter.setText(this.reboundValue, resultText(viewModelReboundResultLive != null ? viewModelReboundResultLive.getValue() : null));
    }
    // The form fields are read once per view model; they hold their own LiveData.
    if ((dirtyFlags & all) != 0 && viewModel != null) {
      EnabledStateHolder viewModelNameField = viewModel.getNameField();
      EnabledStateHolder viewModelRiderWeightField = viewModel.getRiderWeightField();
      EnabledStateHolder viewModelGearWeightField = viewModel.getGearWeightField();
      int viewModelMaxInputLength = viewModel.getMaxInputLength();
      this.suspensionSettingsNameEditText.setViewState(viewModelNameField);
      this.riderWeightEditText.setMaxLength(viewModelMaxInputLength);
      this.riderWeightEditText.setViewState(viewModelRiderWeightField);
      this.gearWeightEditText.setMaxLength(viewModelMaxInputLength);
      this.gearWeightEditText.setViewState(viewModelGearWeightField);
    }
    // Listeners are attached once; the callbacks read mViewModel at click time.
    if ((dirtyFlags & 0x800000L) != 0) {
      BindingAdapters.setButtonOnClick(this.radioBasic, mCallback1);
      BindingAdapters.setButtonOnClick(this.radioAdvanced, mCallback2);
      BindingAdapters.setButtonOnClick(this.radioPro, mCallback3);
      BindingAdapters.setButtonOnClick(this.radioMx, mCallback4);
      BindingAdapters.setButtonOnClick(this.radioEnduro, mCallback5);
      BindingAdapters.setButtonOnClick(this.sandRadio, mCallback6);
      BindingAdapters.setButtonOnClick(this.softRadio, mCallback7);
      BindingAdapters.setButtonOnClick(this.mediumRadio, mCallback8);
      BindingAdapters.setButtonOnClick(this.hardRadio, mCallback9);
      BindingAdapters.setButtonOnClick(this.crossCountryRadio, mCallback10);
      BindingAdapters.setButtonOnClick(this.classicRadio, mCallback11);
      BindingAdapters.setButtonOnClick(this.hardEnduroRadio, mCallback12);
      BindingAdapters.setImageViewOnClick(this.skillLevelInfoImageButton, mCallback13);
      BindingAdapters.setImageViewOnClick(this.trackTypeInfoImageButton, mCallback14);
      BindingAdapters.setImageViewOnClick(this.terrainTypeInfoImageButton, mCallback15);
      BindingAdapters.setImageViewOnClick(this.enduroStyleInfoImageButton, mCallback16);
      BindingAdapters.setAppCompatButtonOnClick(this.tutorialButton, mCallback17);
      TextViewBindingAdapter.setTextWatcher(this.personalNotesEditText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, personalNotesEditTextandroidTextAttrChanged);
    }
  }

  /**
   * A recommendation not calculated for this bike and these inputs shows as "-".
   */
  private static String resultText(@Nullable CalculationResult<?> result) {
    if (result == null || !result.isCalculated()) {
      return "-";
    }
    return String.valueOf(result.getValue());
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    SuspensionSettingViewModel2 viewModel = mViewModel;
    if (viewModel == null) {
      return;
    }
    switch (sourceId) {
      case 1:
        viewModel.selectBeginnerSkill();
        break;
      case 2:
        viewModel.selectAdvancedSkill();
        break;
      case 3:
        viewModel.selectProSkill();
        break;
      case 4:
        viewModel.selectMxTrack();
        break;
      case 5:
        viewModel.selectEnduroTrack();
        break;
      case 6:
        viewModel.selectSandTerrain();
        break;
      case 7:
        viewModel.selectSoftTerrain();
        break;
      case 8:
        viewModel.selectMediumTerrain();
        break;
      case 9:
        viewModel.selectHardTerrain();
        break;
      case 10:
        viewModel.selectCrossCountryStyle();
        break;
      case 11:
        viewModel.selectClassicStyle();
        break;
      case 12:
        viewModel.selectHardEnduroStyle();
        break;
      case 13:
        viewModel.onNavigateClicked();
        break;
      case 14:
        viewModel.onHelpClicked();
        break;
      case 15:
        viewModel.onUnitsClicked();
        break;
      case 16:
        viewModel.onInfoClicked();
        break;
      case 17:
        viewModel.onDialogRequested();
        break;
    }
  }
}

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
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.veldanix.R;
import com.veldanix.bikeapp.ui.customviews.AppEditTextLayout;
import com.veldanix.bikeapp.ui.customviews.BackEventAwareEditText;
import com.veldanix.bikeapp.viewmodel.SuspensionSettingViewModel2;

public class FragmentSuspensionSettingsBindingImpl extends FragmentSuspensionSettingsBinding {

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

  private long mDirtyFlags = -1L;

  public FragmentSuspensionSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 75, sIncludes, sViewsWithIds));
  }

  private FragmentSuspensionSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (View) bindings[1], (AppBarLayout) bindings[2], (View) bindings[3], (View) bindings[4], (ConstraintLayout) bindings[5], (View) bindings[6], (RadioButton) bindings[7], (View) bindings[8], (View) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (RadioButton) bindings[14], (Guideline) bindings[15], (Guideline) bindings[16], (ImageButton) bindings[17], (RadioGroup) bindings[18], (TextView) bindings[19], (TextView) bindings[20], (View) bindings[21], (TextView) bindings[22], (TextView) bindings[23], (View) bindings[24], (View) bindings[25], (TextView) bindings[26], (TextView) bindings[27], (View) bindings[28], (TextView) bindings[29], (TextView) bindings[30], (View) bindings[31], (TextView) bindings[32], (TextView) bindings[33], (TextView) bindings[34], (AppEditTextLayout) bindings[35], (RadioButton) bindings[36], (RadioButton) bindings[37], (ConstraintLayout) bindings[38], (RadioButton) bindings[39], (View) bindings[40], (View) bindings[41], (BackEventAwareEditText) bindings[42], (ImageButton) bindings[43], (TextView) bindings[44], (RadioButton) bindings[45], (RadioButton) bindings[46], (RadioButton) bindings[47], (RadioGroup) bindings[48], (RadioButton) bindings[49], (RadioButton) bindings[50], (RadioGroup) bindings[51], (View) bindings[52], (TextView) bindings[53], (TextView) bindings[54], (View) bindings[55], (TextView) bindings[56], (AppEditTextLayout) bindings[57], (RadioButton) bindings[58], (View) bindings[59], (TextView) bindings[60], (ImageButton) bindings[61], (TextView) bindings[62], (RadioButton) bindings[63], (Guideline) bindings[64], (AppEditTextLayout) bindings[65], (RadioGroup) bindings[66], (ImageButton) bindings[67], (TextView) bindings[68], (TextView) bindings[69], (Toolbar) bindings[70], (ImageView) bindings[71], (ImageButton) bindings[72], (TextView) bindings[73], (AppCompatButton) bindings[74]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(232);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}

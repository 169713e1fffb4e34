/*
 * Styles the loading background from KTMThemeHelper.INSTANCE. No variable is bound: mDirtyFlags
 * uses a single bit, 0x1, set by invalidateAll, and executeBindings reads theme values only when
 * that bit is set. The card gets the view background color. The label in slot 2 gets the themed
 * size, the gear bar color and the italic headline typeface. Both indicators get the gear bar
 * color, with the getGearBarColorAlpha30 value as their track. Nothing observes the helper, so
 * theme changes reach these views only after invalidateAll.
 */
package com.zenribex.litpromx.modules.lpmain.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenribex.litpromx.modules.lpmain.R;

public class IncludeKtmLoadingBgBindingImpl extends IncludeKtmLoadingBgBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only bg is found by id, into slot 5. The root (slot 0), the card, the label and the two
    // indicators (slots 1 to 4) are found through binding tags, which the constructor clears.
    sViewsWithIds.put(R.id.bg, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final TextView mboundView2;

  /**
   * All bits start set, so the binding reports pending work from creation until the constructor's
   * invalidateAll narrows this to 0x1.
   */
  private long mDirtyFlags = -1L;

  public IncludeKtmLoadingBgBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Uses 6 slots: the root, the card, the label, the two indicators and bg.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private IncludeKtmLoadingBgBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order follows the superclass: bg from slot 5, card from 1, progress from 3 and spinnerOnly
    // from 4. The label in slot 2 has no base-class field, so it is kept privately below.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[5]
        , (androidx.cardview.widget.CardView) bindings[1]
        , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[3]
        , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[4]
        );
    this.cardWrapper.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.progress.setTag(null);
    this.spinnerOnly.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is the binding's only flag; executeBindings tests nothing but bit 0x1.
      mDirtyFlags = 0x1L;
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
    // This layout has no variables, so nothing is stored, and every id is reported as set.
    boolean variableSet = true;
    return variableSet;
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
      // Taking and clearing the flags together under the lock means an invalidateAll during a pass
      // schedules another pass rather than being lost.
      mDirtyFlags = 0;
    }
    // read com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getThemedSP19()
    float kTMThemeHelperINSTANCEGetThemedSP19 = 0.0f;
    // read com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE
    com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper kTMThemeHelperINSTANCE = null;
    // read com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getHeadline5ItalicsTypeface()
    android.graphics.Typeface kTMThemeHelperINSTANCEGetHeadline5ItalicsTypeface = null;
    // read com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getGearBarColor()
    int kTMThemeHelperINSTANCEGetGearBarColor = 0;
    // read com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getViewBackgroundColor()
    int kTMThemeHelperINSTANCEGetViewBackgroundColor = 0;
    // read com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getGearBarColorAlpha30()
    int kTMThemeHelperINSTANCEGetGearBarColorAlpha30 = 0;

    // The five theme values are read together from the same INSTANCE, so one pass styles all views
    // from a single set of reads.
    if ((dirtyFlags & 0x1L) != 0) {



        // read com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE
        kTMThemeHelperINSTANCE = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE;
        // read com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getThemedSP19()
        kTMThemeHelperINSTANCEGetThemedSP19 = kTMThemeHelperINSTANCE.getThemedSP19();
        // read com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getHeadline5ItalicsTypeface()
        kTMThemeHelperINSTANCEGetHeadline5ItalicsTypeface = kTMThemeHelperINSTANCE.getHeadline5ItalicsTypeface();
        // read com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getGearBarColor()
        kTMThemeHelperINSTANCEGetGearBarColor = kTMThemeHelperINSTANCE.getGearBarColor();
        // read com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getViewBackgroundColor()
        kTMThemeHelperINSTANCEGetViewBackgroundColor = kTMThemeHelperINSTANCE.getViewBackgroundColor();
        // read com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getGearBarColorAlpha30()
        kTMThemeHelperINSTANCEGetGearBarColorAlpha30 = kTMThemeHelperINSTANCE.getGearBarColorAlpha30();
    }
    if ((dirtyFlags & 0x1L) != 0) {

        this.cardWrapper.setCardBackgroundColor(kTMThemeHelperINSTANCEGetViewBackgroundColor);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView2, kTMThemeHelperINSTANCEGetThemedSP19);
        this.mboundView2.setTextColor(kTMThemeHelperINSTANCEGetGearBarColor);
        this.mboundView2.setTypeface(kTMThemeHelperINSTANCEGetHeadline5ItalicsTypeface);
        // Both indicators share the gear bar color through the setIndicatorColor adapter.
        com.zenribex.litpromx.modules.lpmain.util.BindingAdaptersKt.setIndicatorColor(this.progress, kTMThemeHelperINSTANCEGetGearBarColor);
        com.zenribex.litpromx.modules.lpmain.util.BindingAdaptersKt.setIndicatorColor(this.spinnerOnly, kTMThemeHelperINSTANCEGetGearBarColor);
        // The tracks take the getGearBarColorAlpha30 value rather than the indicator color.
        this.progress.setTrackColor(kTMThemeHelperINSTANCEGetGearBarColorAlpha30);
        this.spinnerOnly.setTrackColor(kTMThemeHelperINSTANCEGetGearBarColorAlpha30);
    }
  }
}

/*
 * Concrete binding for the dialog_ktm_confirm_leaderboard layout, created by the mapper when the
 * root tag matches. The constructor maps the inflated tree into a seven-slot array, clears the
 * views' tags and marks the binding dirty. executeBindings later reads colors, typefaces and
 * selectors from the lpmain theme helper singleton and applies them to the views. The layout has
 * no variables or observed fields, so one dirty bit drives all the work, and each rebind re-reads
 * the current theme values.
 */
package com.zenribex.sharedsync.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenribex.sharedsync.R;

public class DialogKtmConfirmLeaderboardBindingImpl extends DialogKtmConfirmLeaderboardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * positiveBtn is located by its view id and stored at slot 6. The other six views are reached
   * through their tags, which is why positiveBtn is the one view whose tag is not cleared below.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.positiveBtn, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public DialogKtmConfirmLeaderboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root into 7 slots. As the casts below read them, the slots are 0 root
    // ConstraintLayout, 1 closeButton, 2 icon, 3 title, 4 description, 5 negativeBtn and 6
    // positiveBtn.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DialogKtmConfirmLeaderboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (com.zenribex.litpromx.modules.lpmain.views.ButtonKTM) bindings[6]
        , (android.widget.TextView) bindings[3]
        );
    // Once the slots are filled, the binding holds direct references, so the tags used to find the
    // views are cleared and left free for other code.
    this.closeButton.setTag(null);
    this.description.setTag(null);
    this.icon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.negativeBtn.setTag(null);
    this.title.setTag(null);
    // setRootTag links the root view back to this binding, and invalidateAll then schedules the
    // first executeBindings pass.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets bit 0, the only flag this binding uses, and requests a rebind. The field starts with
   * every bit set, so the binding is dirty even before this runs. Calling it after a theme change
   * is how the views pick up new values.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Reads under the same lock the writers use. It returns true from construction until
   * executeBindings clears the flags.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * The layout declares no variables, so nothing is stored, and the call returns true for any id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * The flags are copied and cleared under the lock first, so an invalidateAll arriving during
   * this pass sets the bit again and causes another pass instead of being lost.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int uiUtilsPrimaryThemeColor = 0;
    android.graphics.Typeface uiUtilsMediumTypeface = null;
    android.graphics.Typeface uiUtilsMediumOrItalicTypeface = null;
    int uiUtilsViewBackgroundColor = 0;
    int uiUtilsBodyTextColor = 0;
    android.graphics.Typeface uiUtilsSubtitle2Typeface = null;
    android.content.res.ColorStateList uiUtilsGrayTextSelector = null;
    android.content.res.ColorStateList uiUtilsTextSelector = null;

    // Theme values are read only when bit 0 is set; with flags of 0, every view is left untouched.
    if ((dirtyFlags & 0x1L) != 0) {



        // read KTMThemeHelper.INSTANCE.getPrimaryThemeColor()
        uiUtilsPrimaryThemeColor = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getPrimaryThemeColor();
        // read KTMThemeHelper.INSTANCE.getMediumTypeface()
        uiUtilsMediumTypeface = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getMediumTypeface();
        // read KTMThemeHelper.INSTANCE.getMediumOrItalicTypeface()
        uiUtilsMediumOrItalicTypeface = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getMediumOrItalicTypeface();
        // read KTMThemeHelper.INSTANCE.getViewBackgroundColor()
        uiUtilsViewBackgroundColor = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getViewBackgroundColor();
        // read KTMThemeHelper.INSTANCE.getBodyTextColor()
        uiUtilsBodyTextColor = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getBodyTextColor();
        // read KTMThemeHelper.INSTANCE.getSubtitle2Typeface()
        uiUtilsSubtitle2Typeface = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getSubtitle2Typeface();
        // read KTMThemeHelper.INSTANCE.getGrayTextSelector()
        uiUtilsGrayTextSelector = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getGrayTextSelector();
        // read KTMThemeHelper.INSTANCE.getTextSelector()
        uiUtilsTextSelector = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getTextSelector();
    }
    // batch finished
    if ((dirtyFlags & 0x1L) != 0) {

        com.zenribex.litpromx.modules.lpmain.util.BindingAdaptersKt.setIconTintList(this.closeButton, uiUtilsTextSelector);
        this.description.setTypeface(uiUtilsSubtitle2Typeface);
        this.description.setTextColor(uiUtilsBodyTextColor);
        com.zenribex.litpromx.modules.lpmain.util.BindingAdaptersKt.setImageTint(this.icon, uiUtilsPrimaryThemeColor);
        this.negativeBtn.setTextColor(uiUtilsGrayTextSelector);
        this.negativeBtn.setTypeface(uiUtilsMediumTypeface);
        this.title.setTextColor(uiUtilsBodyTextColor);
        this.title.setTypeface(uiUtilsMediumOrItalicTypeface);
        // setBackgroundTintList exists only from API 21, so on older devices the root keeps its
        // background untinted.
        if(getBuildSdkInt() >= 21) {
            this.mboundView0.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(uiUtilsViewBackgroundColor));
        }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Styles the feed hint's title and message from the theme helper singleton. There are no
 * variables, so invalidateAll, which the constructor calls, is the only thing that sets dirty bit
 * 0x1. executeBindings also uses two bits that exist only in its local copy: 0x4 when the theme is
 * KTM and 0x2 otherwise. These bits make isGG get read only when its value is needed for the
 * title's all-caps setting.
 */
package com.zenribex.litpromx.modules.ktmanalytics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper;

public class ItemKtmFeedHintBindingImpl extends ItemKtmFeedHintBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemKtmFeedHintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemKtmFeedHintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[2] becomes message and bindings[1] becomes title, so the title view comes before
    // the message in the layout's binding order.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.message.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only stored bit, and it makes the next pass restyle both views.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // No variables exist, so the id and value are ignored and the result is true for any id.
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
      mDirtyFlags = 0;
    }
    android.graphics.Typeface bodyText2Typeface = null;
    android.graphics.Typeface boldOrItalicTypeface = null;
    float themedSP19 = 0;
    boolean allCapsJavaLangBooleanFalseJavaLangBooleanTrue = false;
    boolean isGG = false;
    int bodyTextColor = 0;
    boolean isKTM = false;

    if ((dirtyFlags & 0x1L) != 0) {

      // read KTMThemeHelper.INSTANCE.bodyText2Typeface
      bodyText2Typeface = KTMThemeHelper.INSTANCE.getBodyText2Typeface();
      // read KTMThemeHelper.INSTANCE.boldOrItalicTypeface
      boldOrItalicTypeface = KTMThemeHelper.INSTANCE.getBoldOrItalicTypeface();
      // read KTMThemeHelper.INSTANCE.isKTM
      isKTM = KTMThemeHelper.INSTANCE.isKTM();
      // read KTMThemeHelper.INSTANCE.bodyTextColor
      bodyTextColor = KTMThemeHelper.INSTANCE.getBodyTextColor();
      // read KTMThemeHelper.INSTANCE.themedSP19
      themedSP19 = KTMThemeHelper.INSTANCE.getThemedSP19();

      // isGG is only read when the theme is not KTM
      if ((dirtyFlags & 0x1L) != 0) {
        // These bits are added to the local copy only, never to mDirtyFlags, and they steer
        // whether isGG is read below.
        if (isKTM) {
          dirtyFlags |= 0x4L;
        }
        else {
          dirtyFlags |= 0x2L;
        }
      }
    }

    // Bit 0x2 is set only when isKTM is false, so the helper's isGG is not called under the KTM
    // theme.
    if ((dirtyFlags & 0x2L) != 0) {

      // read KTMThemeHelper.INSTANCE.isGG
      isGG = KTMThemeHelper.INSTANCE.isGG();
    }

    // All caps is true under KTM and otherwise follows isGG; for example, isKTM false and isGG
    // false gives false.
    if ((dirtyFlags & 0x1L) != 0) {

      // read KTMThemeHelper.INSTANCE.isKTM ? true : KTMThemeHelper.INSTANCE.isGG
      allCapsJavaLangBooleanFalseJavaLangBooleanTrue = ((isKTM) ? (true) : (isGG));
    }

    if ((dirtyFlags & 0x1L) != 0) {

      this.message.setTextColor(bodyTextColor);
      this.message.setTypeface(bodyText2Typeface);
      this.title.setTextColor(bodyTextColor);
      TextViewBindingAdapter.setTextSize(this.title, themedSP19);
      this.title.setTypeface(boldOrItalicTypeface);
      // setAllCaps is available only from API 14, so on older builds the call is skipped and the
      // title keeps its layout setting.
      if (getBuildSdkInt() >= 14) {
        this.title.setAllCaps(allCapsJavaLangBooleanFalseJavaLangBooleanTrue);
      }
    }
  }
}

/*
 * Fills the title/value pair layout: the title is shown with a trailing colon, and the typefaces
 * and value text size come from the theme helper singleton. Each setter stores its string, marks
 * bit 0x1 (value) or 0x2 (title) and requests a rebind. invalidateAll, which the constructor
 * calls, sets 0x4; this bit rereads the theme and redoes both texts. executeBindings takes and
 * clears the bits under the lock and touches only the views whose bits are set.
 */
package com.zenribex.litpromx.modules.ktmanalytics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenribex.litpromx.modules.ktmanalytics.BR;
import com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper;

public class IncludeKtmTitleValuePairBindingImpl extends IncludeKtmTitleValuePairBinding {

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

  public IncludeKtmTitleValuePairBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects 3 views: 0 is the root layout, 1 is tvTitle and 2 is tvValue.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private IncludeKtmTitleValuePairBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTitle.setTag(null);
    this.tvValue.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 alone gives a full pass because the title mask 0x6 and the value mask 0x5 both
      // include it.
      mDirtyFlags = 0x4L;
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
    if (BR.boundValueString == variableId) {
      setBoundValueString((String) variable);
    }
    else if (BR.boundTitle == variableId) {
      setBoundTitle((String) variable);
    }
    else {
      // Ids other than the two strings return false and change nothing.
      variableSet = false;
    }
    return variableSet;
  }

  public void setBoundValueString(@Nullable String BoundValueString) {
    this.mBoundValueString = BoundValueString;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.boundValueString);
    super.requestRebind();
  }
  public void setBoundTitle(@Nullable String BoundTitle) {
    this.mBoundTitle = BoundTitle;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.boundTitle);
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
      // Clearing inside the lock means a setter racing with this pass sets a new bit for its own
      // rebind, so its change is not lost.
      mDirtyFlags = 0;
    }
    String boundValueString = mBoundValueString;
    String boundTitle = mBoundTitle;
    android.graphics.Typeface boldOrItalicTypeface = null;
    String boundTitleJavaLangObjectNull = null;
    android.graphics.Typeface subtitle3Typeface = null;
    float themedSP19 = 0;

    if ((dirtyFlags & 0x4L) != 0) {

      // read KTMThemeHelper.INSTANCE.boldOrItalicTypeface
      boldOrItalicTypeface = KTMThemeHelper.INSTANCE.getBoldOrItalicTypeface();
      // read KTMThemeHelper.INSTANCE.subtitle3Typeface
      subtitle3Typeface = KTMThemeHelper.INSTANCE.getSubtitle3Typeface();
      // read KTMThemeHelper.INSTANCE.themedSP19
      themedSP19 = KTMThemeHelper.INSTANCE.getThemedSP19();
    }
    // String.format turns a null title into "null", so a title that was never set shows as
    // "null:"; a title of "Total" becomes "Total:".
    if ((dirtyFlags & 0x6L) != 0) {

      // read String.format("%s:", boundTitle)
      boundTitleJavaLangObjectNull = String.format("%s:", boundTitle);
    }

    if ((dirtyFlags & 0x6L) != 0) {

      TextViewBindingAdapter.setText(this.tvTitle, boundTitleJavaLangObjectNull);
    }
    // Fonts and size are applied only on a full refresh, so text-only updates leave the styling
    // alone.
    if ((dirtyFlags & 0x4L) != 0) {

      this.tvTitle.setTypeface(subtitle3Typeface);
      TextViewBindingAdapter.setTextSize(this.tvValue, themedSP19);
      this.tvValue.setTypeface(boldOrItalicTypeface);
    }
    // 0x5 is the value bit 0x1 plus the refresh bit 0x4. After setBoundTitle alone (0x2), 0x2 &
    // 0x5 is zero, so tvValue keeps its text.
    if ((dirtyFlags & 0x5L) != 0) {

      TextViewBindingAdapter.setText(this.tvValue, boundValueString);
    }
  }
}

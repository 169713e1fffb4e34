/*
 * Binds include_loading_bg without any expressions. The four child views are found by id and the
 * root by its tag. The dirty-flag cycle still runs, but executeBindings only clears the flag, so
 * this binding sets nothing on the views.
 */
package com.zenribex.litpromx.modules.lpmain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenribex.litpromx.modules.lpmain.R;

public class IncludeLoadingBgBindingImpl extends IncludeLoadingBgBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps cardWrapper, progress, spinnerOnly and bg to slots 1 to 4. Slot 0 is the root, found by
    // its tag.
    sViewsWithIds.put(R.id.cardWrapper, 1);
    sViewsWithIds.put(R.id.progress, 2);
    sViewsWithIds.put(R.id.spinnerOnly, 3);
    sViewsWithIds.put(R.id.bg, 4);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public IncludeLoadingBgBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Uses 5 slots: the root plus the four id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private IncludeLoadingBgBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bg comes from slot 4 but is passed first, because the superclass takes it first.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[4]
        , (androidx.cardview.widget.CardView) bindings[1]
        , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[2]
        , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Only the root carried a binding tag, so it is the only tag cleared.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is the single flag, and invalidateAll is the only method here that sets it.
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
    // No variables exist here, so any id is reported as set and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing to update, a pass just clears the flag, after which hasPendingBindings
      // returns false.
      mDirtyFlags = 0;
    }
  }
}

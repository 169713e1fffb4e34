/*
 * Concrete binding for the route buttons layout. A static table gives each button and title id a
 * slot in the array that mapBindings fills, and the private constructor passes those slots to the
 * base class fields. The layout binds no data, so the dirty flag only records that the first pass
 * is still pending, and executeBindings just clears it.
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;

public class ItemRouteplannerRouteButtonsBindingImpl extends ItemRouteplannerRouteButtonsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // Slots 1 to 8 come from this table; slot 0 is always the root, which is why mapBindings is
    // asked for 9 slots.
    sViewsWithIds.put(R.id.saveButton, 1);
    sViewsWithIds.put(R.id.optionsButton, 2);
    sViewsWithIds.put(R.id.previewButton, 3);
    sViewsWithIds.put(R.id.shareButton, 4);
    sViewsWithIds.put(R.id.previewButtonTitle, 5);
    sViewsWithIds.put(R.id.optionsButtonTitle, 6);
    sViewsWithIds.put(R.id.saveButtonTitle, 7);
    sViewsWithIds.put(R.id.shareButtonTitle, 8);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ItemRouteplannerRouteButtonsBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 = the root plus the eight views mapped by id above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemRouteplannerRouteButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base constructor's parameter order, not slot order: options is slot
    // 2, its title 6, preview 3 and 5, save 1 and 7, share 4 and 8.
    super(bindingComponent, root, 0
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
    // Replaced at once by invalidateAll, which leaves only bit 0x1 set.
    this.mDirtyFlags = -1L;
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Links the root to this binding, so binding the same root later returns this object.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view is written here. Clearing the flag just makes hasPendingBindings report false
      // after the first pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
  flag 0 (0x1L): null
  flag mapping end*/
}

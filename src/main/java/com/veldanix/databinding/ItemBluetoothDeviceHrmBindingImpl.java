/*
 * Implements the item_bluetooth_device_hrm binding, which has no bound variables. The constructor
 * calls mapBindings to collect the root and four id-tagged views into an array, passes them to
 * ItemBluetoothDeviceHrmBinding, and calls invalidateAll. A single dirty bit, guarded by
 * synchronized(this), records whether a rebind is pending. executeBindings clears that bit without
 * touching any view.
 */
package com.veldanix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veldanix.R;

public class ItemBluetoothDeviceHrmBindingImpl extends ItemBluetoothDeviceHrmBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here decide which array element each field receives. Slot 0 is reserved for the
    // root ConstraintLayout.
    sViewsWithIds.put(R.id.imageView_startImage, 1);
    sViewsWithIds.put(R.id.progressBar, 2);
    sViewsWithIds.put(R.id.textView_title, 3);
    sViewsWithIds.put(R.id.imageView_arrow, 4);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemBluetoothDeviceHrmBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemBluetoothDeviceHrmBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order differs from the slot order. For example, imageViewArrow takes bindings[4] and
    // imageViewStartImage takes bindings[1], matching the ids put into sViewsWithIds.
    super(bindingComponent, root, 0, (ImageView) bindings[4], (ImageView) bindings[1], (ProgressBar) bindings[2], (TextView) bindings[3]);
    // The cast throws ClassCastException unless the root of the layout is a ConstraintLayout.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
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

  /**
   * Sets the only dirty bit used here and asks for a rebind. The next executeBindings resets it,
   * and hasPendingBindings then reports false.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * The local field count passed to the superclass is 0, so no observable fields exist, and every
   * id returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object _boundObject, int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      return variableSet;
  }
}

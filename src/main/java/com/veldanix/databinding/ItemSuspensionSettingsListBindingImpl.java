package com.veldanix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;
import com.veldanix.R;
import com.veldanix.bikeapp.ui.adapter.SuspensionSettingsAdapter.SettingsItemState;

public class ItemSuspensionSettingsListBindingImpl extends ItemSuspensionSettingsListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.itemDeleteLayout, 1);
    sViewsWithIds.put(R.id.itemForegroundLayout, 2);
    sViewsWithIds.put(R.id.suspension_settings_list_item_swipe_layout, 3);
  }

  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  private final TextView mboundView4;

  @NonNull
  private final TextView mboundView5;

  private long mDirtyFlags = -1L;

  public ItemSuspensionSettingsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemSuspensionSettingsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[1], (FrameLayout) bindings[2], (SwipeLayout) bindings[3]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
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
    if (108 == variableId) {
      setItemState((SettingsItemState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemState(@Nullable SettingsItemState itemState) {
    this.mItemState = itemState;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(108);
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
    String itemStateName = null;
    String itemStateSubtitle = null;
    SettingsItemState itemState = mItemState;
    if ((dirtyFlags & 0x3L) != 0) {
      if (itemState != null) {
        itemStateName = itemState.getName();
        itemStateSubtitle = itemState.getSubtitle();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemStateName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemStateSubtitle);
    }
  }
}

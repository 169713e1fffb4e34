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
import com.veldanix.bikeapp.ui.adapter.UserSettingsAdapter.SettingsItemState;

public class ItemUserSettingsListBindingImpl extends ItemUserSettingsListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.itemDeleteLayout, 1);
    sViewsWithIds.put(R.id.itemForegroundLayout, 2);
    sViewsWithIds.put(R.id.settingsLastUploadLabel, 3);
    sViewsWithIds.put(R.id.settings_list_item_swipe_layout, 4);
  }

  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  private final TextView mboundView5;

  private long mDirtyFlags = -1L;

  public ItemUserSettingsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemUserSettingsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[1], (FrameLayout) bindings[2], (TextView) bindings[3], (SwipeLayout) bindings[4]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    String itemStateItemName = null;
    String itemStateUploadedText = null;
    int itemStateTextColor = 0;
    SettingsItemState itemState = mItemState;
    if ((dirtyFlags & 0x3L) != 0) {
      if (itemState != null) {
        itemStateItemName = itemState.getItemName();
        itemStateUploadedText = itemState.getUploadedText();
        itemStateTextColor = itemState.getTextColor();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemStateItemName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingsLastUploadLabel, itemStateUploadedText);
      if (itemState != null) {
        this.settingsLastUploadLabel.setTextColor(itemStateTextColor);
      }
    }
  }
}

/*
 * Implements the item_bike_plugin binding, which has no bound variables. The constructor looks up
 * the views, hands them to ItemBikePluginBinding and sets one dirty bit to request a rebind.
 * executeBindings only clears that bit, so a rebind changes no view, and hasPendingBindings turns
 * false after the first pass. Every read and write of mDirtyFlags happens under
 * synchronized(this).
 */
package com.veldanix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veldanix.R;

public class ItemBikePluginBindingImpl extends ItemBikePluginBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array returned by mapBindings. Slot 0 holds the root,
    // so four ids need the 5 slots requested in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pluginFrame, 1);
    sViewsWithIds.put(R.id.pluginImage, 2);
    sViewsWithIds.put(R.id.pluginTitle, 3);
    sViewsWithIds.put(R.id.pluginShadow, 4);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemBikePluginBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemBikePluginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the slot table, not the parameter order. For example, pluginShadow sits in
    // slot 4 although it is the third view argument, and pluginTitle sits in slot 3.
    super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (ImageView) bindings[2], (ImageView) bindings[4], (TextView) bindings[3]);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Ties this binding to root, so a later bind on the same view can return it instead of
    // creating another.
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

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object _boundObject, int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Nothing is stored, and the result is true for any id or value.
      boolean variableSet = true;
      return variableSet;
  }
}

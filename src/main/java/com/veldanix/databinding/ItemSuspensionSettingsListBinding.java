package com.veldanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;
import com.veldanix.R;
import com.veldanix.bikeapp.ui.adapter.SuspensionSettingsAdapter.SettingsItemState;

/**
 * Binding of item_suspension_settings_list: the swipe row with its delete and foreground layouts; the item state gives the row's name and subtitle.
 */
public abstract class ItemSuspensionSettingsListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout itemDeleteLayout;

  @NonNull
  public final FrameLayout itemForegroundLayout;

  @NonNull
  public final SwipeLayout suspensionSettingsListItemSwipeLayout;

  @Bindable
  protected SettingsItemState mItemState;

  protected ItemSuspensionSettingsListBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout itemDeleteLayout, FrameLayout itemForegroundLayout, SwipeLayout suspensionSettingsListItemSwipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDeleteLayout = itemDeleteLayout;
    this.itemForegroundLayout = itemForegroundLayout;
    this.suspensionSettingsListItemSwipeLayout = suspensionSettingsListItemSwipeLayout;
  }

  public abstract void setItemState(@Nullable SettingsItemState itemState);

  @Nullable
  public SettingsItemState getItemState() {
    return mItemState;
  }

  @NonNull
  public static ItemSuspensionSettingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuspensionSettingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSuspensionSettingsListBinding>inflateInternal(inflater, R.layout.item_suspension_settings_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSuspensionSettingsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuspensionSettingsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSuspensionSettingsListBinding>inflateInternal(inflater, R.layout.item_suspension_settings_list, null, false, component);
  }

  public static ItemSuspensionSettingsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSuspensionSettingsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSuspensionSettingsListBinding)bind(component, view, R.layout.item_suspension_settings_list);
  }
}

package com.veldanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;
import com.veldanix.R;
import com.veldanix.bikeapp.ui.adapter.UserSettingsAdapter.SettingsItemState;

/**
 * Binding of item_user_settings_list: the swipe row of a saved engine map; the item state gives its name, upload label and label colour.
 */
public abstract class ItemUserSettingsListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout itemDeleteLayout;

  @NonNull
  public final FrameLayout itemForegroundLayout;

  @NonNull
  public final TextView settingsLastUploadLabel;

  @NonNull
  public final SwipeLayout settingsListItemSwipeLayout;

  @Bindable
  protected SettingsItemState mItemState;

  protected ItemUserSettingsListBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout itemDeleteLayout, FrameLayout itemForegroundLayout, TextView settingsLastUploadLabel, SwipeLayout settingsListItemSwipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDeleteLayout = itemDeleteLayout;
    this.itemForegroundLayout = itemForegroundLayout;
    this.settingsLastUploadLabel = settingsLastUploadLabel;
    this.settingsListItemSwipeLayout = settingsListItemSwipeLayout;
  }

  public abstract void setItemState(@Nullable SettingsItemState itemState);

  @Nullable
  public SettingsItemState getItemState() {
    return mItemState;
  }

  @NonNull
  public static ItemUserSettingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserSettingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserSettingsListBinding>inflateInternal(inflater, R.layout.item_user_settings_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserSettingsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserSettingsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemUserSettingsListBinding>inflateInternal(inflater, R.layout.item_user_settings_list, null, false, component);
  }

  public static ItemUserSettingsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserSettingsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserSettingsListBinding)bind(component, view, R.layout.item_user_settings_list);
  }
}

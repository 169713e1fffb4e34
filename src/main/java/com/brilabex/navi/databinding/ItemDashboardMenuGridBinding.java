package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


import com.brilabex.navi.R;

/**
 * Binding for the item_dashboard_menu_grid layout.
 */
public abstract class ItemDashboardMenuGridBinding extends ViewDataBinding {
  protected ItemDashboardMenuGridBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDashboardMenuGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDashboardMenuGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDashboardMenuGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDashboardMenuGridBinding>inflateInternal(inflater, R.layout.item_dashboard_menu_grid, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemDashboardMenuGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDashboardMenuGridBinding>inflateInternal(inflater, R.layout.item_dashboard_menu_grid, root, attachToRoot, component);
  }

  public static ItemDashboardMenuGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDashboardMenuGridBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDashboardMenuGridBinding)bind(component, view, R.layout.item_dashboard_menu_grid);
  }
}

package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


import com.brilabex.navi.R;
import com.brilabex.navi.map.dashboard.viewmodel.DashboardMenuItemViewModel;

/**
 * Binding for the item_dashboard_menu_grid layout: the entry's icon and title, bound to a
 * DashboardMenuItemViewModel.
 */
public abstract class ItemDashboardMenuGridBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @Bindable
  protected DashboardMenuItemViewModel mViewModel;

  protected ItemDashboardMenuGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable DashboardMenuItemViewModel viewModel);

  @Nullable
  public DashboardMenuItemViewModel getViewModel() {
    return mViewModel;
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

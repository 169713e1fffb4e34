/*
 * Declares the typed handle for the navigation view layout, whose single exposed view is the
 * gridMenu RecyclerView, plus one bindable dashboard view model whose setter a subclass
 * implements. The static inflate and bind methods pass R.layout.layout_navigation_view to
 * ViewDataBinding's shared helpers. The overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilabex.navi.R;
import com.brilabex.navi.map.dashboard.viewmodel.DashboardViewModel;

public abstract class LayoutNavigationViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView gridMenu;

  /**
   * Null until a view model is set; the getter returns it unchanged.
   */
  @Bindable
  protected DashboardViewModel mDashboardViewModel;

  protected LayoutNavigationViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView gridMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridMenu = gridMenu;
  }

  /**
   * Implementations record the change and schedule a rebind that swaps the grid's adapter.
   */
  public abstract void setDashboardViewModel(@Nullable DashboardViewModel dashboardViewModel);

  @Nullable
  public DashboardViewModel getDashboardViewModel() {
    return mDashboardViewModel;
  }

  @NonNull
  public static LayoutNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates an unattached tree with no parent view.
   */
  @NonNull
  public static LayoutNavigationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutNavigationViewBinding>inflateInternal(inflater, R.layout.layout_navigation_view, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LayoutNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutNavigationViewBinding>inflateInternal(inflater, R.layout.layout_navigation_view, root, attachToRoot, bindingComponent);
  }

  /**
   * Expects the root of an inflated layout_navigation_view tree and casts the shared helper's
   * result to this type.
   */
  public static LayoutNavigationViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNavigationViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (LayoutNavigationViewBinding)bind(bindingComponent, view, R.layout.layout_navigation_view);
  }
}

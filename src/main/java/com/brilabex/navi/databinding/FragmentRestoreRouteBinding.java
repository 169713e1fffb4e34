/*
 * Declares the binding for the restore-route layout: it holds the root
 * MarginEnabledCoordinatorLayout and the current RestoreRouteFragmentViewModel, and offers static
 * inflate and bind factories. The body of setViewModel is left to a subclass. Every factory ends
 * in ViewDataBinding's inflateInternal or bind with R.layout.fragment_restore_route, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.MarginEnabledCoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;
import com.brilabex.navi.map.viewmodel.RestoreRouteFragmentViewModel;

public abstract class FragmentRestoreRouteBinding extends ViewDataBinding {

  @NonNull
  public final MarginEnabledCoordinatorLayout mainContainer;

  /**
   * Written by the subclass's setViewModel and only read by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected RestoreRouteFragmentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks, passed straight to
   * ViewDataBinding.
   */
  protected FragmentRestoreRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MarginEnabledCoordinatorLayout mainContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContainer = mainContainer;
  }

  public abstract void setViewModel(@Nullable RestoreRouteFragmentViewModel viewModel);

  @Nullable
  public RestoreRouteFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRestoreRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRestoreRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Unlike inflate, this wraps a view that was already inflated from the same layout.
   */
  public static FragmentRestoreRouteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRestoreRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRestoreRouteBinding>inflateInternal(inflater, R.layout.fragment_restore_route, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRestoreRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentRestoreRouteBinding>inflateInternal(inflater, R.layout.fragment_restore_route, null, false, component);
  }

  @Deprecated
  public static FragmentRestoreRouteBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRestoreRouteBinding)bind(component, view, R.layout.fragment_restore_route);
  }
}

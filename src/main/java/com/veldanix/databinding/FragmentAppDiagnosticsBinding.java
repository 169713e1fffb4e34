/*
 * Holds typed references to the views of the fragment_app_diagnostics layout plus a
 * BikeDetailViewModel variable, and offers static factories that turn a LayoutInflater or an
 * already inflated view into an instance. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_app_diagnostics, and the overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). A concrete subclass receives the
 * mapped views through the constructor and implements setViewModel, which stores mViewModel and
 * schedules the view updates.
 */
package com.veldanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.veldanix.R;
import com.veldanix.bikeapp.viewmodel.BikeDetailViewModel;

public abstract class FragmentAppDiagnosticsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout appBarLayoutContainer;

  @NonNull
  public final TextView bikeModelContent;

  @NonNull
  public final TextView bikeModelLabel;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final ImageView listDivider;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView normeZoDb;

  @NonNull
  public final TextView normeZoDbContentValue;

  /**
   * Written only by the subclass's setViewModel; it stays null until a view model is set, and
   * getViewModel simply reports it.
   */
  @Bindable
  protected BikeDetailViewModel mViewModel;

  protected FragmentAppDiagnosticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout appBarLayoutContainer, TextView bikeModelContent,
      TextView bikeModelLabel, ConstraintLayout layoutContainer, ImageView listDivider,
      Toolbar toolbar, TextView normeZoDb, TextView normeZoDbContentValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.appBarLayoutContainer = appBarLayoutContainer;
    this.bikeModelContent = bikeModelContent;
    this.bikeModelLabel = bikeModelLabel;
    this.layoutContainer = layoutContainer;
    this.listDivider = listDivider;
    this.toolbar = toolbar;
    this.normeZoDb = normeZoDb;
    this.normeZoDbContentValue = normeZoDbContentValue;
  }

  /**
   * Abstract so the subclass can both store the value and mark its view-model-dependent bindings
   * for refresh.
   */
  public abstract void setViewModel(@Nullable BikeDetailViewModel viewModel);

  @Nullable
  public BikeDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAppDiagnosticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller has to add getRoot() to a
   * container itself.
   */
  @NonNull
  public static FragmentAppDiagnosticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from fragment_app_diagnostics, using the default component.
   */
  public static FragmentAppDiagnosticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppDiagnosticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppDiagnosticsBinding>inflateInternal(inflater, R.layout.fragment_app_diagnostics, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAppDiagnosticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAppDiagnosticsBinding>inflateInternal(inflater, R.layout.fragment_app_diagnostics, null, false, component);
  }

  @Deprecated
  public static FragmentAppDiagnosticsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAppDiagnosticsBinding)bind(component, view, R.layout.fragment_app_diagnostics);
  }
}

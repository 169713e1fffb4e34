/*
 * Exposes the views of the fragment_settings_navigation layout as final fields and holds an
 * optional CommandViewModel for a concrete subclass to bind. The layout's views include two text
 * buttons with their dividers, a toolbar, an app bar and guidelines. The static inflate overloads
 * create a new view tree from the layout, and bind wraps one that was already inflated. The
 * non-deprecated forms supply DataBindingUtil's default component and forward to the deprecated
 * ones, which call the ViewDataBinding helpers.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.veldanix.R;
import com.veldanix.bikeapp.viewmodel.CommandViewModel;

public abstract class FragmentSettingsNavigationBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView listDivider;

  @NonNull
  public final TextView privacyButton;

  @NonNull
  public final View privacyDivider;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView termsButton;

  @NonNull
  public final View termsDivider;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the last model given to setViewModel and stays null until then. The subclass reads it on
   * each click.
   */
  @Bindable
  protected CommandViewModel mViewModel;

  /**
   * Only stores the supplied views. The subclass passes a local field count of 0 because it
   * observes nothing.
   */
  protected FragmentSettingsNavigationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, Guideline endGuideline,
      ImageView listDivider, TextView privacyButton, View privacyDivider, Guideline startGuideline,
      TextView termsButton, View termsDivider, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.endGuideline = endGuideline;
    this.listDivider = listDivider;
    this.privacyButton = privacyButton;
    this.privacyDivider = privacyDivider;
    this.startGuideline = startGuideline;
    this.termsButton = termsButton;
    this.termsDivider = termsDivider;
    this.toolbar = toolbar;
  }

  /**
   * The subclass records the model and requests a rebind.
   */
  public abstract void setViewModel(@Nullable CommandViewModel viewModel);

  @Nullable
  public CommandViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static FragmentSettingsNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsNavigationBinding>inflateInternal(inflater, R.layout.fragment_settings_navigation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container's layout parameters are applied to the root.
   */
  @NonNull
  public static FragmentSettingsNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsNavigationBinding>inflateInternal(inflater, R.layout.fragment_settings_navigation, null, false, component);
  }

  /**
   * Binds an existing view. The cast in the overload expects a view inflated from
   * fragment_settings_navigation.
   */
  public static FragmentSettingsNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsNavigationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSettingsNavigationBinding)bind(component, view, R.layout.fragment_settings_navigation);
  }
}

/*
 * Holds typed references to the views of the rsa settings layout and a slot for a RidingViewModel,
 * with static factories that inflate that layout or bind to a view already inflated from it. The
 * inflate and bind overloads without a component supply the default one and pass through to the
 * overloads that take a component, which give this layout's id to the data binding runtime. A
 * concrete subclass implements the view model setter; getViewModel returns null until it has been
 * called.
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
import com.veldanix.bikeapp.viewmodel.RidingViewModel;

public abstract class FragmentSettingsRsaBinding extends ViewDataBinding {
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
   * Null until setViewModel runs; the Bindable marker lets the subclass raise a property-change
   * notification when it is replaced.
   */
  @Bindable
  protected RidingViewModel mViewModel;

  /**
   * Gets every view already resolved and cast by the caller, while the local field count is
   * forwarded to the base class for its observable-field tracking.
   */
  protected FragmentSettingsRsaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Guideline endGuideline, ImageView listDivider,
      TextView privacyButton, View privacyDivider, Guideline startGuideline, TextView termsButton,
      View termsDivider, Toolbar toolbar) {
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

  public abstract void setViewModel(@Nullable RidingViewModel viewModel);

  @Nullable
  public RidingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsRsaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root, following LayoutInflater; a null
    // root gives the layout no parent layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsRsaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsRsaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsRsaBinding>inflateInternal(inflater, R.layout.fragment_settings_rsa, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsRsaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root view into a hierarchy
    // itself.
    return ViewDataBinding.<FragmentSettingsRsaBinding>inflateInternal(inflater, R.layout.fragment_settings_rsa, null, false, component);
  }

  public static FragmentSettingsRsaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsRsaBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for the view under this layout id and casts it to this type.
    return (FragmentSettingsRsaBinding)bind(component, view, R.layout.fragment_settings_rsa);
  }
}

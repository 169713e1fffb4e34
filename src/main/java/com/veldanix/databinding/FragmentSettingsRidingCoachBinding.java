/*
 * Holds typed references to the views of the riding coach settings layout and a slot for a
 * ConnectionViewModel, plus static factories that build an instance either by inflating that
 * layout or by binding to a view already inflated from it. The short inflate and bind overloads
 * fill in the default binding component and pass through to the component-taking overloads, which
 * give this layout's id to the data binding runtime. The view model is assigned through the
 * abstract setter that a concrete subclass supplies, so getViewModel returns null until that
 * setter has run.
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
import com.veldanix.bikeapp.viewmodel.ConnectionViewModel;

public abstract class FragmentSettingsRidingCoachBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView leaderboardButton;

  @NonNull
  public final View leaderboardDivider;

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
  protected ConnectionViewModel mViewModel;

  /**
   * Receives every view already resolved and cast by the caller; the local field count goes to the
   * base class, which sizes its observable-field tracking from it.
   */
  protected FragmentSettingsRidingCoachBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, Guideline endGuideline,
      TextView leaderboardButton, View leaderboardDivider, ImageView listDivider,
      TextView privacyButton, View privacyDivider, Guideline startGuideline, TextView termsButton,
      View termsDivider, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.endGuideline = endGuideline;
    this.leaderboardButton = leaderboardButton;
    this.leaderboardDivider = leaderboardDivider;
    this.listDivider = listDivider;
    this.privacyButton = privacyButton;
    this.privacyDivider = privacyDivider;
    this.startGuideline = startGuideline;
    this.termsButton = termsButton;
    this.termsDivider = termsDivider;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ConnectionViewModel viewModel);

  @Nullable
  public ConnectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsRidingCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the inflated tree to root, and a null root
    // leaves the layout without parent layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsRidingCoachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsRidingCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsRidingCoachBinding>inflateInternal(inflater, R.layout.fragment_settings_riding_coach, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsRidingCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // into a hierarchy itself.
    return ViewDataBinding.<FragmentSettingsRidingCoachBinding>inflateInternal(inflater, R.layout.fragment_settings_riding_coach, null, false, component);
  }

  public static FragmentSettingsRidingCoachBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsRidingCoachBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for the view under this layout id and casts it to this type.
    return (FragmentSettingsRidingCoachBinding)bind(component, view, R.layout.fragment_settings_riding_coach);
  }
}

/*
 * Exposes the views of the fragment_settings_legal layout as final fields and holds an optional
 * TermsViewModel, leaving the rebinding logic to a concrete subclass. Callers get an instance by
 * inflating the layout through one of the static inflate methods, or by wrapping a view that was
 * already inflated with bind. The non-deprecated overloads pass DataBindingUtil's default
 * component. All paths end in the ViewDataBinding base helpers, keyed by the same layout resource.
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
import com.veldanix.bikeapp.viewmodel.TermsViewModel;

public abstract class FragmentSettingsLegalBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView generalAppButton;

  @NonNull
  public final View generalAppDivider;

  @NonNull
  public final ImageView listDivider;

  @NonNull
  public final TextView mobilityServiceButton;

  @NonNull
  public final View mobilityServiceDivider;

  @NonNull
  public final TextView navigationButton;

  @NonNull
  public final View navigationDivider;

  @NonNull
  public final TextView ridingCoachButton;

  @NonNull
  public final View ridingCoachDivider;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the last model passed to setViewModel and stays null until one is set. The subclass
   * reads it on each rebind and in its click handlers.
   */
  @Bindable
  protected TermsViewModel mViewModel;

  /**
   * Only stores the view references that the subclass constructor supplies. _localFieldCount tells
   * the base class how many observable fields the subclass may register.
   */
  protected FragmentSettingsLegalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Guideline endGuideline, TextView generalAppButton,
      View generalAppDivider, ImageView listDivider, TextView mobilityServiceButton,
      View mobilityServiceDivider, TextView navigationButton, View navigationDivider,
      TextView ridingCoachButton, View ridingCoachDivider, Guideline startGuideline,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.endGuideline = endGuideline;
    this.generalAppButton = generalAppButton;
    this.generalAppDivider = generalAppDivider;
    this.listDivider = listDivider;
    this.mobilityServiceButton = mobilityServiceButton;
    this.mobilityServiceDivider = mobilityServiceDivider;
    this.navigationButton = navigationButton;
    this.navigationDivider = navigationDivider;
    this.ridingCoachButton = ridingCoachButton;
    this.ridingCoachDivider = ridingCoachDivider;
    this.startGuideline = startGuideline;
    this.toolbar = toolbar;
  }

  /**
   * The subclass implements this so that setting the model also marks it dirty and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable TermsViewModel viewModel);

  @Nullable
  public TermsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates a fresh view tree. When attachToRoot is true the tree is added to root; otherwise
   * root only supplies layout parameters.
   */
  @NonNull
  public static FragmentSettingsLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsLegalBinding>inflateInternal(inflater, R.layout.fragment_settings_legal, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static FragmentSettingsLegalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsLegalBinding>inflateInternal(inflater, R.layout.fragment_settings_legal, null, false, component);
  }

  /**
   * Wraps a view that was already inflated instead of inflating a new one. The cast in the
   * overload expects the view to come from fragment_settings_legal.
   */
  public static FragmentSettingsLegalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsLegalBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingsLegalBinding)bind(component, view, R.layout.fragment_settings_legal);
  }
}

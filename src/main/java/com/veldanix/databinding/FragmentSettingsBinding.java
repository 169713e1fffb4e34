/*
 * Binds the fragment_settings layout to typed view fields and to two independent model slots: an
 * AppSettingsViewModel for purchases and a BaseSettingsViewModel for the remaining settings. Each
 * model has its own abstract setter and a getter that reads its protected field, so either can be
 * assigned, replaced or left null without touching the other. Instances come from the inflate and
 * bind factories. These route the layout id through ViewDataBinding, using DataBindingUtil's
 * default component when the caller supplies none.
 */
package com.veldanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldanix.R;
import com.veldanix.bikeapp.ui.customviews.ItemSpinnerLayout;
import com.veldanix.bikeapp.viewmodel.AppSettingsViewModel;
import com.veldanix.bikeapp.viewmodel.BaseSettingsViewModel;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final View appInformationDivider;

  @NonNull
  public final TextView appInformationTitle;

  @NonNull
  public final View appSettingsDivider;

  @NonNull
  public final TextView appSettingsTitle;

  @NonNull
  public final TextView appVersionContent;

  @NonNull
  public final TextView appVersionTitle;

  @NonNull
  public final TextView customerServiceButton;

  @NonNull
  public final View customerServiceDivider;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView faqButton;

  @NonNull
  public final View faqDivider;

  @NonNull
  public final View generalAppDevider;

  @NonNull
  public final TextView legalButton;

  @NonNull
  public final View legalDivider;

  @NonNull
  public final View navigationDivider;

  @NonNull
  public final TextView navigationIAPButton;

  @NonNull
  public final View purchasesDivider;

  @NonNull
  public final TextView purchasesTitle;

  @NonNull
  public final TextView ridingCoachIAPButton;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final ItemSpinnerLayout unitsSpinner;

  /**
   * Kept separate from mViewModel so the purchase entries can be driven by a different model than
   * the general settings; both start as null.
   */
  @Bindable
  protected AppSettingsViewModel mPurchasesSettingsViewModel;

  @Bindable
  protected BaseSettingsViewModel mViewModel;

  /**
   * View arguments follow the field order, after the values handed to ViewDataBinding. Every view
   * field is final and set once, so references stay fixed for the binding's life.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appInformationDivider, TextView appInformationTitle, View appSettingsDivider,
      TextView appSettingsTitle, TextView appVersionContent, TextView appVersionTitle,
      TextView customerServiceButton, View customerServiceDivider, Guideline endGuideline,
      TextView faqButton, View faqDivider, View generalAppDevider, TextView legalButton,
      View legalDivider, View navigationDivider, TextView navigationIAPButton,
      View purchasesDivider, TextView purchasesTitle, TextView ridingCoachIAPButton,
      Guideline startGuideline, ItemSpinnerLayout unitsSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appInformationDivider = appInformationDivider;
    this.appInformationTitle = appInformationTitle;
    this.appSettingsDivider = appSettingsDivider;
    this.appSettingsTitle = appSettingsTitle;
    this.appVersionContent = appVersionContent;
    this.appVersionTitle = appVersionTitle;
    this.customerServiceButton = customerServiceButton;
    this.customerServiceDivider = customerServiceDivider;
    this.endGuideline = endGuideline;
    this.faqButton = faqButton;
    this.faqDivider = faqDivider;
    this.generalAppDevider = generalAppDevider;
    this.legalButton = legalButton;
    this.legalDivider = legalDivider;
    this.navigationDivider = navigationDivider;
    this.navigationIAPButton = navigationIAPButton;
    this.purchasesDivider = purchasesDivider;
    this.purchasesTitle = purchasesTitle;
    this.ridingCoachIAPButton = ridingCoachIAPButton;
    this.startGuideline = startGuideline;
    this.unitsSpinner = unitsSpinner;
  }

  /**
   * Abstract, so the concrete binding decides how assigning this model updates the purchase views;
   * null is accepted.
   */
  public abstract void setPurchasesSettingsViewModel(
      @Nullable AppSettingsViewModel purchasesSettingsViewModel);

  @Nullable
  public AppSettingsViewModel getPurchasesSettingsViewModel() {
    return mPurchasesSettingsViewModel;
  }

  /**
   * Abstract, like the purchases setter, and independent of it. Setting one model neither clears
   * nor replaces the other.
   */
  public abstract void setViewModel(@Nullable BaseSettingsViewModel viewModel);

  /**
   * Returns mViewModel unchanged, which is null until a model has been assigned.
   */
  @Nullable
  public BaseSettingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The root provides layout params for the inflated top view, and attachToRoot decides whether
   * the view is also added under it.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component. The view is expected to be the
   * root of fragment_settings.
   */
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on R.layout.fragment_settings resolving to this binding class.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}

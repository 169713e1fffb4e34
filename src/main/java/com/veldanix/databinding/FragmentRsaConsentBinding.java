/*
 * Declares the bound views of the RSA consent layout as public fields and holds the
 * ConsentViewModel2 the layout displays, leaving setViewModel abstract for the subclass that does
 * the binding. The static inflate and bind methods create or attach an instance for
 * R.layout.fragment_rsa_consent. The non-deprecated overloads supply DataBindingUtil's default
 * component and delegate to the deprecated ones that take an explicit component.
 */
package com.veldanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.veldanix.R;
import com.veldanix.bikeapp.viewmodel.ConsentViewModel2;

public abstract class FragmentRsaConsentBinding extends ViewDataBinding {

  @NonNull
  public final ProgressBar activityIndicator;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout appBarLayoutContainer;

  @NonNull
  public final CheckBox cbTermsConditions;

  @NonNull
  public final TextView cbText;

  @NonNull
  public final AppCompatButton rsaConfirmButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView topBarDivider;

  @Bindable
  protected ConsentViewModel2 mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The views are stored
   * exactly as passed, so the caller decides which view each field refers to.
   */
  protected FragmentRsaConsentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar activityIndicator, AppBarLayout appBarLayout,
      ConstraintLayout appBarLayoutContainer, CheckBox cbTermsConditions, TextView cbText,
      AppCompatButton rsaConfirmButton, Toolbar toolbar, ImageView topBarDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityIndicator = activityIndicator;
    this.appBarLayout = appBarLayout;
    this.appBarLayoutContainer = appBarLayoutContainer;
    this.cbTermsConditions = cbTermsConditions;
    this.cbText = cbText;
    this.rsaConfirmButton = rsaConfirmButton;
    this.toolbar = toolbar;
    this.topBarDivider = topBarDivider;
  }

  public abstract void setViewModel(@Nullable ConsentViewModel2 viewModel);

  @Nullable
  public ConsentViewModel2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRsaConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container's layout parameters are applied and the view is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRsaConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRsaConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through the data binding runtime and returns its binding; with
    // attachToRoot true the new view is added to root.
    return ViewDataBinding.<FragmentRsaConsentBinding>inflateInternal(inflater, R.layout.fragment_rsa_consent, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRsaConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRsaConsentBinding>inflateInternal(inflater, R.layout.fragment_rsa_consent, null, false, component);
  }

  public static FragmentRsaConsentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRsaConsentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.fragment_rsa_consent.
    return (FragmentRsaConsentBinding)bind(component, view, R.layout.fragment_rsa_consent);
  }
}

/*
 * Declares the typed view holder for the consent layout: public final fields for the progress bar,
 * app bar, terms checkbox with its text, confirmation button, toolbar and divider, plus a bindable
 * ConsentViewModel4. Every static inflate and bind method resolves to ViewDataBinding with
 * R.layout.fragment_nav_consent, substituting the default DataBindingComponent when none is
 * passed. A subclass supplies setViewModel and fills the fields through the protected constructor.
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
import com.veldanix.bikeapp.viewmodel.ConsentViewModel4;

public abstract class FragmentNavConsentBinding extends ViewDataBinding {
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
  public final AppCompatButton navConfirmationButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView topBarDivider;

  /**
   * Kept in the base so getViewModel can return it; whether setting it updates views depends on
   * the subclass setViewModel.
   */
  @Bindable
  protected ConsentViewModel4 mViewModel;

  /**
   * Each view is assigned once here and the fields are final, so they stay fixed for the binding's
   * lifetime.
   */
  protected FragmentNavConsentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar activityIndicator, AppBarLayout appBarLayout,
      ConstraintLayout appBarLayoutContainer, CheckBox cbTermsConditions, TextView cbText,
      AppCompatButton navConfirmationButton, Toolbar toolbar, ImageView topBarDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityIndicator = activityIndicator;
    this.appBarLayout = appBarLayout;
    this.appBarLayoutContainer = appBarLayoutContainer;
    this.cbTermsConditions = cbTermsConditions;
    this.cbText = cbText;
    this.navConfirmationButton = navConfirmationButton;
    this.toolbar = toolbar;
    this.topBarDivider = topBarDivider;
  }

  public abstract void setViewModel(@Nullable ConsentViewModel4 viewModel);

  @Nullable
  public ConsentViewModel4 getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument form with the default component; attachToRoot decides whether
   * the inflated root is added to root.
   */
  @NonNull
  public static FragmentNavConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNavConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNavConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is passed through untyped; inflateInternal inflates the layout and returns the
    // binding the library creates for it.
    return ViewDataBinding.<FragmentNavConsentBinding>inflateInternal(inflater, R.layout.fragment_nav_consent, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNavConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentNavConsentBinding>inflateInternal(inflater, R.layout.fragment_nav_consent, null, false, component);
  }

  public static FragmentNavConsentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNavConsentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree from this layout rather than inflating one; the result is cast
    // to this abstract type.
    return (FragmentNavConsentBinding)bind(component, view, R.layout.fragment_nav_consent);
  }
}

/*
 * Declares the view fields and factory methods for the consent layout's binding and leaves
 * setViewModel to a subclass. Each inflate overload goes through ViewDataBinding.inflateInternal
 * with the fragment_general_consent layout id, and the shorter overloads fill in DataBindingUtil's
 * default component.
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
import com.veldanix.bikeapp.viewmodel.ConsentViewModel;

public abstract class FragmentGeneralConsentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar activityIndicator;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout appBarLayoutContainer;

  @NonNull
  public final CheckBox cbMarketingTermsConditions;

  @NonNull
  public final TextView cbMarketingText;

  @NonNull
  public final CheckBox cbTermsConditions;

  @NonNull
  public final TextView cbText;

  @NonNull
  public final AppCompatButton generalConfirmationButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView topBarDivider;

  /**
   * Can be set only through a subclass, since setViewModel is abstract here; getViewModel returns
   * it as it is.
   */
  @Bindable
  protected ConsentViewModel mViewModel;

  /**
   * Each view is supplied by the subclass constructor and stored once; _localFieldCount goes to
   * the superclass as the number of observed fields.
   */
  protected FragmentGeneralConsentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar activityIndicator, AppBarLayout appBarLayout,
      ConstraintLayout appBarLayoutContainer, CheckBox cbMarketingTermsConditions,
      TextView cbMarketingText, CheckBox cbTermsConditions, TextView cbText,
      AppCompatButton generalConfirmationButton, Toolbar toolbar, ImageView topBarDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityIndicator = activityIndicator;
    this.appBarLayout = appBarLayout;
    this.appBarLayoutContainer = appBarLayoutContainer;
    this.cbMarketingTermsConditions = cbMarketingTermsConditions;
    this.cbMarketingText = cbMarketingText;
    this.cbTermsConditions = cbTermsConditions;
    this.cbText = cbText;
    this.generalConfirmationButton = generalConfirmationButton;
    this.toolbar = toolbar;
    this.topBarDivider = topBarDivider;
  }

  public abstract void setViewModel(@Nullable ConsentViewModel viewModel);

  @Nullable
  public ConsentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGeneralConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, through the deprecated two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGeneralConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGeneralConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the parent and the attach choice through unchanged, together with the fixed layout
    // id.
    return ViewDataBinding.<FragmentGeneralConsentBinding>inflateInternal(inflater, R.layout.fragment_general_consent, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGeneralConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the four-argument form with a null parent and attachToRoot set to false.
    return ViewDataBinding.<FragmentGeneralConsentBinding>inflateInternal(inflater, R.layout.fragment_general_consent, null, false, component);
  }

  public static FragmentGeneralConsentBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGeneralConsentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding produced for this view and layout id is a
    // FragmentGeneralConsentBinding.
    return (FragmentGeneralConsentBinding)bind(component, view, R.layout.fragment_general_consent);
  }
}

/*
 * Declares the typed view references and the entry points for the premium plan screen's layout;
 * the concrete subclass does the binding work. Each final field is handed in by the subclass
 * constructor from the view tree, and mViewModel holds the bound PremiumPurchaseViewModel, written
 * only through the subclass's setViewModel. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.premium_plan_fragment, and they supply
 * DataBindingUtil's default component when the caller gives none.
 */
package com.veldanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.veldanix.R;
import com.veldanix.bikeapp.viewmodel.PremiumPurchaseViewModel;

/**
 * Subclasses must pass every view to the constructor and implement setViewModel. The fields are
 * public and final, so callers reach views directly without findViewById.
 */
public abstract class PremiumPlanFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout appBarLayoutContainer;

  @NonNull
  public final Guideline endPremiumPlanGuideline;

  @NonNull
  public final TextView monthlyPremiumPrice;

  @NonNull
  public final AppCompatButton monthlyPremiumSubscriptionButton;

  @NonNull
  public final TextView monthlySubscriptionDescription;

  @NonNull
  public final ImageView premiumPlanBikeImage;

  @NonNull
  public final TextView premiumPlanDescriptionText;

  @NonNull
  public final NestedScrollView premiumPlanScrollable;

  @NonNull
  public final TextView saveMoneyAmount;

  @NonNull
  public final ConstraintLayout startAssistanceLayout;

  @NonNull
  public final Guideline startPremiumPlanGuideline;

  @NonNull
  public final TextView textViewOr;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView topBarDivider;

  @NonNull
  public final TextView trialTerms;

  @NonNull
  public final TextView yearlyPremiumPrice;

  @NonNull
  public final AppCompatButton yearlyPremiumSubscriptionButton;

  @NonNull
  public final TextView yearlySubscriptionDescription;

  @Bindable
  protected PremiumPurchaseViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields it must track; the subclass
   * passes 1, for the view model's state LiveData.
   */
  protected PremiumPlanFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout appBarLayoutContainer,
      Guideline endPremiumPlanGuideline, TextView monthlyPremiumPrice,
      AppCompatButton monthlyPremiumSubscriptionButton, TextView monthlySubscriptionDescription,
      ImageView premiumPlanBikeImage, TextView premiumPlanDescriptionText,
      NestedScrollView premiumPlanScrollable, TextView saveMoneyAmount,
      ConstraintLayout startAssistanceLayout, Guideline startPremiumPlanGuideline,
      TextView textViewOr, Toolbar toolbar, ImageView topBarDivider, TextView trialTerms,
      TextView yearlyPremiumPrice, AppCompatButton yearlyPremiumSubscriptionButton,
      TextView yearlySubscriptionDescription) {
    // The base constructor must run first; the assignments that follow only store references and
    // do no lookups.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.appBarLayoutContainer = appBarLayoutContainer;
    this.endPremiumPlanGuideline = endPremiumPlanGuideline;
    this.monthlyPremiumPrice = monthlyPremiumPrice;
    this.monthlyPremiumSubscriptionButton = monthlyPremiumSubscriptionButton;
    this.monthlySubscriptionDescription = monthlySubscriptionDescription;
    this.premiumPlanBikeImage = premiumPlanBikeImage;
    this.premiumPlanDescriptionText = premiumPlanDescriptionText;
    this.premiumPlanScrollable = premiumPlanScrollable;
    this.saveMoneyAmount = saveMoneyAmount;
    this.startAssistanceLayout = startAssistanceLayout;
    this.startPremiumPlanGuideline = startPremiumPlanGuideline;
    this.textViewOr = textViewOr;
    this.toolbar = toolbar;
    this.topBarDivider = topBarDivider;
    this.trialTerms = trialTerms;
    this.yearlyPremiumPrice = yearlyPremiumPrice;
    this.yearlyPremiumSubscriptionButton = yearlyPremiumSubscriptionButton;
    this.yearlySubscriptionDescription = yearlySubscriptionDescription;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind rather than
   * updating views at once.
   */
  public abstract void setViewModel(@Nullable PremiumPurchaseViewModel viewModel);

  @Nullable
  public PremiumPurchaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PremiumPlanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PremiumPlanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is detached and gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PremiumPlanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation ends in these component-taking overloads; the type argument casts the result
    // to this binding type.
    return ViewDataBinding.<PremiumPlanFragmentBinding>inflateInternal(inflater, R.layout.premium_plan_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PremiumPlanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PremiumPlanFragmentBinding>inflateInternal(inflater, R.layout.premium_plan_fragment, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static PremiumPlanFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PremiumPlanFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to create for view; the cast holds only when
    // view comes from that layout.
    return (PremiumPlanFragmentBinding)bind(component, view, R.layout.premium_plan_fragment);
  }
}

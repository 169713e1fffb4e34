/*
 * Declares the typed view holder for the choose-a-plan layout: one public final field per view
 * that has an id, plus a bindable PurchaseViewModel. The static inflate and bind methods all
 * funnel into ViewDataBinding with R.layout.fragment_nav_choose_a_plan, passing the default
 * DataBindingComponent when the caller gives none. The library then builds the concrete subclass
 * that fills these fields through the protected constructor. How the model reaches the views is
 * left to that subclass through the abstract setViewModel.
 */
package com.veldanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.veldanix.R;
import com.veldanix.bikeapp.viewmodel.PurchaseViewModel;

public abstract class FragmentNavChooseAPlanBinding extends ViewDataBinding {
  @NonNull
  public final TextView andManyMoreLink;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout appBarLayoutContainer;

  @NonNull
  public final AppCompatButton buttonBasic;

  @NonNull
  public final AppCompatButton buttonPremium;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TableLayout tableLayoutFeatures;

  @NonNull
  public final TextView textViewActualPlanText;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewOr;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView topBarDivider;

  @NonNull
  public final View viewActualPlanBorder;

  /**
   * Held here so getViewModel works for every subclass; the subclass setter decides whether
   * changing it triggers a rebind.
   */
  @Bindable
  protected PurchaseViewModel mViewModel;

  /**
   * The view arguments arrive in the order the subclass pulls them from its bindings array, and
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected FragmentNavChooseAPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView andManyMoreLink, AppBarLayout appBarLayout,
      ConstraintLayout appBarLayoutContainer, AppCompatButton buttonBasic,
      AppCompatButton buttonPremium, Guideline guidelineEnd, Guideline guidelineStart,
      TableLayout tableLayoutFeatures, TextView textViewActualPlanText, TextView textViewDescription,
      TextView textViewOr, Toolbar toolbar, ImageView topBarDivider, View viewActualPlanBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.andManyMoreLink = andManyMoreLink;
    this.appBarLayout = appBarLayout;
    this.appBarLayoutContainer = appBarLayoutContainer;
    this.buttonBasic = buttonBasic;
    this.buttonPremium = buttonPremium;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.tableLayoutFeatures = tableLayoutFeatures;
    this.textViewActualPlanText = textViewActualPlanText;
    this.textViewDescription = textViewDescription;
    this.textViewOr = textViewOr;
    this.toolbar = toolbar;
    this.topBarDivider = topBarDivider;
    this.viewActualPlanBorder = viewActualPlanBorder;
  }

  public abstract void setViewModel(@Nullable PurchaseViewModel viewModel);

  @Nullable
  public PurchaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters; the returned binding's
   * root is not added to it.
   */
  @NonNull
  public static FragmentNavChooseAPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNavChooseAPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNavChooseAPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<FragmentNavChooseAPlanBinding>inflateInternal(inflater, R.layout.fragment_nav_choose_a_plan, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNavChooseAPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNavChooseAPlanBinding>inflateInternal(inflater, R.layout.fragment_nav_choose_a_plan, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one, using the
   * default component.
   */
  public static FragmentNavChooseAPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNavChooseAPlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNavChooseAPlanBinding)bind(component, view, R.layout.fragment_nav_choose_a_plan);
  }
}

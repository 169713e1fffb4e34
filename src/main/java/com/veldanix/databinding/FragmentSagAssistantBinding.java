/*
 * Holds typed references to the views of the fragment_sag_assistant layout, plus a slot for a
 * SagAssistantViewModel, so the sag assistant screen can reach its spinners, range seek bars,
 * notes field and info buttons without looking them up by id. Callers get instances from the
 * static inflate and bind factories, which pass R.layout.fragment_sag_assistant to
 * ViewDataBinding. The overloads without a component fill in DataBindingUtil's default component
 * and forward to the ones that take it. The view model goes in through the abstract setViewModel,
 * and getViewModel reads it back from the shared mViewModel field.
 */
package com.veldanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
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
import com.veldanix.bikeapp.ui.customviews.BackEventAwareEditText;
import com.veldanix.bikeapp.ui.customviews.SagSpinnerLayout;
import com.veldanix.bikeapp.ui.customviews.ValueThumbRangeSeekBar;
import com.veldanix.bikeapp.viewmodel.SagAssistantViewModel;

public abstract class FragmentSagAssistantBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout bottomBarLayout;

  @NonNull
  public final View buttonDivider;

  @NonNull
  public final View editTextDivider;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline endInfoButtonsGuideline;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final View notesDivider;

  @NonNull
  public final ImageButton onStandInfoImageButton;

  @NonNull
  public final SagSpinnerLayout onStandItemSpinnerLayout;

  @NonNull
  public final BackEventAwareEditText personalNotesEditText;

  @NonNull
  public final ImageButton personalNotesImageButton;

  @NonNull
  public final TextView personalNotesTitle;

  @NonNull
  public final TextView riderSagHigh;

  @NonNull
  public final ImageButton riderSagInfoImageButton;

  @NonNull
  public final TextView riderSagLow;

  @NonNull
  public final ValueThumbRangeSeekBar riderSagSeekBar;

  @NonNull
  public final TextView riderSagTitle;

  @NonNull
  public final AppCompatButton sagAdjustedButton;

  @NonNull
  public final ImageView sagAssistantImageView;

  @NonNull
  public final TextView sagAssistantTitle;

  @NonNull
  public final ImageButton sagInfoImageButton;

  @NonNull
  public final View shockPreloadDivider;

  @NonNull
  public final ImageButton shockPreloadInfoImageButton;

  @NonNull
  public final TextView shockPreloadTitle;

  @NonNull
  public final TextView shockPreloadValue;

  @NonNull
  public final View sliderToResultDivider;

  @NonNull
  public final ImageButton springRateInfoImageButton;

  @NonNull
  public final TextView springRateTitle;

  @NonNull
  public final TextView springRateValue;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView staticSagHigh;

  @NonNull
  public final ImageButton staticSagInfoImageButton;

  @NonNull
  public final TextView staticSagLow;

  @NonNull
  public final ValueThumbRangeSeekBar staticSagSeekBar;

  @NonNull
  public final TextView staticSagTitle;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView topBarDivider;

  @NonNull
  public final ImageButton withRiderInfoImageButton;

  @NonNull
  public final SagSpinnerLayout withRiderSpinnerLayout;

  @NonNull
  public final ImageButton withoutRiderInfoImageButton;

  @NonNull
  public final SagSpinnerLayout withoutRiderSpinnerLayout;

  @Bindable
  protected SagAssistantViewModel mViewModel;

  /**
   * Takes one argument per view, in the same order as the fields, after the three values forwarded
   * to ViewDataBinding. The class is abstract and the constructor protected, so it runs only
   * through a concrete subclass.
   */
  protected FragmentSagAssistantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout bottomBarLayout, View buttonDivider,
      View editTextDivider, Guideline endGuideline, Guideline endInfoButtonsGuideline,
      ConstraintLayout layoutContainer, View notesDivider, ImageButton onStandInfoImageButton,
      SagSpinnerLayout onStandItemSpinnerLayout, BackEventAwareEditText personalNotesEditText,
      ImageButton personalNotesImageButton, TextView personalNotesTitle, TextView riderSagHigh,
      ImageButton riderSagInfoImageButton, TextView riderSagLow,
      ValueThumbRangeSeekBar riderSagSeekBar, TextView riderSagTitle,
      AppCompatButton sagAdjustedButton, ImageView sagAssistantImageView,
      TextView sagAssistantTitle, ImageButton sagInfoImageButton, View shockPreloadDivider,
      ImageButton shockPreloadInfoImageButton, TextView shockPreloadTitle,
      TextView shockPreloadValue, View sliderToResultDivider,
      ImageButton springRateInfoImageButton, TextView springRateTitle, TextView springRateValue,
      Guideline startGuideline, TextView staticSagHigh, ImageButton staticSagInfoImageButton,
      TextView staticSagLow, ValueThumbRangeSeekBar staticSagSeekBar, TextView staticSagTitle,
      TextView textView, TextView title, Toolbar toolbar, ImageView topBarDivider,
      ImageButton withRiderInfoImageButton, SagSpinnerLayout withRiderSpinnerLayout,
      ImageButton withoutRiderInfoImageButton, SagSpinnerLayout withoutRiderSpinnerLayout) {
    // The base class must be set up first, because it owns the root view and binding component
    // that the views below belong to.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view reference is assigned exactly once here and is final. A binding therefore keeps
    // pointing at the same view objects for its whole lifetime, even if the views are detached.
    this.appBarLayout = appBarLayout;
    this.bottomBarLayout = bottomBarLayout;
    this.buttonDivider = buttonDivider;
    this.editTextDivider = editTextDivider;
    this.endGuideline = endGuideline;
    this.endInfoButtonsGuideline = endInfoButtonsGuideline;
    this.layoutContainer = layoutContainer;
    this.notesDivider = notesDivider;
    this.onStandInfoImageButton = onStandInfoImageButton;
    this.onStandItemSpinnerLayout = onStandItemSpinnerLayout;
    this.personalNotesEditText = personalNotesEditText;
    this.personalNotesImageButton = personalNotesImageButton;
    this.personalNotesTitle = personalNotesTitle;
    this.riderSagHigh = riderSagHigh;
    this.riderSagInfoImageButton = riderSagInfoImageButton;
    this.riderSagLow = riderSagLow;
    this.riderSagSeekBar = riderSagSeekBar;
    this.riderSagTitle = riderSagTitle;
    this.sagAdjustedButton = sagAdjustedButton;
    this.sagAssistantImageView = sagAssistantImageView;
    this.sagAssistantTitle = sagAssistantTitle;
    this.sagInfoImageButton = sagInfoImageButton;
    this.shockPreloadDivider = shockPreloadDivider;
    this.shockPreloadInfoImageButton = shockPreloadInfoImageButton;
    this.shockPreloadTitle = shockPreloadTitle;
    this.shockPreloadValue = shockPreloadValue;
    this.sliderToResultDivider = sliderToResultDivider;
    this.springRateInfoImageButton = springRateInfoImageButton;
    this.springRateTitle = springRateTitle;
    this.springRateValue = springRateValue;
    this.startGuideline = startGuideline;
    this.staticSagHigh = staticSagHigh;
    this.staticSagInfoImageButton = staticSagInfoImageButton;
    this.staticSagLow = staticSagLow;
    this.staticSagSeekBar = staticSagSeekBar;
    this.staticSagTitle = staticSagTitle;
    this.textView = textView;
    this.title = title;
    this.toolbar = toolbar;
    this.topBarDivider = topBarDivider;
    this.withRiderInfoImageButton = withRiderInfoImageButton;
    this.withRiderSpinnerLayout = withRiderSpinnerLayout;
    this.withoutRiderInfoImageButton = withoutRiderInfoImageButton;
    this.withoutRiderSpinnerLayout = withoutRiderSpinnerLayout;
  }

  /**
   * Abstract, so how assigning a model refreshes the bound views is left to the concrete binding.
   * Passing null is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable SagAssistantViewModel viewModel);

  /**
   * Returns mViewModel as it stands, with no copy or check. Before any model is assigned this is
   * null.
   */
  @Nullable
  public SagAssistantViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Use this form when a parent is known. The root supplies layout params for the inflated top
   * view, and attachToRoot decides whether the view is also added to it. For example, passing a
   * fragment container with attachToRoot false gives correctly sized params without adding the
   * view twice.
   */
  @NonNull
  public static FragmentSagAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so the deprecated four-argument overload does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSagAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_sag_assistant and builds its binding in one step; the type argument fixes
    // the returned class.
    return ViewDataBinding.<FragmentSagAssistantBinding>inflateInternal(inflater, R.layout.fragment_sag_assistant, root, attachToRoot, component);
  }

  /**
   * Use this form when no parent exists yet. Without a parent, the layout_ attributes on the
   * layout's root cannot be resolved against one.
   */
  @NonNull
  public static FragmentSagAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSagAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always passes a null root and false for attachToRoot, so the returned view hierarchy is
    // never added to any parent.
    return ViewDataBinding.<FragmentSagAssistantBinding>inflateInternal(inflater, R.layout.fragment_sag_assistant, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated, instead of inflating a new one. The view is
   * expected to be the root of fragment_sag_assistant.
   */
  public static FragmentSagAssistantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSagAssistantBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id given here mapping to this binding class; another layout id
    // would yield a different binding type.
    return (FragmentSagAssistantBinding)bind(component, view, R.layout.fragment_sag_assistant);
  }
}

/*
 * Declares typed references to every view of the multiday planner layout, plus two bindable
 * variables: a bottom sheet view model and the planner view model. The fields are final and
 * assigned once in the constructor, and the concrete subclass passes the views in the order of the
 * constructor's parameters. The two abstract setters let the subclass record each variable and
 * schedule a rebind, while the getters return the stored value. The static inflate and bind
 * overloads fill in DataBindingUtil.getDefaultComponent() when none is given and use
 * R.layout.fragment_multiday_planner as the layout id.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brilabex.navi.R;
import com.brilabex.navi.multiday.MultidayPlannerFragmentViewModel;
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel;
import com.brilabex.navi.views.MaxHeightRecyclerView;

public abstract class FragmentMultidayPlannerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton addStop;

  @NonNull
  public final ConstraintLayout buttonPanel;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatButton options;

  /**
   * This reference and the two after it are plain Views. Callers that need a more specific widget
   * must cast.
   */
  @NonNull
  public final View ornamentBottomSheetLoading;

  @NonNull
  public final View ornamentErrorLayout;

  @NonNull
  public final View ornamentToolbar;

  /**
   * The name is used as it stands. It is a plain RecyclerView, unlike the two
   * MaxHeightRecyclerView fields below.
   */
  @NonNull
  public final RecyclerView planerTripRecycler;

  @NonNull
  public final ConstraintLayout plannerTripsContainer;

  /**
   * A project-specific RecyclerView subclass, so any height limiting is configured on the widget
   * rather than on this binding.
   */
  @NonNull
  public final MaxHeightRecyclerView routePlannerBackgroundRecycler;

  /**
   * ViewPager2 presents its pages through an adapter. This field only holds the reference, and the
   * adapter must be attached elsewhere.
   */
  @NonNull
  public final ViewPager2 routePlannerBottomSheet;

  @NonNull
  public final FrameLayout routePlannerBottomSheetButtonContainer;

  @NonNull
  public final AppCompatTextView routePlannerBottomSheetComputeErrorSubtitle;

  @NonNull
  public final AppCompatTextView routePlannerBottomSheetComputeErrorTitle;

  @NonNull
  public final LinearLayout routePlannerBottomSheetContainer;

  /**
   * A TabLayout kept next to the pager. Linking the two, for example with a TabLayoutMediator, is
   * not done in this class.
   */
  @NonNull
  public final TabLayout routePlannerBottomSheetIndicator;

  /**
   * A ViewFlipper shows one child at a time, and callers switch between children by index or with
   * showNext and showPrevious.
   */
  @NonNull
  public final ViewFlipper routePlannerBottomSheetLayout;

  @NonNull
  public final ProgressBar routePlannerBottomSheetLoadingProgress;

  @NonNull
  public final AppCompatTextView routePlannerBottomSheetLoadingTitle;

  @NonNull
  public final AppCompatButton routePlannerConfirmButton;

  @NonNull
  public final ConstraintLayout routePlannerErrorLayout;

  @NonNull
  public final ConstraintLayout routePlannerLoadingLayout;

  @NonNull
  public final MaxHeightRecyclerView routePlannerRecycler;

  @NonNull
  public final ConstraintLayout routePlannerToolbar;

  @NonNull
  public final AppCompatButton save;

  @NonNull
  public final AppCompatImageView switchButton;

  @NonNull
  public final AppCompatImageButton tabLayoutPlusButton;

  @NonNull
  public final AppCompatImageView upIcon;

  /**
   * Returned by getBottomSheetViewModel. It stays null until the subclass's
   * setBottomSheetViewModel stores a value.
   */
  @Bindable
  protected BrilabexBottomSheetViewModel mBottomSheetViewModel;

  /**
   * Returned by getViewModel. It is stored through the abstract setViewModel, which also lets the
   * subclass request a rebind.
   */
  @Bindable
  protected MultidayPlannerFragmentViewModel mViewModel;

  /**
   * The parameter order is the contract with the subclass: swapping two views of the same type,
   * such as the AppCompatButton fields, would compile but put the wrong view in a field.
   */
  protected FragmentMultidayPlannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton addStop, ConstraintLayout buttonPanel, View divider,
      AppCompatButton options, View ornamentBottomSheetLoading, View ornamentErrorLayout,
      View ornamentToolbar, RecyclerView planerTripRecycler, ConstraintLayout plannerTripsContainer,
      MaxHeightRecyclerView routePlannerBackgroundRecycler, ViewPager2 routePlannerBottomSheet,
      FrameLayout routePlannerBottomSheetButtonContainer,
      AppCompatTextView routePlannerBottomSheetComputeErrorSubtitle,
      AppCompatTextView routePlannerBottomSheetComputeErrorTitle,
      LinearLayout routePlannerBottomSheetContainer, TabLayout routePlannerBottomSheetIndicator,
      ViewFlipper routePlannerBottomSheetLayout,
      ProgressBar routePlannerBottomSheetLoadingProgress,
      AppCompatTextView routePlannerBottomSheetLoadingTitle,
      AppCompatButton routePlannerConfirmButton, ConstraintLayout routePlannerErrorLayout,
      ConstraintLayout routePlannerLoadingLayout, MaxHeightRecyclerView routePlannerRecycler,
      ConstraintLayout routePlannerToolbar, AppCompatButton save, AppCompatImageView switchButton,
      AppCompatImageButton tabLayoutPlusButton, AppCompatImageView upIcon) {
    // _localFieldCount tells the base class how many observable fields the subclass may register
    // for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.addStop = addStop;
    this.buttonPanel = buttonPanel;
    this.divider = divider;
    this.options = options;
    this.ornamentBottomSheetLoading = ornamentBottomSheetLoading;
    this.ornamentErrorLayout = ornamentErrorLayout;
    this.ornamentToolbar = ornamentToolbar;
    this.planerTripRecycler = planerTripRecycler;
    this.plannerTripsContainer = plannerTripsContainer;
    this.routePlannerBackgroundRecycler = routePlannerBackgroundRecycler;
    this.routePlannerBottomSheet = routePlannerBottomSheet;
    this.routePlannerBottomSheetButtonContainer = routePlannerBottomSheetButtonContainer;
    this.routePlannerBottomSheetComputeErrorSubtitle = routePlannerBottomSheetComputeErrorSubtitle;
    this.routePlannerBottomSheetComputeErrorTitle = routePlannerBottomSheetComputeErrorTitle;
    this.routePlannerBottomSheetContainer = routePlannerBottomSheetContainer;
    this.routePlannerBottomSheetIndicator = routePlannerBottomSheetIndicator;
    this.routePlannerBottomSheetLayout = routePlannerBottomSheetLayout;
    this.routePlannerBottomSheetLoadingProgress = routePlannerBottomSheetLoadingProgress;
    this.routePlannerBottomSheetLoadingTitle = routePlannerBottomSheetLoadingTitle;
    this.routePlannerConfirmButton = routePlannerConfirmButton;
    this.routePlannerErrorLayout = routePlannerErrorLayout;
    this.routePlannerLoadingLayout = routePlannerLoadingLayout;
    this.routePlannerRecycler = routePlannerRecycler;
    this.routePlannerToolbar = routePlannerToolbar;
    this.save = save;
    this.switchButton = switchButton;
    this.tabLayoutPlusButton = tabLayoutPlusButton;
    this.upIcon = upIcon;
  }

  /**
   * Abstract so the subclass can mark its dirty state and schedule a rebind after storing the
   * value.
   */
  public abstract void setBottomSheetViewModel(@Nullable BrilabexBottomSheetViewModel bottomSheetViewModel);

  @Nullable
  public BrilabexBottomSheetViewModel getBottomSheetViewModel() {
    return mBottomSheetViewModel;
  }

  public abstract void setViewModel(@Nullable MultidayPlannerFragmentViewModel viewModel);

  @Nullable
  public MultidayPlannerFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMultidayPlannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and delegates to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMultidayPlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultidayPlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout params, and attachToRoot decides whether the
    // inflated view is added to it.
    return ViewDataBinding.<FragmentMultidayPlannerBinding>inflateInternal(inflater, R.layout.fragment_multiday_planner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMultidayPlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned view is detached.
    return ViewDataBinding.<FragmentMultidayPlannerBinding>inflateInternal(inflater, R.layout.fragment_multiday_planner, null, false, component);
  }

  public static FragmentMultidayPlannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMultidayPlannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_multiday_planner, because the lookup is
    // keyed by that layout id.
    return (FragmentMultidayPlannerBinding)bind(component, view, R.layout.fragment_multiday_planner);
  }
}

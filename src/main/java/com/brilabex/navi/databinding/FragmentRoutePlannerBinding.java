package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.brilabex.navi.routescreen.viewmodel.RoutePlannerFragmentViewModel;
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel;
import com.brilabex.navi.views.MaxHeightRecyclerView;
import com.google.android.material.tabs.TabLayout;

import com.brilabex.navi.R;

/**
 * Binding for the fragment_route_planner layout: toolbar, waypoint lists and the bottom sheet of the route planner.
 */
public abstract class FragmentRoutePlannerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton addStop;

  @NonNull
  public final ConstraintLayout buttonPanel;

  @NonNull
  public final AppCompatButton options;

  @NonNull
  public final View ornamentBottomSheetLoading;

  @NonNull
  public final View ornamentErrorLayout;

  @NonNull
  public final View ornamentToolbar;

  @NonNull
  public final MaxHeightRecyclerView routePlannerBackgroundRecycler;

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

  @NonNull
  public final TabLayout routePlannerBottomSheetIndicator;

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
  public final AppCompatImageView switchButton;

  @NonNull
  public final AppCompatImageView upIcon;

  @Bindable
  protected BrilabexBottomSheetViewModel mBottomSheetViewModel;

  @Bindable
  protected RoutePlannerFragmentViewModel mViewModel;

  protected FragmentRoutePlannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton addStop,
      ConstraintLayout buttonPanel,
      AppCompatButton options,
      View ornamentBottomSheetLoading,
      View ornamentErrorLayout,
      View ornamentToolbar,
      MaxHeightRecyclerView routePlannerBackgroundRecycler,
      ViewPager2 routePlannerBottomSheet,
      FrameLayout routePlannerBottomSheetButtonContainer,
      AppCompatTextView routePlannerBottomSheetComputeErrorSubtitle,
      AppCompatTextView routePlannerBottomSheetComputeErrorTitle,
      LinearLayout routePlannerBottomSheetContainer,
      TabLayout routePlannerBottomSheetIndicator,
      ViewFlipper routePlannerBottomSheetLayout,
      ProgressBar routePlannerBottomSheetLoadingProgress,
      AppCompatTextView routePlannerBottomSheetLoadingTitle,
      AppCompatButton routePlannerConfirmButton,
      ConstraintLayout routePlannerErrorLayout,
      ConstraintLayout routePlannerLoadingLayout,
      MaxHeightRecyclerView routePlannerRecycler,
      ConstraintLayout routePlannerToolbar,
      AppCompatImageView switchButton,
      AppCompatImageView upIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addStop = addStop;
    this.buttonPanel = buttonPanel;
    this.options = options;
    this.ornamentBottomSheetLoading = ornamentBottomSheetLoading;
    this.ornamentErrorLayout = ornamentErrorLayout;
    this.ornamentToolbar = ornamentToolbar;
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
    this.switchButton = switchButton;
    this.upIcon = upIcon;
  }

  public abstract void setBottomSheetViewModel(@Nullable BrilabexBottomSheetViewModel bottomSheetViewModel);

  @Nullable
  public BrilabexBottomSheetViewModel getBottomSheetViewModel() {
    return mBottomSheetViewModel;
  }

  public abstract void setViewModel(@Nullable RoutePlannerFragmentViewModel viewModel);

  @Nullable
  public RoutePlannerFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRoutePlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRoutePlannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRoutePlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRoutePlannerBinding>inflateInternal(inflater, R.layout.fragment_route_planner, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRoutePlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRoutePlannerBinding>inflateInternal(inflater, R.layout.fragment_route_planner, root, attachToRoot, component);
  }

  public static FragmentRoutePlannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoutePlannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRoutePlannerBinding)bind(component, view, R.layout.fragment_route_planner);
  }
}

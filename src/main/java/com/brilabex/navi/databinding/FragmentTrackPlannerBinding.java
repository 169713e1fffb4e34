/*
 * Gives typed access to the views of the fragment_track_planner layout and to three view models
 * that the layout binds against. Static inflate and bind methods create an instance, either by
 * inflating that layout or by attaching to a view that already exists. The variants that take no
 * component pass DataBindingUtil's default component. The constructor stores each view reference
 * once, so every view field is final and set before any view model setter can run. The view model
 * setters are abstract, so a concrete subclass decides how a new model reaches the views, while
 * the getters here only read the protected fields.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;
import com.brilabex.navi.trackplanner.viewmodel.TrackPlannerBottomSheetContentViewModel;
import com.brilabex.navi.trackplanner.viewmodel.TrackPlannerFragmentViewModel;
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel;
import com.brilabex.navi.views.MaxHeightRecyclerView;

public abstract class FragmentTrackPlannerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton addPoint;

  @NonNull
  public final ConstraintLayout buttonPanel;

  @NonNull
  public final AppCompatButton options;

  @NonNull
  public final View ornamentToolbar;

  @NonNull
  public final MaxHeightRecyclerView routePlannerBackgroundRecycler;

  @NonNull
  public final FrameLayout routePlannerBottomSheetButtonContainer;

  @NonNull
  public final LinearLayout routePlannerBottomSheetContainer;

  /**
   * Holds the binding of an included layout rather than a plain view, so the children of that
   * layout are reached through this object's own fields.
   */
  @NonNull
  public final LayoutBottomsheetTrackPlannerBinding routePlannerBottomSheetContent;

  @NonNull
  public final AppCompatButton routePlannerConfirmButton;

  @NonNull
  public final MaxHeightRecyclerView routePlannerRecycler;

  @NonNull
  public final AppCompatImageView switchButton;

  @NonNull
  public final ImageButton trackPlannerBottomSheetHandle;

  @NonNull
  public final ConstraintLayout trackPlannerToolbar;

  @NonNull
  public final AppCompatImageView upIcon;

  /**
   * Stays null until something assigns it, so getBottomSheetContentViewModel can return null, as
   * its annotation warns.
   */
  @Bindable
  protected TrackPlannerBottomSheetContentViewModel mBottomSheetContentViewModel;

  /**
   * Read back by getBottomSheetViewModel; null until assigned.
   */
  @Bindable
  protected BrilabexBottomSheetViewModel mBottomSheetViewModel;

  /**
   * Read back by getViewModel; null until assigned.
   */
  @Bindable
  protected TrackPlannerFragmentViewModel mViewModel;

  protected FragmentTrackPlannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton addPoint, ConstraintLayout buttonPanel, AppCompatButton options,
      View ornamentToolbar, MaxHeightRecyclerView routePlannerBackgroundRecycler,
      FrameLayout routePlannerBottomSheetButtonContainer,
      LinearLayout routePlannerBottomSheetContainer,
      LayoutBottomsheetTrackPlannerBinding routePlannerBottomSheetContent,
      AppCompatButton routePlannerConfirmButton, MaxHeightRecyclerView routePlannerRecycler,
      AppCompatImageView switchButton, ImageButton trackPlannerBottomSheetHandle,
      ConstraintLayout trackPlannerToolbar, AppCompatImageView upIcon) {
    // The local field count tells ViewDataBinding how many observed fields it must track for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.addPoint = addPoint;
    this.buttonPanel = buttonPanel;
    this.options = options;
    this.ornamentToolbar = ornamentToolbar;
    this.routePlannerBackgroundRecycler = routePlannerBackgroundRecycler;
    this.routePlannerBottomSheetButtonContainer = routePlannerBottomSheetButtonContainer;
    this.routePlannerBottomSheetContainer = routePlannerBottomSheetContainer;
    this.routePlannerBottomSheetContent = routePlannerBottomSheetContent;
    this.routePlannerConfirmButton = routePlannerConfirmButton;
    this.routePlannerRecycler = routePlannerRecycler;
    this.switchButton = switchButton;
    this.trackPlannerBottomSheetHandle = trackPlannerBottomSheetHandle;
    this.trackPlannerToolbar = trackPlannerToolbar;
    this.upIcon = upIcon;
  }

  /**
   * Each setter is abstract because pushing a model into the views depends on the layout's binding
   * expressions, which the concrete subclass holds.
   */
  public abstract void setBottomSheetContentViewModel(
      @Nullable TrackPlannerBottomSheetContentViewModel bottomSheetContentViewModel);

  @Nullable
  public TrackPlannerBottomSheetContentViewModel getBottomSheetContentViewModel() {
    return mBottomSheetContentViewModel;
  }

  public abstract void setBottomSheetViewModel(
      @Nullable BrilabexBottomSheetViewModel bottomSheetViewModel);

  @Nullable
  public BrilabexBottomSheetViewModel getBottomSheetViewModel() {
    return mBottomSheetViewModel;
  }

  public abstract void setViewModel(@Nullable TrackPlannerFragmentViewModel viewModel);

  @Nullable
  public TrackPlannerFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTrackPlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot and root have their usual LayoutInflater
    // meaning, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTrackPlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_track_planner and returns its binding typed as this class.
    return ViewDataBinding.<FragmentTrackPlannerBinding>inflateInternal(inflater, R.layout.fragment_track_planner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrackPlannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, through the four-argument path below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTrackPlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent with false means the returned root view is not added anywhere, and the
    // caller must attach it.
    return ViewDataBinding.<FragmentTrackPlannerBinding>inflateInternal(inflater, R.layout.fragment_track_planner, null, false, component);
  }

  public static FragmentTrackPlannerBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrackPlannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's hierarchy came from fragment_track_planner, whose layout id is
    // passed for the lookup.
    return (FragmentTrackPlannerBinding)bind(component, view, R.layout.fragment_track_planner);
  }
}

/*
 * Declares the typed view fields and the two bindable view model slots for the track planner
 * bottom sheet layout, leaving the setters abstract for a concrete subclass. The static inflate
 * and bind methods all resolve to one layout resource and return the binding the data binding
 * library creates for it, with non-deprecated overloads supplying the default binding component.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilabex.navi.R;
import com.brilabex.navi.trackplanner.viewmodel.TrackPlannerBottomSheetContentViewModel;
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel;

/**
 * Holds references to the layout's views once the tree is mapped, so callers reach views without
 * lookups.
 */
public abstract class LayoutBottomsheetTrackPlannerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final AppCompatTextView length;

  @NonNull
  public final ItemLineDividerBinding lineDivider;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView routePlannerRecyclerView;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final Barrier titleBarrier;

  /**
   * Backing fields read by the getters; the abstract setters are expected to assign them and
   * schedule a rebind.
   */
  @Bindable
  protected TrackPlannerBottomSheetContentViewModel mContentViewModel;

  @Bindable
  protected BrilabexBottomSheetViewModel mBottomSheetViewModel;

  /**
   * _localFieldCount is passed straight to the base class and sizes its table of observed objects;
   * the view arguments arrive already cast from the mapped tree.
   */
  protected LayoutBottomsheetTrackPlannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout header, AppCompatTextView length,
      ItemLineDividerBinding lineDivider, LinearLayout root, RecyclerView routePlannerRecyclerView,
      AppCompatTextView subtitle, Barrier titleBarrier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.length = length;
    this.lineDivider = lineDivider;
    this.root = root;
    this.routePlannerRecyclerView = routePlannerRecyclerView;
    this.subtitle = subtitle;
    this.titleBarrier = titleBarrier;
  }

  public abstract void setContentViewModel(
      @Nullable TrackPlannerBottomSheetContentViewModel contentViewModel);

  @Nullable
  public TrackPlannerBottomSheetContentViewModel getContentViewModel() {
    return mContentViewModel;
  }

  public abstract void setBottomSheetViewModel(
      @Nullable BrilabexBottomSheetViewModel bottomSheetViewModel);

  @Nullable
  public BrilabexBottomSheetViewModel getBottomSheetViewModel() {
    return mBottomSheetViewModel;
  }

  /**
   * Inflates without a parent, equivalent to inflating with a null root and no attach.
   */
  @NonNull
  public static LayoutBottomsheetTrackPlannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBottomsheetTrackPlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the four-argument form; both pass the same layout id.
   */
  @NonNull
  @Deprecated
  public static LayoutBottomsheetTrackPlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomsheetTrackPlannerBinding>inflateInternal(inflater, R.layout.layout_bottomsheet_track_planner, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutBottomsheetTrackPlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomsheetTrackPlannerBinding>inflateInternal(inflater, R.layout.layout_bottomsheet_track_planner, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static LayoutBottomsheetTrackPlannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomsheetTrackPlannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result, so the view must come from this layout.
    return (LayoutBottomsheetTrackPlannerBinding)bind(component, view, R.layout.layout_bottomsheet_track_planner);
  }
}

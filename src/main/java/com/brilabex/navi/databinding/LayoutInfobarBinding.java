/*
 * Declares the abstract binding for the info bar layout. It exposes the root ConstraintLayout and
 * holds seven bindable variables, five slot view models and two click listeners, whose setters a
 * subclass supplies. Each getter returns the last value a setter stored, or null before any call.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * ones, which have ViewDataBinding inflate or bind R.layout.layout_infobar and cast the result to
 * this type.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;
import com.brilabex.navi.navigation.viewmodel.infobarslots.DistanceToPositionSlotViewModel;
import com.brilabex.navi.navigation.viewmodel.infobarslots.EstimatedTimeSlotViewModel;
import com.brilabex.navi.navigation.viewmodel.infobarslots.InfobarViewModel;
import com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingDistanceSlotViewModel;
import com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingTimeSlotViewModel;

public abstract class LayoutInfobarBinding extends ViewDataBinding {
  /**
   * Root of the inflated layout, handed in by the subclass constructor and fixed for the life of
   * the binding.
   */
  @NonNull
  public final ConstraintLayout infoBar;

  /**
   * Protected so the subclass setters can write it directly; each of the seven bindable fields
   * stays null until its setter runs.
   */
  @Bindable
  protected View.OnClickListener mActionMenuOnClickListener;

  @Bindable
  protected DistanceToPositionSlotViewModel mDistanceToPositionViewModel;

  @Bindable
  protected EstimatedTimeSlotViewModel mEstimatedTimeViewModel;

  @Bindable
  protected InfobarViewModel mInfobarViewModel;

  @Bindable
  protected RemainingDistanceSlotViewModel mRemainingDistanceViewModel;

  @Bindable
  protected RemainingTimeSlotViewModel mRemainingTimeViewModel;

  @Bindable
  protected View.OnClickListener mRouteOverviewOnClickListener;

  /**
   * _localFieldCount sizes the set of observable slots in ViewDataBinding;
   * LayoutInfobarBindingImpl passes 5, one per view model, since the listeners are not observed.
   */
  protected LayoutInfobarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout infoBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoBar = infoBar;
  }

  /**
   * Implementations store the listener and schedule a rebind; passing null clears the button's
   * listener on the next binding pass.
   */
  public abstract void setActionMenuOnClickListener(@Nullable View.OnClickListener actionMenuOnClickListener);

  @Nullable
  public View.OnClickListener getActionMenuOnClickListener() {
    return mActionMenuOnClickListener;
  }

  public abstract void setDistanceToPositionViewModel(@Nullable DistanceToPositionSlotViewModel distanceToPositionViewModel);

  @Nullable
  public DistanceToPositionSlotViewModel getDistanceToPositionViewModel() {
    return mDistanceToPositionViewModel;
  }

  public abstract void setEstimatedTimeViewModel(@Nullable EstimatedTimeSlotViewModel estimatedTimeViewModel);

  @Nullable
  public EstimatedTimeSlotViewModel getEstimatedTimeViewModel() {
    return mEstimatedTimeViewModel;
  }

  public abstract void setInfobarViewModel(@Nullable InfobarViewModel infobarViewModel);

  @Nullable
  public InfobarViewModel getInfobarViewModel() {
    return mInfobarViewModel;
  }

  public abstract void setRemainingDistanceViewModel(@Nullable RemainingDistanceSlotViewModel remainingDistanceViewModel);

  @Nullable
  public RemainingDistanceSlotViewModel getRemainingDistanceViewModel() {
    return mRemainingDistanceViewModel;
  }

  public abstract void setRemainingTimeViewModel(@Nullable RemainingTimeSlotViewModel remainingTimeViewModel);

  @Nullable
  public RemainingTimeSlotViewModel getRemainingTimeViewModel() {
    return mRemainingTimeViewModel;
  }

  public abstract void setRouteOverviewOnClickListener(@Nullable View.OnClickListener routeOverviewOnClickListener);

  @Nullable
  public View.OnClickListener getRouteOverviewOnClickListener() {
    return mRouteOverviewOnClickListener;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true the inflated tree is
   * also added to root.
   */
  @NonNull
  public static LayoutInfobarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutInfobarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * bindingComponent may be null; the cast assumes the binding built for R.layout.layout_infobar
   * is a LayoutInfobarBinding.
   */
  @Deprecated
  @NonNull
  public static LayoutInfobarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (LayoutInfobarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_infobar, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LayoutInfobarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (LayoutInfobarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_infobar, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from layout_infobar instead of inflating a new one.
   */
  public static LayoutInfobarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInfobarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (LayoutInfobarBinding)bind(bindingComponent, view, R.layout.layout_infobar);
  }
}

/*
 * Binds the offroad infobar slots layout: two TextViews, distanceFromStart and distanceToEnd, and
 * one bindable DistanceToPositionSlotViewModel, with static inflate and bind factories that
 * resolve R.layout.infobar_offroad_slots through ViewDataBinding.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;
import com.brilabex.navi.navigation.viewmodel.infobarslots.DistanceToPositionSlotViewModel;

public abstract class InfobarOffroadSlotsBinding extends ViewDataBinding {
  @NonNull
  public final TextView distanceFromStart;

  @NonNull
  public final TextView distanceToEnd;

  @Bindable
  protected DistanceToPositionSlotViewModel mDistanceToPositionViewModel;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then keeps both TextViews
   * in final fields; both arguments have the same type, so the compiler cannot catch them being
   * swapped and the caller must keep this order.
   */
  protected InfobarOffroadSlotsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView distanceFromStart, TextView distanceToEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distanceFromStart = distanceFromStart;
    this.distanceToEnd = distanceToEnd;
  }

  /**
   * Abstract; the concrete subclass decides how the model is stored and observed.
   */
  public abstract void setDistanceToPositionViewModel(
      @Nullable DistanceToPositionSlotViewModel distanceToPositionViewModel);

  /**
   * Returns the field as it is, null until assigned, without triggering a rebind.
   */
  @Nullable
  public DistanceToPositionSlotViewModel getDistanceToPositionViewModel() {
    return mDistanceToPositionViewModel;
  }

  @NonNull
  public static InfobarOffroadSlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates a detached root (no parent, attachToRoot false) using the default component.
   */
  @NonNull
  public static InfobarOffroadSlotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InfobarOffroadSlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InfobarOffroadSlotsBinding>inflateInternal(inflater, R.layout.infobar_offroad_slots, null, false, component);
  }

  @Deprecated
  @NonNull
  public static InfobarOffroadSlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InfobarOffroadSlotsBinding>inflateInternal(inflater, R.layout.infobar_offroad_slots, root, attachToRoot, component);
  }

  /**
   * Meant for a view already inflated from this layout, and uses the default component.
   */
  public static InfobarOffroadSlotsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the ViewDataBinding result for this layout id to this type.
   */
  @Deprecated
  public static InfobarOffroadSlotsBinding bind(@NonNull View view, @Nullable Object component) {
    return (InfobarOffroadSlotsBinding)bind(component, view, R.layout.infobar_offroad_slots);
  }
}

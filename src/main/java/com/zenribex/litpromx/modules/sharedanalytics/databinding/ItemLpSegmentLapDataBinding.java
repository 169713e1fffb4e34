/*
 * Gives typed access to the views of the item_lp_segment_lap_data layout: two guidelines, a lap
 * title TextView, a time label TextView and a HorizontalBarView. It also holds two bindable
 * variables, a SegmentLapData item and its SegmentLapDataMetrics. The abstract setters leave
 * storing the values and scheduling any rebind to a concrete subclass. The inflate overloads build
 * the views and the bind overloads wrap existing ones. Each overload without a component passes
 * DataBindingUtil's default component on.
 */
package com.zenribex.litpromx.modules.sharedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenribex.litpromx.modules.lpmain.models.SegmentLapData;
import com.zenribex.litpromx.modules.lpmain.models.SegmentLapDataMetrics;
import com.zenribex.litpromx.modules.sharedanalytics.R;
import com.zenribex.litpromx.modules.sharedanalytics.views.HorizontalBarView;

public abstract class ItemLpSegmentLapDataBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline30;

  @NonNull
  public final Guideline guideline55;

  @NonNull
  public final TextView lapTitleTextView;

  @NonNull
  public final HorizontalBarView segmentLapView;

  @NonNull
  public final TextView timeLabelTextView;

  /**
   * getItem returns this value. It is written by the subclass's setItem.
   */
  @Bindable
  protected SegmentLapData mItem;

  /**
   * getMetrics returns this value, kept apart from the item so either one can be replaced on its
   * own.
   */
  @Bindable
  protected SegmentLapDataMetrics mMetrics;

  /**
   * The five views are located by the subclass before this runs and stay fixed for the life of the
   * binding.
   */
  protected ItemLpSegmentLapDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline30, Guideline guideline55, TextView lapTitleTextView,
      HorizontalBarView segmentLapView, TextView timeLabelTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline30 = guideline30;
    this.guideline55 = guideline55;
    this.lapTitleTextView = lapTitleTextView;
    this.segmentLapView = segmentLapView;
    this.timeLabelTextView = timeLabelTextView;
  }

  /**
   * A concrete subclass decides how the item is stored and whether setting it refreshes the views.
   */
  public abstract void setItem(@Nullable SegmentLapData item);

  @Nullable
  public SegmentLapData getItem() {
    return mItem;
  }

  /**
   * A concrete subclass decides how the metrics are stored and whether setting them refreshes the
   * views.
   */
  public abstract void setMetrics(@Nullable SegmentLapDataMetrics metrics);

  @Nullable
  public SegmentLapDataMetrics getMetrics() {
    return mMetrics;
  }

  @NonNull
  public static ItemLpSegmentLapDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated row is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLpSegmentLapDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied until the row is added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLpSegmentLapDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call with the item_lp_segment_lap_data layout id.
    return ViewDataBinding.<ItemLpSegmentLapDataBinding>inflateInternal(inflater, R.layout.item_lp_segment_lap_data, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLpSegmentLapDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLpSegmentLapDataBinding>inflateInternal(inflater, R.layout.item_lp_segment_lap_data, null, false, component);
  }

  public static ItemLpSegmentLapDataBinding bind(@NonNull View view) {
    // Uses the default component, so this matches the two-argument overload called with
    // DataBindingUtil's default.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLpSegmentLapDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of item_lp_segment_lap_data, because the layout id
    // picks the binding class that is built.
    return (ItemLpSegmentLapDataBinding)bind(component, view, R.layout.item_lp_segment_lap_data);
  }
}

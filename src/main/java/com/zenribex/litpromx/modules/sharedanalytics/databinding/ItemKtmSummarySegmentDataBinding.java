/*
 * Gives typed access to the views of the item_ktm_summary_segment_data layout, a guideline and a
 * HorizontalBarViewWithText. It also holds two bindable variables: a SegmentLapData item and its
 * SegmentLapDataMetrics. The inflate overloads build the views from the layout, and the bind
 * overloads wrap views that were already inflated. Each overload without a component passes
 * DataBindingUtil's default component to the overload that takes one.
 */
package com.zenribex.litpromx.modules.sharedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenribex.litpromx.modules.lpmain.models.SegmentLapData;
import com.zenribex.litpromx.modules.lpmain.models.SegmentLapDataMetrics;
import com.zenribex.litpromx.modules.sharedanalytics.R;
import com.zenribex.litpromx.modules.sharedanalytics.views.HorizontalBarViewWithText;

public abstract class ItemKtmSummarySegmentDataBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline30;

  @NonNull
  public final HorizontalBarViewWithText summarySegmentView;

  /**
   * getItem returns this value. It is written only by the subclass's setItem.
   */
  @Bindable
  protected SegmentLapData mItem;

  /**
   * getMetrics returns this value, kept apart from the item so each can be set on its own through
   * setMetrics.
   */
  @Bindable
  protected SegmentLapDataMetrics mMetrics;

  /**
   * The two views are located by the subclass before this runs and stay fixed for the life of the
   * binding.
   */
  protected ItemKtmSummarySegmentDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline30, HorizontalBarViewWithText summarySegmentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline30 = guideline30;
    this.summarySegmentView = summarySegmentView;
  }

  /**
   * A concrete subclass decides how a new item is stored and whether it schedules a rebind.
   */
  public abstract void setItem(@Nullable SegmentLapData item);

  @Nullable
  public SegmentLapData getItem() {
    return mItem;
  }

  /**
   * A concrete subclass decides how new metrics are stored and whether they schedule a rebind.
   */
  public abstract void setMetrics(@Nullable SegmentLapDataMetrics metrics);

  @Nullable
  public SegmentLapDataMetrics getMetrics() {
    return mMetrics;
  }

  @NonNull
  public static ItemKtmSummarySegmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated row is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemKtmSummarySegmentDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied until the row is added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKtmSummarySegmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call with the same layout id.
    return ViewDataBinding.<ItemKtmSummarySegmentDataBinding>inflateInternal(inflater, R.layout.item_ktm_summary_segment_data, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemKtmSummarySegmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemKtmSummarySegmentDataBinding>inflateInternal(inflater, R.layout.item_ktm_summary_segment_data, null, false, component);
  }

  public static ItemKtmSummarySegmentDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKtmSummarySegmentDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of item_ktm_summary_segment_data, because the
    // layout id picks the binding class that is built.
    return (ItemKtmSummarySegmentDataBinding)bind(component, view, R.layout.item_ktm_summary_segment_data);
  }
}

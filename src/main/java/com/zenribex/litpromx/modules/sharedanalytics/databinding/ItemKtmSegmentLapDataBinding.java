/*
 * Declares the views of the lap row layout and its two bound variables: item for the lap and
 * metrics, which the row's time text and colors also depend on. It also offers static inflate and
 * bind methods that build a concrete binding through the data binding library. The setters are
 * abstract; the concrete class records each change and schedules a rebind.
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

/**
 * Base type through which callers reach the lap row's views and variables.
 */
public abstract class ItemKtmSegmentLapDataBinding extends ViewDataBinding {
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
   * Marked Bindable so it can be observed as a property; written only through setItem.
   */
  @Bindable
  protected SegmentLapData mItem;

  /**
   * Second bound variable; the concrete class recomputes the time text and colors when it changes.
   */
  @Bindable
  protected SegmentLapDataMetrics mMetrics;

  /**
   * The views arrive already found and cast by the subclass, in the order of this parameter list.
   */
  protected ItemKtmSegmentLapDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Implementations store the value and schedule a rebind; null is accepted.
   */
  public abstract void setItem(@Nullable SegmentLapData Item);

  @Nullable
  public SegmentLapData getItem() {
    return mItem;
  }

  public abstract void setMetrics(@Nullable SegmentLapDataMetrics Metrics);

  @Nullable
  public SegmentLapDataMetrics getMetrics() {
    return mMetrics;
  }

  /**
   * Uses the default binding component; when attachToRoot is true, the inflated view is added to
   * root.
   */
  @NonNull
  public static ItemKtmSegmentLapDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKtmSegmentLapDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed lap layout and returns the binding created for it.
    return ViewDataBinding.<ItemKtmSegmentLapDataBinding>inflateInternal(inflater, R.layout.item_ktm_segment_lap_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKtmSegmentLapDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the new view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKtmSegmentLapDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemKtmSegmentLapDataBinding>inflateInternal(inflater, R.layout.item_ktm_segment_lap_data, null, false, component);
  }

  /**
   * Binds a view that was already inflated from the lap layout, using the default component.
   */
  public static ItemKtmSegmentLapDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKtmSegmentLapDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from the lap layout.
    return (ItemKtmSegmentLapDataBinding)bind(component, view, R.layout.item_ktm_segment_lap_data);
  }
}

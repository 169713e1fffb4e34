/*
 * Gives typed access to the views of the item_ktm_summary_data layout and holds its single
 * bindable variable, a SegmentData item, which a concrete subclass reads when it rebinds. The
 * inflate overloads build the views from the layout, and the bind overloads wrap views that were
 * already inflated. Each overload without a component passes DataBindingUtil's default component
 * to the matching overload that takes one. Every path ends in ViewDataBinding with the same layout
 * id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zenribex.litpromx.modules.sharedanalytics.R;
import com.zenribex.litpromx.modules.sharedanalytics.model.SegmentData;

public abstract class ItemKtmSummaryDataBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline30;

  @NonNull
  public final TextView improvementTitleTextView;

  @NonNull
  public final TextView improvementValueTextView;

  @NonNull
  public final TextView segmentTitleTextView;

  /**
   * Holds the nested segment list. Nothing in the binding sets its adapter or items, so the code
   * that owns the binding must set them.
   */
  @NonNull
  public final RecyclerView summarySegmentsRecycler;

  /**
   * The subclass's executeBindings reads this field. Write it through setItem, which marks it
   * dirty; assigning the field directly would not refresh the views.
   */
  @Bindable
  protected SegmentData mItem;

  /**
   * The views arrive already located and stay fixed for the life of the binding. _localFieldCount
   * is the number of observable fields the binding tracks.
   */
  protected ItemKtmSummaryDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline30, TextView improvementTitleTextView, TextView improvementValueTextView,
      TextView segmentTitleTextView, RecyclerView summarySegmentsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline30 = guideline30;
    this.improvementTitleTextView = improvementTitleTextView;
    this.improvementValueTextView = improvementValueTextView;
    this.segmentTitleTextView = segmentTitleTextView;
    this.summarySegmentsRecycler = summarySegmentsRecycler;
  }

  /**
   * The subclass stores the item and schedules a rebind. A null item clears both text views on the
   * next pass.
   */
  public abstract void setItem(@Nullable SegmentData item);

  @Nullable
  public SegmentData getItem() {
    return mItem;
  }

  @NonNull
  public static ItemKtmSummaryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated views are added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemKtmSummaryDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no container layout params until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKtmSummaryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemKtmSummaryDataBinding>inflateInternal(inflater, R.layout.item_ktm_summary_data, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemKtmSummaryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemKtmSummaryDataBinding>inflateInternal(inflater, R.layout.item_ktm_summary_data, null, false, component);
  }

  public static ItemKtmSummaryDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKtmSummaryDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of item_ktm_summary_data, because the layout id
    // decides which binding class is built.
    return (ItemKtmSummaryDataBinding)bind(component, view, R.layout.item_ktm_summary_data);
  }
}

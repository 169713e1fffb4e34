/*
 * Declares the typed view handles and the bindable SegmentData item for one segment card, plus
 * factories that inflate item_ktm_segment_data or bind a view already inflated from it. Callers
 * set the item through setItem, which the concrete subclass implements, and read it back through
 * getItem. The inflate and bind paths go through ViewDataBinding, which creates the subclass and
 * passes the views to this constructor.
 */
package com.zenribex.litpromx.modules.sharedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenribex.litpromx.modules.sharedanalytics.R;

public abstract class ItemKtmSegmentDataBinding extends ViewDataBinding {

    /**
     * Null until setItem stores a value; getItem returns this field directly.
     */
    @Bindable
    protected com.zenribex.litpromx.modules.sharedanalytics.model.SegmentData mItem;
    @NonNull
    public final android.widget.TextView averageLabel;
    @NonNull
    public final android.widget.TextView distanceLabel;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView fastestLabel;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline25;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline50;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline75;
    @NonNull
    public final android.view.View headerStrip;
    @NonNull
    public final android.widget.TextView improvementTitleTextView;
    @NonNull
    public final android.widget.TextView improvementValueTextView;
    @NonNull
    public final com.zenribex.litpromx.modules.sharedanalytics.ui.SegmentLapRecyclerView segmentLapsRecyclerView;
    @NonNull
    public final android.widget.TextView segmentTitleTextView;

  /**
   * Subclasses must pass the views in this parameter order; two swapped TextView arguments would
   * compile but leave the fields pointing at the wrong labels.
   */
  protected ItemKtmSegmentDataBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.TextView averageLabel
    , android.widget.TextView distanceLabel
    , android.view.View divider
    , android.widget.TextView fastestLabel
    , androidx.constraintlayout.widget.Guideline guideline25
    , androidx.constraintlayout.widget.Guideline guideline50
    , androidx.constraintlayout.widget.Guideline guideline75
    , android.view.View headerStrip
    , android.widget.TextView improvementTitleTextView
    , android.widget.TextView improvementValueTextView
    , com.zenribex.litpromx.modules.sharedanalytics.ui.SegmentLapRecyclerView segmentLapsRecyclerView
    , android.widget.TextView segmentTitleTextView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.averageLabel = averageLabel;
    this.distanceLabel = distanceLabel;
    this.divider = divider;
    this.fastestLabel = fastestLabel;
    this.guideline25 = guideline25;
    this.guideline50 = guideline50;
    this.guideline75 = guideline75;
    this.headerStrip = headerStrip;
    this.improvementTitleTextView = improvementTitleTextView;
    this.improvementValueTextView = improvementValueTextView;
    this.segmentLapsRecyclerView = segmentLapsRecyclerView;
    this.segmentTitleTextView = segmentTitleTextView;
  }
  /**
   * Abstract: the concrete binding decides how the item is stored and how it reaches the views.
   */
  public abstract void setItem(@Nullable com.zenribex.litpromx.modules.sharedanalytics.model.SegmentData item);
  @Nullable
  public com.zenribex.litpromx.modules.sharedanalytics.model.SegmentData getItem() {
    return mItem;
  }
  @NonNull
  public static ItemKtmSegmentDataBinding inflate(@NonNull LayoutInflater inflater) {
      // Delegates with the default DataBindingComponent, inflating with no parent and without
      // attaching.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemKtmSegmentDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // With attachToRoot true the card is added to root at once; when false, root still supplies
      // the layout parameters.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemKtmSegmentDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because item_ktm_segment_data is bound to this binding class.
    return (ItemKtmSegmentDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_ktm_segment_data, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static ItemKtmSegmentDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attaching, the returned root must be added to a container by the
    // caller.
    return (ItemKtmSegmentDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_ktm_segment_data, null, false, component);
  }
  public static ItemKtmSegmentDataBinding bind(@NonNull View view) {
    // Delegates to the component overload with the default DataBindingComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemKtmSegmentDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the inherited bind, which takes the layout id to pick the binding class for the given
    // view.
    return (ItemKtmSegmentDataBinding)bind(component, view, R.layout.item_ktm_segment_data);
  }
}

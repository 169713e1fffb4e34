/*
 * Declares the typed view handles for the lap-time header row and the static factories that create
 * or attach them. inflate builds the header from the item_detail_session_lap_time_header layout,
 * and bind wraps a view that was already inflated from it. Both go through ViewDataBinding, which
 * creates the concrete subclass that fills in the fields. The overloads without a component
 * argument pass the default DataBindingComponent.
 */
package com.zenribex.litpromx.modules.sharedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenribex.litpromx.modules.sharedanalytics.R;

/**
 * Holds no variables; every view field is final and assigned once in the constructor.
 */
public abstract class ItemDetailSessionLapTimeHeaderBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView bestSegmentTxt;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineLeft;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineRight;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineTop;
    @NonNull
    public final android.view.View headerBg;
    @NonNull
    public final android.widget.TextView lapNum;
    @NonNull
    public final android.widget.TextView lapTime;
    @NonNull
    public final android.widget.TextView lapTxt;
    @NonNull
    public final android.widget.TextView segmentLabel;
    @NonNull
    public final com.zenribex.litpromx.modules.sharedanalytics.views.SegmentsSimpleViewKTM segmentLapView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout tag;
    @NonNull
    public final android.widget.TextView tagText;
    @NonNull
    public final android.widget.TextView timeTxt;
    @NonNull
    public final android.widget.TextView topSpeed;
    @NonNull
    public final android.widget.TextView topSpeedTxt;

  /**
   * Subclasses must pass the views in exactly this parameter order; swapping two TextView
   * arguments would still compile but would bind each style to the wrong view.
   */
  protected ItemDetailSessionLapTimeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.TextView bestSegmentTxt
    , android.view.View divider
    , androidx.constraintlayout.widget.Guideline guidelineLeft
    , androidx.constraintlayout.widget.Guideline guidelineRight
    , androidx.constraintlayout.widget.Guideline guidelineTop
    , android.view.View headerBg
    , android.widget.TextView lapNum
    , android.widget.TextView lapTime
    , android.widget.TextView lapTxt
    , android.widget.TextView segmentLabel
    , com.zenribex.litpromx.modules.sharedanalytics.views.SegmentsSimpleViewKTM segmentLapView
    , androidx.constraintlayout.widget.ConstraintLayout tag
    , android.widget.TextView tagText
    , android.widget.TextView timeTxt
    , android.widget.TextView topSpeed
    , android.widget.TextView topSpeedTxt
  ) {
    // _localFieldCount is the number of observable fields the subclass tracks; the shown subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bestSegmentTxt = bestSegmentTxt;
    this.divider = divider;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.headerBg = headerBg;
    this.lapNum = lapNum;
    this.lapTime = lapTime;
    this.lapTxt = lapTxt;
    this.segmentLabel = segmentLabel;
    this.segmentLapView = segmentLapView;
    this.tag = tag;
    this.tagText = tagText;
    this.timeTxt = timeTxt;
    this.topSpeed = topSpeed;
    this.topSpeedTxt = topSpeedTxt;
  }
  @NonNull
  public static ItemDetailSessionLapTimeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
      // Delegates to the two-argument component overload, which inflates with no parent and does
      // not attach.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemDetailSessionLapTimeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // With attachToRoot true the header is added to root at once; when false, root still
      // supplies the layout parameters.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemDetailSessionLapTimeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because this layout resource is bound to this binding class.
    return (ItemDetailSessionLapTimeHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_detail_session_lap_time_header, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static ItemDetailSessionLapTimeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view has no parent layout parameters until it is added to a
    // container.
    return (ItemDetailSessionLapTimeHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_detail_session_lap_time_header, null, false, component);
  }
  public static ItemDetailSessionLapTimeHeaderBinding bind(@NonNull View view) {
    // Delegates to the component overload with the default DataBindingComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemDetailSessionLapTimeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the inherited bind, which takes the layout id to pick the binding class for the given
    // view.
    return (ItemDetailSessionLapTimeHeaderBinding)bind(component, view, R.layout.item_detail_session_lap_time_header);
  }
}

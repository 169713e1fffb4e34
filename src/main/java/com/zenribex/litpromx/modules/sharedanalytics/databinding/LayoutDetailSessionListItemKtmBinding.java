/*
 * Holds typed references to the views of the layout_detail_session_list_item_ktm layout and offers
 * static factories that inflate or bind that layout through the data-binding library. Every
 * factory overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * layout resource. A concrete subclass such as LayoutDetailSessionListItemKtmBindingImpl finds the
 * views and passes them through the protected constructor. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(), so callers never need to supply one.
 */
package com.zenribex.litpromx.modules.sharedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenribex.litpromx.modules.lpmain.views.ButtonKTM;
import com.zenribex.litpromx.modules.sharedanalytics.R;
import com.zenribex.litpromx.modules.sharedanalytics.views.DetailSessionLapHrGraph;
import com.zenribex.litpromx.modules.sharedanalytics.views.SegmentTimesViewKTM;

public abstract class LayoutDetailSessionListItemKtmBinding extends ViewDataBinding {
  @NonNull
  public final TextView avgSpeed;

  @NonNull
  public final TextView avgSpeedTxt;

  @NonNull
  public final Guideline guideline33;

  @NonNull
  public final Guideline guideline66;

  @NonNull
  public final Guideline guidelineFifth;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final View headerStrip;

  @NonNull
  public final ButtonKTM lapAnalysisBtn;

  @NonNull
  public final TextView lapDistance;

  @NonNull
  public final TextView lapDistanceTxt;

  @NonNull
  public final DetailSessionLapHrGraph lapHrGraph;

  @NonNull
  public final TextView lapHrGraphTxt;

  @NonNull
  public final TextView lapNum;

  @NonNull
  public final TextView lapTime;

  @NonNull
  public final TextView lapTimeTxt;

  @NonNull
  public final TextView longestJump;

  @NonNull
  public final TextView longestJumpTxt;

  @NonNull
  public final TextView lpLapStatus;

  /**
   * Unlike the other fields this is a nested binding for an included layout, not a view, so the
   * owning binding has to forward invalidation, lifecycle and execution to it.
   */
  @NonNull
  public final IncludeKtmDetailSessionLapItemBikeSummaryBinding rpmAndGearsLayout;

  @NonNull
  public final SegmentTimesViewKTM segTimes;

  @NonNull
  public final TextView segTimesTxt;

  @NonNull
  public final TextView topSpeed;

  @NonNull
  public final TextView topSpeedTxt;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track; the Impl passes 1,
   * for rpmAndGearsLayout. The remaining arguments must arrive in exactly this order, because each
   * one is assigned straight to the field of the same name.
   */
  protected LayoutDetailSessionListItemKtmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView avgSpeed, TextView avgSpeedTxt, Guideline guideline33,
      Guideline guideline66, Guideline guidelineFifth, Guideline guidelineLeft,
      Guideline guidelineRight, View headerStrip, ButtonKTM lapAnalysisBtn, TextView lapDistance,
      TextView lapDistanceTxt, DetailSessionLapHrGraph lapHrGraph, TextView lapHrGraphTxt,
      TextView lapNum, TextView lapTime, TextView lapTimeTxt, TextView longestJump,
      TextView longestJumpTxt, TextView lpLapStatus,
      IncludeKtmDetailSessionLapItemBikeSummaryBinding rpmAndGearsLayout, SegmentTimesViewKTM segTimes,
      TextView segTimesTxt, TextView topSpeed, TextView topSpeedTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avgSpeed = avgSpeed;
    this.avgSpeedTxt = avgSpeedTxt;
    this.guideline33 = guideline33;
    this.guideline66 = guideline66;
    this.guidelineFifth = guidelineFifth;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.headerStrip = headerStrip;
    this.lapAnalysisBtn = lapAnalysisBtn;
    this.lapDistance = lapDistance;
    this.lapDistanceTxt = lapDistanceTxt;
    this.lapHrGraph = lapHrGraph;
    this.lapHrGraphTxt = lapHrGraphTxt;
    this.lapNum = lapNum;
    this.lapTime = lapTime;
    this.lapTimeTxt = lapTimeTxt;
    this.longestJump = longestJump;
    this.longestJumpTxt = longestJumpTxt;
    this.lpLapStatus = lpLapStatus;
    this.rpmAndGearsLayout = rpmAndGearsLayout;
    this.segTimes = segTimes;
    this.segTimesTxt = segTimesTxt;
    this.topSpeed = topSpeed;
    this.topSpeedTxt = topSpeedTxt;
  }

  /**
   * When root is non-null and attachToRoot is false, root only supplies layout parameters for the
   * inflated view.
   */
  @NonNull
  public static LayoutDetailSessionListItemKtmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDetailSessionListItemKtmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the binding class through the library's mapper for this layout id, so the returned
    // object is the concrete subclass registered for layout_detail_session_list_item_ktm.
    return ViewDataBinding.<LayoutDetailSessionListItemKtmBinding>inflateInternal(inflater, R.layout.layout_detail_session_list_item_ktm, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDetailSessionListItemKtmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDetailSessionListItemKtmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root view is detached and gets no
    // parent layout parameters.
    return ViewDataBinding.<LayoutDetailSessionListItemKtmBinding>inflateInternal(inflater, R.layout.layout_detail_session_list_item_ktm, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_detail_session_list_item_ktm, otherwise the
   * cast in the overload below does not hold.
   */
  public static LayoutDetailSessionListItemKtmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDetailSessionListItemKtmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the protected static ViewDataBinding.bind and casts its result, which relies on the
    // mapper returning this type for this layout id.
    return (LayoutDetailSessionListItemKtmBinding)bind(component, view, R.layout.layout_detail_session_list_item_ktm);
  }
}

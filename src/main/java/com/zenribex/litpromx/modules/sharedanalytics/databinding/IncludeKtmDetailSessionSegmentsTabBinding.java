/*
 * Wraps the segments-tab layout and holds final references to the segment-count text, the vertical
 * bars view and the segments recycler. The protected constructor sets these references once, and
 * the concrete subclass supplies the views. Static methods either inflate the layout or attach to
 * a view that already exists. All inflate overloads end in inflateInternal with this layout's id.
 * The overloads that take no component argument use DataBindingUtil.getDefaultComponent().
 */
package com.zenribex.litpromx.modules.sharedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenribex.litpromx.modules.lpmain.views.KTMVerticalLapBars;
import com.zenribex.litpromx.modules.sharedanalytics.R;

public abstract class IncludeKtmDetailSessionSegmentsTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView numSegments;

  @NonNull
  public final KTMVerticalLapBars segmentVerticalBars;

  @NonNull
  public final RecyclerView segmentsRecycler;

  protected IncludeKtmDetailSessionSegmentsTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView numSegments, KTMVerticalLapBars segmentVerticalBars,
      RecyclerView segmentsRecycler) {
    // The field count goes to the base class. The three references are final, so they stay fixed
    // to the views passed in at construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.numSegments = numSegments;
    this.segmentVerticalBars = segmentVerticalBars;
    this.segmentsRecycler = segmentsRecycler;
  }

  @NonNull
  public static IncludeKtmDetailSessionSegmentsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller adds the
    // view later. With true, the tree is added to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeKtmDetailSessionSegmentsTabBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeKtmDetailSessionSegmentsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeKtmDetailSessionSegmentsTabBinding>inflateInternal(inflater, R.layout.include_ktm_detail_session_segments_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeKtmDetailSessionSegmentsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeKtmDetailSessionSegmentsTabBinding>inflateInternal(inflater, R.layout.include_ktm_detail_session_segments_tab, null, false, component);
  }

  /**
   * Use this when the segments layout already exists. The view is matched against this layout id
   * instead of being inflated again.
   */
  public static IncludeKtmDetailSessionSegmentsTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeKtmDetailSessionSegmentsTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to this layout.
    return (IncludeKtmDetailSessionSegmentsTabBinding)bind(component, view, R.layout.include_ktm_detail_session_segments_tab);
  }
}

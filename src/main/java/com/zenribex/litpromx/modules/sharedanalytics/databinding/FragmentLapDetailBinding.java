/*
 * Typed access to the lap detail screen's views, from the frame containers that host other content
 * to the lap, map, dashboard and panel views. A concrete subclass finds the views and hands them
 * to the constructor; callers reach an instance only through the static bind and inflate methods.
 * The overloads without a component argument forward DataBindingUtil's default component to the
 * overloads that take one. Those pass fragment_lap_detail's id to the ViewDataBinding helpers and
 * cast the result back to this type.
 */
package com.zenribex.litpromx.modules.sharedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenribex.litpromx.modules.lpmain.views.HotLapPanelView;
import com.zenribex.litpromx.modules.lpmain.views.LapDetailLapView;
import com.zenribex.litpromx.modules.lpmain.views.SubscriptionPanelView;
import com.zenribex.litpromx.modules.sharedanalytics.R;
import com.zenribex.litpromx.modules.sharedanalytics.views.DriftCorrectionOverlayView;
import com.zenribex.litpromx.modules.sharedanalytics.views.LapRiderLayerView;
import com.zenribex.litpromx.modules.sharedanalytics.views.StatDashboardView;

/**
 * Holds the seventeen id-carrying views of fragment_lap_detail. Each field is assigned once in the
 * constructor and cannot be replaced afterwards.
 */
public abstract class FragmentLapDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout compareLapContainer;

  @NonNull
  public final FrameLayout customSegmentUIOverlayContainer;

  @NonNull
  public final FrameLayout draggableSpeedViewContainer;

  @NonNull
  public final DriftCorrectionOverlayView driftCorrectionOverlayView;

  @NonNull
  public final FrameLayout hotLapContainer;

  @NonNull
  public final HotLapPanelView hotLapPanelView;

  @NonNull
  public final View imageBackShade;

  @NonNull
  public final LapRiderLayerView lapRiderLayers;

  @NonNull
  public final LapDetailLapView lapView;

  @NonNull
  public final View panelBG;

  @NonNull
  public final ImageView satelliteView;

  @NonNull
  public final ProgressBar spinner;

  @NonNull
  public final StatDashboardView statDashboard;

  @NonNull
  public final SubscriptionPanelView subscriptionPanelView;

  @NonNull
  public final FrameLayout toolbarContainer;

  @NonNull
  public final View trackMapView;

  /**
   * viewContainer is slot 1, the first id in the subclass's table, yet it is passed last because
   * of the parameter order.
   */
  @NonNull
  public final FrameLayout viewContainer;

  /**
   * Parameters come in alphabetical order of field name. The subclass must pass its casts in this
   * same order, or views land in the wrong fields. The types catch only some mistakes: two
   * FrameLayouts swapped would still compile.
   */
  protected FragmentLapDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout compareLapContainer, FrameLayout customSegmentUIOverlayContainer,
      FrameLayout draggableSpeedViewContainer,
      DriftCorrectionOverlayView driftCorrectionOverlayView, FrameLayout hotLapContainer,
      HotLapPanelView hotLapPanelView,
      View imageBackShade, LapRiderLayerView lapRiderLayers, LapDetailLapView lapView, View panelBG,
      ImageView satelliteView, ProgressBar spinner, StatDashboardView statDashboard,
      SubscriptionPanelView subscriptionPanelView, FrameLayout toolbarContainer,
      View trackMapView, FrameLayout viewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compareLapContainer = compareLapContainer;
    this.customSegmentUIOverlayContainer = customSegmentUIOverlayContainer;
    this.draggableSpeedViewContainer = draggableSpeedViewContainer;
    this.driftCorrectionOverlayView = driftCorrectionOverlayView;
    this.hotLapContainer = hotLapContainer;
    this.hotLapPanelView = hotLapPanelView;
    this.imageBackShade = imageBackShade;
    this.lapRiderLayers = lapRiderLayers;
    this.lapView = lapView;
    this.panelBG = panelBG;
    this.satelliteView = satelliteView;
    this.spinner = spinner;
    this.statDashboard = statDashboard;
    this.subscriptionPanelView = subscriptionPanelView;
    this.toolbarContainer = toolbarContainer;
    this.trackMapView = trackMapView;
    this.viewContainer = viewContainer;
  }

  /**
   * Use this on a view already inflated from fragment_lap_detail; the shared default component is
   * applied.
   */
  public static FragmentLapDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters for the inflated tree; with attachToRoot true, the tree is
   * also added to root.
   */
  @NonNull
  public static FragmentLapDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLapDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_lap_detail.
    return (FragmentLapDetailBinding)bind(component, view, R.layout.fragment_lap_detail);
  }

  @Deprecated
  @NonNull
  public static FragmentLapDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLapDetailBinding)inflateInternal(inflater, R.layout.fragment_lap_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is unattached and has no parent-derived layout
   * parameters.
   */
  @NonNull
  public static FragmentLapDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLapDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentLapDetailBinding)inflateInternal(inflater, R.layout.fragment_lap_detail, null, false, component);
  }
}

/*
 * Holds typed references to the views of the quick-sync layout, including the heart-rate chart,
 * the lap bars and a map fragment container. The static bind and inflate methods choose a data
 * binding component, by default the one from DataBindingUtil, and pass
 * R.layout.fragment_lp_quick_sync to ViewDataBinding's bind or inflateInternal. The library
 * creates the concrete subclass for that layout, which assigns every field once through the
 * protected constructor.
 */
package com.zenribex.litpromx.modules.sync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.zenribex.litpromx.modules.lpmain.views.LPVerticalLapBars;
import com.zenribex.litpromx.modules.sync.R;
import com.zenribex.sharedsync.views.HeartRateChartView;

/**
 * Abstract, so it is obtained only from bind or inflate, which return the library's subclass for
 * this layout.
 */
public abstract class FragmentLpQuickSyncBinding extends ViewDataBinding {
  @NonNull
  public final TextView allLeaderboardSessionsCountLabel;

  @NonNull
  public final TextView allLeaderboardSessionsCountLabelTxt;

  @NonNull
  public final TextView allUsersCountLabel;

  @NonNull
  public final TextView allUsersCountLabelTxt;

  @NonNull
  public final TextView applyButton;

  @NonNull
  public final ProgressBar applyButtonLoadingView;

  @NonNull
  public final ImageView badGPSWarningSymbol;

  @NonNull
  public final ConstraintLayout badGpsButton;

  @NonNull
  public final TextView badGpsText;

  @NonNull
  public final TextView bestLapTimeLabel;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView dismissButton;

  @NonNull
  public final View dividerVert1;

  /**
   * A custom chart view from the shared sync module, reached through this field like any other
   * widget.
   */
  @NonNull
  public final HeartRateChartView heartRateChartView;

  @NonNull
  public final TextView heartRateStatsView;

  @NonNull
  public final View heightEnforcement;

  /**
   * A custom lap-bar view from the main module.
   */
  @NonNull
  public final LPVerticalLapBars lapBars;

  @NonNull
  public final TextView lapTimeLabelTxt;

  @NonNull
  public final TextView linkedUsersCountLabel;

  @NonNull
  public final TextView linkedUsersCountLabelTxt;

  /**
   * A container where a fragment, such as a map, can be placed; the binding gives only the view,
   * not the fragment inside it.
   */
  @NonNull
  public final FragmentContainerView mapContainer;

  @NonNull
  public final ImageView moreOptionsButton;

  @NonNull
  public final TextView nextTrackButton;

  @NonNull
  public final TextView noLapDataTxt;

  @NonNull
  public final ConstraintLayout noLeaderboardsBtn;

  @NonNull
  public final ImageView qmark;

  @NonNull
  public final TextView selectedTrackLabel;

  @NonNull
  public final TextView sessionStartTimeLabel;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titleBg;

  @NonNull
  public final ConstraintLayout trackStatsView;

  /**
   * Each parameter is assigned straight to the matching final field, so the argument order must
   * match the subclass's call.
   */
  protected FragmentLpQuickSyncBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView allLeaderboardSessionsCountLabel,
      TextView allLeaderboardSessionsCountLabelTxt, TextView allUsersCountLabel,
      TextView allUsersCountLabelTxt, TextView applyButton, ProgressBar applyButtonLoadingView,
      ImageView badGPSWarningSymbol, ConstraintLayout badGpsButton, TextView badGpsText,
      TextView bestLapTimeLabel, TextView description, TextView dismissButton, View dividerVert1,
      HeartRateChartView heartRateChartView, TextView heartRateStatsView, View heightEnforcement,
      LPVerticalLapBars lapBars, TextView lapTimeLabelTxt, TextView linkedUsersCountLabel,
      TextView linkedUsersCountLabelTxt, FragmentContainerView mapContainer,
      ImageView moreOptionsButton, TextView nextTrackButton, TextView noLapDataTxt,
      ConstraintLayout noLeaderboardsBtn, ImageView qmark, TextView selectedTrackLabel,
      TextView sessionStartTimeLabel, TextView title, View titleBg,
      ConstraintLayout trackStatsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allLeaderboardSessionsCountLabel = allLeaderboardSessionsCountLabel;
    this.allLeaderboardSessionsCountLabelTxt = allLeaderboardSessionsCountLabelTxt;
    this.allUsersCountLabel = allUsersCountLabel;
    this.allUsersCountLabelTxt = allUsersCountLabelTxt;
    this.applyButton = applyButton;
    this.applyButtonLoadingView = applyButtonLoadingView;
    this.badGPSWarningSymbol = badGPSWarningSymbol;
    this.badGpsButton = badGpsButton;
    this.badGpsText = badGpsText;
    this.bestLapTimeLabel = bestLapTimeLabel;
    this.description = description;
    this.dismissButton = dismissButton;
    this.dividerVert1 = dividerVert1;
    this.heartRateChartView = heartRateChartView;
    this.heartRateStatsView = heartRateStatsView;
    this.heightEnforcement = heightEnforcement;
    this.lapBars = lapBars;
    this.lapTimeLabelTxt = lapTimeLabelTxt;
    this.linkedUsersCountLabel = linkedUsersCountLabel;
    this.linkedUsersCountLabelTxt = linkedUsersCountLabelTxt;
    this.mapContainer = mapContainer;
    this.moreOptionsButton = moreOptionsButton;
    this.nextTrackButton = nextTrackButton;
    this.noLapDataTxt = noLapDataTxt;
    this.noLeaderboardsBtn = noLeaderboardsBtn;
    this.qmark = qmark;
    this.selectedTrackLabel = selectedTrackLabel;
    this.sessionStartTimeLabel = sessionStartTimeLabel;
    this.title = title;
    this.titleBg = titleBg;
    this.trackStatsView = trackStatsView;
  }

  /**
   * Delegates to the two-argument bind with the default component.
   */
  public static FragmentLpQuickSyncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLpQuickSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLpQuickSyncBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the library picks the subclass by the layout id passed here.
    return (FragmentLpQuickSyncBinding)bind(component, view, R.layout.fragment_lp_quick_sync);
  }

  @Deprecated
  @NonNull
  public static FragmentLpQuickSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLpQuickSyncBinding)inflateInternal(inflater, R.layout.fragment_lp_quick_sync, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLpQuickSyncBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLpQuickSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, no parent layout parameters are applied, so the
    // caller must size or attach the root view.
    return (FragmentLpQuickSyncBinding)inflateInternal(inflater, R.layout.fragment_lp_quick_sync, null, false, component);
  }
}

/*
 * Declares the typed view references for the fragment_ktm_quick_sync layout and the static
 * factories that produce them. Each inflate and bind overload ends in ViewDataBinding, either in
 * inflateInternal with the layout id or in bind on an existing view. The shorter forms substitute
 * DataBindingUtil.getDefaultComponent() for the component. The fields are filled once, through the
 * protected constructor, by the subclass FragmentKtmQuickSyncBindingImpl, which also applies the
 * theme styling to them.
 */
package com.zenribex.ktmsync.databinding;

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

import com.zenribex.ktmsync.R;
import com.zenribex.litpromx.modules.lpmain.views.KTMVerticalLapBars;
import com.zenribex.sharedsync.views.HeartRateChartView;

/**
 * Abstract, so callers get an instance from the inflate or bind factories below and then read its
 * public view fields.
 */
public abstract class FragmentKtmQuickSyncBinding extends ViewDataBinding {
  /**
   * Each view field is final, annotated non-null and set once in the constructor. The declared
   * types, such as View for noLapDataTxt and ConstraintLayout for rootView, decide what callers
   * can call on a field without a cast.
   */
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
  public final TextView bestLapTimeLabel;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView dismissButton;

  @NonNull
  public final HeartRateChartView heartRateChartView;

  @NonNull
  public final TextView heartRateStatsView;

  @NonNull
  public final View heightEnforcement;

  @NonNull
  public final KTMVerticalLapBars lapBars;

  @NonNull
  public final TextView lapTimeLabelTxt;

  @NonNull
  public final TextView linkedUsersCountLabel;

  @NonNull
  public final TextView linkedUsersCountLabelTxt;

  @NonNull
  public final FragmentContainerView mapContainer;

  @NonNull
  public final TextView moreOptionsButton;

  @NonNull
  public final TextView nextTrackButton;

  @NonNull
  public final View noLapDataTxt;

  @NonNull
  public final ConstraintLayout noLeaderboardsBtn;

  @NonNull
  public final ImageView qmark;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView selectedTrackLabel;

  @NonNull
  public final TextView sessionStartTimeLabel;

  @NonNull
  public final View statsDivider;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tmpDebug;

  @NonNull
  public final ConstraintLayout trackStatsView;

  /**
   * Parameters arrive by position in the same order as the fields, and the subclass passes its
   * array slots in exactly this order. Swapping two TextView arguments would still compile but
   * would bind the wrong views. _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentKtmQuickSyncBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allLeaderboardSessionsCountLabel, TextView allLeaderboardSessionsCountLabelTxt,
      TextView allUsersCountLabel, TextView allUsersCountLabelTxt, TextView applyButton,
      ProgressBar applyButtonLoadingView, TextView bestLapTimeLabel, TextView description,
      TextView dismissButton, HeartRateChartView heartRateChartView, TextView heartRateStatsView,
      View heightEnforcement, KTMVerticalLapBars lapBars, TextView lapTimeLabelTxt,
      TextView linkedUsersCountLabel, TextView linkedUsersCountLabelTxt,
      FragmentContainerView mapContainer, TextView moreOptionsButton, TextView nextTrackButton,
      View noLapDataTxt, ConstraintLayout noLeaderboardsBtn, ImageView qmark,
      ConstraintLayout rootView, TextView selectedTrackLabel, TextView sessionStartTimeLabel,
      View statsDivider, TextView title, TextView tmpDebug, ConstraintLayout trackStatsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allLeaderboardSessionsCountLabel = allLeaderboardSessionsCountLabel;
    this.allLeaderboardSessionsCountLabelTxt = allLeaderboardSessionsCountLabelTxt;
    this.allUsersCountLabel = allUsersCountLabel;
    this.allUsersCountLabelTxt = allUsersCountLabelTxt;
    this.applyButton = applyButton;
    this.applyButtonLoadingView = applyButtonLoadingView;
    this.bestLapTimeLabel = bestLapTimeLabel;
    this.description = description;
    this.dismissButton = dismissButton;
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
    this.rootView = rootView;
    this.selectedTrackLabel = selectedTrackLabel;
    this.sessionStartTimeLabel = sessionStartTimeLabel;
    this.statsDivider = statsDivider;
    this.title = title;
    this.tmpDebug = tmpDebug;
    this.trackStatsView = trackStatsView;
  }

  /**
   * Inflates the layout under root, attaching it only when attachToRoot is true, and uses the
   * default binding component.
   */
  @NonNull
  public static FragmentKtmQuickSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the layout's root is not attached and gets no layout params from a
   * container; the caller must add the returned root itself.
   */
  @NonNull
  public static FragmentKtmQuickSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes R.layout.fragment_ktm_quick_sync and the caller's component to inflateInternal. Every
   * inflate overload ends either here or in the next method.
   */
  @Deprecated
  @NonNull
  public static FragmentKtmQuickSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKtmQuickSyncBinding>inflateInternal(inflater, R.layout.fragment_ktm_quick_sync, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentKtmQuickSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with root null and attachToRoot false.
    return ViewDataBinding.<FragmentKtmQuickSyncBinding>inflateInternal(inflater, R.layout.fragment_ktm_quick_sync, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentKtmQuickSyncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKtmQuickSyncBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a plain ViewDataBinding for the given layout id, hence the cast
    // to this type.
    return (FragmentKtmQuickSyncBinding)bind(component, view, R.layout.fragment_ktm_quick_sync);
  }
}

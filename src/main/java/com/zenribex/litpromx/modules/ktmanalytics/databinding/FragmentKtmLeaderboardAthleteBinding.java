/*
 * Declares the views of the athlete leaderboard layout as final fields, two bindable view-model
 * slots, and static factories that inflate or bind that layout. Callers get an instance through
 * inflate or bind. Both pass R.layout.fragment_ktm_leaderboard_athlete to ViewDataBinding and
 * return the result as this type. The model setters are abstract, and the getters return the
 * protected fields.
 */
package com.zenribex.litpromx.modules.ktmanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenribex.litpromx.modules.ktmanalytics.R;
import com.zenribex.litpromx.modules.lpmain.viewmodels.LeaderboardViewModel;
import com.zenribex.litpromx.modules.lpmain.viewmodels.SessionsViewModel;
import com.zenribex.litpromx.modules.lpmain.views.ProfilePicView;

public abstract class FragmentKtmLeaderboardAthleteBinding extends ViewDataBinding {

  @NonNull
  public final TextView allLeaderboardsHeader;

  @NonNull
  public final RecyclerView allLeaderboardsRecycler;

  /**
   * Six of these fields are bindings of included item layouts rather than plain views, so their
   * inner views are reached through these objects.
   */
  @NonNull
  public final IncludeKtmLeaderboardItemBinding avgTimePerWeek;

  @NonNull
  public final TextView fullName;

  @NonNull
  public final View graphRule;

  @NonNull
  public final View headerStrip;

  @NonNull
  public final ProfilePicView leaderboardProfileImage;

  @NonNull
  public final IncludeKtmLeaderboardItemBinding numLaps;

  @NonNull
  public final IncludeKtmLeaderboardItemBinding numSessions;

  @NonNull
  public final IncludeKtmLeaderboardItemBinding numTrackDays;

  @NonNull
  public final IncludeKtmLeaderboardItemBinding numTracksRidden;

  @NonNull
  public final TextView sessionDate;

  @NonNull
  public final IncludeKtmLeaderboardItemBinding totalSeatTime;

  @NonNull
  public final TextView track;

  @Bindable
  protected SessionsViewModel mSessionsViewModel;

  @Bindable
  protected LeaderboardViewModel mViewModel;

  /**
   * Stores each view handed in without any lookup. Several parameters share a type, so callers
   * must pass arguments in exactly this order or views end up in the wrong fields.
   */
  protected FragmentKtmLeaderboardAthleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView allLeaderboardsHeader, RecyclerView allLeaderboardsRecycler,
      IncludeKtmLeaderboardItemBinding avgTimePerWeek, TextView fullName, View graphRule,
      View headerStrip, ProfilePicView leaderboardProfileImage,
      IncludeKtmLeaderboardItemBinding numLaps, IncludeKtmLeaderboardItemBinding numSessions,
      IncludeKtmLeaderboardItemBinding numTrackDays,
      IncludeKtmLeaderboardItemBinding numTracksRidden, TextView sessionDate,
      IncludeKtmLeaderboardItemBinding totalSeatTime, TextView track) {
    // _localFieldCount tells ViewDataBinding how many observable fields it tracks for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.allLeaderboardsHeader = allLeaderboardsHeader;
    this.allLeaderboardsRecycler = allLeaderboardsRecycler;
    this.avgTimePerWeek = avgTimePerWeek;
    this.fullName = fullName;
    this.graphRule = graphRule;
    this.headerStrip = headerStrip;
    this.leaderboardProfileImage = leaderboardProfileImage;
    this.numLaps = numLaps;
    this.numSessions = numSessions;
    this.numTrackDays = numTrackDays;
    this.numTracksRidden = numTracksRidden;
    this.sessionDate = sessionDate;
    this.totalSeatTime = totalSeatTime;
    this.track = track;
  }

  /**
   * Abstract: storing the model and requesting a rebind are left to the concrete subclass.
   */
  public abstract void setSessionsViewModel(@Nullable SessionsViewModel sessionsViewModel);

  @Nullable
  public SessionsViewModel getSessionsViewModel() {
    // Returns null until a model has been set, or after null has been set.
    return mSessionsViewModel;
  }

  public abstract void setViewModel(@Nullable LeaderboardViewModel viewModel);

  @Nullable
  public LeaderboardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentKtmLeaderboardAthleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent, which is null if none was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentKtmLeaderboardAthleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKtmLeaderboardAthleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false the parent only supplies layout parameters; with true the inflated
    // root is also added to it.
    return ViewDataBinding.<FragmentKtmLeaderboardAthleteBinding>inflateInternal(inflater, R.layout.fragment_ktm_leaderboard_athlete, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentKtmLeaderboardAthleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root gets no layout parameters from a container and is not attached
    // anywhere.
    return ViewDataBinding.<FragmentKtmLeaderboardAthleteBinding>inflateInternal(inflater, R.layout.fragment_ktm_leaderboard_athlete, null, false, component);
  }

  public static FragmentKtmLeaderboardAthleteBinding bind(@NonNull View view) {
    // The view passed in must be the root of this layout for the lookup below to yield this
    // binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKtmLeaderboardAthleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding to create or reuse for the view, and the result is cast
    // to this abstract type.
    return (FragmentKtmLeaderboardAthleteBinding)bind(component, view, R.layout.fragment_ktm_leaderboard_athlete);
  }
}

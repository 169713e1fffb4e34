/*
 * Abstract data binding for the leaderboard fragment layout: it holds a final reference to each
 * view or nested include in that layout, plus two bindable view-model slots that a subclass fills
 * through its setters. The static inflate and bind factories all resolve layout
 * fragment_ktm_leaderboard through ViewDataBinding. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). Callers get an instance from a factory and then call
 * the view-model setters, which the concrete subclass turns into rebind requests.
 */
package com.zenribex.litpromx.modules.ktmanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenribex.litpromx.modules.ktmanalytics.R;
import com.zenribex.litpromx.modules.ktmanalytics.util.KTMTrackConfigOverlay;
import com.zenribex.litpromx.modules.lpmain.databinding.IncludeKtmLeaderboardHeaderBinding;
import com.zenribex.litpromx.modules.lpmain.viewmodels.LeaderboardViewModel;
import com.zenribex.litpromx.modules.lpmain.viewmodels.SessionsViewModel;
import com.zenribex.litpromx.modules.lpmain.views.ProfilePicView;

public abstract class FragmentKtmLeaderboardBinding extends ViewDataBinding {

  @NonNull
  public final View divider;

  @NonNull
  public final TextView fullName;

  @NonNull
  public final View graphRule;

  @NonNull
  public final View graphRuleStatTop;

  /**
   * A nested binding for an included header layout rather than a plain View, so its own variables
   * and refresh run through that binding object.
   */
  @NonNull
  public final IncludeKtmLeaderboardHeaderBinding headerOverlay;

  @NonNull
  public final View headerOverlayDivider;

  @NonNull
  public final View headerStrip;

  @NonNull
  public final IncludeKtmLeaderboardHiddenBinding leaderboardHiddenLayout;

  @NonNull
  public final ProfilePicView leaderboardProfileImage;

  @NonNull
  public final RecyclerView leaderboardRiderRecycler;

  @NonNull
  public final ScrollView scroller;

  @NonNull
  public final TextView sessionDate;

  /**
   * Shares one include binding type with totalSeatTime; the subclass tells the two apart only by
   * the title and value it pushes into each.
   */
  @NonNull
  public final IncludeKtmLeaderboardHeaderItemBinding totalLaps;

  @NonNull
  public final IncludeKtmLeaderboardHeaderItemBinding totalSeatTime;

  @NonNull
  public final TextView track;

  @NonNull
  public final KTMTrackConfigOverlay trackOverlay;

  /**
   * Protected so the subclass setter can store into it; the getter below returns whatever was last
   * set, which is null until a setter runs.
   */
  @Bindable
  protected SessionsViewModel mSessionsViewModel;

  @Bindable
  protected LeaderboardViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. Every other argument
   * is stored as given, so the subclass must pass views in exactly this parameter order.
   */
  protected FragmentKtmLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView fullName, View graphRule, View graphRuleStatTop,
      IncludeKtmLeaderboardHeaderBinding headerOverlay, View headerOverlayDivider,
      View headerStrip, IncludeKtmLeaderboardHiddenBinding leaderboardHiddenLayout,
      ProfilePicView leaderboardProfileImage, RecyclerView leaderboardRiderRecycler, ScrollView scroller,
      TextView sessionDate, IncludeKtmLeaderboardHeaderItemBinding totalLaps,
      IncludeKtmLeaderboardHeaderItemBinding totalSeatTime, TextView track,
      KTMTrackConfigOverlay trackOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.fullName = fullName;
    this.graphRule = graphRule;
    this.graphRuleStatTop = graphRuleStatTop;
    this.headerOverlay = headerOverlay;
    this.headerOverlayDivider = headerOverlayDivider;
    this.headerStrip = headerStrip;
    this.leaderboardHiddenLayout = leaderboardHiddenLayout;
    this.leaderboardProfileImage = leaderboardProfileImage;
    this.leaderboardRiderRecycler = leaderboardRiderRecycler;
    this.scroller = scroller;
    this.sessionDate = sessionDate;
    this.totalLaps = totalLaps;
    this.totalSeatTime = totalSeatTime;
    this.track = track;
    this.trackOverlay = trackOverlay;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and requests a rebind, so
   * assigning the field directly would leave the views stale.
   */
  public abstract void setSessionsViewModel(@Nullable SessionsViewModel sessionsViewModel);

  @Nullable
  public SessionsViewModel getSessionsViewModel() {
    return mSessionsViewModel;
  }

  public abstract void setViewModel(@Nullable LeaderboardViewModel viewModel);

  @Nullable
  public LeaderboardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the component overload with the default component; when attachToRoot is true the
   * inflated tree is added to root.
   */
  @NonNull
  public static FragmentKtmLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null root and attachToRoot false, the layout is inflated without a parent, which is the
   * same path the two-argument overload takes.
   */
  @Deprecated
  @NonNull
  public static FragmentKtmLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKtmLeaderboardBinding>inflateInternal(inflater, R.layout.fragment_ktm_leaderboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKtmLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKtmLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKtmLeaderboardBinding>inflateInternal(inflater, R.layout.fragment_ktm_leaderboard, null, false, component);
  }

  /**
   * For a view tree already inflated from fragment_ktm_leaderboard; the result is cast to this
   * type, so a view from another layout will not yield a usable binding.
   */
  public static FragmentKtmLeaderboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKtmLeaderboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentKtmLeaderboardBinding)bind(component, view, R.layout.fragment_ktm_leaderboard);
  }
}

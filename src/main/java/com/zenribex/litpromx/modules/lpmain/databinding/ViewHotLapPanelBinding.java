/*
 * Typed access to the view_hot_lap_panel layout: a track name, total laps, participants and
 * sessions with their labels, a current-rank pair, a leaderboard title and RecyclerView, two
 * TabKTM tabs in a tab container, a divider, a center guideline and an included profile section.
 * It also carries a HotLapViewModel that the layout can bind against. getViewModel reads the
 * protected field. setViewModel is abstract, so storing the model and triggering a rebind belong
 * to the subclass. The inflate and bind overloads all resolve to inflateInternal or bind with this
 * layout id, filling in DataBindingUtil's default component where the caller omits one.
 */
package com.zenribex.litpromx.modules.lpmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenribex.litpromx.modules.lpmain.R;
import com.zenribex.litpromx.modules.lpmain.viewmodels.HotLapViewModel;
import com.zenribex.litpromx.modules.lpmain.views.TabKTM;

public abstract class ViewHotLapPanelBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineCenterX;

  /**
   * A nested binding for an included layout rather than a view, so the profile's own views are
   * reached through this object.
   */
  @NonNull
  public final IncludeKtmHotLapProfileBinding includeProfile;

  @NonNull
  public final RecyclerView leaderboardRiderRecycler;

  @NonNull
  public final TextView leaderboardTitle;

  /**
   * Held as a plain View, so it offers no type-specific API to callers.
   */
  @NonNull
  public final View rule1;

  /**
   * tabAllTime and tabSameDay are both TabKTM, the two tabs held in tabLayoutContainer.
   */
  @NonNull
  public final TabKTM tabAllTime;

  @NonNull
  public final ConstraintLayout tabLayoutContainer;

  @NonNull
  public final TabKTM tabSameDay;

  @NonNull
  public final TextView totalLaps;

  @NonNull
  public final TextView totalLapsLabel;

  @NonNull
  public final TextView totalParticipants;

  @NonNull
  public final TextView totalParticipantsLabel;

  @NonNull
  public final TextView totalSessions;

  @NonNull
  public final TextView totalSessionsLabel;

  @NonNull
  public final TextView trackName;

  @NonNull
  public final TextView yourCurrentRank;

  @NonNull
  public final TextView yourCurrentRankLabel;

  @Bindable
  protected HotLapViewModel mViewModel;

  protected ViewHotLapPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineCenterX, IncludeKtmHotLapProfileBinding includeProfile,
      RecyclerView leaderboardRiderRecycler, TextView leaderboardTitle, View rule1, TabKTM tabAllTime,
      ConstraintLayout tabLayoutContainer, TabKTM tabSameDay, TextView totalLaps,
      TextView totalLapsLabel, TextView totalParticipants, TextView totalParticipantsLabel,
      TextView totalSessions, TextView totalSessionsLabel, TextView trackName,
      TextView yourCurrentRank, TextView yourCurrentRankLabel) {
    // The superclass must be set up before any view field is assigned; the field assignments below
    // follow the parameter list exactly.
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineCenterX = guidelineCenterX;
    // Passed in already built, so its lifecycle follows this binding's.
    this.includeProfile = includeProfile;
    this.leaderboardRiderRecycler = leaderboardRiderRecycler;
    this.leaderboardTitle = leaderboardTitle;
    this.rule1 = rule1;
    this.tabAllTime = tabAllTime;
    this.tabLayoutContainer = tabLayoutContainer;
    this.tabSameDay = tabSameDay;
    this.totalLaps = totalLaps;
    this.totalLapsLabel = totalLapsLabel;
    this.totalParticipants = totalParticipants;
    this.totalParticipantsLabel = totalParticipantsLabel;
    this.totalSessions = totalSessions;
    this.totalSessionsLabel = totalSessionsLabel;
    this.trackName = trackName;
    this.yourCurrentRank = yourCurrentRank;
    this.yourCurrentRankLabel = yourCurrentRankLabel;
  }

  /**
   * Null until a subclass's setViewModel stores a model, so callers must handle a missing model.
   */
  @Nullable
  public HotLapViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Left abstract so the implementing class decides how the model is stored and which bindings it
   * marks dirty.
   */
  public abstract void setViewModel(@Nullable HotLapViewModel viewModel);

  @NonNull
  public static ViewHotLapPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload: null parent, not attached, so the caller must place
    // binding.getRoot() in the hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHotLapPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHotLapPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the panel is added to root, but the binding is what comes back.
    return ViewDataBinding.<ViewHotLapPanelBinding>inflateInternal(inflater, R.layout.view_hot_lap_panel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewHotLapPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHotLapPanelBinding>inflateInternal(inflater, R.layout.view_hot_lap_panel, null, false, component);
  }

  public static ViewHotLapPanelBinding bind(@NonNull View view) {
    // Wraps an already inflated panel using the default component; the view must come from
    // view_hot_lap_panel for the cast to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHotLapPanelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHotLapPanelBinding)bind(component, view, R.layout.view_hot_lap_panel);
  }
}

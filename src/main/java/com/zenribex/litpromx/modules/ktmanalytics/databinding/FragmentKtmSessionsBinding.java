/*
 * Holds the binding contract for the fragment_ktm_sessions layout: one final reference per view in
 * that layout, plus a bindable SessionsViewModel. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_ktm_sessions; the overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The bind overloads wrap a view that
 * already exists. A concrete subclass must supply setViewModel. getViewModel only returns whatever
 * that setter last stored, so it stays null until a model is set.
 */
package com.zenribex.litpromx.modules.ktmanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenribex.litpromx.modules.ktmanalytics.R;
import com.zenribex.litpromx.modules.ktmanalytics.views.KTMAthleteSeatTimeGraphView;
import com.zenribex.litpromx.modules.lpmain.viewmodels.SessionsViewModel;
import com.zenribex.litpromx.modules.lpmain.views.ButtonKTM;
import com.zenribex.litpromx.modules.lpmain.views.ProfilePicView;

public abstract class FragmentKtmSessionsBinding extends ViewDataBinding {
  /**
   * Each view field is non-null and fixed once the constructor runs; a subclass resolves every
   * view before calling that constructor, so this class never searches the hierarchy itself.
   */
  @NonNull
  public final TextView filtersLabel;

  @NonNull
  public final TextView fullName;

  @NonNull
  public final View graphRuleBottom;

  @NonNull
  public final View graphRuleTop;

  @NonNull
  public final View headerStrip;

  @NonNull
  public final ButtonKTM leaderboardButton;

  @NonNull
  public final TextView noFilterLabel;

  @NonNull
  public final View recyclerDivider;

  @NonNull
  public final View seatTimeClickArea;

  @NonNull
  public final KTMAthleteSeatTimeGraphView seatTimeGraph;

  @NonNull
  public final TextView sessionGraphTime;

  @NonNull
  public final TextView sessionGraphTitle;

  @NonNull
  public final TextView sessionsDaysLabel;

  @NonNull
  public final TextView sessionsDaysValue;

  @NonNull
  public final View sessionsEditFilterClickArea;

  @NonNull
  public final ProfilePicView sessionsProfileImage;

  @NonNull
  public final RecyclerView sessionsRecycler;

  @NonNull
  public final ImageView sessionsSeatTimeInfoIcon;

  @NonNull
  public final TextView sessionsSeatTimePercentage;

  @NonNull
  public final TextView sessionsSeatTimePercentageLabel;

  @NonNull
  public final TextView sessionsTotalSeatTime;

  @NonNull
  public final TextView sessionsTotalSeatTimeLabel;

  @NonNull
  public final TextView sessionsTrackLabel;

  @NonNull
  public final TextView sessionsTrackValue;

  @Bindable
  protected SessionsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * arguments must arrive in exactly this order, because the subclass passes its mapped views by
   * position.
   */
  protected FragmentKtmSessionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView filtersLabel, TextView fullName, View graphRuleBottom, View graphRuleTop,
      View headerStrip, ButtonKTM leaderboardButton, TextView noFilterLabel, View recyclerDivider,
      View seatTimeClickArea, KTMAthleteSeatTimeGraphView seatTimeGraph, TextView sessionGraphTime,
      TextView sessionGraphTitle, TextView sessionsDaysLabel, TextView sessionsDaysValue,
      View sessionsEditFilterClickArea, ProfilePicView sessionsProfileImage,
      RecyclerView sessionsRecycler, ImageView sessionsSeatTimeInfoIcon,
      TextView sessionsSeatTimePercentage, TextView sessionsSeatTimePercentageLabel,
      TextView sessionsTotalSeatTime, TextView sessionsTotalSeatTimeLabel,
      TextView sessionsTrackLabel, TextView sessionsTrackValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filtersLabel = filtersLabel;
    this.fullName = fullName;
    this.graphRuleBottom = graphRuleBottom;
    this.graphRuleTop = graphRuleTop;
    this.headerStrip = headerStrip;
    this.leaderboardButton = leaderboardButton;
    this.noFilterLabel = noFilterLabel;
    this.recyclerDivider = recyclerDivider;
    this.seatTimeClickArea = seatTimeClickArea;
    this.seatTimeGraph = seatTimeGraph;
    this.sessionGraphTime = sessionGraphTime;
    this.sessionGraphTitle = sessionGraphTitle;
    this.sessionsDaysLabel = sessionsDaysLabel;
    this.sessionsDaysValue = sessionsDaysValue;
    this.sessionsEditFilterClickArea = sessionsEditFilterClickArea;
    this.sessionsProfileImage = sessionsProfileImage;
    this.sessionsRecycler = sessionsRecycler;
    this.sessionsSeatTimeInfoIcon = sessionsSeatTimeInfoIcon;
    this.sessionsSeatTimePercentage = sessionsSeatTimePercentage;
    this.sessionsSeatTimePercentageLabel = sessionsSeatTimePercentageLabel;
    this.sessionsTotalSeatTime = sessionsTotalSeatTime;
    this.sessionsTotalSeatTimeLabel = sessionsTotalSeatTimeLabel;
    this.sessionsTrackLabel = sessionsTrackLabel;
    this.sessionsTrackValue = sessionsTrackValue;
  }

  /**
   * In FragmentKtmSessionsBindingImpl this stores the model, raises the model's dirty bit and
   * requests a rebind, so the change reaches the views on the next binding pass rather than at
   * once.
   */
  public abstract void setViewModel(@Nullable SessionsViewModel viewModel);

  @Nullable
  public SessionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentKtmSessionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentKtmSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKtmSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKtmSessionsBinding>inflateInternal(inflater, R.layout.fragment_ktm_sessions, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentKtmSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKtmSessionsBinding>inflateInternal(inflater, R.layout.fragment_ktm_sessions, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_ktm_sessions layout, because the component
   * overload looks the binding up under that layout id.
   */
  public static FragmentKtmSessionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKtmSessionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the layout id, and the cast narrows it to this
    // type.
    return (FragmentKtmSessionsBinding)bind(component, view, R.layout.fragment_ktm_sessions);
  }
}

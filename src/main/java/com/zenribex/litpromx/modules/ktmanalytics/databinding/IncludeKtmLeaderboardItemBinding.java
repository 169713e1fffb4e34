/*
 * Typed handle for the include_ktm_leaderboard_item layout, which has the same rule view and two
 * text views as the header row. It adds four bindable variables: title and value strings, a
 * SessionsViewModel and a LeaderboardViewModel. Each getter returns the field its setter stores,
 * or null until one is set. Instances come from the inflate overloads, which all reach
 * inflateInternal with the row layout id, or from bind on a root of that layout that already
 * exists.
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

import com.zenribex.litpromx.modules.ktmanalytics.R;
import com.zenribex.litpromx.modules.lpmain.viewmodels.LeaderboardViewModel;
import com.zenribex.litpromx.modules.lpmain.viewmodels.SessionsViewModel;

public abstract class IncludeKtmLeaderboardItemBinding extends ViewDataBinding {
  @Bindable
  protected String mBoundLeaderboardTitle;

  @Bindable
  protected String mBoundLeaderboardValue;

  /**
   * Protected so the subclass setter can store the view model before marking it changed.
   */
  @Bindable
  protected SessionsViewModel mSessionsViewModel;

  @Bindable
  protected LeaderboardViewModel mViewModel;

  @NonNull
  public final View graphRule;

  @NonNull
  public final TextView leaderboardItem1;

  @NonNull
  public final TextView leaderboardItem2;

  /**
   * The views arrive in the order the subclass located them; _localFieldCount tells the base class
   * how many observable fields to track.
   */
  protected IncludeKtmLeaderboardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View graphRule, TextView leaderboardItem1, TextView leaderboardItem2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.graphRule = graphRule;
    this.leaderboardItem1 = leaderboardItem1;
    this.leaderboardItem2 = leaderboardItem2;
  }

  public abstract void setBoundLeaderboardTitle(@Nullable String boundLeaderboardTitle);

  @Nullable
  public String getBoundLeaderboardTitle() {
    return mBoundLeaderboardTitle;
  }

  public abstract void setBoundLeaderboardValue(@Nullable String boundLeaderboardValue);

  @Nullable
  public String getBoundLeaderboardValue() {
    return mBoundLeaderboardValue;
  }

  public abstract void setSessionsViewModel(@Nullable SessionsViewModel sessionsViewModel);

  @Nullable
  public SessionsViewModel getSessionsViewModel() {
    return mSessionsViewModel;
  }

  /**
   * Abstract, so storing mViewModel and updating the views are left to the concrete subclass.
   */
  public abstract void setViewModel(@Nullable LeaderboardViewModel viewModel);

  @Nullable
  public LeaderboardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeKtmLeaderboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeKtmLeaderboardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeKtmLeaderboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so no parent layout params apply.
    return ViewDataBinding.<IncludeKtmLeaderboardItemBinding>inflateInternal(inflater, R.layout.include_ktm_leaderboard_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static IncludeKtmLeaderboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeKtmLeaderboardItemBinding>inflateInternal(inflater, R.layout.include_ktm_leaderboard_item, root, attachToRoot, component);
  }

  public static IncludeKtmLeaderboardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeKtmLeaderboardItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of the row layout.
    return (IncludeKtmLeaderboardItemBinding)bind(component, view, R.layout.include_ktm_leaderboard_item);
  }
}

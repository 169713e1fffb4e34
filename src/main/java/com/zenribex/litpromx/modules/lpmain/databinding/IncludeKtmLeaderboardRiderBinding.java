/*
 * Abstract binding for the include_ktm_leaderboard_rider row, exposing the lap time, position and
 * rider name TextViews and the profile picture. The row is driven by one bindable
 * LeaderboardViewModel.Rider held in mItem. setItem is left abstract so the subclass can store the
 * rider, mark it dirty and schedule a rebind. The static inflate and bind factories hand off to
 * ViewDataBinding for the layout resource.
 */
package com.zenribex.litpromx.modules.lpmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenribex.litpromx.modules.lpmain.R;
import com.zenribex.litpromx.modules.lpmain.viewmodels.LeaderboardViewModel;
import com.zenribex.litpromx.modules.lpmain.views.ProfilePicView;

public abstract class IncludeKtmLeaderboardRiderBinding extends ViewDataBinding {
  @NonNull
  public final TextView lapTimeTextView;

  @NonNull
  public final ProfilePicView leaderboardRiderProfileImage;

  @NonNull
  public final TextView positionTextView;

  @NonNull
  public final TextView riderNameTextView;

  /**
   * Written only through the subclass's setItem, so getItem returns the last rider set, or null
   * before any is set.
   */
  @Bindable
  protected LeaderboardViewModel.Rider mItem;

  /**
   * Stores the four views passed in by the subclass in the order given; the root layout is not
   * kept here.
   */
  protected IncludeKtmLeaderboardRiderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView lapTimeTextView,
      ProfilePicView leaderboardRiderProfileImage, TextView positionTextView,
      TextView riderNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lapTimeTextView = lapTimeTextView;
    this.leaderboardRiderProfileImage = leaderboardRiderProfileImage;
    this.positionTextView = positionTextView;
    this.riderNameTextView = riderNameTextView;
  }

  @NonNull
  public static IncludeKtmLeaderboardRiderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeKtmLeaderboardRiderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeKtmLeaderboardRiderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false.
    return ViewDataBinding.<IncludeKtmLeaderboardRiderBinding>inflateInternal(inflater, R.layout.include_ktm_leaderboard_rider, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeKtmLeaderboardRiderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeKtmLeaderboardRiderBinding>inflateInternal(inflater, R.layout.include_ktm_leaderboard_rider, null, false, component);
  }

  /**
   * view is expected to be the root of an include_ktm_leaderboard_rider layout; the result is cast
   * to this type.
   */
  public static IncludeKtmLeaderboardRiderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeKtmLeaderboardRiderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeKtmLeaderboardRiderBinding)bind(component, view, R.layout.include_ktm_leaderboard_rider);
  }

  @Nullable
  public LeaderboardViewModel.Rider getItem() {
    return mItem;
  }

  /**
   * Implementations must store the rider and schedule a rebind for the row to show it.
   */
  public abstract void setItem(@Nullable LeaderboardViewModel.Rider item);
}

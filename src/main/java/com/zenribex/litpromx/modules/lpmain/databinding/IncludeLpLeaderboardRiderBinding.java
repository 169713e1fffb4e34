package com.zenribex.litpromx.modules.lpmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zenribex.litpromx.modules.lpmain.R;

public abstract class IncludeLpLeaderboardRiderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView lapTimeTextView;

  @NonNull
  public final com.zenribex.litpromx.modules.lpmain.views.ProfilePicView leaderboardRiderProfileImage;

  @NonNull
  public final android.widget.TextView positionTextView;

  @NonNull
  public final android.widget.TextView riderNameTextView;

  protected IncludeLpLeaderboardRiderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView lapTimeTextView, com.zenribex.litpromx.modules.lpmain.views.ProfilePicView leaderboardRiderProfileImage, android.widget.TextView positionTextView, android.widget.TextView riderNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lapTimeTextView = lapTimeTextView;
    this.leaderboardRiderProfileImage = leaderboardRiderProfileImage;
    this.positionTextView = positionTextView;
    this.riderNameTextView = riderNameTextView;
  }

  @NonNull
  public static IncludeLpLeaderboardRiderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLpLeaderboardRiderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeLpLeaderboardRiderBinding>inflateInternal(inflater, R.layout.include_lp_leaderboard_rider, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeLpLeaderboardRiderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLpLeaderboardRiderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeLpLeaderboardRiderBinding>inflateInternal(inflater, R.layout.include_lp_leaderboard_rider, null, false, component);
  }

  public static IncludeLpLeaderboardRiderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLpLeaderboardRiderBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeLpLeaderboardRiderBinding)bind(component, view, R.layout.include_lp_leaderboard_rider);
  }
}

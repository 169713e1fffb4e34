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

public abstract class IncludeLpLeaderboardRiderLap99Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView lap99Display;

  @NonNull
  public final android.widget.TextView lapTimeTextView;

  @NonNull
  public final com.zenribex.litpromx.modules.lpmain.views.ProfilePicView leaderboardRiderProfileImage;

  protected IncludeLpLeaderboardRiderLap99Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView lap99Display, android.widget.TextView lapTimeTextView, com.zenribex.litpromx.modules.lpmain.views.ProfilePicView leaderboardRiderProfileImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lap99Display = lap99Display;
    this.lapTimeTextView = lapTimeTextView;
    this.leaderboardRiderProfileImage = leaderboardRiderProfileImage;
  }

  @NonNull
  public static IncludeLpLeaderboardRiderLap99Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLpLeaderboardRiderLap99Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeLpLeaderboardRiderLap99Binding>inflateInternal(inflater, R.layout.include_lp_leaderboard_rider_lap99, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeLpLeaderboardRiderLap99Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLpLeaderboardRiderLap99Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeLpLeaderboardRiderLap99Binding>inflateInternal(inflater, R.layout.include_lp_leaderboard_rider_lap99, null, false, component);
  }

  public static IncludeLpLeaderboardRiderLap99Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLpLeaderboardRiderLap99Binding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeLpLeaderboardRiderLap99Binding)bind(component, view, R.layout.include_lp_leaderboard_rider_lap99);
  }
}

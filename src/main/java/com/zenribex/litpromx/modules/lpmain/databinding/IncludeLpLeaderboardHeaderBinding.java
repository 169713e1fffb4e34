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

public abstract class IncludeLpLeaderboardHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView filterButton;

  @NonNull
  public final android.widget.TextView leaderboardTitle;

  protected IncludeLpLeaderboardHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView filterButton, android.widget.TextView leaderboardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterButton = filterButton;
    this.leaderboardTitle = leaderboardTitle;
  }

  @NonNull
  public static IncludeLpLeaderboardHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLpLeaderboardHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeLpLeaderboardHeaderBinding>inflateInternal(inflater, R.layout.include_lp_leaderboard_header, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeLpLeaderboardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLpLeaderboardHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeLpLeaderboardHeaderBinding>inflateInternal(inflater, R.layout.include_lp_leaderboard_header, null, false, component);
  }

  public static IncludeLpLeaderboardHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLpLeaderboardHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeLpLeaderboardHeaderBinding)bind(component, view, R.layout.include_lp_leaderboard_header);
  }
}

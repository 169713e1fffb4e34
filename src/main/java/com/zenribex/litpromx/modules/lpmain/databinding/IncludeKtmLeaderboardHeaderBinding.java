/*
 * Abstract binding for the include_ktm_leaderboard_header layout, exposing its filter button and
 * title TextViews. The static inflate and bind factories hand off to ViewDataBinding for the
 * layout resource, and the shorter overloads fill in DataBindingUtil's default component.
 */
package com.zenribex.litpromx.modules.lpmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenribex.litpromx.modules.lpmain.R;

public abstract class IncludeKtmLeaderboardHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView filterButton;

  @NonNull
  public final TextView leaderboardTitle;

  /**
   * Stores the views passed in by the subclass, which finds them in the inflated layout.
   * _localFieldCount goes to the base class unchanged.
   */
  protected IncludeKtmLeaderboardHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView filterButton, TextView leaderboardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterButton = filterButton;
    this.leaderboardTitle = leaderboardTitle;
  }

  @NonNull
  public static IncludeKtmLeaderboardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root; root may be null only if
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeKtmLeaderboardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeKtmLeaderboardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeKtmLeaderboardHeaderBinding>inflateInternal(inflater, R.layout.include_ktm_leaderboard_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeKtmLeaderboardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<IncludeKtmLeaderboardHeaderBinding>inflateInternal(inflater, R.layout.include_ktm_leaderboard_header, null, false, component);
  }

  /**
   * view is expected to be the root of an include_ktm_leaderboard_header layout; the result is
   * cast to this type.
   */
  public static IncludeKtmLeaderboardHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeKtmLeaderboardHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeKtmLeaderboardHeaderBinding)bind(component, view, R.layout.include_ktm_leaderboard_header);
  }
}

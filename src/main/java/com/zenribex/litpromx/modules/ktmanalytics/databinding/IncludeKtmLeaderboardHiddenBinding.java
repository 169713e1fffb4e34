/*
 * Typed handle for the include_ktm_leaderboard_hidden layout, which holds a single text view and
 * no bindable variables. The inflate overloads all reach inflateInternal with that layout id and
 * pass the default binding component when none is given. bind wraps a root of that layout that is
 * already inflated. The concrete subclass styles the text view.
 */
package com.zenribex.litpromx.modules.ktmanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenribex.litpromx.modules.ktmanalytics.R;

public abstract class IncludeKtmLeaderboardHiddenBinding extends ViewDataBinding {
  @NonNull
  public final TextView leaderboardHidden;

  /**
   * _localFieldCount is forwarded to the base class, and the subclass passes 0.
   */
  protected IncludeKtmLeaderboardHiddenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView leaderboardHidden) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leaderboardHidden = leaderboardHidden;
  }

  @NonNull
  public static IncludeKtmLeaderboardHiddenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeKtmLeaderboardHiddenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeKtmLeaderboardHiddenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the view detached from any container.
    return ViewDataBinding.<IncludeKtmLeaderboardHiddenBinding>inflateInternal(inflater, R.layout.include_ktm_leaderboard_hidden, null, false, component);
  }

  @NonNull
  @Deprecated
  public static IncludeKtmLeaderboardHiddenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeKtmLeaderboardHiddenBinding>inflateInternal(inflater, R.layout.include_ktm_leaderboard_hidden, root, attachToRoot, component);
  }

  public static IncludeKtmLeaderboardHiddenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeKtmLeaderboardHiddenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of this layout.
    return (IncludeKtmLeaderboardHiddenBinding)bind(component, view, R.layout.include_ktm_leaderboard_hidden);
  }
}

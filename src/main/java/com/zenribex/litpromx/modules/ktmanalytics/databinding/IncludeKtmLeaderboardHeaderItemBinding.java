/*
 * Typed handle for the include_ktm_leaderboard_header_item layout, holding one rule view, two text
 * views and two bindable strings for a title and a value. Callers get an instance from the inflate
 * overloads, which all end in inflateInternal with that layout id, or from bind on a root view
 * that is already inflated. The concrete subclass supplies the setters and updates the views. Each
 * getter returns the last value its setter stored, or null until one is set.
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

public abstract class IncludeKtmLeaderboardHeaderItemBinding extends ViewDataBinding {
  /**
   * Protected so the subclass setter can store the title before marking it changed.
   */
  @Bindable
  protected String mBoundLeaderboardTitle;

  @Bindable
  protected String mBoundLeaderboardValue;

  @NonNull
  public final View graphRule;

  @NonNull
  public final TextView leaderboardItem1;

  @NonNull
  public final TextView leaderboardItem2;

  /**
   * The three views are already located in the inflated hierarchy; _localFieldCount tells the base
   * class how many observable fields to track.
   */
  protected IncludeKtmLeaderboardHeaderItemBinding(Object _bindingComponent, View _root,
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

  @NonNull
  public static IncludeKtmLeaderboardHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component when the caller passes none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeKtmLeaderboardHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeKtmLeaderboardHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the row detached, so no parent layout params are applied.
    return ViewDataBinding.<IncludeKtmLeaderboardHeaderItemBinding>inflateInternal(inflater, R.layout.include_ktm_leaderboard_header_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static IncludeKtmLeaderboardHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeKtmLeaderboardHeaderItemBinding>inflateInternal(inflater, R.layout.include_ktm_leaderboard_header_item, root, attachToRoot, component);
  }

  public static IncludeKtmLeaderboardHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeKtmLeaderboardHeaderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of the header layout.
    return (IncludeKtmLeaderboardHeaderItemBinding)bind(component, view, R.layout.include_ktm_leaderboard_header_item);
  }
}

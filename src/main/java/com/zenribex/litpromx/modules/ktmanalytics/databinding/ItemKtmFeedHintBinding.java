/*
 * Declares the typed binding for the feed hint layout, exposing its title and message text views;
 * it has no bindable variables. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with item_ktm_feed_hint. The shorter overloads supply DataBindingUtil's
 * default component.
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

public abstract class ItemKtmFeedHintBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is the number of observables the subclass tracks; the Impl passes 0.
   */
  protected ItemKtmFeedHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView message, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.title = title;
  }

  @NonNull
  public static ItemKtmFeedHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKtmFeedHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemKtmFeedHintBinding>inflateInternal(inflater, R.layout.item_ktm_feed_hint, root, attachToParent, component);
  }

  @NonNull
  public static ItemKtmFeedHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKtmFeedHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemKtmFeedHintBinding>inflateInternal(inflater, R.layout.item_ktm_feed_hint, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast assumes the view came from item_ktm_feed_hint.
   */
  public static ItemKtmFeedHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKtmFeedHintBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemKtmFeedHintBinding)bind(component, view, R.layout.item_ktm_feed_hint);
  }
}

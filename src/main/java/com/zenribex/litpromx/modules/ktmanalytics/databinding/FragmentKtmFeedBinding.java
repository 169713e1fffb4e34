/*
 * Holds final references to four views of the fragment_ktm_feed layout: the swipeable recycler,
 * the header strip, and the theme button's background and text. The static inflate and bind
 * methods route to ViewDataBinding with that layout id, using DataBindingUtil's default component
 * when none is passed. The constructor only stores what it is given.
 */
package com.zenribex.litpromx.modules.ktmanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenribex.litpromx.modules.ktmanalytics.R;
import com.zenribex.litpromx.modules.lpmain.views.SwipableRecyclerView;

public abstract class FragmentKtmFeedBinding extends ViewDataBinding {
  @NonNull
  public final SwipableRecyclerView feedRecyclerSwiper;

  @NonNull
  public final View headerStrip;

  @NonNull
  public final ImageView themeButtonBkgd;

  @NonNull
  public final TextView themeButtonText;

  /**
   * _localFieldCount goes to the base class to size its table of observed fields.
   */
  protected FragmentKtmFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipableRecyclerView feedRecyclerSwiper, View headerStrip, ImageView themeButtonBkgd,
      TextView themeButtonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedRecyclerSwiper = feedRecyclerSwiper;
    this.headerStrip = headerStrip;
    this.themeButtonBkgd = themeButtonBkgd;
    this.themeButtonText = themeButtonText;
  }

  @NonNull
  public static FragmentKtmFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKtmFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated view is
    // added to it.
    return ViewDataBinding.<FragmentKtmFeedBinding>inflateInternal(inflater, R.layout.fragment_ktm_feed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKtmFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKtmFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached.
    return ViewDataBinding.<FragmentKtmFeedBinding>inflateInternal(inflater, R.layout.fragment_ktm_feed, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_ktm_feed, using the default component.
   */
  public static FragmentKtmFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKtmFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind result to this type.
    return (FragmentKtmFeedBinding)bind(component, view, R.layout.fragment_ktm_feed);
  }
}

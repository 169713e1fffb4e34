/*
 * Holds typed references to a route-info row: a leading AppCompatImageView icon, an
 * AppCompatTextView title and a trailing ImageView endIcon. Its static bind and inflate factories
 * load the item_routeplanner_route_info layout. The short overloads supply DataBindingUtil's
 * default component and forward to the deprecated ones, which call ViewDataBinding's bind or
 * inflateInternal with the layout id and cast the result.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;

public abstract class ItemRouteplannerRouteInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The three views are assigned once, here, by a subclass that has already located them in the
   * inflated layout.
   */
  protected ItemRouteplannerRouteInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView endIcon, AppCompatImageView icon, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endIcon = endIcon;
    this.icon = icon;
    this.title = title;
  }

  /**
   * The view must be the root of an inflated item_routeplanner_route_info layout for the cast in
   * the delegated call to succeed.
   */
  public static ItemRouteplannerRouteInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRouteplannerRouteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the new row is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRouteplannerRouteInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemRouteplannerRouteInfoBinding)bind(component, view, R.layout.item_routeplanner_route_info);
  }

  @Deprecated
  @NonNull
  public static ItemRouteplannerRouteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast from the base ViewDataBinding that inflateInternal returns.
    return (ItemRouteplannerRouteInfoBinding)inflateInternal(inflater, R.layout.item_routeplanner_route_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRouteplannerRouteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is inflated with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRouteplannerRouteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemRouteplannerRouteInfoBinding)inflateInternal(inflater, R.layout.item_routeplanner_route_info, null, false, component);
  }
}

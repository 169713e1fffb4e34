/*
 * Holds typed references to a route-planner waypoint row: a PinImageView pin, a title and a
 * subtitle AppCompatTextView, and a ConstraintLayout Barrier. The Barrier is a layout helper
 * rather than a drawn view. Its static factories bind an existing root or inflate the
 * item_routeplanner_route_waypoint layout. The short overloads fill in DataBindingUtil's default
 * component and forward to the deprecated ones, which call ViewDataBinding's bind or
 * inflateInternal and cast the result.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;
import com.brilabex.navi.views.PinImageView;

public abstract class ItemRouteplannerRouteWaypointBinding extends ViewDataBinding {
  @NonNull
  public final Barrier iconBarrier;

  @NonNull
  public final PinImageView waypointPin;

  @NonNull
  public final AppCompatTextView waypointSubtitle;

  @NonNull
  public final AppCompatTextView waypointTitle;

  /**
   * The four fields are set once, here, from views that a subclass has already found in the
   * layout; the local field count goes unchanged to ViewDataBinding.
   */
  protected ItemRouteplannerRouteWaypointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier iconBarrier, PinImageView waypointPin,
      AppCompatTextView waypointSubtitle, AppCompatTextView waypointTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBarrier = iconBarrier;
    this.waypointPin = waypointPin;
    this.waypointSubtitle = waypointSubtitle;
    this.waypointTitle = waypointTitle;
  }

  /**
   * The cast in the delegated call assumes the view is the root of an inflated
   * item_routeplanner_route_waypoint layout.
   */
  public static ItemRouteplannerRouteWaypointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRouteplannerRouteWaypointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the row is added to root; with false, root only provides layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRouteplannerRouteWaypointBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemRouteplannerRouteWaypointBinding)bind(component, view, R.layout.item_routeplanner_route_waypoint);
  }

  @Deprecated
  @NonNull
  public static ItemRouteplannerRouteWaypointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns a base ViewDataBinding, which is cast to this type.
    return (ItemRouteplannerRouteWaypointBinding)inflateInternal(inflater, R.layout.item_routeplanner_route_waypoint, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRouteplannerRouteWaypointBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is inflated without a parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRouteplannerRouteWaypointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemRouteplannerRouteWaypointBinding)inflateInternal(inflater, R.layout.item_routeplanner_route_waypoint, null, false, component);
  }
}

/*
 * Exposes the two views of the route planner waypoint-info item layout as typed fields, plus
 * static factories that either inflate that layout or attach to a view that is already inflated.
 * Every factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.item_routeplanner_route_waypoint_info. The overloads without a component argument fill
 * it in with DataBindingUtil.getDefaultComponent(). The class declares no bindable variables, so
 * callers only read barrier and waypointInfoText after creation.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;

public abstract class ItemRouteplannerRouteWaypointInfoBinding extends ViewDataBinding {
  @NonNull
  public final View barrier;

  @NonNull
  public final AppCompatTextView waypointInfoText;

  /**
   * A subclass passes in the views it has already resolved from the inflated hierarchy. Because
   * the fields are final, they keep pointing at those same view objects for the life of the
   * binding.
   */
  protected ItemRouteplannerRouteWaypointInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View barrier, AppCompatTextView waypointInfoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.waypointInfoText = waypointInfoText;
  }

  @NonNull
  public static ItemRouteplannerRouteWaypointInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters, following the usual LayoutInflater contract.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRouteplannerRouteWaypointInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRouteplannerRouteWaypointInfoBinding>inflateInternal(inflater, R.layout.item_routeplanner_route_waypoint_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRouteplannerRouteWaypointInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRouteplannerRouteWaypointInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemRouteplannerRouteWaypointInfoBinding>inflateInternal(inflater, R.layout.item_routeplanner_route_waypoint_info, null, false, component);
  }

  public static ItemRouteplannerRouteWaypointInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRouteplannerRouteWaypointInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an item_routeplanner_route_waypoint_info layout. The cast
    // narrows the generic binding to this type.
    return (ItemRouteplannerRouteWaypointInfoBinding)bind(component, view, R.layout.item_routeplanner_route_waypoint_info);
  }
}

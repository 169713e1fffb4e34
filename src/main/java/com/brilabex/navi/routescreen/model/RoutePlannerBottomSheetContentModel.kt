package com.brilabex.navi.routescreen.model

import com.brilabex.navi.utils.rx.RxUtils
import com.brilabex.navi.utils.rx.SignalingObservable
import com.brilabex.sdk.route.Route
import io.reactivex.Observable

/**
 * Read-only side of the bottom sheet model: route streams and signals without the setters. It is
 * bound to the same object as the full model.
 */
interface RoutePlannerBottomSheetContentModel {
    val selectedRoute: Observable<Route>
    val trafficChanged: Observable<Route>
    val incidentsChanged: Observable<Route>
    val roadInfoChanged: Observable<Route>
    val favoriteChanged: Observable<Route>

    /**
     * Signaling streams carry only a bare notification, no route, so subscribers must get the
     * route elsewhere, such as selectedRoute.
     */
    val saveRoute: SignalingObservable<RxUtils.Notification>
    val shareRoute: SignalingObservable<RxUtils.Notification>
    val delayOnRoute: SignalingObservable<RxUtils.Notification>
    val optionsRoute: SignalingObservable<RxUtils.Notification>
    val speedcamOnRoute: SignalingObservable<RxUtils.Notification>
    val previewRoute: SignalingObservable<RxUtils.Notification>
}

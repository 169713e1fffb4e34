/*
 * Feeds a bindable progress bar for the current route. When the ETA-next-waypoint setting is on,
 * the maximum is the span between the waypoints behind and ahead; otherwise it is the whole route
 * length. Progress rises as the remaining distance shrinks. Setting changes, route changes and
 * passed waypoints reset the maximum, route progress updates the value, and traffic notifications
 * replace the segment list.
 */
package com.brilabex.navi.navigation.viewmodel

import androidx.databinding.Bindable
import com.brilabex.navi.BR
import com.brilabex.navi.bindableviewmodel.BindableViewModel
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.managers.settings.SettingsManager.PrefKey
import com.brilabex.navi.position.CurrentRouteModel
import com.brilabex.navi.utils.extensions.distanceToNextWaypoint
import com.brilabex.navi.utils.extensions.getWaypointAhead
import com.brilabex.navi.utils.extensions.getWaypointBehind
import com.brilabex.navi.utils.extensions.routeChanged
import com.brilabex.navi.utils.rx.plusAssign
import com.brilabex.sdk.navigation.RouteProgress
import com.brilabex.sdk.navigation.traffic.TrafficInfo
import com.brilabex.sdk.navigation.traffic.TrafficNotification
import com.brilabex.sdk.route.Route
import com.brilabex.sdk.rx.navigation.RxNavigationManager
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlin.math.max

class RouteProgressViewModel @Inject constructor(
private val rxNavigationManager: RxNavigationManager,
private val currentRouteModel: CurrentRouteModel,
private val settingsManager: SettingsManager
) : BindableViewModel() {

@get:Bindable
var maxProgress = 0
private set

@get:Bindable
var progress = 0
private set

@get:Bindable
var trafficSegments: List<TrafficInfo>? = null
private set

private val compositeDisposable = CompositeDisposable()

init {
// startWith emits the key once at subscription, so the maximum is computed at creation if a route
// already exists, then again on each change of the setting.
compositeDisposable += settingsManager.createObservableSettingsChangeListener(PrefKey.ETA_NEXT_WAYPOINT)
.startWith(PrefKey.ETA_NEXT_WAYPOINT)
.subscribe {
currentRouteModel.currentRoute?.let { route ->
onRouteChanged(route)
}
}

// Passing the finish is filtered out, so only other waypoints start a new span in per-waypoint
// mode.
compositeDisposable += rxNavigationManager.waypointPassed
.filter { !it.isFinishReached }
.subscribe {
if (settingsManager.isEtaNextWaypoint) {
currentRouteModel.currentRoute?.let { route ->
setMaxProgress(getCurrentWaypointSpan(route))
}
}
}

compositeDisposable += rxNavigationManager.routeChanged().subscribe(this::onRouteChanged)
compositeDisposable += rxNavigationManager.trafficChangeNotifications.subscribe(this::onTrafficChanged)
compositeDisposable += rxNavigationManager.routeProgress.subscribe(this::onRouteProgress)
}

/**
 * Both distances are measured from the route start. For example, a waypoint ahead at 5000 and one
 * behind at 2000 give 3000. The result is 0 when no waypoint is ahead.
 */
private fun getCurrentWaypointSpan(route: Route): Int {
val waypointAhead = route.waypoints.getWaypointAhead()
return waypointAhead?.let { waypoint ->
waypoint.distanceFromStart - route.waypoints.getWaypointBehind().distanceFromStart
} ?: 0
}

private fun onRouteChanged(route: Route) {
if (settingsManager.isEtaNextWaypoint) {
setMaxProgress(getCurrentWaypointSpan(route))
} else {
setMaxProgress(route.routeInfo.length)
}
}

private fun onRouteProgress(progress: RouteProgress) {
if (settingsManager.isEtaNextWaypoint) {
currentRouteModel.currentRoute?.let { route ->
setProgress(progress.distanceToNextWaypoint(route))
}
} else {
setProgress(progress.distanceToEnd)
}
}

/**
 * A null notification is ignored and leaves the previous segments in place.
 */
private fun onTrafficChanged(trafficNotification: TrafficNotification?) {
trafficNotification?.let {
trafficSegments = trafficNotification.trafficInfoList
notifyPropertyChanged(BR.trafficSegments)
}
}

private fun setMaxProgress(maxProgress: Int) {
this.maxProgress = maxProgress
setProgress(0)
notifyPropertyChanged(BR.maxProgress)
}

/**
 * Turns a remaining distance into distance covered, clamped at 0. With maxProgress 3000 and 1200
 * remaining, progress becomes 1800.
 */
private fun setProgress(progress: Int) {
this.progress = max(maxProgress - progress, 0)
notifyPropertyChanged(BR.progress)
}

public override fun onCleared() {
compositeDisposable.clear()
}
}

/*
 * Shows the estimated arrival clock time, computed as the current time plus the remaining seconds
 * taken from the route progress waypoint times. The remaining time is cached in timeToEnd so that
 * a time-format preference change can reformat it at once. The settings listener registered in
 * init is removed in onCleared.
 */
package com.brilabex.navi.navigation.viewmodel.infobarslots

import com.brilabex.navi.feature.FeaturesManager
import com.brilabex.navi.managers.datetime.DateTimeFormatter
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.map.MapDataModel
import com.brilabex.navi.navigation.RouteEventsManager
import com.brilabex.sdk.navigation.RouteProgress
import com.brilabex.sdk.rx.navigation.RxNavigationManager
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * InfobarSlotViewModel representing the estimated time.
 */
class EstimatedTimeSlotViewModel @Inject constructor(
    rxNavigationManager: RxNavigationManager,
    routeEventsManager: RouteEventsManager,
    private val settingsManager: SettingsManager,
    featuresManager: FeaturesManager,
    private val dateTimeFormatter: DateTimeFormatter,
    mapDataModel: MapDataModel
) : BaseTimeSlotViewModel(rxNavigationManager, routeEventsManager, featuresManager, mapDataModel),
    SettingsManager.OnSettingsChangedListener {

    private var timeToEnd = 0

    init {
        settingsManager.registerSettingsChangeListener(this, SettingsManager.PrefKey.TIME_FORMAT_TYPE)
    }

    override fun onCleared() {
        super.onCleared()
        settingsManager.unregisterSettingsChangeListener(this, SettingsManager.PrefKey.TIME_FORMAT_TYPE)
    }

    override fun onRouteProgress(routeProgress: RouteProgress?) {
        // A null progress, as sent by the offroad timer, leaves the previous estimate and text
        // unchanged.
        routeProgress?.let {
            // The next-waypoint setting uses the first waypoint's time, otherwise the last
            // waypoint's time is used; both include traffic.
            timeToEnd = (if (settingsManager.isEtaNextWaypoint) routeProgress.waypointTimes.firstOrNull()?.withSpeedProfileAndTraffic
            else routeProgress.waypointTimes.lastOrNull()?.withSpeedProfileAndTraffic) ?: 0
            // When waypointTimes is empty the value falls back to 0, so the displayed time is
            // simply the current clock time.
            updateEstimatedTime()
        }
    }

    private fun updateEstimatedTime() {
        // Example: a timeToEnd of 600 seconds becomes 600000 ms added to the current time, so the
        // text reads ten minutes from now.
        text = dateTimeFormatter.formatTime(
            Date(System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(timeToEnd.toLong()))
        )
    }

    override fun onPreferenceChanged(key: SettingsManager.PrefKey) {
        updateEstimatedTime()
    }
}

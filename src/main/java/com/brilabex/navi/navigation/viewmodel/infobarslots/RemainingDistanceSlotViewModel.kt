/*
 * Shows the remaining route distance in an infobar slot, formatted as text. The distance runs to
 * the next waypoint or to the end of the route, depending on a setting. Each non-null route
 * progress event stores a new distance and rebuilds the text. A change to the distance format
 * setting rebuilds the text from the last stored distance. The listener registered at construction
 * is removed in onCleared.
 */
package com.brilabex.navi.navigation.viewmodel.infobarslots

import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.map.MapDataModel
import com.brilabex.navi.position.CurrentRouteModel
import com.brilabex.navi.utils.UnitFormatUtils
import com.brilabex.navi.utils.extensions.distanceToNextWaypoint
import com.brilabex.sdk.navigation.RouteProgress
import com.brilabex.sdk.rx.navigation.RxNavigationManager

import javax.inject.Inject

class RemainingDistanceSlotViewModel @Inject constructor(rxNavigationManager: RxNavigationManager,
                                                         private val settingsManager: SettingsManager,
                                                         mapDataModel: MapDataModel,
                                                         private val currentRouteModel: CurrentRouteModel
) : BaseInfobarSlotViewModel(rxNavigationManager, mapDataModel), SettingsManager.OnSettingsChangedListener {

    /**
     * Last distance taken from route progress; it stays 0 until the first non-null progress, so a
     * format change before then formats 0.
     */
    private var distanceToEnd = 0

    /**
     * Read once at construction and refreshed only through onPreferenceChanged.
     */
    private var distanceFormat = settingsManager.distanceFormatType

    init {
        // Only this key is registered, so onPreferenceChanged does not check the key it receives;
        // onCleared must unregister with the same key.
        settingsManager.registerSettingsChangeListener(this, SettingsManager.PrefKey.DISTANCE_FORMAT_TYPE)
    }

    override fun onCleared() {
        super.onCleared()
        settingsManager.unregisterSettingsChangeListener(this, SettingsManager.PrefKey.DISTANCE_FORMAT_TYPE)
    }

    override fun onPreferenceChanged(key: SettingsManager.PrefKey) {
        distanceFormat = settingsManager.distanceFormatType
        updateRemainingDistance()
    }

    override fun onRouteProgress(progress: RouteProgress?) {
        // A null progress leaves the previous text in place.
        if (progress != null) {
            // The next-waypoint setting is read on every progress event rather than cached, so
            // toggling it takes effect at the next event without a listener.
            distanceToEnd = if (settingsManager.isEtaNextWaypoint) {
                // With no current route the distance becomes 0 rather than keeping the previous
                // value.
                currentRouteModel.currentRoute?.let { progress.distanceToNextWaypoint(it) } ?: 0
            } else {
                progress.distanceToEnd
            }
            updateRemainingDistance()
        }
    }

    private fun updateRemainingDistance() {
        text = UnitFormatUtils.Distance.getFormattedDistance(distanceFormat, distanceToEnd, true)
    }
}

/*
 * Exposes the remaining travel time of an infobar slot as a bindable property. On each non-null
 * route progress it takes the time, including traffic, from the progress's waypoint times. It
 * takes the first entry or the last entry, depending on the next-waypoint ETA setting. Traffic
 * changes and traffic-disabled events are first handled by the base class, then tell bindings to
 * re-read the text color, which here is always the white resource.
 */
package com.brilabex.navi.navigation.viewmodel.infobarslots

import androidx.annotation.ColorRes
import androidx.databinding.Bindable

import com.brilabex.navi.BR
import com.brilabex.navi.R
import com.brilabex.navi.feature.FeaturesManager
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.map.MapDataModel
import com.brilabex.navi.navigation.RouteEventsManager
import com.brilabex.sdk.navigation.RouteProgress
import com.brilabex.sdk.navigation.traffic.TrafficNotification
import com.brilabex.sdk.rx.navigation.RxNavigationManager

import javax.inject.Inject

class RemainingTimeSlotViewModel @Inject constructor(
    rxNavigationManager: RxNavigationManager,
    routeEventsManager: RouteEventsManager,
    featuresManager: FeaturesManager,
    mapDataModel: MapDataModel,
    private val settingsManager: SettingsManager
) : BaseTimeSlotViewModel(rxNavigationManager, routeEventsManager, featuresManager, mapDataModel) {

    /**
     * The view reads this through BR.remainingTime; only this class writes it.
     */
    @get:Bindable
    var remainingTime = 0
        private set

    override fun onRouteProgress(progress: RouteProgress?) {
        // A null progress leaves the previous time in place.
        if (progress != null) {
            remainingTime = if (settingsManager.isEtaNextWaypoint) {
                // Next waypoint uses the first entry and whole route uses the last entry, both
                // including traffic. An empty list gives 0 in both cases.
                progress.waypointTimes.firstOrNull()?.withSpeedProfileAndTraffic ?: 0
            } else {
                progress.waypointTimes.lastOrNull()?.withSpeedProfileAndTraffic ?: 0
            }
            // Notifies even when the value did not change.
            notifyPropertyChanged(BR.remainingTime)
        }
    }

    override fun onTrafficChanged(trafficNotification: TrafficNotification) {
        super.onTrafficChanged(trafficNotification)
        // Notified after the base class has handled the event, so bindings re-read the color
        // afterwards.
        notifyPropertyChanged(BR.textColor)
    }

    override fun onTrafficDisabled() {
        super.onTrafficDisabled()
        notifyPropertyChanged(BR.textColor)
    }

    /**
     * Returns the same color whatever the traffic state; the traffic overrides above only make
     * bindings read it again.
     */
    @Bindable
    @ColorRes
    fun getTextColor(): Int {
        return R.color.white
    }
}

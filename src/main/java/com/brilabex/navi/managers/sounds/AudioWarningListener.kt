/*
 * Answers SDK audio warning callbacks from five public flags that callers set, returning true when
 * the matching warning is off. Only traffic keeps state: it remembers the last notification that
 * returned false, and returns true for later ones with the same delay. Better-route callbacks
 * always return false.
 */
package com.brilabex.navi.managers.sounds

import com.brilabex.navi.utils.extensions.isSpeedcam
import com.brilabex.sdk.navigation.NavigationManager
import com.brilabex.sdk.navigation.routeeventnotifications.BetterRouteInfo
import com.brilabex.sdk.navigation.routeeventnotifications.IncidentInfo
import com.brilabex.sdk.navigation.routeeventnotifications.RailwayCrossingInfo
import com.brilabex.sdk.navigation.routeeventnotifications.SharpCurveInfo
import com.brilabex.sdk.navigation.routeeventnotifications.SpeedLimitInfo
import com.brilabex.sdk.navigation.traffic.TrafficNotification
import javax.inject.Inject

class AudioWarningListener @Inject constructor() : NavigationManager.AudioIncidentListener,
        NavigationManager.AudioTrafficListener,
        NavigationManager.AudioSpeedLimitListener,
        NavigationManager.AudioSharpCurveListener,
        NavigationManager.AudioRailwayCrossingListener,
        NavigationManager.AudioBetterRouteListener {

    /**
     * All start false; until a caller enables one, its callback returns true.
     */
    var isRailwayCrossingWarningEnabled = false
    var isSharpCurveWarningEnabled = false
    var isSpeedCamerasWarningEnabled = false
    var isSpeedLimitWarningEnabled = false
    var isTrafficWarningEnabled = false

    override fun onBetterRoute(betterRouteInfo: BetterRouteInfo) = false

    /**
     * Last notification that returned false; its delayOnRoute is compared against each new one.
     */
    private var trafficNotification: TrafficNotification? = null

    /**
     * True only for speed camera incidents while camera warnings are off; other incidents return
     * false whatever the flags.
     */
    override fun onIncident(incidentInfo: IncidentInfo): Boolean {
        return incidentInfo.isSpeedcam() && !isSpeedCamerasWarningEnabled
    }

    override fun onTraffic(trafficNotification: TrafficNotification?): Boolean {
        if (!isTrafficWarningEnabled || trafficNotification == null) {
            return true
        }

        // Example with delays 120, 120, 180: the first is stored and gives false, the second
        // matches and gives true, and the third differs, replaces the saved one and gives false.
        when (val saved = this.trafficNotification) {
            null -> {
                this.trafficNotification = trafficNotification
            }
            else -> {
                when {
                    // notify because estimated delay has changed
                    saved.delayOnRoute != trafficNotification.delayOnRoute -> {
                        this.trafficNotification = trafficNotification
                    }
                    else -> {
                        return true
                    }
                }
            }
        }

        return false
    }

    override fun onSpeedLimit(speedLimitInfo: SpeedLimitInfo) = !isSpeedLimitWarningEnabled

    override fun onSharpCurve(sharpCurveInfo: SharpCurveInfo) = !isSharpCurveWarningEnabled

    override fun onRailwayCrossing(railwayCrossingInfo: RailwayCrossingInfo) =
            !isRailwayCrossingWarningEnabled
}

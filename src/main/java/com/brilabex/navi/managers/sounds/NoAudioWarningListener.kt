/*
 * Implements the same six audio warning callbacks as AudioWarningListener but with no flags or
 * state: every callback returns true unconditionally.
 */
package com.brilabex.navi.managers.sounds

import com.brilabex.sdk.navigation.NavigationManager
import com.brilabex.sdk.navigation.routeeventnotifications.BetterRouteInfo
import com.brilabex.sdk.navigation.routeeventnotifications.IncidentInfo
import com.brilabex.sdk.navigation.routeeventnotifications.RailwayCrossingInfo
import com.brilabex.sdk.navigation.routeeventnotifications.SharpCurveInfo
import com.brilabex.sdk.navigation.routeeventnotifications.SpeedLimitInfo
import com.brilabex.sdk.navigation.traffic.TrafficNotification
import javax.inject.Inject

/**
 * Returns true even for better-route events, where AudioWarningListener returns false, so swapping
 * one for the other also changes that case.
 */
class NoAudioWarningListener @Inject constructor() : NavigationManager.AudioIncidentListener,
        NavigationManager.AudioTrafficListener,
        NavigationManager.AudioSpeedLimitListener,
        NavigationManager.AudioSharpCurveListener,
        NavigationManager.AudioRailwayCrossingListener,
        NavigationManager.AudioBetterRouteListener {

    override fun onBetterRoute(betterRouteInfo: BetterRouteInfo) = true

    override fun onIncident(incidentInfo: IncidentInfo) = true

    /**
     * Takes a non-null TrafficNotification, unlike AudioWarningListener's nullable parameter, and
     * ignores it, so no delay comparison happens.
     */
    override fun onTraffic(trafficNotification: TrafficNotification) = true

    override fun onSpeedLimit(speedLimitInfo: SpeedLimitInfo) = true

    override fun onSharpCurve(sharpCurveInfo: SharpCurveInfo) = true

    override fun onRailwayCrossing(railwayCrossingInfo: RailwayCrossingInfo) = true
}

/*
 * Maps an incident list paired with an integer to the incidents to keep: speed cameras are dropped
 * unless speedcamsEnabled is true, and the integer is ignored.
 */
package com.brilabex.navi.navigation.viewmodel

import com.brilabex.navi.utils.extensions.isSpeedcam
import com.brilabex.sdk.navigation.routeeventnotifications.IncidentInfo

internal class SpeedcamIncidentFilter(private val speedcamsEnabled: Boolean) : Function1<Pair<List<IncidentInfo>, Int>, List<IncidentInfo>> {
    override fun invoke(pair: Pair<List<IncidentInfo>, Int>): List<IncidentInfo> {
        return pair.first.filter { !it.isSpeedcam() || speedcamsEnabled }
    }
}

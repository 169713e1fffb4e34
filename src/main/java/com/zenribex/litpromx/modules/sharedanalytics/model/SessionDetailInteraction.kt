/*
 * Callback contract for session-detail list events. segmentPos defaults to -1 when onItemSelected
 * gets no segment position.
 */
package com.zenribex.litpromx.modules.sharedanalytics.model

import com.zenribex.litpromx.modules.lpmain.models.Lap

interface SessionDetailInteraction {
    fun onItemSelected(pos: Int, lapData: Lap?, segmentPos: Int = -1)
    fun hideOrUnhideLap(lapData: Lap, hideSwitch: Boolean)
    fun scrollToLap(desiredLapPos: Int)
    fun onSegmentLapTapped(lapPos: Int, segmentPos: Int)
}

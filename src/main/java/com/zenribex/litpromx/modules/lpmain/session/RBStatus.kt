/*
 * Holds mutable battery, connection, recording, sync and mode state, plus a factory for starting
 * values.
 */
package com.zenribex.litpromx.modules.lpmain.session

data class RBStatus(
    var batteryPercentage: Int?,
    var batteryIsCharging:Boolean?,
    var connectionStatus: String,
    var isSignalReady: Boolean,
    var recordingStatus: String,
    var isSyncing: Boolean,
    var syncProgress: Float,
    var activeUntil: Long?,
    var raceboxMode: RaceboxMode
) {
    companion object {
        /**
         * Unknown battery and expiry stay null; sync progress starts at zero.
         */
        fun getDefaultRBStatus(): RBStatus =
            RBStatus(null, null, "disconnected", false, "not_recording", false, 0.0f, null, RaceboxMode.NONE)
    }
}

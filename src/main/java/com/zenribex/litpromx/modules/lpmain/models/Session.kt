/*
 * Holds one serializable session record whose equality and hashing depend only on start time,
 * device and hidden flag, while all properties stay mutable. A companion getter creates
 * placeholder sessions marked as leaderboard buttons.
 */
package com.zenribex.litpromx.modules.lpmain.models

import kotlinx.serialization.Serializable
import kotlin.random.Random

@Serializable
data class Session(
    var deviceUDID: String,
    var numLaps: Int,
    var trackName: String,
    var movingTime: Float,
    var startTime: Long,
    var endTime: Long,
    var emailHash: String,
    var fastestLapRank: String,
    var metadataFile: String,
    var driftCorrection: String,
    var isHidden: Boolean,
    var name: String,
    var autoTrackConfigType: Boolean,
    var isLeaderboardButtonType: Boolean = false,
    var isReportingSession: Boolean = false
) {
    // Sessions are equal when start time, device and hidden flag match
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as Session

        return if (startTime != other.startTime) false
        else if (deviceUDID != other.deviceUDID) false
        else isHidden == other.isHidden
    }

    /**
     * Leaves out isHidden but stays consistent with equals, since equal sessions share startTime
     * and deviceUDID; toInt keeps the low 32 bits, so startTime 5 gives 155 plus the device hash.
     */
    override fun hashCode(): Int {
        return startTime.toInt() * 31 + deviceUDID.hashCode()
    }

    override fun toString(): String {
        return "Session(deviceUDID=$deviceUDID, numLaps=$numLaps, trackName=$trackName, movingTime=$movingTime, startTime=$startTime, endTime=$endTime, emailHash=$emailHash, fastestLapRank=$fastestLapRank, metadataFile=$metadataFile, driftCorrection=$driftCorrection, isHidden=$isHidden, name=$name, autoTrackConfigType=$autoTrackConfigType, isLeaderboardButtonType=$isLeaderboardButtonType, isReportingSession=$isReportingSession)"
    }

    companion object {
        /**
         * As a getter, each read builds a new Session with a random startTime, so two reads are
         * almost never equal; isLeaderboardButtonType is its only true flag.
         */
        val leaderboardSession: Session
            get() = Session("", 0, "", 0F, Random.nextLong(), 0L, "", "", "", "", false, "", false, true)
    }
}

/*
 * Models a session record decoded from JSON with kotlinx.serialization and turns it into a
 * Session. Timestamps stay raw JSON primitives until toSession converts them, and the drift list
 * and hidden flag are reshaped on the way.
 */
package com.zenribex.litpromx.modules.lpmain.models

import com.zenribex.litpromx.modules.lpmain.util.longFromJsonPrimitive
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonPrimitive

/**
 * The JSON key "uHash" fills emailHash. The last three flags have defaults, so input may omit
 * them.
 */
@Serializable
data class SessionResponseKS(
    var deviceUDID: String,
    var numLaps: Int,
    var trackName: String,
    var movingTime: Float,
    var startTime: JsonPrimitive,
    var endTime: JsonPrimitive,
    @SerialName("uHash") var emailHash: String,
    var fastestLapRank: String,
    var metadataFile: String,
    var driftCorrection: List<Double>,
    var isHidden: Int,
    var name: String,
    var autoTrackConfigType: Boolean = false, // [Optional]
    var isLeaderboardButtonType: Boolean = false,
    var isReportingSession: Boolean = false
) {
    /**
     * Arguments are positional, so their order must match Session's constructor. The drift list
     * becomes its Kotlin string form, such as "[0.5, 1.0]". Only isHidden equal to 1 gives true,
     * so 2 gives false.
     */
    fun toSession(): Session {
        return Session(
            deviceUDID,
            numLaps,
            trackName,
            movingTime,
            longFromJsonPrimitive(startTime),
            longFromJsonPrimitive(endTime),
            emailHash,
            fastestLapRank,
            metadataFile,
            driftCorrection.toString(),
            isHidden == 1,
            name,
            autoTrackConfigType,
            isLeaderboardButtonType,
            isReportingSession
        )
    }
}

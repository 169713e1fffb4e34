/*
 * Holds one session record as Gson fills it from the server and converts it into the app's Session
 * model. toSession does the type changes: moving time text to Float, end time to Long with a
 * fallback one past the start, rank to text, drift correction to its JSON text, and isHidden 1 to
 * true. It also sets the electric flag from whether the track configuration holds a non-null
 * engType. toString gives a short log summary.
 */
package com.zenribex.litpromx.modules.lpmain.response

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zenribex.litpromx.modules.lpmain.models.Session
import timber.log.Timber

class SessionsResponse(
    @Expose var deviceUDID: String,
    @Expose var numLaps: Int,
    @Expose var trackName: String,
    @Expose var movingTime: String,
    @Expose var startTime: Long,
    @Expose var endTime: Double,
    @Expose @SerializedName("uHash") var emailHash: String,
    @Expose var fastestLapRank: Int,
    @Expose var metadataFile: String,
    @Expose var driftCorrection: JsonArray,
    @Expose var isHidden: Int,
    @Expose var name: String,
    @Expose var trackConfiguration: JsonObject
) {
    /**
     * Truncates the Double endTime toward zero. If a NumberFormatException is caught, it returns
     * startTime + 1 instead, so a start of 1000 gives 1001.
     */
    private fun safelyConvertToLong(): Long {
        return try {
            endTime.toLong()
        } catch (e: NumberFormatException) {
            Timber.e(e, "NZN_ERROR: safelyConvertToLong() failure")
            startTime + 1 // Guarantee endTime will be greater than startTime
        }
    }

    fun toSession(): Session {
        // Gson may leave the configuration unset, so it is read defensively
        val electricType = (trackConfiguration as? JsonObject)?.get("engType")

        // movingTime must be numeric text, for example "12.5" becomes 12.5f, and no error is
        // caught here. The final flag is true only when engType is present and not JSON null; an
        // absent key or a null value gives false.
        return Session(
            deviceUDID,
            numLaps,
            trackName,
            movingTime.toFloat(),
            startTime,
            safelyConvertToLong(),
            emailHash,
            fastestLapRank.toString(),
            metadataFile,
            driftCorrection.toString(),
            isHidden == 1,
            name,
            electricType?.isJsonNull?.not() ?: false
        )
    }


    /**
     * Logs only some fields; rank, drift correction, name and track configuration are left out.
     */
    override fun toString(): String {
        return "SessionsResponse(deviceUDID = $deviceUDID" +
                ", isHidden = ${isHidden == 1}" +
                ", day=$numLaps, trackName=$trackName" +
                ", movingTime=$movingTime" +
                ", startTime=$startTime" +
                ", endTime=$endTime" +
                ", emailHash=$emailHash" +
                "), metadataFile=$metadataFile"
    }
}

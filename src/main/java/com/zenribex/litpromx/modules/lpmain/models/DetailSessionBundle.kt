/*
 * Holds one device session's laps, timing, heart-rate figures, regions and weather, and defines
 * equality and hashing over only the track name, start time, distance and moving time.
 */
package com.zenribex.litpromx.modules.lpmain.models

import com.zenribex.litpromx.modules.lpmain.response.Weather

data class DetailSessionBundle(
    val deviceUDID: String,
    var lapsList: List<Lap>,
    var trackName: String? = null,
    var startTime: Long,
    var endTime: Long,
    var averageSpeed: Float? = null,
    var distance: Float? = 0.0f,
    var hrZoneDataArray: FloatArray? = null,
    var hrZoneIntervalsArray: ArrayList<String> = ArrayList(),
    var hrDataDuration: Float? = null,
    var hrDataNumSamples: Int? = null,
    var hrDataMin: Int? = null,
    var hrDataMax: Int? = null,
    var movingTime: Float? = null,
    var numLaps: Int? = null,
    var lapTime10Score: Float? = null,
    var baseNormalizedCornerLapNum: Int? = null,
    var lapRegion: GeographicBounds? = null,
    var trackConfigRegion: GeographicBounds? = null,
    var trackConfiguration: TrackConfiguration? = null,
    var weather: Weather? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DetailSessionBundle

        // Laps, device ID, heart-rate data and all other fields are ignored here, so two bundles
        // with different laps can still be equal.
        if (trackName != other.trackName) return false
        if (startTime != other.startTime) return false
        if (distance != other.distance) return false
        if (movingTime != other.movingTime) return false

        return true
    }

    /**
     * Hashes the same four fields that equals compares, so equal bundles always share a hash code.
     */
    override fun hashCode(): Int {
        var result = trackName?.hashCode() ?: 0
        // The sum is computed as a Long and then truncated to its low 32 bits, e.g. result 0 with
        // startTime 5000000000 gives 705032704.
        result = (31 * result + startTime).toInt()
        result = 31 * result + (distance?.hashCode() ?: 0)
        result = 31 * result + (movingTime?.hashCode() ?: 0)
        return result
    }
}

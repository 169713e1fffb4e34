/*
 * Holds one lap's timing, file paths, speed, jump and heart-rate figures as a parcelable data
 * class. Identity rests on start time, lap number, lit file path and hidden flag, so laps that
 * differ only in their statistics compare equal and collide in hash-based collections.
 */
package com.zenribex.litpromx.modules.lpmain.models

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.json.JsonObject

@Parcelize
data class Lap(
    var startTime: Long,
    var lapNum: Int = 0,
    var mpxFilePath: String? = null,
    var gpxFilePath: String? = null,
    var litFilePath: String,

    var duration: Float = 0f,
    var isPartialLap: Boolean? = null,
    var distance: Float = 0f,
    var avgSpeed: Float = 0f,
    var maxSpeed: Float? = null,
    var minSpeed: Float? = null,
    var maxJumpDistance: Float? = null,

    var hrZoneDataArray: FloatArray? = null,
    var hrDataDuration: Float? = null,
    var hrDataNumSamples: Int? = null,
    var hrMin: Int? = null,
    var hrAvg: Float? = null,
    var hrPeak: Int? = null,
    var hrDuration: Float? = null,

    var isHidden: Boolean = false,

    var totalAirtime: Float = 0f,
    var numJumps: Int = 0,
    var biggestAir: Float = 0f,
    // not written to the parcel; restored as null
    @IgnoredOnParcel
    var normalizedCornerAnalysis: DetailSessionCornerAnalysis? = null,

    @IgnoredOnParcel
    var ccuDataAnalysis: JsonObject? = null
): Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so null or any other type returns false.
        if (other?.javaClass != javaClass) return false

        other as Lap

        if (startTime != other.startTime) return false
        if (lapNum != other.lapNum) return false
        if (litFilePath != other.litFilePath) return false
        // The hidden flag counts for equality but not for hashCode, which stays consistent because
        // equal laps always share the three hashed fields.
        if (isHidden != other.isHidden) return false

        return true
    }
    override fun hashCode(): Int {
        // Keeps only the low 32 bits of the timestamp, so 4294967297 contributes 1.
        var result = startTime.toInt()
        result = 31 * result + lapNum
        result = 31 * result + litFilePath.hashCode()
        return result
    }

    override fun toString(): String {
        // Uses Object's form, the class name plus this hashCode in hex, instead of the generated
        // field listing.
        return super.toString()
    }
}

package com.brilabex.sdk.position

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlin.jvm.JvmField

/** Represents a complete geo position including coordinates, speed, course and timestamp.
 * @param coordinates Position coordinates.
 * @param speed Current speed (invalid = -1).
 * @param course Course (invalid = -1).
 * @param latitudeAccuracy Estimated accuracy of the latitude (invalid = -1).
 * @param longitudeAccuracy Estimated accuracy of the longitude (invalid = -1).
 * @param altitudeAccuracy Estimated accuracy of the altitude (invalid = -1).
 * @param timestamp Time stamp of the fix (invalid = -1).
 * @see GeoCoordinates
 */
@Parcelize
data class GeoPosition(val coordinates: GeoCoordinates,
                       val speed: Double,
                       val course: Float,
                       val latitudeAccuracy: Double,
                       val longitudeAccuracy: Double,
                       val altitudeAccuracy: Double,
                       val timestamp: Long
) : Parcelable {

    /** Represents a complete geo position including coordinates, speed, course and timestamp.
     * The coordinate accuracies are set to 0.0.
     * @param coordinates Position coordinates.
     * @param speed Current speed.
     * @param course Course.
     * @param timestamp Time stamp of the fix.
     */
    constructor(coordinates: GeoCoordinates,
                speed: Double,
                course: Float,
                timestamp: Long) : this(coordinates, speed, course, 0.0, 0.0, 0.0, timestamp)

    /**
     * Validity depends only on the coordinates, so a position whose speed, course, accuracies or
     * timestamp hold -1 still counts as valid.
     */
    val isValid: Boolean get() = coordinates.isValid

    /**
     * Invalid marks the accuracies with -1, while the four-argument constructor sets them to 0.0.
     * Data-class equality compares all seven fields, so only an exact match equals Invalid.
     */
    companion object {
        /** Invalid [GeoPosition] object. */
        @JvmField
        val Invalid = GeoPosition(
            GeoCoordinates.Invalid,
            -1.0,
            -1f,
            -1.0,
            -1.0,
            -1.0,
            -1L
        )
    }
}

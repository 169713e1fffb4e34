package com.brilabex.sdk.position

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlin.jvm.JvmField

/** Represents geo course information.
 * @param course Course (invalid = -1).
 * @param courseAccuracy Estimated accuracy of the course (invalid = -1).
 * @param timestamp Time stamp of the course fix (invalid = -1).
 */
@Parcelize
data class GeoCourse(val course: Float, val courseAccuracy: Float, val timestamp: Long) : Parcelable {
    /**
     * Every field of Invalid holds the -1 sentinel, and data-class equality means any instance
     * built with those three values equals Invalid.
     */
    companion object {
        /** Invalid [GeoCourse] object. */
        @JvmField
        val Invalid = GeoCourse(-1f, -1f, -1L)
    }
}

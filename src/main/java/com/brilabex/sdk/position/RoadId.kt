package com.brilabex.sdk.position

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Represents road identifier.
 *
 * @property id identifier.
 */
@Parcelize
data class RoadId(
    val id: ByteArray
) : Parcelable {

    // Compares identifiers by content, not by array reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RoadId

        if (!id.contentEquals(other.id)) return false

        return true
    }

    /**
     * Must hash by array content, matching equals, so that equal ids find each other in hash-based
     * collections.
     */
    override fun hashCode(): Int {
        return id.contentHashCode()
    }
}

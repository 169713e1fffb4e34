package com.brilabex.sdk.places

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Custom parcelable class that represent detailed attributes of place.
 */
@Parcelize
data class PlaceDetail(val key: String?, val value: String?) : Parcelable {

    // Only instances of exactly this class compare equal
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        // The cast cannot fail after the class check above.
        other as PlaceDetail

        // This comparison is null-safe, so two null keys or two null values count as equal. It is
        // also case-sensitive.
        return key.equals(other.key) && value.equals(other.value)
    }
}

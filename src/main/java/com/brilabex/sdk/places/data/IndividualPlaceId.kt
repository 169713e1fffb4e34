package com.brilabex.sdk.places.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The place identifier object.
 * @property data The bytes with place id's data.
 */
@Parcelize
data class IndividualPlaceId(val data: ByteArray) : Parcelable {
    // Ids with the same bytes are equal, as the generated members would compare the array by reference.
    override fun equals(other: Any?): Boolean = other is IndividualPlaceId && data.contentEquals(other.data)

    override fun hashCode(): Int = data.contentHashCode()
}

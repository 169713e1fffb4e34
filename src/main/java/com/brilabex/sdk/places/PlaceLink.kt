package com.brilabex.sdk.places

import android.os.Parcelable
import com.brilabex.sdk.position.GeoCoordinates
import kotlinx.parcelize.Parcelize

/**
 * PlaceLink class represents a link to a place: its [name], [location] and [category], and the
 * [blob] by which the places manager loads the place. Like [CityLink], it is obtained from the SDK
 * (search results, map objects, places manager), not built by users.
 */
@Parcelize
data class PlaceLink private constructor(
    val name: String,
    val location: GeoCoordinates,
    val category: String,
    val blob: ByteArray
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || PlaceLink::class != other::class) return false

        val link = other as PlaceLink

        if (name != link.name) return false
        if (location != link.location) return false
        if (category != link.category) return false

        return blob.contentEquals(link.blob)
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + location.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + blob.contentHashCode()
        return result
    }
}

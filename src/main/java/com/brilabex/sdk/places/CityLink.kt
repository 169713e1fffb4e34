package com.brilabex.sdk.places

import android.os.Parcelable
import com.brilabex.sdk.position.GeoCoordinates
import kotlinx.parcelize.Parcelize

/**
 * CityLink class represents a city link.
 * [CityLink] is not for users to build or change in any way except copying [location] value
 * from [City].
 *
 * It encapsulates [blob] and [location], and it should be obtained
 * only through a [City] instance.
 */
@Parcelize
data class CityLink private constructor(val location: GeoCoordinates, val blob: ByteArray): Parcelable {
    override fun equals(other: Any?): Boolean {
        //If instances are the same, no need to compare anything
        if (this === other) return true
        if(other==null||CityLink::class!=other::class) return false

        val link = other as CityLink

        if (location != link.location) return false

        // Compares array contents, because a data class's generated equals would compare the
        // ByteArray by reference.
        return blob.contentEquals(link.blob)
    }

    override fun hashCode(): Int {
        var result = location.hashCode()
        // contentHashCode keeps hashing consistent with equals: links with identical blob bytes
        // hash alike.
        result = 31 * result + blob.contentHashCode()
        return result
    }
}

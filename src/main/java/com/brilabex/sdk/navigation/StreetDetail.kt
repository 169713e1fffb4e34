package com.brilabex.sdk.navigation

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * A container that holds all the information about the detail of a street.
 */
@Parcelize
data class StreetDetail(
    /**
     * Distance in meters to the next junction from current position.
     */
    val distanceToNextJunction: Int,

    /**
     * [JunctionType] of the next junction.
     */
    val nextJunctionType: Set<JunctionType>
) : Parcelable {

    /**
     * A junction can have several of these types at once, which is why nextJunctionType is a Set.
     */
    @Parcelize
    enum class JunctionType : Parcelable {
        ImportantJunction, Junction, MinorJunction, EnteringUrbanArea, BlindRoad, IntersectionInternal
    }
}

package com.brilabex.sdk.vehicletraits

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Hazardous material a vehicle carries: the [types] of load and the [tunnelCategory] its load
 * needs. The default carries nothing.
 */
@Parcelize
data class HazmatSettings @JvmOverloads constructor(
    val types: List<HazmatType> = emptyList(),
    val tunnelCategory: HazmatTunnelCategory = HazmatTunnelCategory.None
) : Parcelable {

    /**
     * Tunnel restriction category of a load, from the least restrictive (None) to E.
     */
    enum class HazmatTunnelCategory {
        None,
        B,
        C,
        D,
        E
    }
}

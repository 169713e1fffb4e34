/*
 * Stores a mutable latitude/longitude pair that kotlinx.serialization can serialize and Parcelize
 * lets travel in Android bundles.
 */
package com.zenribex.litpromx.modules.lpmain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class LatLonCoord(var lat: Double, var lon: Double): Parcelable {
    override fun toString(): String {
        return "(lat: $lat, lon: $lon)"
    }
}

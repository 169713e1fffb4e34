// Stand-in for Google Play services maps (com.google.android.gms.maps.model.LatLng, not served):
// a latitude/longitude pair in degrees, parcelable as the real one is.
package com.google.android.gms.maps.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double) : Parcelable

// Stand-in for Google Play services maps (not served): a blank map that keeps what the code adds
// to it and answers its getters, so the screens run without the maps SDK. Only the members the project calls.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

/** Where the camera goes: a target (or bounds with padding) and a zoom. */
class CameraUpdate internal constructor(
    val target: LatLng?,
    val zoom: Float?,
    val bounds: LatLngBounds?,
    val padding: Int
)

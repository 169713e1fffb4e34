// Stand-in for Google Play services maps (com.google.android.gms.maps.model.LatLng, not served):
// a latitude/longitude pair in degrees.
package com.google.android.gms.maps.model

data class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double)

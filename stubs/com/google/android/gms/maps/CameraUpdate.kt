// Stand-in for Google Play services maps (CameraUpdate, not served): where to move a map's camera.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.LatLng

class CameraUpdate internal constructor(val target: LatLng, val zoom: Float)

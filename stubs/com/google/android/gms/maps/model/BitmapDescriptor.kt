// Stand-in for Google Play services maps (BitmapDescriptor, not served): the image of a marker.
package com.google.android.gms.maps.model

import android.graphics.Bitmap

class BitmapDescriptor(val bitmap: Bitmap?, val resourceId: Int = 0)

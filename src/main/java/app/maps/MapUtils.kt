package app.maps

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

/**
 * Function to convert a drawable to a bitmap
 * @param context The context of the application
 * @param resId The resource ID of the drawable
 * @return The bitmap descriptor of the drawable
 */
fun drawableToDescriptor(context: Context, resId: Int): BitmapDescriptor? {

    val drawable = ContextCompat.getDrawable(context, resId)

    if (drawable != null) {
        // draw() paints only inside the bounds, which start empty; they must match the bitmap
        // size.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        // Throws if an intrinsic size is zero or negative, as for drawables without one.
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.draw(canvas)


        val desc = BitmapDescriptorFactory.fromBitmap(bitmap)
        return desc


    }
    // Reached only when getDrawable returns null.
    return null

}

/**
 * Function to add a marker to the map
 * @param map The map object
 * @param location The location of the marker
 * @param iconDescriptor The icon of the marker
 * @return The marker object
 */
fun addCurrentMarker(
    map: GoogleMap,
    location: LatLng,
    iconDescriptor: BitmapDescriptor
): Marker {
    val markerOptions = MarkerOptions().apply {
        position(location)
        title("Current Position")
        icon(iconDescriptor)
        // A dragged marker's position no longer equals location.
        draggable(true)
    }
    // Throws if the map returns no marker.
    return map.addMarker(markerOptions)!!
}

/**
 * Functions to animate the camera to the current location
 * @param map The map object
 * @param location The location of the marker
 */
fun animateCameraTo(map: GoogleMap, location: LatLng) {
    // Zoom is always reset to level 16.
    val cameraUpdate = CameraUpdateFactory.newLatLngZoom(location, 16f)
    map.animateCamera(cameraUpdate)
}

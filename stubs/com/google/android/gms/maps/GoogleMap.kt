// Stand-in for Google Play services maps (not served): a blank map that keeps what the code adds
// to it and answers its getters, so the screens run without the maps SDK. Only the members the project calls.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.TileOverlay
import com.google.android.gms.maps.model.TileOverlayOptions

class GoogleMap {
    val markers = mutableListOf<Marker>()
    val polylines = mutableListOf<Polyline>()
    val tileOverlays = mutableListOf<TileOverlay>()

    val uiSettings = UiSettings()
    var mapType: Int = MAP_TYPE_NORMAL
    var isMyLocationEnabled: Boolean = false
    val maxZoomLevel: Float = 21f
    var cameraPosition: CameraPosition = CameraPosition(LatLng(0.0, 0.0), 2f)
        private set

    private var mapClickListener: OnMapClickListener? = null
    private var markerClickListener: OnMarkerClickListener? = null

    fun interface OnMapClickListener {
        fun onMapClick(point: LatLng)
    }

    interface CancelableCallback {
        fun onFinish()
        fun onCancel()
    }

    fun interface OnMarkerClickListener {
        fun onMarkerClick(marker: Marker): Boolean
    }

    fun interface OnMapLongClickListener {
        fun onMapLongClick(point: LatLng)
    }

    fun interface OnCameraMoveListener {
        fun onCameraMove()
    }

    private var mapLongClickListener: OnMapLongClickListener? = null
    private var cameraMoveListener: OnCameraMoveListener? = null

    fun addMarker(options: MarkerOptions): Marker = Marker(options).also { markers.add(it) }

    fun addPolyline(options: PolylineOptions): Polyline = Polyline(options).also { polylines.add(it) }

    fun addTileOverlay(options: TileOverlayOptions): TileOverlay? = TileOverlay().also { tileOverlays.add(it) }

    fun moveCamera(update: CameraUpdate) {
        cameraPosition = CameraPosition(update.target ?: cameraPosition.target, update.zoom ?: cameraPosition.zoom)
        cameraMoveListener?.onCameraMove()
    }

    fun animateCamera(update: CameraUpdate) = moveCamera(update)

    /** Moves at once and reports the animation finished. */
    fun animateCamera(update: CameraUpdate, durationMs: Int, callback: CancelableCallback?) {
        moveCamera(update)
        callback?.onFinish()
    }

    fun stopAnimation() {}

    fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {}

    fun setMaxZoomPreference(zoom: Float) {}

    /** The style the blank map would draw with; null goes back to the default style. */
    var appliedStyle: MapStyleOptions? = null
        private set

    fun setMapStyle(style: MapStyleOptions?): Boolean {
        appliedStyle = style
        return true
    }

    fun clear() {
        markers.forEach { it.remove() }
        polylines.forEach { it.remove() }
        tileOverlays.forEach { it.remove() }
        markers.clear(); polylines.clear(); tileOverlays.clear()
    }

    fun setOnMapClickListener(listener: OnMapClickListener?) {
        mapClickListener = listener
    }

    /** A rider's tap on the blank map at [point]: handed to the click listener, as the maps SDK does. */
    fun tap(point: LatLng) {
        mapClickListener?.onMapClick(point)
    }

    fun setOnMarkerClickListener(listener: OnMarkerClickListener?) {
        markerClickListener = listener
    }

    fun setOnMapLongClickListener(listener: OnMapLongClickListener?) {
        mapLongClickListener = listener
    }

    /** A rider's long press on the blank map at [point]: handed to the long-click listener, as the maps SDK does. */
    fun longPress(point: LatLng) {
        mapLongClickListener?.onMapLongClick(point)
    }

    fun setOnCameraMoveListener(listener: OnCameraMoveListener?) {
        cameraMoveListener = listener
    }

    companion object {
        const val MAP_TYPE_NORMAL = 1
        const val MAP_TYPE_SATELLITE = 2
    }
}

package com.brilabex.sdk.map.data

import com.brilabex.sdk.map.Camera
import com.brilabex.sdk.map.MapView

/**
 * Holder of the data models a MapView is built on (MapFragment, MapSurface): they keep the map
 * and camera state while the view is recreated.
 */
interface MapDataProvider {
    fun getMapDataModel(): MapView.MapDataModel
    fun getCameraDataModel(): Camera.CameraModel
}

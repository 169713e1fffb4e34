/*
 * Hosts the map as a subclass of the SDK map fragment and hands the injected map and camera data
 * models to the base class through its two getters. Dependencies are injected on attach. The four
 * injected objects are then observers of this fragment's lifecycle until detach.
 */
package com.brilabex.navi.map

import android.content.Context
import com.brilabex.navi.gesture.MapGestureImpl
import com.brilabex.sdk.low.gl.GlSurfaceListenerFactory
import com.brilabex.sdk.map.Camera
import com.brilabex.sdk.map.CameraState
import com.brilabex.sdk.map.MapView
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class MapFragment : com.brilabex.sdk.map.MapFragment() {

    @Inject
    lateinit var cameraModel: CameraDataModel

    @Inject
    lateinit var mapDataModel: MapDataModel

    @Inject
    lateinit var mapGestureImpl: MapGestureImpl

    @Inject
    lateinit var mapViewHolderImpl: MapViewHolderImpl

    override fun onAttach(context: Context) {
        // Injection must fill the fields before they are read below, so it runs first in onAttach.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

        lifecycle.apply {
            addObserver(mapDataModel)
            addObserver(cameraModel)
            addObserver(mapViewHolderImpl)
            addObserver(mapGestureImpl)
        }
    }

    override fun onDetach() {
        super.onDetach()

        lifecycle.apply {
            removeObserver(mapDataModel)
            removeObserver(cameraModel)
            removeObserver(mapViewHolderImpl)
            removeObserver(mapGestureImpl)
        }
    }

    override fun getMapDataModel(): MapView.MapDataModel = mapDataModel

    override fun getCameraDataModel(): Camera.CameraModel = cameraModel

    companion object {
        /**
         * Passing this subclass's class makes the SDK factory create this type; by default the
         * surface type is unknown and there is no initial camera state or skin list.
         */
        fun newInstance(
            @GlSurfaceListenerFactory.Type surfaceType: Int = GlSurfaceListenerFactory.Type.UNKNOWN,
            initialCameraState: CameraState? = null,
            initialSkins: List<String>? = null
        ): MapFragment {
            return com.brilabex.sdk.map.MapFragment.newInstance(MapFragment::class.java, surfaceType, initialCameraState, initialSkins)
        }
    }
}

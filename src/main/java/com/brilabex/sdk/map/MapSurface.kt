package com.brilabex.sdk.map

import android.content.Context
import android.view.Surface

import com.brilabex.sdk.context.BrilabexContext
import com.brilabex.sdk.map.data.MapDataProvider
import com.brilabex.sdk.map.data.SimpleCameraDataModel
import com.brilabex.sdk.map.data.SimpleMapDataModel
import com.brilabex.sdk.map.listeners.OnMapInitListener

/**
 * A MapSurface is a helper object allowing a view that contains a surface to display the map. Therefore
 * it manages destruction and initialization of the map. In detail,
 * - when the current instance holds any map view and it receives new surface
 * resources, it destroys that map view and creates a new one, rebinding the surface
 * - when map view initialization is finished, then the map view instance is provided
 * - the map and camera data models are provided to the map view instance
 *  MapSurface can be asked through getMapAsync for the provided map view instance
 */
open class MapSurface(
    private var initialSkins: List<String>? = null,
    private var initialCameraState: CameraState? = null
) : MapDataProvider {

    private var mapView: MapView? = null
    private val simpleMapDataModel = SimpleMapDataModel()
    private val simpleCameraDataModel = SimpleCameraDataModel()
    private val mapInitListener = MapInitListenerWrapper()

    private fun destroyMapView() {
        mapView?.glSurfaceListener?.destroySurface()
        mapInitListener.onDestroy()
        mapView = null
    }

    /**
     * Creates a new map view instance injecting the given surface. In case this instance
     * already works with a map view instance, it destroys the last map view instance before
     * it creates the new map view instance.
     *
     * @param surface surface that serves for displaying the map
     * @param width width of the surface
     * @param height height of the surface
     * @param dpi display density
     * @param context context that wraps the resources used for displaying
     */
    @JvmOverloads
    fun onSurfaceAvailable(
        surface: Surface, width: Int, height: Int, dpi: Int,
        context: Context = BrilabexContext.getInstance().context
    ) {
        // An existing map view is torn down first, so two views never share a surface and pending
        // getMapAsync requests are interrupted before the new view starts.
        destroyMapView()
        this.mapView = MapView(
            context, initialCameraState, initialSkins, 2, this, null, mapInitListener
        ).also {
            // Keep this order: dpi first, then the surface, then its size, since the resize acts
            // on the surface created just above.
            it.glSurfaceListener?.apply {
                setDpi(dpi)
                createSurface(surface)
                resizeSurface(width, height)
            }
        }
        // The initial camera state and skins apply only to the first map view; views built for
        // later surfaces receive null for both.
        this.initialCameraState = null
        this.initialSkins = null
    }

    /**
     * Does nothing before the first surface arrives or after it is destroyed.
     */
    fun onSurfaceSizeChanged(width: Int, height: Int) {
        mapView?.glSurfaceListener?.resizeSurface(width, height)
    }

    fun onSurfaceDestroyed() {
        destroyMapView()
    }

    /**
     * Put request for getting map view instance
     *
     * @param onMapInitListener map view instance consumer
     */
    fun getMapAsync(onMapInitListener: OnMapInitListener) {
        // Once a map is ready, the listener is called at once and not stored; otherwise it waits
        // for onMapReady or for interruption on destroy.
        mapInitListener.addListener(onMapInitListener)
    }

    override fun getMapDataModel(): MapView.MapDataModel = simpleMapDataModel
    override fun getCameraDataModel(): Camera.CameraModel = simpleCameraDataModel

    inner class MapInitListenerWrapper : MapView.OnInitListener {
        /**
         * Keeps registration order for callbacks and drops a listener added twice while pending.
         */
        val listeners = LinkedHashSet<OnMapInitListener>(5)
        var mapView: MapView? = null

        fun addListener(listener: OnMapInitListener) {
            synchronized(this) {
                mapView?.apply {
                    listener.onMapReady(this)
                } ?: listeners.add(listener)
            }
        }

        fun onDestroy() {
            // reset mapView and interrupt pending listeners atomically
            synchronized(this) {
                this.mapView = null
                listeners.forEach { it.onMapInitializationInterrupted() }
                listeners.clear()
            }
        }

        override fun onMapReady(mapView: MapView) {
            synchronized(this) {
                this.mapView = mapView
                // Each pending listener is called once and then removed; later requests take the
                // immediate path in addListener.
                listeners.forEach { it.onMapReady(mapView) }
                listeners.clear()
            }
        }
    }
}

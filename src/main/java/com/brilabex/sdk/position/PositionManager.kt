package com.brilabex.sdk.position

import androidx.annotation.RestrictTo
import com.brilabex.sdk.NativeMethodsReceiver
import com.brilabex.sdk.context.BrilabexContext
import com.brilabex.sdk.position.listeners.GetTunnelPositionModeListener
import com.brilabex.sdk.position.listeners.RoadsListener
import com.brilabex.sdk.position.listeners.SetTunnelPositionModeListener
import com.brilabex.sdk.utils.GenericListenerWrapper
import com.brilabex.sdk.utils.GenericListenerWrapperWithErrorHandling
import java.util.concurrent.Executor

/**
 * Class for retrieving device position from sensors and performing map matching. By registering [PositionChangeListener] it is possible
 * to receive position and course updates from device position sensors.
 */
class PositionManager : NativeMethodsReceiver(), BrilabexContext.OnContextDestroyListener {

    /**
     *  Listener for new position and course updates.
     */
    interface PositionChangeListener : NativeMethodsReceiver.NativeListener {
        /**
         * Called when position was updated.
         * @param geoPosition updated position.
         */
        fun onPositionChanged(geoPosition: GeoPosition)

        /**
         * Called when course was updated.
         * @param geoCourse updated course.
         */
        fun onCourseChanged(geoCourse: GeoCourse)
    }

    /**
     * Listener for map matching results.
     */
    interface OnMapMatchingMatched {
        /**
         * Called when map matching request finished.
         * @param submatchings list of submatchings (matched roads) for each GeoCoordinates in requested route.
         */
        fun onSuccess(submatchings: List<List<RoadId>>)

        /**
         * Called when map matching request failed.
         * @param error error of the map matching request.
         */
        fun onError(error: MapMatchingError)
    }

    /**
     * Listener for projecting matched geometry.
     */
    interface OnMatchedGeometryProjected {
        /**
         * Called when projecting matched geometry request finished.
         * @param projections list of summary informations about matched roads.
         */
        fun onSuccess(projections: List<MatchedRoad>)

        /**
         * Called when projecting matched geometry request failed.
         * @param error error of the projection request.
         */
        fun onError(error: MapMatchingError)
    }

    /**
     * The currently used custom position updater, or null if none is set.
     */
    var mCustomPositionUpdater: CustomPositionUpdater? = null

    /**
     * Runs the native Initialize during construction, so the native side is set up before any
     * other native method of this instance is called.
     */
    init {
        Initialize()
    }

    /**
     * Sets a custom position updater.
     * @param customPositionUpdater A custom position updater to be used or null to remove the custom positioner.
     */
    fun setCustomPositionUpdater(customPositionUpdater: CustomPositionUpdater?) {
        // The previous updater is unregistered before it is replaced. This also happens when the
        // same instance is passed again, which then gets registered anew.
        mCustomPositionUpdater?.unregister()
        mCustomPositionUpdater = customPositionUpdater
        // Positions and courses from the custom updater are forwarded straight into the native
        // position stream through UpdatePosition and UpdateCourse.
        customPositionUpdater?.register({ geoPosition: GeoPosition -> UpdatePosition(geoPosition) },
                { geoCourse: GeoCourse -> UpdateCourse(geoCourse) })

        // Tests the field after the assignment, so passing null both unregisters the old updater
        // and switches the native side back with RemoveCustomPositioner.
        if (mCustomPositionUpdater != null)
            SetCustomPositioner()
        else
            RemoveCustomPositioner()
    }

    /**
     * Adds [PositionChangeListener] to receive position and course changes.
     * @param listener [PositionChangeListener] to add.
     */
    @JvmOverloads
    @Synchronized
    fun addPositionChangeListener(listener: PositionChangeListener, executor: Executor? = null) {
        // Listeners are keyed by the PositionChangeListener interface class. Add and remove are
        // @Synchronized on this instance, so they never interleave with each other.
        register(PositionChangeListener::class.java, listener, executor)
    }

    /**
     * Removes [PositionChangeListener] from listening to position and course changes.
     * @param listener [PositionChangeListener] to remove.
     */
    @Synchronized
    fun removePositionChangeListener(listener: PositionChangeListener) {
        unregister(PositionChangeListener::class.java, listener)
    }

    /**
     * Retrieve the last position obtained by the internal position updater.
     * @return the last known [GeoPosition].
     */
    fun getLastKnownPosition(): GeoPosition {
        return GetLastKnownPosition()
    }

    /**
     * Retrieves the currently used [TunnelPositionMode].
     * @param listener Listener to receive [TunnelPositionMode].
     */
    @JvmOverloads
    fun getTunnelPositionMode(listener: GetTunnelPositionModeListener, executor: Executor? = null) {
        // The result is delivered through the wrapper, and the executor is passed along, which may
        // be null.
        GetTunnelPositionMode(GenericListenerWrapper({ listener.onGet(it) }, executor))
    }

    /**
     * Sets a [TunnelPositionMode] of the position manager.
     * @param mode Mode to be set.
     * @param listener Listener to receive callback.
     */
    @JvmOverloads
    fun setTunnelPositionMode(mode: TunnelPositionMode, listener: SetTunnelPositionModeListener, executor: Executor? = null) {
        // The mode is handed to the native side. The listener only learns that the call completed,
        // not which mode is now in effect.
        SetTunnelPositionMode(mode, GenericListenerWrapper({ listener.onSet() }, executor))
    }

    /**
     * Request map matching for given list of [GeoCoordinates].
     * @param positions list of position coordinates to be map matched. Can contain no null GeoCoordinates.
     * @param listener listener to be called when map matching request is finished.
     * @param precisions precisions of the given positions.
     * @param timestamps timestamps of the given positions.
     */
    @JvmOverloads
    fun match(positions: List<GeoCoordinates>, listener: OnMapMatchingMatched, executor: Executor? = null, precisions: List<Double> = listOf(), timestamps: List<Long> = listOf()) {
        // With the defaults, empty precision and timestamp arrays are sent. Only the positions
        // list is required.
        Match(positions, precisions.toDoubleArray(), timestamps.toLongArray(), GenericListenerWrapperWithErrorHandling(
                { listener.onSuccess(it) },
                { listener.onError(it) },
                executor
        ))
    }

    /**
     * Request projections of matched geometry for given list of [RoadId] and [GeoCoordinates].
     * @param positions list of position coordinates for projections. Can contain no null GeoCoordinates.
     * @param matchedRoadIds list of road ids from matched submatchings.
     * @param tolerance range in meters to search for other road parts when calculating projections.
     * @param listener listener to be called when projecting matched geometry request is finished.
     */
    @JvmOverloads
    fun projectMatchedGeometry(positions: List<GeoCoordinates>, matchedRoadIds: List<RoadId>, tolerance: Int, listener: OnMatchedGeometryProjected, executor: Executor? = null) {
        // Both success and error go through one wrapper, so the listener gets exactly the callback
        // that the wrapper dispatches.
        ProjectMatchedGeometry(positions, matchedRoadIds, tolerance, GenericListenerWrapperWithErrorHandling(
                { listener.onSuccess(it) },
                { listener.onError(it) },
                executor
        ))
    }

    /**
     * Retrieve road information for given list of [RoadId].
     * @param roadIds list of road ids from which to obtain information.
     * @param listener listener to receive list of [Road].
     */
    @JvmOverloads
    fun getRoads(roadIds: List<RoadId>, listener: RoadsListener, executor: Executor? = null) {
        // Errors for road lookup are reported as MapMatchingError, the same type used by matching
        // and projection.
        GetRoads(roadIds,
                GenericListenerWrapperWithErrorHandling(
                { listener.onSuccess(it) },
                { listener.onError(it) },
                executor))
    }

    /**
     * Starts the position updating.
     */
    fun startPositionUpdating() {
        StartPositionUpdating()
    }

    /**
     * Stops the position updating.
     */
    fun stopPositionUpdating() {
        StopPositionUpdating()
    }

    private fun onPositionChanged(geoPosition: GeoPosition) {
        // Fans out one position update to every listener registered under PositionChangeListener.
        callMethod(PositionChangeListener::class.java) {
            it.onPositionChanged(geoPosition)
        }
    }

    private fun onCourseChanged(geoCourse: GeoCourse) {
        callMethod(PositionChangeListener::class.java) { it.onCourseChanged(geoCourse) }
    }

    /**
     * Restricted to library use. PositionManagerProvider calls this when the BrilabexContext is
     * destroyed.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    override fun onContextDestroy() {
        // Releases the native counterpart created by Initialize. This instance should not be used
        // after this call.
        Destroy()
    }

    /**
     * Implemented in native code. Names and signatures must stay as they are for the native
     * binding.
     */
    private external fun Initialize()
    private external fun Destroy()
    private external fun SetTunnelPositionMode(mode: TunnelPositionMode, listener: GenericListenerWrapper<Void>)
    private external fun GetTunnelPositionMode(listener: GenericListenerWrapper<TunnelPositionMode>)
    private external fun GetLastKnownPosition(): GeoPosition
    private external fun SetCustomPositioner()
    private external fun RemoveCustomPositioner()
    private external fun UpdatePosition(geoPosition: GeoPosition)
    private external fun UpdateCourse(geoCourse: GeoCourse)
    private external fun Match(positions: List<GeoCoordinates>, precisions: DoubleArray, timestamps: LongArray, listener: GenericListenerWrapperWithErrorHandling<List<List<RoadId>>, MapMatchingError>)
    private external fun GetRoads(roadIds: List<RoadId>, listener: GenericListenerWrapperWithErrorHandling<List<Road>, MapMatchingError>)
    private external fun ProjectMatchedGeometry(positions: List<GeoCoordinates>, matchedRoadIds: List<RoadId>, tolerance: Int, listener: GenericListenerWrapperWithErrorHandling<List<MatchedRoad>, MapMatchingError>)
    private external fun StartPositionUpdating()
    private external fun StopPositionUpdating()
}

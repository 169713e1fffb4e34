package com.brilabex.sdk.route

import androidx.annotation.RestrictTo
import com.brilabex.sdk.NativeMethodsReceiver
import com.brilabex.sdk.context.BrilabexContext
import com.brilabex.sdk.position.GeoCoordinates
import com.brilabex.sdk.route.listeners.CreateBriefJsonFromItfListener
import com.brilabex.sdk.route.listeners.EVRangeListener
import com.brilabex.sdk.route.listeners.RouteComputeFinishedListener
import com.brilabex.sdk.route.listeners.RouteComputeListener
import com.brilabex.sdk.route.listeners.RouteDurationListener
import com.brilabex.sdk.utils.GenericListenerWrapper2
import com.brilabex.sdk.utils.GenericListenerWrapperWithErrorHandling
import java.util.Collections
import java.util.concurrent.Executor

class Router : NativeMethodsReceiver(), BrilabexContext.OnContextDestroyListener {

    init {
        Initialize()
    }

    enum class RouteComputeStatus {
        /// No error happened, route is available, although there can still be unavoidable warnings
        /// like "Time Dependent Restrictions" or "Restricted Usage"
        Success,

        /// Route is available but there are pass through warnings about EV charging stations.
        /// This may affect the total duration of the route since drivers range is zero or lower
        /// than waypoint remaining range on certain route parts
        SuccessWithWarnings,

        /// This should not happen, so something unspecified has failed
        UnspecifiedFault,

        /// User called cancel operation on this route
        UserCanceled,

        /// The start of the route is too far from a road or in road unreachable area
        WrongFromPoint,

        /// Destination point can not be reached in driving mode, or points selected are too far
        /// away from each other
        UnreachableTarget,

        /// There were internal problems to compute this route
        NoComputeCanBeCalled,

        /// Route from URL can not be retried
        CouldNotRetrieveSavedRoute,

        /// Route alternative rejected by user
        AlternativeRejected,

        /// Supplied License is inappropriate for this computation
        NoLicense,

        /// Points set can be too near each other or duplicated
        FrontEmpty,

        /// SDK could not retry real path for route from map links
        PathReconstructFailed,

        /// SDK could not construct route from travel points
        PathConstructFailed,

        /// There was no route between point set available (e.g. by malformed map links compiled
        /// from too near the start and end points)
        PathNotFound,

        /// Weather service error occurs
        OnlineServiceError,

        /// Weather service not available
        OnlineServiceNotAvailable,

        /// Weather service is not available due to an error
        OnlineServiceWrongResponse,

        /// Weather service is not available due to timeout
        OnlineServiceTimeout,

        /// Electric vehicle battery charge is not enough for route computation.
        InsufficientRemainingCharge,

        /// Route has been computed using charge point(s) not compatible with the vehicle.
        IncompatibleEVStation,

        /// Map data not possible to open from route description binary.
        MapNotAvailable,

        /// Waypoint selection out of map or across map discontinuities
        InvalidSelection,

        /// Waypoint is selected outside of selected map.
        SelectionOutsideOfMap
    }

    /**
     * Per-job state, kept from start until all of the job's routes have reported. The route count
     * is compared with the number of alternative types plus one.
     */
    private data class ComputeContext(
        val computeListeners: Map<Int, RouteComputeListener>,
        val finishedListener: RouteComputeFinishedListener? = null,
        var computedRouteCount: Int = 0,
        var computedPrimary: Route? = null,
        val computedAlternatives: MutableList<AlternativeRouteResult> = mutableListOf(),
        val alternativeTypes: List<AlternativeRouteRequest.RouteAlternativeType> = emptyList()
    )

    /**
     * The map is synchronized, but compound steps also lock it explicitly.
     */
    private val mComputeContexts: MutableMap<Int, ComputeContext> = Collections.synchronizedMap(HashMap())

    private fun addRouteToContext(context: ComputeContext, routeIndex: Int, route: Route?, status: RouteComputeStatus) {
        /**
         * Failed routes are counted too, so one failed alternative cannot stop the finished
         * callback.
         */
        context.computedRouteCount++

        if (routeIndex == 0) {
            // The primary is kept even when null or failed; the finished listener receives it as
            // is.
            context.computedPrimary = route
        } else if ((status == RouteComputeStatus.Success || status == RouteComputeStatus.SuccessWithWarnings) && route != null) {
            // Route index 0 is the primary, so alternative type i sits at route index i + 1.
            // Failed or null alternatives are dropped, so this list can end up shorter than
            // alternativeTypes.
            context.computedAlternatives.add(AlternativeRouteResult(context.alternativeTypes[routeIndex - 1], route))
        }
    }

    private fun checkForComputeFinishedCall(context: ComputeContext, computeIndex: Int) {
        // The job finishes once every requested route has reported, counting the primary: with two
        // alternatives that is three callbacks, whatever their status.
        if (context.computedRouteCount == context.alternativeTypes.size + 1) {
            // A job without a finished listener has nobody to notify, so it is closed here.
            if (context.finishedListener == null) {
                closeContext(context, computeIndex)
                return
            }
            callMethod(RouteComputeFinishedListener::class.java) {
                // Several jobs may each have a finished listener registered, so only the one
                // stored for this job is notified.
                if (context.finishedListener == it) {
                    it.onComputeFinished(context.computedPrimary, context.computedAlternatives)
                    // Closing happens inside the match, after the listener has been given the
                    // results.
                    closeContext(context, computeIndex)
                }
            }
        }
    }

    private fun closeContext(context: ComputeContext, computeIndex: Int) {
        // Every listener this job registered is unregistered. Removing the context makes later
        // callbacks for this computeId do nothing.
        context.finishedListener?.let { unregister(RouteComputeFinishedListener::class.java, it) }

        for (listener in context.computeListeners) {
            unregister(RouteComputeListener::class.java, listener.value)
        }

        mComputeContexts.remove(computeIndex)
    }

    /**
     * Callback from JNI code
     */
    private fun onComputeFinished(
        route: Route?,
        status: RouteComputeStatus,
        computeId: Int,
        routeId: Int
    ) {
        // The lookup, the listener calls, the counting and the removal in closeContext all run
        // under the map's lock. A new job therefore cannot be inserted while a job is being
        // closed.
        synchronized(mComputeContexts) {
            val context = mComputeContexts[computeId]
            if (context != null) {
                val listener = context.computeListeners[routeId]

                callMethod(RouteComputeListener::class.java) {
                    // The equality check keeps progress and results meant for one route index away
                    // from other registered route listeners.
                    if (listener == it) {
                        it.onComputeFinished(route, status)
                    }
                }

                addRouteToContext(context, routeId, route, status)
                checkForComputeFinishedCall(context, computeId)
            }
        }
    }

    /**
     * Callback from JNI code
     */
    private fun onProgressUpdate(progress: Int, computeId: Int, routeId: Int) {
        // This read takes no lock. If the job is unknown or already closed, the listener here is
        // null.
        val context = mComputeContexts[computeId]
        val listener = context?.computeListeners?.get(routeId)

        callMethod(RouteComputeListener::class.java) {
            if (listener == it) {
                it.onProgress(progress)
            }
        }
    }

    /**
     * Compute route from JSON string exported from RouteMessage::Route
     * @param json json representation of the route exported by [Route.getAsJSONObject] method
     * @param listener listener that will be notified about computation results
     * @param executor for calling the callback, if not provided the callback will be called using main thread executor.
     * @see Route.getAsJSONObject method for details
     * @see Route.create method for details
     */
    @JvmOverloads
    fun computeRouteFromJSONString(json: String, listener: RouteComputeListener, executor: Executor? = null): Task {
        // Starting the native job and storing its context share the lock with onComputeFinished. A
        // result arriving on another thread waits until the context exists.
        synchronized(mComputeContexts) {
            val jobId = ComputeRouteFromJSONString(json)
            // A JSON compute has a single route at index 0 and no finished listener.
            mComputeContexts[jobId] = ComputeContext(mutableMapOf(0 to listener))
            register(RouteComputeListener::class.java, listener, executor)
            return Task(jobId)
        }
    }

    @JvmOverloads
    fun computeRouteWithAlternatives(
        primaryRouteRequest: PrimaryRouteRequest,
        alternatives: List<AlternativeRouteRequest>? = null,
        listener: RouteComputeFinishedListener,
        executor: Executor? = null
    ): Task {
        // This order sets the route indices: the native side gets the types in this order, and
        // alternative i uses listener key i + 1.
        val alternativeRequests = mutableListOf<AlternativeRouteRequest.RouteAlternativeType>()

        alternatives?.forEach {
            alternativeRequests.add(it.alternativeType)
        }

        synchronized(mComputeContexts) {
            val jobId = ComputeRouteWithAlternatives(primaryRouteRequest.request, alternativeRequests)

            // Key 0 is the primary route's listener, matching routeId 0 in the callbacks.
            val routeListeners = mutableMapOf(0 to primaryRouteRequest.listener)
            alternatives?.forEachIndexed { index, alternative ->
                routeListeners[index + 1] = alternative.listener
            }

            // The alternative types are stored so results can be mapped back to the type they were
            // requested for.
            mComputeContexts[jobId] = ComputeContext(routeListeners, listener, alternativeTypes = alternativeRequests)

            // The listeners are registered inside the lock, so no callback can run before they are
            // in place.
            register(RouteComputeListener::class.java, primaryRouteRequest.listener, executor)

            alternatives?.forEach {
                register(RouteComputeListener::class.java, it.listener, executor)
            }

            register(RouteComputeFinishedListener::class.java, listener, executor)
            return Task(jobId)
        }
    }

    fun cancelComputes() {
        CancelComputes()
    }

    /**
     * Compute next durations from list of timestamps relative to route start
     */
    @JvmOverloads
    fun computeNextDurations(route: Route, times: List<Long>, listener: RouteDurationListener, executor: Executor? = null): Task {
        // The native side calls back through this wrapper, which runs the listener on the given
        // executor.
        return Task(ComputeNextDurations(route, times, GenericListenerWrapper2({ route, durations -> listener.onRouteDurations(route, durations) }, executor)))
    }

    /**
     * Computes reachable range for EV vehicle
     *
     * @param position Calculate range around this point.
     * @param capacities Chargers to use for charging, multiple waypoint will be created for one.
     * @param options Routing options for route computing.
     * @param profile EV profile that will be used for reachable range calculation. It will not be saved to RoutingOptions.
     * @param listener Listener to notify about computation results
     * @param executor Executor for calling the callback, if not provided the callback will be called using main thread executor.
     */
    @JvmOverloads
    fun computeEVRange(position: GeoCoordinates, capacities: List<Double>, options: RoutingOptions, profile: EVProfile, listener: EVRangeListener, executor: Executor? = null): Task {
        // Results and errors go to separate listener methods, both through the executor.
        return Task(
                ComputeEVRange(position, capacities, options, profile, GenericListenerWrapperWithErrorHandling({ list -> listener.onEVRangeComputed(list) }, { listener.onEVRangeError(it) }, executor))
        )
    }

    /**
     * Returns list of ChargingStation waypoints between current drivers position and route end.
     */
    fun getChargingWaypoints(route: Route): List<ChargingWaypoint> {
        return GetChargingWaypoints(route)
    }

    fun getRemainingBatteryCapacityAt(waypoint: Waypoint, profile: EVProfile, route: Route): Float {
        return GetRemainingBatteryCapacityAt(waypoint, profile, route)
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    override fun onContextDestroy() {
        // Native resources are released when the SDK context is destroyed.
        Destroy()
    }

    /**
     * The handle is the job id returned by the native compute call.
     */
    class Task(private val handle: Int) {
        fun cancel() {
            CancelOperation(handle)
        }

        private external fun CancelOperation(handle: Int)
    }

    private external fun Initialize()

    private external fun Destroy()

    private external fun CancelComputes()

    private external fun ComputeNextDurations(route: Route, times: List<Long>, listener: GenericListenerWrapper2<Route, List<Int>>): Int

    private external fun ComputeRouteFromJSONString(json: String): Int

    private external fun ComputeRouteWithAlternatives(request: RouteRequest, alternatives: List<AlternativeRouteRequest.RouteAlternativeType>): Int

    private external fun ComputeEVRange(position: GeoCoordinates, capacities: List<Double>, options: RoutingOptions, profile: EVProfile, listener: GenericListenerWrapperWithErrorHandling<List<List<GeoCoordinates>>, EVECode>): Int

    private external fun GetChargingWaypoints(route: Route): List<ChargingWaypoint>

    private external fun GetRemainingBatteryCapacityAt(waypoint: Waypoint, profile: EVProfile, route: Route): Float

    companion object {
        private external fun CreateBriefJsonFromItfFile(json: String, listener: GenericListenerWrapperWithErrorHandling<String, RouteDeserializerError>)

        /**
        * Called to generate JSON string with brief information from .itf route data file.
        *
        * @param filename null terminated string, .itf file name with path
        * @param listener notification receiver about success or error
        * @param executor for calling the callback, if not provided the callback will be called using main thread executor.
        */
        @Deprecated("ITF format will not be supported in future versions, please save routes as json instead.")
        @JvmOverloads
        @JvmStatic
        fun createBriefJsonFromItfFile(filename: String, listener: CreateBriefJsonFromItfListener, executor: Executor? = null) {
            CreateBriefJsonFromItfFile(filename, GenericListenerWrapperWithErrorHandling({ result -> listener.onSuccess(result) }, { error -> listener.onError(error) }, executor))
        }
    }
}

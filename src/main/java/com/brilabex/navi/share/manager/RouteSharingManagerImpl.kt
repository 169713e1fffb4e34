/*
 * Keeps a remote route-share session alive. start sends the current position to the sharing API,
 * plus destination address, ETA, length and polyline when a route exists. It stores the returned
 * hash in hashSubject and schedules an update every 30 seconds. stop disposes that timer, calls
 * the API and clears the hash. An empty hash means no session, and isSharing, getHash and
 * observeSharing all read it. While sharing, route changes either push an immediate update or end
 * the session, each in a coroutine on the IO dispatcher.
 */
package com.brilabex.navi.share.manager

import android.annotation.SuppressLint
import com.google.gson.Gson
import com.brilabex.navi.R
import com.brilabex.navi.managers.datetime.DateTimeFormatter
import com.brilabex.navi.managers.resources.ResourcesManager
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger
import com.brilabex.navi.polyline.Polyline
import com.brilabex.navi.position.CurrentPositionModel
import com.brilabex.navi.position.CurrentRouteModel
import com.brilabex.navi.share.RouteSharingManager
import com.brilabex.navi.share.api.RouteSharingApi
import com.brilabex.navi.share.api.data.Position
import com.brilabex.navi.share.api.data.ShareRequest
import com.brilabex.navi.utils.AddressFormatUtils
import com.brilabex.navi.utils.FormattedString
import com.brilabex.navi.utils.coroutine.DispatcherProvider
import com.brilabex.navi.utils.extensions.getPayload
import com.brilabex.navi.waypoint.WaypointPayload
import com.brilabex.sdk.position.GeoCoordinates
import com.brilabex.sdk.route.Route
import com.brilabex.sdk.rx.navigation.RxNavigationManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.net.UnknownHostException
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@SuppressLint("CheckResult", "RxLeakedSubscription")
@Singleton
class RouteSharingManagerImpl @Inject constructor(
    private val routeSharingApi: RouteSharingApi,
    private val currentRouteModel: CurrentRouteModel,
    private val currentPositionModel: CurrentPositionModel,
    private val rxNavigationManager: RxNavigationManager,
    private val dateTimeFormatter: DateTimeFormatter,
    private val dispatcherProvider: DispatcherProvider,
    private val resourcesManager: ResourcesManager,
    private val gson: Gson,
    private val logger: BrilabexLogger
) : RouteSharingManager {

    /**
     * Seeded with an empty string so observers see "not sharing" at once; getHash turns the empty
     * value into null.
     */
    private val hashSubject = BehaviorSubject.createDefault("")
    /**
     * Non-null only between start and stop; holds the periodic update timer.
     */
    private var positionDisposable: Disposable? = null

    init {
        // The filter drops route changes while no session exists. update and stop are suspend
        // functions, so each change launches its own coroutine. NoRoute ends the session, and
        // NewRoute sends the new route without waiting for the next tick.
        rxNavigationManager.routeChanges
            .filter {
                isSharing()
            }
            .subscribe({ change ->
                CoroutineScope(dispatcherProvider.io()).launch {
                    when (change) {
                        is RxNavigationManager.RouteChange.NoRoute -> stop()
                        is RxNavigationManager.RouteChange.NewRoute -> update(change.route)
                        else -> Unit
                    }
                }
            }, { e ->
                logger.e("RouteShare", e.toString())
            })
    }

    /**
     * Returns null only when a route with length at most 20_000 has no geometry. For example, a
     * length of 15_000 sends the full geometry, while 25_000 sends only the start, each maneuver
     * position and the destination.
     */
    private fun getRoutePolyline(route: Route): String? {
        return if (route.routeInfo.length <= 20_000) {
            Polyline(route.routeGeometry ?: return null).encodedString()
        } else {
            // long routes are approximated by the start, the maneuver positions and the destination
            val list = ArrayList<GeoCoordinates>()
            // The start point is left out when the route has no waypoints.
            route.waypoints.firstOrNull()
                ?.originalPosition
                ?.let { list.add(it) }
            list.addAll(route.maneuvers.map { it.position })
            list.add(route.destination.originalPosition)

            Polyline(list).encodedString()
        }
    }

    /**
     * Throws LastKnownPositionIsNotValidException when there is no valid fix; update logs it, but
     * start lets it propagate. With a route, the address comes from the last waypoint's payload,
     * so a route without waypoints makes last() throw. ETA is the current time in seconds plus the
     * last waypoint duration with traffic, or 0 when there is none; for example, 1000 plus 600
     * gives 1600.
     */
    private fun toCurrentShareRequest(route: Route?): ShareRequest {
        currentPositionModel.lastKnownPosition.coordinates.apply {
            if (isValid) {
                if (route == null)
                    return ShareRequest(
                        Position(latitude, longitude)
                    )
                else {
                    val destinationPayload: WaypointPayload =
                        route.waypoints.last().payload.getPayload(gson)
                    return ShareRequest(
                        Position(latitude, longitude),
                        destinationPayload.let {
                            AddressFormatUtils.createStreetWithHouseNumberAndCity(
                                it.city,
                                it.street,
                                it.houseNumber,
                                it.iso
                            )
                        },
                        dateTimeFormatter.currentTimeSeconds()
                            .plus(route.routeInfo.waypointDurations.lastOrNull()?.withSpeedProfileAndTraffic
                                ?: 0),
                        route.routeInfo.length,
                        getRoutePolyline(route)
                    )
                }
            } else
                throw RouteSharingManager.LastKnownPositionIsNotValidException()
        }
    }


    /**
     * Does nothing when no hash is stored. Every exception is logged and swallowed, so the timer
     * and route-change callers never see a failure.
     */
    suspend fun update(route: Route?) {
        logger.i("RouteShare", "Updating data")
        try {
            val hash = getHash()

            if (hash == null) {
                logger.w("RouteShare", "Trying to update not started sharing")
                return
            } else routeSharingApi.update(hash, toCurrentShareRequest(route).also {
                logger.d("RouteShare", it.toString())
            })
        } catch (e: Exception) {
            // Missing network and missing position fix are logged as warnings, and anything else
            // as an error.
            when (e) {
                is UnknownHostException -> logger.w("RouteShare", "Trying to update data without net")
                is RouteSharingManager.LastKnownPositionIsNotValidException -> logger.w(
                    "RouteShare",
                    "LastKnownPosition is not valid"
                )
                else -> logger.e("RouteShare", e.toString())

            }
        }
    }

    /**
     * Lets the current-route Maybe become a Single with a default. When no route is emitted, the
     * tick still sends a position-only update.
     */
    private data class RouteWrapper(val route: Route? = null)

    /**
     * If a session already exists, only its timer is disposed, and the new hash replaces the old
     * one. The method throws when the position is invalid, the API call fails, or the API returns
     * null.
     */
    override suspend fun start(): RouteSharingManager.ShareData {
        logger.i("RouteShare", "Start route sharing")
        if (isSharing()) {
            logger.w("RouteShare", "Trying to start another share not ended before")
            positionDisposable?.dispose()
        }

        val body = toCurrentShareRequest(currentRouteModel.currentRoute).also {
            logger.d("RouteShare", it.toString())
        }
        val hash = routeSharingApi.start(body)!!.hash

        val url = "https://share.example/session/$hash"

        /**
         * Shares the lock with stop, so stop cannot dispose the timer in the middle of a new hash
         * and timer being installed.
         */
        synchronized(this) {
        hashSubject.onNext(hash)

        logger.i("RouteShare", "Route share started: $body, url: $url")

        // The first tick comes 30 seconds after start, since the initial body was already sent.
        // Each tick reads whatever route is current at that moment.
        positionDisposable = Observable
            .interval(30L, TimeUnit.SECONDS, Schedulers.computation())
            .flatMapSingle {
                rxNavigationManager.currentRoute
                    .map { RouteWrapper(route = it) }
                    .toSingle(RouteWrapper())
            }.subscribe({
                CoroutineScope(dispatcherProvider.io()).launch {
                    update(it.route)
                }
            }, { e ->
                logger.e("RouteShare", e.toString())
            })
        }

        val appName = resourcesManager.getAppName()

        return RouteSharingManager.ShareData(
            FormattedString.from(R.string.share_my_drive, appName),
            when {
                // When either the address or the ETA is missing, the message without an address is
                // used. The ETA is in seconds, so it is multiplied by 1000 for Date; for example,
                // 1600 becomes Date(1_600_000).
                body.address == null || body.eta == null -> FormattedString.from(
                    R.string.share_my_drive_body_without_address,
                    appName,
                    url
                )

                else -> FormattedString.from(
                    R.string.share_my_drive_body_ktm,
                    appName,
                    body.address,
                    dateTimeFormatter.formatTime(Date(body.eta * 1000)),
                    url
                )
            }
        )
    }

    override suspend fun stop() {
        logger.i("RouteShare", "Stop route sharing")
        // Disposing and reading the hash under one lock stops any further ticks before the session
        // is ended.
        val hash = synchronized(this) {
            positionDisposable?.dispose()
            positionDisposable = null
            getHash()
        }
        if (hash == null) {
            logger.w("RouteShare", "Trying to delete not started sharing")
            return
        }
        // An API failure is only logged, and the local hash is still cleared afterwards.
        try {
            routeSharingApi.stop(hash)
        } catch (e: Exception) {
            logger.e("RouteShare", e.toString())
        }
        // Publishing the empty string makes isSharing false and makes observeSharing emit false.
        hashSubject.onNext("")

    }

    override fun isSharing(): Boolean {
        return getHash() != null
    }

    private fun getHash() = hashSubject.value?.ifEmpty { null }

    override fun observeSharing(): Observable<Boolean> {
        // Because hashSubject is a BehaviorSubject, a new subscriber receives the current state at
        // once, delivered on the main thread.
        return hashSubject.observeOn(AndroidSchedulers.mainThread()).map { it.isNotEmpty() }
    }
}

/*
 * Links the phone's turn-by-turn provider (TbtProvider) with a remote side reached through a
 * Navable client, as one process-wide object. Requests from the remote side arrive through the
 * NavableListener and become TbtProvider calls. The handler classes registered with TbtProvider
 * push maneuvers, locations, favorites, waypoints and guidance state back out through navable. A
 * session starts with connect() or connectToHost(), which also register those handlers, and ends
 * with disconnect(). Whether data is forwarded is decided by isConnected(), which reads
 * TbtProvider's connection type; volume, host address and bike model are shared by both
 * directions.
 */
package com.veldanix.bikeapp.util.tbt

import android.os.Handler
import android.os.Looper
import com.veldanix.R
import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.impl.AnalyticsLogger
import com.veldanix.bikeapp.ui.MainApplication
import com.veldanix.kmrc.Framework
import com.veldanix.kmrc.TransportMap
import com.veldanix.kmrc.io.ksocket.KSocket
import com.veldanix.kmrc.io.ksocket.tcp.TcpClientKSocket
import com.veldanix.mob.resolver.datamodel.BikeModel
import com.veldanix.mob.services.etbt.Navable
import com.veldanix.mob.services.etbt.NavableFactory
import com.veldanix.mob.services.etbt.NavableListener
import com.veldanix.mob.services.etbt.RoutePlanDescriptor
import com.veldanix.mob.services.etbt.RoutePlanType
import com.veldanix.mob.services.etbt.WayPoint
import com.veldanix.mob.services.etbt.msg.UpOrDown
import com.brilabex.navi.BrilabexEventHandlerRegistry
import com.brilabex.navi.managers.ActionResultManager
import com.brilabex.navi.navigation.tbt.ConnectionType
import com.brilabex.navi.navigation.tbt.FavoriteData
import com.brilabex.navi.navigation.tbt.GuidanceManeuver
import com.brilabex.navi.navigation.tbt.Location
import com.brilabex.navi.navigation.tbt.TbtProvider
import com.brilabex.navi.navigation.tbt.WaypointData
import com.brilabex.navi.utils.rx.RxUtils
import kotlin.math.roundToInt
import org.koin.java.KoinJavaComponent

object TbtPlusManager {

    // Number of volume steps between 0 and 100
    private const val MAX_STEP_COUNT = 15

    private val logger by KoinJavaComponent.inject<AppLogger>(AppLogger::class.java)
    private val analytics by KoinJavaComponent.inject<AnalyticsLogger>(AnalyticsLogger::class.java)

    /**
     * Replaced only by connect(). Its articleId tags every analytics event, so events sent before
     * connect() carry a default BikeModel's article id.
     */
    private var bikeModel: BikeModel = BikeModel()

    /**
     * -1 means no value yet, and establishTcpConnection passes it to initialize as is. Up/down
     * steps keep a set value within 0..100.
     */
    private var volume = -1

    /**
     * Receives hostAddress each time the remote side asks to start guidance.
     */
    val routeLiveData = SingleLiveEvent<String>()

    /**
     * Set by connect() and cleared by disconnect(); connectToHost() leaves it unchanged.
     */
    private var hostAddress: String = ""
    val address: String get() = hostAddress

    init {
        logger.log("TbtPlusManager")
        logger.verbose("init")
    }

    /**
     * Used only to move the onServiceOnline work onto the main looper. The offline callback, by
     * contrast, runs on whichever thread navable calls it from.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * One Navable for the object's lifetime, created for the KMRC framework. Each listener method
     * below answers a request or status change from the remote side.
     */
    val navable: Navable = NavableFactory().create(Framework.KMRC, object : NavableListener {

        override fun onServiceOnline(navable: Navable) {
            mainHandler.post {
                notifyServiceOnline()
            }
        }

        override fun onServiceMsg(navable: Navable, msg: String?) {
            // Messages whose tail is a JSON object or array, optionally padded with whitespace, go
            // to debug; all others, null included, go to info. Because the dot does not cross line
            // breaks, the braces must sit on the last line: "ok {\"a\":1}" matches, while a JSON
            // body split over several lines does not.
            val jsonRegex = "\\s*(\\{.*\\}|\\[.*\\])\\s*\$".toRegex()
            if (msg != null && jsonRegex.containsMatchIn(msg)) {
                logger.debug("onServiceMsg() called with: msg = $msg")
            } else {
                logger.info("onServiceMsg() called with: msg = $msg")
            }
        }

        // Clears the session address and reports the loss to TbtProvider directly on the calling
        // thread, not through mainHandler.
        override fun onServiceOffline(navable: Navable) {
            logger.info("onServiceOffline()")
            TbtSessionHandler.setConnectedAddress("")
            TbtProvider.disconnected()
        }

        override fun onStartGuidanceRequest(navable: Navable, routePlanId: String) {
            logger.info("onStartGuidanceRequest()")
            // In order, it publishes the host address to observers, logs the start with the bike's
            // article id, acknowledges with the route-calculation text, then hands routePlanId
            // unchanged to TbtProvider.navigateToFavorite.
            routeLiveData.postValue(hostAddress)
            analytics.log("navigation_started_dashboard", hashMapOf(
                "article_id" to bikeModel.articleId
            ))
            navable.sendTbtResponse(
                100,
                MainApplication.context.getString(R.string.tbt_calculate_route_notification)
            )
            TbtProvider.navigateToFavorite(routePlanId)
        }

        override fun onStopGuidanceRequest(navable: Navable) {
            logger.info("onStopGuidanceRequest()")
            TbtProvider.cancelNavigation()
        }

        override fun onAdjustGuidanceVolumeRequest(navable: Navable, upOrDown: UpOrDown?) {
            logger.info("onAdjustGuidanceVolumeRequest()")
            // Each step moves by 100/15 ≈ 6.67 and rounds: 0 goes to 7, 7 to 14, and 93 up gives
            // 99.67, rounded to 100. 97 up gives 103.67, rounded to 104 and clamped to 100. At 100
            // an up, or at 0 a down, changes nothing, but the value is still sent on. From the
            // initial -1, an up gives 6 while a down leaves -1.
            if (upOrDown == UpOrDown.UP && volume < 100) {
                volume = (volume + 100.0 / MAX_STEP_COUNT).roundToInt()
                if (volume > 100) {
                    volume = 100
                }
            } else if (upOrDown == UpOrDown.DOWN && volume > 0) {
                volume = (volume - 100.0 / MAX_STEP_COUNT).roundToInt()
                if (volume < 0) {
                    volume = 0
                }
            }
            // Both sides get the resulting level: TbtProvider through setVolume and the remote
            // side through navigationVolumeChanged.
            TbtProvider.setVolume(volume)
            navable.navigationVolumeChanged(volume)
            logger.info("navable.navigationVolumeChanged($volume) - finished")
        }

        override fun onGetPOIsByCategoryRequest(navable: Navable, requestedCategory: String) {
            // ignore
        }

        // Acknowledges before telling TbtProvider to skip. wayPointId is not passed on, because
        // skipWaypoint() takes no argument.
        override fun onSkipWayPointRequest(navable: Navable, wayPointId: String) {
            logger.info("onSkipWayPointRequest()")
            navable.sendTbtResponse(
                200,
                MainApplication
                    .context
                    .getString(R.string.tbt_waypoint_skipped_notification)
            )
            TbtProvider.skipWaypoint()
        }
    })


    /**
     * Runs on the main looper via mainHandler. Passes TBT_PLUS to TbtProvider.connected, the same
     * type isConnected() compares against, and records the session address only when connect() set
     * one; after connectToHost() it stays empty.
     */
    private fun notifyServiceOnline() {
        logger.info("onServiceOnline()")
        TbtProvider.connected(ConnectionType.TBT_PLUS)
        if (address.isNotEmpty()) {
            TbtSessionHandler.setConnectedAddress(address)
        }
    }

    /**
     * Runs on the thread started by connectToHost(). Initializes navable with the current volume,
     * unlike connect(), which passes null, then opens TCP to hostname on the EXTENDED_TBT port.
     * Any exception is only logged, and no reconnect flags are set on this path.
     */
    private fun establishTcpConnection(hostname: String) {
        try {
            navable.initialize(volume, null)
            navable.client().establish(
                TcpClientKSocket(
                    hostname,
                    TransportMap.EXTENDED_TBT.port()
                )
            )
        } catch (ex: Exception) {
            logger.error("connection fails: ${ex.message}")
        }
    }

    fun stopAppGuidance() {
        logger.info("stopAppGuidance()")
        navable.guidanceModeOff()
    }

    /**
     * Forwards only while isConnected(). The maneuver type is converted by toTurnIconType(), so
     * any type it does not list becomes UNDEFINED.
     */
    private fun handleGuidanceManeuver(guidanceManeuver: GuidanceManeuver) {
        if (isConnected()) {
            logger.debug("newGuidanceManeuver(): info: maneuverType: ${guidanceManeuver.turnIcon} ${guidanceManeuver.turnInfo} distance: ${guidanceManeuver.turnDist}")
            logger.info("newGuidanceManeuver()")

            navable.newGuidanceManeuver(
                guidanceManeuver.turnIcon.toTurnIconType(),
                guidanceManeuver.turnRoad,
                guidanceManeuver.turnInfo,
                guidanceManeuver.turnDist,
                guidanceManeuver.turnDistUnit
            )
        } else {
            logger.info("newGuidanceManeuver() not send: NOT_CONNECTED")
        }
    }

    /**
     * Unlike maneuvers, locations are dropped without a log line when not connected.
     */
    private fun handleLocation(location: Location) {
        if (isConnected()) {
            navable.newLocation(
                location.turnDist,
                location.turnDistUnit,
                location.dist2Target,
                location.eta
            )
            logger.info("navable.newLocation() - finished")
        }
    }

    /**
     * A case-sensitive prefix check: "Fav12" is FAVORITE, while "fav12", "12" or an empty id fall
     * to LAST_DESTINATION.
     */
    private fun resolveRoutePlanType(id: String): RoutePlanType {
        return if (id.startsWith(prefix = "Fav")) {
            RoutePlanType.FAVORITE
        } else {
            RoutePlanType.LAST_DESTINATION
        }
    }

    private fun updateFavorites(favoriteData: List<FavoriteData>) {
        logger.info("updateFavorites(): ${favoriteData.size} favorites")
        if (isConnected()) {
            // Each FavoriteData becomes one descriptor, in the same order and with its id
            // unchanged.
            val routePlanDescriptors = favoriteData.map {
                RoutePlanDescriptor(
                    it.id,
                    it.title,
                    resolveRoutePlanType(it.id),
                    it.subtitle,
                    it.description,
                    it.isRoutable
                )
            }
            navable.routePlansChanged(routePlanDescriptors)
        } else {
            logger.warning("updateFavorites() - failed due to missing connection")
        }
    }


    /**
     * Called by every connect()/connectToHost() that passes the isConnected() guard. Each call
     * creates fresh handler instances and passes them to TbtProvider's setters.
     */
    private fun registerTbtListeners() {
        with(TbtProvider) {
            setGuidanceListener(GuidanceManeuverHandler())
            setLocationListener(LocationUpdateHandler())
            setFavoritesListener(FavoritesUpdateHandler())
            setNavigationModeListener(NavigationModeHandler())
            setWaypointListener(WaypointUpdateHandler())
        }
    }

    fun cancelNavigation() {
        logger.info("cancelNavigation()")
        // Emits a notification on the action result signal for id 8101, then tells the registered
        // event handler, if any, that the route was cancelled, passing false. With no handler
        // registered, only the signal fires.
        ActionResultManager.getResultSignalFor<RxUtils.Notification>(8101)
            .onNext(RxUtils.Notification)
        BrilabexEventHandlerRegistry.handler?.onNavigationRouteCancelled(false)
    }

    fun isConnected() = TbtProvider.connectionType == ConnectionType.TBT_PLUS

    /**
     * Stores the bike model and address before opening the socket, so the online callback and
     * analytics see them. Reconnect on close and on error are enabled before establish(), and the
     * TBT listeners are registered right after, without waiting for the link to come up.
     */
    fun connect(socket: KSocket,address: String, bikeModel: BikeModel) {
        logger.info("connect()")
        if (!isConnected()) {
            this.bikeModel = bikeModel
            hostAddress = address
            navable.initialize(null, null)
            navable.client().setShallReconnect(true)
            navable.client().setShallReconnectOnError(true)
            navable.client().establish(socket)

            registerTbtListeners()
        } else {
            logger.info("already connected")
        }
    }

    fun connectToHost(hostname: String) {
        logger.info("connect()")
        if (!isConnected()) {
            // The connection runs on a new thread, so this call returns at once, and listeners are
            // registered immediately after the thread starts.
            Thread { establishTcpConnection(hostname) }.start()

            registerTbtListeners()
        } else {
            logger.info("already connected")
        }
    }

    /**
     * Reconnection is switched off before disconnect() so the client is not told to re-open the
     * link. wait4ReadyToEstablish() runs afterwards, and the session address is cleared only once
     * it returns.
     */
    fun disconnect() {
        logger.info("disconnect()")
        // reset tbt clients
        hostAddress = ""

        with(navable.client()) {
            setShallReconnect(false)
            setShallReconnectOnError(false)
            disconnect()
        }
        logger.info("navable.client().disconnect() - finished")
        navable.client().wait4ReadyToEstablish()
        logger.info("navable.client().wait4ReadyToEstablish() - finished")
        TbtSessionHandler.setConnectedAddress("")
    }

    /**
     * The handlers can only be created inside this module, as registerTbtListeners does. Each one
     * logs and passes its data to the object's private methods.
     */
    class GuidanceManeuverHandler internal constructor() :
        TbtProvider.GuidanceManeuverListener {
        override fun onNewGuidanceManeuver(guidanceManeuver: GuidanceManeuver) {
            logger.info("onNewGuidanceManeuver()")
            handleGuidanceManeuver(guidanceManeuver)
        }
    }

    class LocationUpdateHandler internal constructor() : TbtProvider.LocationListener {
        override fun onNewLocation(location: Location) {
            logger.info("onNewLocation()")
            handleLocation(location)
        }
    }

    class FavoritesUpdateHandler internal constructor() : TbtProvider.FavoritesListener {
        override fun onFavorites(favoriteData: List<FavoriteData>) {
            logger.info("onFavorites()")
            updateFavorites(favoriteData)
        }
    }

    class NavigationModeHandler internal constructor() : TbtProvider.NavigationModeListener {

        /**
         * The start event is logged, with connected=true, only when connected, but
         * guidanceModeOn() is sent either way.
         */
        override fun onNavigationStarted() {
            logger.info("onNavigationStarted()")
            if (isConnected()) {
                analytics.log("navigation_started_tbtplus", hashMapOf(
                    "connected" to "true",
                    "article_id" to bikeModel.articleId
                ))
            } else {
                logger.warning("onNavigationStarted() - failed due to missing connection")
            }
            navable.guidanceModeOn()
        }

        override fun onNavigationReroute() {
            logger.info("onNavigationReroute()")
            navable.rerouting(
                MainApplication
                .context
                .getString(R.string.tbt_recalculate_route_notification)
            )
        }

        override fun onNavigationError() {
            logger.info("onNavigationError()")
            navable.sendTbtResponse(
                200,
                MainApplication
                    .context
                    .getString(R.string.tbt_guidance_error_notification)
            )
        }

        override fun onNavigationComputed() {
            logger.info("onNavigationComputed()")
            navable.sendTbtResponse(
                200,
                MainApplication
                    .context
                    .getString(R.string.tbt_routing_notification)
            )
        }

        /**
         * Finished and stopped both send the same stopped text and turn guidance mode off; only
         * finished logs an analytics event.
         */
        override fun onNavigationFinished() {
            logger.info("onNavigationFinished()")

            analytics.log("navigation_finished_tbtplus", hashMapOf(
                "article_id" to bikeModel.articleId
            ))

            navable.sendTbtResponse(
                200, MainApplication
                    .context
                    .getString(R.string.tbt_guidance_stopped_notification)
            )
            navable.guidanceModeOff()
        }

        override fun onNavigationStopped() {
            logger.info("onNavigationStopped()")

            navable.sendTbtResponse(
                200,
                MainApplication
                    .context
                    .getString(R.string.tbt_guidance_stopped_notification)
            )

            navable.guidanceModeOff()
        }

        /**
         * Maps the flag to one of two navable calls, available or lost.
         */
        override fun onGpsAvailable(gpsAvailable: Boolean) {
            logger.info("onGpsAvailable(${gpsAvailable})")
            if (gpsAvailable) {
                navable.gpsSignalAvailable()
            } else {
                navable.gpsSignalLost()
            }
        }

        /**
         * Stores and forwards the value only when it differs from the stored one.
         * TbtProvider.setVolume is not called here, unlike in the adjust-request path.
         */
        override fun onSetVolume(volume: Int) {
            logger.info("onSetVolume(${volume})")
            if (volume != TbtPlusManager.volume) {
                TbtPlusManager.volume = volume
                navable.navigationVolumeChanged(TbtPlusManager.volume)
            }
        }
    }

    class WaypointUpdateHandler internal constructor() : TbtProvider.WaypointListener {
        /**
         * A non-null waypoint becomes the active one, with a fixed localized title and its text as
         * detail; null clears the active waypoint.
         */
        override fun onUpdateWaypoint(waypoint: WaypointData?) {
            logger.info("onUpdateWaypoint(${waypoint?.text})")
            if (waypoint != null) {
                navable.setActiveWayPoint(
                    WayPoint(
                        waypoint.id,
                        MainApplication
                            .context
                            .getString(R.string.tbt_plus_skip_waypoint_next_waypoint_title),
                        waypoint.text
                    )
                )
                logger.info("navable.setActiveWayPoint() - finished")
            } else {
                // unset active waypoint
                navable.unSetActiveWayPoint()
                logger.info("navable.unSetActiveWayPoint() - finished")
            }
        }
    }
}

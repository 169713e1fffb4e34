/*
 * Forwards navigation guidance, location and navigation-mode events from TbtProvider to a
 * turn-by-turn sender that talks to a bike. connectSocket or connectHost opens the sender and
 * registers three listeners on TbtProvider. The guidance and location listeners pass their data to
 * sendGuidanceManeuver and sendLocation, and the mode listener calls the sender directly. Most
 * sends depend on TbtProvider reporting a TBT connection, and the sender's own online and offline
 * callbacks set that state. disconnect3 turns reconnection off before it disconnects, and the
 * address and bikeModel stay in this singleton across calls.
 */
package com.veldanix.bikeapp.util.tbt

import com.veldanix.R
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.impl.AnalyticsLogger
import com.veldanix.bikeapp.ui.MainApplication
import com.veldanix.kmrc.TransportMap
import com.veldanix.kmrc.io.ksocket.KSocket
import com.veldanix.kmrc.io.ksocket.KTransportProtocol
import com.veldanix.mob.resolver.datamodel.BikeModel
import com.veldanix.mob.services.tbt.TbtSender
import com.veldanix.mob.services.tbt.TbtSenderEvent
import com.veldanix.mob.services.tbt.impl.kmrc.TbtSenderKmrcImpl
import com.brilabex.navi.BrilabexEventHandlerRegistry
import com.brilabex.navi.managers.ActionResultManager
import com.brilabex.navi.navigation.tbt.ConnectionType
import com.brilabex.navi.navigation.tbt.GuidanceManeuver
import com.brilabex.navi.navigation.tbt.Location
import com.brilabex.navi.navigation.tbt.TbtProvider
import com.brilabex.navi.utils.rx.RxUtils
import org.koin.java.KoinJavaComponent

object TbtManager2 {
    private val logger by KoinJavaComponent.inject<AppLogger>(AppLogger::class.java)
    private val analytics by KoinJavaComponent.inject<AnalyticsLogger>(AnalyticsLogger::class.java)

    /**
     * Only connectSocket sets this and only disconnect3 clears it, so after connectHost it holds
     * whatever the last connectSocket stored, or stays empty.
     */
    var address = ""
        private set

    /**
     * Supplies articleId for the analytics events; it remains a default BikeModel until
     * connectSocket replaces it.
     */
    private var bikeModel: BikeModel = BikeModel()

    init {
        logger.log("TbtManager")
        logger.verbose("init")
    }

    /**
     * These callbacks drive TbtProvider's connection state, which isTbtConnected reads, so the
     * gated sends below start flowing only after the sender reports online.
     */
    val tbtSender: TbtSender = TbtSenderKmrcImpl(object : TbtSenderEvent {
        override fun onServiceOffline(sender: TbtSender?) {
            logger.debug("onServiceOffline()")
            TbtSessionHandler.setConnectedAddress("")
            TbtProvider.disconnected()
        }

        override fun onServiceOnline(sender: TbtSender?) {
            logger.debug("onServiceOnline()")
            TbtProvider.connected(ConnectionType.TBT)
            // An empty address leaves the session handler untouched rather than recording a blank
            // connection, for example when the sender comes up before any connectSocket.
            if (address.isNotEmpty()) {
                TbtSessionHandler.setConnectedAddress(address)
            }
        }

        override fun onServiceMsg(sender: TbtSender?, msg: String?) {
            logger.info("onServiceMsg() called with: msg = $msg")
        }
    })

    val currentAddress get() = address

    class GuidanceListener :
        TbtProvider.GuidanceManeuverListener {
        override fun onNewGuidanceManeuver(guidanceManeuver: GuidanceManeuver) {
            logger.info("onNewGuidanceManeuver()")
            TbtManager2.sendGuidanceManeuver(guidanceManeuver)
        }
    }

    class LocationListener2 : TbtProvider.LocationListener {
        override fun onNewLocation(location: Location) {
            logger.info("onNewLocation()")
            TbtManager2.sendLocation(location)
        }
    }

    /**
     * Start, stop and finish always reach the sender, with failures caught and logged, while
     * reroute and GPS changes are sent only when connected.
     */
    class NavigationModeListener : TbtProvider.NavigationModeListener {
        override fun onNavigationStarted() {
            logger.info("onNavigationStarted()")
            // The connection check only chooses between logging analytics and a warning, and
            // onGuidanceStarted is still tried below either way.
            if (TbtManager2.isTbtConnected()) {
                analytics.log("navigation_started_tbt", hashMapOf("connected" to "true", "article_id" to bikeModel.articleId))
            } else {
                logger.warning("onNavigationStarted() - failed due to missing connection ")
            }
            try {
                TbtManager2.tbtSender.onGuidanceStarted()
                logger.info("tbtSender.onGuidanceStarted() - finished")
            } catch (e: Throwable) {
                logger.warning("tbtSender.onGuidanceStarted failed: " + e.message)
            }
        }

        override fun onNavigationStopped() {
            logger.info("onNavigationStopped()")
            try {
                TbtManager2.tbtSender.onGuidanceFinished()
                logger.info("tbtSender.onGuidanceFinished() - finished")
            } catch (e: Throwable) {
                logger.warning("tbtSender.onGuidanceFinished failed: " + e.message)
            }
        }

        override fun onNavigationReroute() {
            logger.info("onNavigationReroute()")
            if (TbtManager2.isTbtConnected()) {
                TbtManager2.tbtSender.onRerouting(
                    MainApplication.instance
                        .getString(R.string.tbt_recalculate_route_notification)
                )
                logger.info("tbtSender.onRerouting() - finished")
            }
        }

        override fun onNavigationFinished() {
            logger.info("onNavigationFinished()")
            if (TbtManager2.isTbtConnected()) {
                analytics.log(
                    "navigation_finished_tbt",
                    hashMapOf(
                        "article_id" to bikeModel.articleId
                    )
                )
            }
            try {
                TbtManager2.tbtSender.onGuidanceFinished()
                logger.info("tbtSender.onGuidanceFinished() - finished")
            } catch (e: Throwable) {
                logger.warning("tbtSender.onGuidanceFinished() - failed: " + e.message)
            }
        }

        override fun onGpsAvailable(available: Boolean) {
            logger.info("onGpsAvailable()")
            if (TbtManager2.isTbtConnected()) {
                if (available) {
                    TbtManager2.tbtSender.onGpsSignalAvailable()
                    logger.info("tbtSender.onGpsSignalAvailable() - finished")
                } else {
                    TbtManager2.tbtSender.onGpsSignalLost()
                    logger.info("tbtSender.onGpsSignalLost() - finished")
                }
            }
        }
    }

    /**
     * A reference comparison against the TBT constant, so any other connection type, or none at
     * all, counts as not connected.
     */
    private fun isTbtConnected(): Boolean {
        return TbtProvider.connectionType === ConnectionType.TBT
    }

    private fun sendLocation(location: Location) {
        if (isTbtConnected()) {
            tbtSender.onNewLocation(
                location.turnDist,
                location.turnDistUnit,
                location.dist2Target,
                location.eta
            )
            logger.info("tbtSender.onNewLocation() - finished")
        }
    }

    /**
     * Each call builds new listener instances and hands them to TbtProvider's setters, so this
     * runs on every connect attempt.
     */
    private fun registerListeners() {
        TbtProvider.setGuidanceListener(GuidanceListener())
        TbtProvider.setLocationListener(LocationListener2())
        TbtProvider.setNavigationModeListener(NavigationModeListener())
    }

    fun cancelNavigation2() {
        logger.info("cancelNavigation()")
        ActionResultManager.getResultSignalFor<RxUtils.Notification>(8101).onNext(RxUtils.Notification)
        // The safe call skips the cancellation callback when no handler is registered.
        BrilabexEventHandlerRegistry.handler?.onNavigationRouteCancelled(false)
    }

    /**
     * Does nothing if already connected, and stores bikeModel and address before establish so that
     * onServiceOnline can record the address.
     */
    fun connectSocket(socket: KSocket, address: String, bikeModel: BikeModel) {
        if (!isTbtConnected()) {
            logger.info("connect()")
            TbtManager2.bikeModel = bikeModel
            TbtManager2.address = address
            tbtSender.establish(socket)
            // The reconnect settings let the sender retry after drops and errors until disconnect3
            // turns them off.
            tbtSender.reconnectTimer = 1000L
            tbtSender.isShallReconnect = true
            tbtSender.isShallReconnectOnError = true
            registerListeners()
        } else {
            logger.info("already connected")
        }
    }

    fun connectHost(hostname: String) {
        if (!isTbtConnected()) {
            logger.info("connect()")
            // establish runs on a new thread so the caller is not held, and the listeners are
            // registered at once, but they send nothing until the connection comes online; no
            // address or reconnect flags are set on this path.
            Thread { establishInBackground(hostname) }.start()
            registerListeners()
        } else {
            logger.info("already connected")
        }
    }

    private fun establishInBackground(hostname: String) {
        tbtSender.establish(KTransportProtocol.TCP, TransportMap.NAVIGATION, hostname)
    }

    fun disconnect3() {
        logger.info("disconnect()")
        address = ""
        // Reconnection is switched off before disconnect, so the sender does not start a new
        // connection as this one closes.
        tbtSender.isShallReconnect = false
        tbtSender.isShallReconnectOnError = false
        tbtSender.disconnect()
        logger.info("tbtSender.disconnect() - finished")
        // The session address is cleared only after this wait returns, so disconnect3 blocks its
        // caller until then.
        tbtSender.wait4ReadyToEstablish()
        logger.info("tbtSender.wait4ReadyToEstablish() - finished")
        TbtSessionHandler.setConnectedAddress("")
    }

    /**
     * A maneuver that arrives while not connected is logged and dropped, not queued; the turn icon
     * goes through toTurnIcon.
     */
    fun sendGuidanceManeuver(guidanceManeuver: GuidanceManeuver) {
        if (isTbtConnected()) {
            logger.info(
                "newGuidanceManeuver(): info: maneuverType: "
                        + guidanceManeuver.turnIcon + " " + guidanceManeuver.turnInfo + " distance: " + guidanceManeuver.turnDist
            )
            tbtSender.onNewGuidanceManeuver(
                guidanceManeuver.turnIcon.toTurnIcon(),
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
     * Unlike the listener paths, this sends with no connection check and no analytics, and a
     * failure is only logged.
     */
    fun stopGuidance() {
        logger.info("stopAppGuidance()")
        try {
            tbtSender.onGuidanceFinished()
            logger.info("tbtSender.onGuidanceFinished() - finished")
        } catch (e: Throwable) {
            logger.warning("tbtSender.onGuidanceFinished failed: " + e.message)
        }
    }
}

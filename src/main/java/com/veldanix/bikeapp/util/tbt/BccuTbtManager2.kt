/*
 * Bridges the turn-by-turn navigation provider (TbtProvider) and the Navable service of a
 * BLE-connected BCcu device. start() installs the provider listeners first, then subscribes to the
 * BLE client registry. The first client to report CONNECTED becomes the active one, and its
 * DISCONNECTED event tears that state down. Provider callbacks (maneuvers, location, favorites,
 * navigation mode, volume, waypoints, POIs) are translated and forwarded to the active Navable,
 * and device requests arriving through navableListener are mapped back to provider calls. Volume,
 * POI load state, POI groups, waypoint text and a route-computing flag are exposed as
 * MutableStateFlows, and registered GuidanceListeners hear about guidance changes and failures.
 */
package com.veldanix.bikeapp.util.tbt

import android.content.Context
import com.veldanix.R
import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.impl.AnalyticsLogger
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.ui.activity.MainActivity
import com.veldanix.bikeapp.util.BrilabexLauncher
import com.veldanix.mob.services.ConnectionState
import com.veldanix.mob.services.etbt.Navable
import com.veldanix.mob.services.etbt.NavableListener
import com.veldanix.mob.services.etbt.RoutePlanDescriptor
import com.veldanix.mob.services.etbt.RoutePlanType
import com.veldanix.mob.services.etbt.TurnIconType
import com.veldanix.mob.services.etbt.WayPoint
import com.veldanix.mob.services.etbt.cache.NavCache
import com.veldanix.mob.services.etbt.msg.UpOrDown
import com.veldanix.mobsdk.AndroidBleClientRegistry
import com.veldanix.mobsdk.bccu.BCcuClient
import com.veldanix.mobsdk.services.NavableService
import com.brilabex.navi.BrilabexEventHandler
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger
import com.brilabex.navi.navigation.tbt.ConnectionType
import com.brilabex.navi.navigation.tbt.FavoriteData
import com.brilabex.navi.navigation.tbt.GuidanceManeuver
import com.brilabex.navi.navigation.tbt.Location
import com.brilabex.navi.navigation.tbt.ManeuverType
import com.brilabex.navi.navigation.tbt.TbtPoiData
import com.brilabex.navi.navigation.tbt.TbtPoiGroup
import com.brilabex.navi.navigation.tbt.TbtProvider
import com.brilabex.navi.navigation.tbt.WaypointData
import com.brilabex.navi.poidetail.PoiData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.math.min

/**
 * The scope defaults to the main dispatcher with its own Job; every connection-status collector
 * started by bleListener runs in it.
 */
class BccuTbtManager2 (
    private val context: Context,
    private val logger: AppLogger,
    private val analyticsLogger: AnalyticsLogger,
    private val garageEntriesRepository: GarageEntryRepository,
    private val brilabexLogger: BrilabexLogger,
    private val brilabexEventHandler: BrilabexEventHandler,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job())
) {

    /**
     * Every method has an empty default body, so implementers override only the events they need;
     * the navigation mode callbacks invoke them.
     */
    interface GuidanceListener {
        fun onGuidanceChanged() {}

        fun onNoRoute() {}

        fun onNavigationError() {}
    }
    /**
     * Set when a client connects, from the repository entry whose device id matches the client
     * address, frozen; cleared on that client's disconnect. Null means no app launch and no
     * analytics events.
     */
    var garageEntry: GarageEntry? = null
    /**
     * Last list delivered by the favorites callback; stays null until then, and the two getters
     * return empty lists in that case.
     */
    private var favorites: List<FavoriteData>? = null
    /**
     * Becomes true in onNavigationStarted and false only in onNavigationStopped; skipWaypoint and
     * cancelNavigation do nothing while it is false.
     */
    private var isGuidanceActive = false
    /**
     * The single active device; a connection from another client is ignored while this is
     * non-null.
     */
    private var bccuClient: BCcuClient? = null
    /**
     * A set, so adding the same listener twice still notifies it once per event.
     */
    private val _listeners = mutableSetOf<GuidanceListener>()
    /**
     * Set true when a route is requested and false once navigation starts, fails or finds no
     * route, so it is true while a route is being computed.
     */
    private val navigating = MutableStateFlow(false)


    /**
     * For each client, collectLatest follows its connection status, so only the newest status
     * emission is acted upon.
     */
    private val bleListener =  object : AndroidBleClientRegistry.Listener {
        override fun onNewBccuClient(bccuClient: BCcuClient) {
            scope.launch {
                bccuClient.connectionStatus.collectLatest { s ->
                    when (s.connectionState) {
                        ConnectionState.CONNECTED -> {
                            // on new connection update current garage entry
                            if (this@BccuTbtManager2.bccuClient == null) {
                                garageEntry = garageEntriesRepository.findByDeviceId(bccuClient.deviceAddress)?.freeze()
                                this@BccuTbtManager2.bccuClient = bccuClient
                                currentNavableService?.addNavableListener(navableListener)
                                TbtProvider.connected(ConnectionType.TBT_PLUS)
                            }
                        }
                        ConnectionState.DISCONNECTED -> {
                            // Only the active client's disconnect clears state. guidanceModeOff
                            // runs before the field is nulled, since currentNavable depends on it.
                            // The listener is then removed through the local client reference.
                            if (this@BccuTbtManager2.bccuClient == bccuClient) {
                                currentNavable?.guidanceModeOff()
                                garageEntry = null
                                this@BccuTbtManager2.bccuClient = null
                                bccuClient.navableService?.removeNavableListener(navableListener)
                                TbtProvider.disconnected()
                            }
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }

    init {
        logger.log("BccuTbtPlusManager")
    }
    /**
     * Both getters are re-evaluated on each access from bccuClient, so every forward call silently
     * becomes a no-op while no device is connected.
     */
    private val currentNavable: Navable? get() = bccuClient?.navableService?.navable
    private val currentNavableService: NavableService? get() = bccuClient?.navableService

    /**
     * Receives requests sent by the device and turns them into provider calls and device
     * responses.
     */
    private val navableListener = object : NavableListener {
        // Rebuilt on each log call, so it shows the address of whichever client is active at that
        // moment.
        private val listenerTag get() = "[BccuNavableListener][${bccuClient?.deviceAddress}]"
        override fun onAdjustGuidanceVolumeRequest(navable: Navable, upOrDown: UpOrDown) {
            logger.info("$listenerTag onAdjustGuidanceVolumeRequest")
            // Each UP or DOWN moves the volume by volumeStep; any other value is ignored.
            when (upOrDown) {
                UpOrDown.UP -> increaseVolume()
                UpOrDown.DOWN -> decreaseVolume()
                else -> {
                }
            }
        }

        override fun onGetPOIsByCategoryRequest(navable: Navable, requestedCategory: String) {
            logger.info("$listenerTag onGetPOIsByCategoryRequest")

            // The device names a category by group title, not id. Before onPoiGroups has run the
            // list is null, so the request takes the 404 path. On a match, the answer is sent
            // later from onPois.
            val poiGroup = poiGroups.value?.firstOrNull {
                it.title == requestedCategory
            }
            if (poiGroup != null) {
                loadPois(poiGroup.id)
            } else {
                logger.error("$listenerTag requested poi group not found")
                // Replies at once with status 404, the error text, the requested category echoed
                // back and no waypoints.
                currentNavable?.sendGetPOIsResponse(
                    404,
                    context.getString(R.string.errorTag),
                    requestedCategory,
                    emptyList(),
                )
            }
        }

        // The wayPointId argument is not passed on; the provider skips its own current waypoint.
        // The 200 response is sent whether or not guidance is active.
        override fun onSkipWayPointRequest(navable: Navable, wayPointId: String) {
            logger.info("$listenerTag onSkipWayPointRequest")
            skipWaypoint()
            navable.sendTbtResponse(
                200,
                context.getString(R.string.tbt_waypoint_skipped_notification),
            )
        }

        // Brings the app forward (only when a garage entry is known), requests the route, then
        // answers with status 100 and the calculating message. Completion is reported later
        // through onNavigationComputed.
        override fun onStartGuidanceRequest(navable: Navable, routePlanId: String) {
            logger.info("$listenerTag onStartGuidanceRequest")
            launchMainActivity()
            navigateToFavorite(routePlanId)
            navable.sendTbtResponse(
                100,
                context.getString(R.string.tbt_calculate_route_notification),
            )
        }

        override fun onStopGuidanceRequest(navable: Navable) {
            logger.info("$listenerTag onStopGuidanceRequest")
            // No effect unless guidance is active.
            cancelNavigation()
        }

        override fun onServiceMsg(navable: Navable, s: String?) {
            logger.info("$listenerTag onServiceMsg '$s'")
        }

        override fun onServiceOffline(navable: Navable) {
            logger.info("$listenerTag onServiceOffline")
        }

        override fun onServiceOnline(navable: Navable) {
            logger.info("$listenerTag onServiceOnline")
        }
    }

    /**
     * Null until the provider reports a level or applyVolume runs; increaseVolume and
     * decreaseVolume do nothing while it is null.
     */
    val volume = MutableStateFlow<Int?>(null)

    /**
     * Mirrors the text of the active waypoint, null when there is none.
     */
    var waypointText: MutableStateFlow<String?> = MutableStateFlow(null)

    /**
     * Moves from NotLoaded to Loading in loadPois and to Loaded in onPois.
     */
    val poisState = MutableStateFlow(PoisState(LoadStatus.NotLoaded))
    val poiGroups = MutableStateFlow<List<TbtPoiGroup>?>(null)

    /**
     * Step on a 0 to 100 scale, clamped at both ends: 96 + 7 gives 100, 4 - 7 gives 0.
     */
    private val volumeStep = 7

    /**
     * Converts the provider icon with toTurnIconType and passes the road, info and distance fields
     * through unchanged.
     */
    private fun sendGuidanceManeuver(guidanceManeuver: GuidanceManeuver) {
        currentNavable?.newGuidanceManeuver(
            toTurnIconType(guidanceManeuver.turnIcon),
            guidanceManeuver.turnRoad,
            guidanceManeuver.turnInfo,
            guidanceManeuver.turnDist,
            guidanceManeuver.turnDistUnit
        )
    }

    private fun sendLocation(location: Location) {
        currentNavable?.newLocation(
            location.turnDist,
            location.turnDistUnit,
            location.dist2Target,
            location.eta
        )
    }

    /**
     * Does nothing without a garage entry; otherwise starts the launcher with MainActivity as its
     * target and passes the entry's _id.
     */
    private fun launchMainActivity() {
        garageEntry?.let { garageId ->
            BrilabexLauncher.startLauncherFromContext(
                context = context,
                logger = brilabexLogger,
                handler = brilabexEventHandler,
                launcherActivityName = MainActivity::class.java.name,
                garageEntryId = garageId._id,
            )
        }
    }

    /**
     * start() calls this before handling any BLE client, so provider events are already routed
     * when a device attaches.
     */
    private fun registerTbtListeners() {
        TbtProvider.setGuidanceListener(object : TbtProvider.GuidanceManeuverListener {
            override fun onNewGuidanceManeuver(guidanceManeuver: GuidanceManeuver) {
                sendGuidanceManeuver(guidanceManeuver)
            }
        })

        TbtProvider.setLocationListener(object : TbtProvider.LocationListener {
            override fun onNewLocation(location: Location) {
                sendLocation(location)
            }
        })

        TbtProvider.setFavoritesListener(object : TbtProvider.FavoritesListener {
            override fun onFavorites(favoriteData: List<FavoriteData>) {
                // Stores the list for the getters and pushes it to the device as route plans.
                favorites = favoriteData.also {
                    sendRoutePlans(it)
                }
            }
        })

        TbtProvider.setNavigationModeListener(object : TbtProvider.NavigationModeListener {
            override fun onNavigationStarted() {
                // Route computed: clears the computing flag, marks guidance active, switches the
                // device to guidance mode, then notifies listeners.
                navigating.tryEmit(false)
                isGuidanceActive = true
                currentNavable?.guidanceModeOn()
                _listeners.forEach { listener ->
                    listener.onGuidanceChanged()
                }
                // The analytics event is logged only when a garage entry is set.
                garageEntry?.let { garageId ->
                    analyticsLogger.log(
                        "navigation_started_tbtplus",
                        hashMapOf(
                            "connected" to "true",
                            "article_id" to garageId.articleId,
                        ),
                    )
                }
            }

            override fun onNavigationStopped() {
                // Sends the stopped message before leaving guidance mode on the device, then
                // notifies listeners.
                isGuidanceActive = false
                currentNavable?.sendTbtResponse(
                    200,
                    context.getString(R.string.tbt_guidance_stopped_notification),
                )
                currentNavable?.guidanceModeOff()
                _listeners.forEach { listener ->
                    listener.onGuidanceChanged()
                }
            }

            override fun onNavigationError() {
                // Clears the computing flag and reports the error to listeners, then to the device
                // with status 200.
                navigating.tryEmit(false)
                _listeners.forEach { listener ->
                    listener.onNavigationError()
                }
                currentNavable?.sendTbtResponse(
                    200,
                    context.getString(R.string.tbt_guidance_error_notification),
                )
            }

            // The device is told routing finished; guidance mode itself starts only in
            // onNavigationStarted.
            override fun onNavigationComputed() {
                currentNavable?.sendTbtResponse(
                    200,
                    context.getString(R.string.tbt_routing_notification),
                )
            }

            override fun onNavigationReroute() {
                currentNavable?.rerouting(
                    context.getString(R.string.tbt_recalculate_route_notification),
                )
            }

            // Same sequence as onNavigationError, except listeners get onNoRoute.
            override fun onNoRouteAvailable() {
                navigating.tryEmit(false)
                _listeners.forEach { listener ->
                    listener.onNoRoute()
                }
                currentNavable?.sendTbtResponse(
                    200,
                    context.getString(R.string.tbt_guidance_error_notification),
                )
            }

            // Sends the stopped message, leaves guidance mode on the device and logs analytics. It
            // changes neither isGuidanceActive nor GuidanceListeners.
            override fun onNavigationFinished() {
                currentNavable?.sendTbtResponse(
                    200,
                    context.getString(R.string.tbt_guidance_stopped_notification),
                )
                currentNavable?.guidanceModeOff()
                garageEntry?.let { garageId ->
                    analyticsLogger.log(
                        "navigation_finished_tbtplus",
                        hashMapOf(
                            "article_id" to garageId.articleId,
                        ),
                    )
                }

                setOf("") - ""
            }

            override fun onGpsAvailable(available: Boolean) {
                // Maps the availability flag onto the device's two separate GPS calls.
                if (available) currentNavable?.gpsSignalAvailable() else currentNavable?.gpsSignalLost()
            }

            override fun onSetVolume(volume: Int) {
                // Send only at new volume level
                if (this@BccuTbtManager2.volume.value == null || volume != this@BccuTbtManager2.volume.value) {
                    this@BccuTbtManager2.volume.tryEmit(volume)
                    currentNavable?.navigationVolumeChanged(volume)
                }
            }
        })

        TbtProvider.setWaypointListener(object : TbtProvider.WaypointListener {
            override fun onUpdateWaypoint(data: WaypointData?) {
                // A null waypoint clears the device's active waypoint; otherwise id and text are
                // sent with no subtitle.
                waypointText.value = data?.text
                if (data == null)
                    currentNavable?.unSetActiveWayPoint()
                else
                    currentNavable?.setActiveWayPoint(WayPoint(data.id, data.text, null))
            }
        })

        TbtProvider.setPoisListener(object : TbtProvider.PoisListener {
            override fun onPoiGroups(poiGroups: List<TbtPoiGroup>) {
                this@BccuTbtManager2.poiGroups.tryEmit(poiGroups)
                // Each new group list re-initializes the device with the current volume, which may
                // be null, and the group titles as its categories.
                currentNavable?.initialize(
                    volume.value,
                    null,
                    poiGroups.map { it.title },
                )
            }

            override fun onPois(poiGroupId: String, pois: List<TbtPoiData>) {
                logger.info("pois loaded: $pois")
                poisState.tryEmit(
                    PoisState(
                        loadStatus = LoadStatus.Loaded,
                        poiGroupId = poiGroupId,
                        pois = pois,
                    )
                )

                // Responses are matched by group id, but the title is sent as the category,
                // matching how the device requested it.
                val poiGroup = poiGroups.value
                    ?.firstOrNull { it.id == poiGroupId }
                if (poiGroup != null) {
                    // if group id not found then silently drop a response
                    currentNavable?.sendGetPOIsResponse(
                        200,
                        "OK",
                        poiGroup.title,
                        pois.map {
                            WayPoint(it.id, it.title, it.subtitle)
                        }
                    )
                }
            }
        })
    }


    /**
     * Pushes the level to the provider, the flow and the device. A later onSetVolume with the same
     * level is then skipped by its change check.
     */
    private fun applyVolume(vol: Int) {
        TbtProvider.setVolume(vol)
        volume.tryEmit(vol)
        currentNavable?.navigationVolumeChanged(vol)
    }

    /**
     * POIs loaded state
     *
     * @property loadStatus     POIs load status
     * @property poiGroupId     POIs group id
     * @property pois           loaded POIs
     */
    data class PoisState(
        val loadStatus: LoadStatus,
        val poiGroupId: String? = null,
        val pois: List<TbtPoiData>? = null,
    )

    /**
     * POIs load status
     */
    enum class LoadStatus {
        NotLoaded,
        Loading,
        Loaded,
    }

    /**
     * Loads POIs
     *
     * @param poiGroupId POIs group id
     */
    fun loadPois(poiGroupId: String) {
        // Marks the group as loading before the request, so observers see Loading until onPois
        // delivers the result.
        poisState.tryEmit(
            PoisState(
                loadStatus = LoadStatus.Loading,
                poiGroupId = poiGroupId,
            )
        )
        TbtProvider.loadPois(poiGroupId)
    }

    /**
     * Routes navigation to favorite by id.
     *
     * @param routePlanId id of favorite
     */
    fun navigateToFavorite(routePlanId: String) {
        // Raised before the request so observers see computing until a navigation mode callback
        // clears it.
        navigating.tryEmit(true)
        TbtProvider.navigateToFavorite(routePlanId)
    }

    /**
     * Routes navigation to POI data
     */
    fun navigateToPoi(poiHandle: PoiData) {
        navigating.tryEmit(true)
        TbtProvider.navigateToPoi(poiHandle)
    }

    /**
     * Ids starting with "Fav" are favorites and all others are last destinations, the same split
     * used by getFavorites and getLastDestinations.
     */
    private fun toRoutePlanType(s: String): RoutePlanType =
        if (s.startsWith("Fav")) {
            RoutePlanType.FAVORITE
        } else {
            RoutePlanType.LAST_DESTINATION
        }

    /**
     * Several provider types share a device icon: Via and Start both give START, Straight and
     * Follow give GO_STRAIGHT, and StateBoundary, Motorway, Tunnel and any unlisted type give
     * UNDEFINED. Plain roundabouts map to the RH sector icons and the Left variants to the LH
     * ones.
     */
    private fun toTurnIconType(type: ManeuverType): TurnIconType {
        return when (type) {
            ManeuverType.KeepRight -> TurnIconType.KEEP_RIGHT
            ManeuverType.KeepLeft -> TurnIconType.KEEP_LEFT
            ManeuverType.EasyRight -> TurnIconType.LIGHT_RIGHT
            ManeuverType.EasyLeft -> TurnIconType.LIGHT_LEFT
            ManeuverType.Right -> TurnIconType.QUITE_RIGHT
            ManeuverType.Left -> TurnIconType.QUITE_LEFT
            ManeuverType.SharpRight -> TurnIconType.HEAVY_RIGHT
            ManeuverType.SharpLeft -> TurnIconType.HEAVY_LEFT
            ManeuverType.Via -> TurnIconType.START
            ManeuverType.Straight -> TurnIconType.GO_STRAIGHT
            ManeuverType.UTurnRight -> TurnIconType.UTURN_RIGHT
            ManeuverType.UTurnLeft -> TurnIconType.UTURN_LEFT
            ManeuverType.End -> TurnIconType.END
            ManeuverType.Start -> TurnIconType.START
            ManeuverType.RoundaboutSE -> TurnIconType.RAB_SECT_2_RH
            ManeuverType.RoundaboutE -> TurnIconType.RAB_SECT_4_RH
            ManeuverType.RoundaboutNE -> TurnIconType.RAB_SECT_6_RH
            ManeuverType.RoundaboutN -> TurnIconType.RAB_SECT_8_RH
            ManeuverType.RoundaboutNW -> TurnIconType.RAB_SECT_10_RH
            ManeuverType.RoundaboutW -> TurnIconType.RAB_SECT_12_RH
            ManeuverType.RoundaboutSW -> TurnIconType.RAB_SECT_14_RH
            ManeuverType.RoundaboutS -> TurnIconType.RAB_SECT_16_RH
            ManeuverType.RoundaboutLeftSW -> TurnIconType.RAB_SECT_2_LH
            ManeuverType.RoundaboutLeftW -> TurnIconType.RAB_SECT_4_LH
            ManeuverType.RoundaboutLeftNW -> TurnIconType.RAB_SECT_6_LH
            ManeuverType.RoundaboutLeftN -> TurnIconType.RAB_SECT_8_LH
            ManeuverType.RoundaboutLeftNE -> TurnIconType.RAB_SECT_10_LH
            ManeuverType.RoundaboutLeftE -> TurnIconType.RAB_SECT_12_LH
            ManeuverType.RoundaboutLeftSE -> TurnIconType.RAB_SECT_14_LH
            ManeuverType.RoundaboutLeftS -> TurnIconType.RAB_SECT_16_LH
            ManeuverType.Ferry -> TurnIconType.FERRY
            ManeuverType.StateBoundary -> TurnIconType.UNDEFINED
            ManeuverType.Follow -> TurnIconType.GO_STRAIGHT
            ManeuverType.ExitRight -> TurnIconType.LEAVE_HIGHWAY_RIGHT_LANE
            ManeuverType.ExitLeft -> TurnIconType.LEAVE_HIGHWAY_LEFT_LANE
            ManeuverType.Motorway -> TurnIconType.UNDEFINED
            ManeuverType.Tunnel -> TurnIconType.UNDEFINED
            else -> TurnIconType.UNDEFINED
        }
    }

    /**
     * Sends the full list each time, not just changes, with each entry's type derived from its id
     * prefix.
     */
    private fun sendRoutePlans(favorites: List<FavoriteData>) {
        currentNavable?.routePlansChanged(
            favorites.map {
                RoutePlanDescriptor(
                    it.id,
                    it.title,
                    toRoutePlanType(it.id),
                    it.subtitle,
                    it.description,
                    it.isRoutable
                )
            }
        )
    }

    /**
     * Steps down by volumeStep, clamped at 0.
     */
    fun decreaseVolume() {
        volume.value?.let { applyVolume(max(it - volumeStep, 0)) }
    }

    /**
     * Steps up by volumeStep, clamped at 100.
     */
    fun increaseVolume() {
        volume.value?.let { applyVolume(min(it + volumeStep, 100)) }
    }

    /**
     * Registers the provider listeners, then subscribes to future BLE clients, then replays
     * clients the registry already holds, so a device connected before start() is still handled.
     */
    fun start() {
        registerTbtListeners()
        AndroidBleClientRegistry.addListener(bleListener)
        AndroidBleClientRegistry.bccuClients.forEach(bleListener::onNewBccuClient)
    }

    /**
     * Returns an empty list until favorites have been received.
     */
    fun getFavorites(): List<FavoriteData> = favorites?.filter {
        it.id.startsWith("Fav")
    } ?: emptyList()

    /**
     * Everything not prefixed "Fav", or an empty list before favorites arrive.
     */
    fun getLastDestinations(): List<FavoriteData> = favorites?.filter {
        !it.id.startsWith("Fav")
    } ?: emptyList()

    /**
     * Exposes the same listener instance that gets attached to the device's navable service.
     */
    fun getNavableListenerRef(): NavableListener = navableListener

    fun removeListener(listener: GuidanceListener) {
        _listeners.remove(listener)
    }
    /**
     * Writes only to the device's NavCache; isGuidanceActive and the listeners are left unchanged.
     */
    fun disableGuidanceMode() {
        val navCache: NavCache? = this.currentNavable?.navCache()
        navCache?.setGuidanceMode(false)
    }

    fun addListener(listener: GuidanceListener) {
        _listeners.add(listener)
    }

    /**
     * Reads isGuidanceActive, which only the navigation started and stopped callbacks change.
     */
    val isGuidanceMode: Boolean
        get()  {
            return isGuidanceActive
    }

    /**
     * Ignored unless guidance is active.
     */
    fun skipWaypoint() {
        if (this.isGuidanceActive) {
            TbtProvider.skipWaypoint()
        }
    }

    /**
     * Ignored unless guidance is active; the device is informed through onNavigationStopped.
     */
    fun cancelNavigation() {
        if (this.isGuidanceActive) {
            TbtProvider.cancelNavigation()
        }
    }


    /**
     * Returns the mutable flow itself, so callers can also emit into it.
     */
    fun getNavigatingFlow(): MutableStateFlow<Boolean> {
        return navigating
    }
}

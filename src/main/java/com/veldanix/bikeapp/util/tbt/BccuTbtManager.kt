/*
 * Links a turn-by-turn navigation source to one BLE-connected BCCU device by turning each
 * navigation event into a transition on a locally kept TbtService.State. Each transition updates
 * the stored state and sends the result to the connected client's tbtService, if there is one.
 * When a client connects while a route is running, the stored state is replayed to it. State for
 * the UI, such as waypoint text, volume, POIs and whether navigation was requested, is exposed as
 * MutableStateFlows. start() must be called once to register the provider listeners and attach to
 * clients that are already known.
 */
package com.veldanix.bikeapp.util.tbt

import android.content.Context
import com.veldanix.R
import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.impl.AnalyticsLogger
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.mob.services.ConnectionState
import com.veldanix.mobsdk.AndroidBleClientRegistry
import com.veldanix.mobsdk.bccu.BCcuClient
import com.veldanix.mobsdk.services.TbtService
import com.veldanix.mobsdk.services.OnNewGuidanceManeuver
import com.veldanix.mobsdk.services.OnNewLocation
import com.veldanix.mobsdk.services.OnRerouting
import com.veldanix.mobsdk.services.initTbtState
import com.veldanix.mobsdk.services.OnGpsSignalAvailable
import com.veldanix.mobsdk.services.OnGpsSignalLost
import com.veldanix.mobsdk.services.OnGuidanceFinished
import com.veldanix.mobsdk.services.OnGuidanceStarted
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
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

/**
 * The default scope runs on the Main dispatcher, so the connection-status collectors and every
 * change to bccuClient and garageEntry they make run on the main thread.
 */
class BccuTbtManager(
    private val context: Context,
    private val logger: AppLogger,
    private val analyticsLogger: AnalyticsLogger,
    private val garageEntriesRepository: GarageEntryRepository,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job())
) {

    /**
     * loadPois moves the status to Loading and the provider's onPois callback moves it to Loaded;
     * NotLoaded is only the initial value.
     */
    enum class LoadStatus {
        NotLoaded, Loading, Loaded
    }

    /**
     * poiGroupId is set for both Loading and Loaded, and pois is set only for Loaded, so a
     * collector can match a result to the group it asked for.
     */
    data class PoisState(
        val loadStatus: LoadStatus,
        val poiGroupId: String? = null,
        val pois: List<TbtPoiData>? = null
    )

    /**
     * Holds a frozen snapshot of the garage record matching the connected client's device address,
     * or null when no client is connected or no record matches; analytics events that need
     * article_id are skipped while it is null.
     */
    var garageEntry: GarageEntry? = null

    init {
        logger.log("BCcuTbtManager")
    }

    /**
     * Set by onNavigationStarted and cleared by onNavigationStopped; gates skipWaypoint,
     * cancelNavigation and the state replay to a newly connected client.
     */
    var navigating = false
        private set

    /**
     * Mirrors the provider's current waypoint text; it becomes null when the provider reports no
     * waypoint.
     */
    var waypointText = MutableStateFlow<String?>(null)
    /**
     * Stays null until the provider reports a level through onSetVolume, and volumeUp and
     * volumeDown do nothing until then.
     */
    val volume = MutableStateFlow<Int?>(null)
    /**
     * Replaced whole on each provider callback; both route getters return an empty list while it
     * is null.
     */
    private var favorites: List<FavoriteData>? = null
    val poisStateFlow = MutableStateFlow(PoisState(LoadStatus.NotLoaded))
    val poiGroupsFlow = MutableStateFlow<List<TbtPoiGroup>?>(null)

    /**
     * Size of one volume step, clamped to 0..100 by the callers: 96 up gives 100, 5 down gives 0.
     */
    private val volumeStep = 7
    private var bccuClient: BCcuClient? = null
    /**
     * Null when no client is connected, and then state transitions update only tbtState.
     */
    private val tbtService
        get() = bccuClient?.tbtService
    
    /**
     * Set to true when navigateToFavorite or navigateToPoi sends a request, and set back to false
     * when navigation starts or fails.
     */
    val navigationActive = MutableStateFlow(false)

    /**
     * A set, so adding the same listener twice still gives one callback per event.
     */
    private val listeners = mutableSetOf<TbtListener2>()

    /**
     * Kept up to date even without a device, so a client that connects mid-route gets the full
     * current state instead of only later changes.
     */
    private var tbtState = initTbtState

    /**
     * Both callbacks have empty defaults, so an implementer overrides only the ones it needs.
     */
    interface TbtListener2 {
        fun onNavigationStateChanged() {}
        fun onNavigationError() {}
    }

    // Only one BCCU client is served at a time; others are ignored until it disconnects.
    private val bleClientListener = object : AndroidBleClientRegistry.Listener {
        // Each reported client gets its own coroutine in scope that collects its connection
        // status; collectLatest handles only the newest status.
        override fun onNewBccuClient(client: BCcuClient) {
            scope.launch {
                client.connectionStatus.collectLatest {
                    when (it.connectionState) {
                        ConnectionState.CONNECTED -> {
                            if (bccuClient == null) {
                                // The garage record is looked up and frozen before bccuClient is
                                // set, so analytics fired after the client is attached can use it.
                                garageEntry = garageEntriesRepository.findByDeviceId(client.deviceAddress)?.freeze()
                                bccuClient = client
                                // Without this replay the device would show nothing until the next
                                // maneuver or location event.
                                if (navigating) {
                                    client.tbtService.updateTbtState(tbtState)
                                }
                                TbtProvider.connected(ConnectionType.TBT)
                            }
                        }

                        ConnectionState.DISCONNECTED -> {
                            // A disconnect from a client other than the one being served is
                            // ignored, so it cannot clear the active connection.
                            if (bccuClient == client) {
                                garageEntry = null
                                bccuClient = null
                                TbtProvider.disconnected()
                            }
                        }

                        else -> { }
                    }
                }
            }
        }
    }

    /**
     * Converts the provider's maneuver into a guidance transition, mapping its maneuver type to
     * the device's turn icon through toTurnIcon.
     */
    private fun applyGuidanceManeuver(guidanceManeuver: GuidanceManeuver) {
        updateTbtState(
            OnNewGuidanceManeuver(
                guidanceManeuver.turnIcon.toTurnIcon(),
                guidanceManeuver.turnRoad,
                guidanceManeuver.turnInfo,
                guidanceManeuver.turnDist,
                guidanceManeuver.turnDistUnit
            )
        )
    }

    /**
     * Location updates refresh the distance to the next turn, the distance to the target and the
     * ETA in the stored state.
     */
    private fun applyLocation(location: Location) {
        updateTbtState(
            OnNewLocation(
                location.turnDist,
                location.turnDistUnit,
                location.dist2Target,
                location.eta
            )
        )
    }

    private fun registerProviderListeners(){
        TbtProvider.setGuidanceListener(object : TbtProvider.GuidanceManeuverListener {
            override fun onNewGuidanceManeuver(guidanceManeuver: GuidanceManeuver) {
                applyGuidanceManeuver(guidanceManeuver)
            }
        })
        TbtProvider.setLocationListener(object : TbtProvider.LocationListener {
            override fun onNewLocation(location: Location) {
                applyLocation(location)
            }
        })
        TbtProvider.setNavigationModeListener(object : TbtProvider.NavigationModeListener {
            override fun onGpsAvailable(gpsAvailable: Boolean) {
                if (gpsAvailable){
                    updateTbtState(OnGpsSignalAvailable)
                } else {
                    updateTbtState(OnGpsSignalLost)
                }
            }
            override fun onNavigationError() {
                // An error resets the request flag and notifies listeners, but leaves navigating
                // and tbtState as they are.
                navigationActive.tryEmit(false)

                listeners.forEach {
                    it.onNavigationError()
                }
            }
            override fun onNavigationFinished() {
                // Sends the finished state and analytics but leaves navigating unchanged; only
                // onNavigationStopped clears it.
                updateTbtState(OnGuidanceFinished)
                garageEntry?.let { analyticsLogger.log("navigation_finished_tbt", hashMapOf("article_id" to it.articleId)) }
            }
            override fun onNavigationReroute() {
                // The reroute notice text comes from a string resource, so the device shows it in
                // the app's current locale.
                updateTbtState(
                    OnRerouting(context.getString(R.string.tbt_recalculate_route_notification))
                )
            }
            override fun onNavigationStarted() {
                // The pending-request flag is cleared before navigating is set and before
                // listeners hear of the change.
                navigationActive.tryEmit(false)

                navigating = true
                updateTbtState(OnGuidanceStarted)
                listeners.forEach {
                    it.onNavigationStateChanged()
                }
                garageEntry?.let { analyticsLogger.log("navigation_started_tbt", hashMapOf("connected" to "true", "article_id" to it.articleId)) }
            }
            override fun onNavigationStopped() {
                navigating = false
                updateTbtState(OnGuidanceFinished)
                listeners.forEach {
                    it.onNavigationStateChanged()
                }
            }
            override fun onSetVolume(setVolume: Int) {
                // Mirrors the level reported by the provider, so volumeUp and volumeDown step from
                // the provider's value.
                volume.tryEmit(setVolume)
            }
        })
        TbtProvider.setFavoritesListener(object : TbtProvider.FavoritesListener {
            override fun onFavorites(favorites: List<FavoriteData>) {
                this@BccuTbtManager.favorites = favorites
            }
        })
        TbtProvider.setWaypointListener(object : TbtProvider.WaypointListener {
            override fun onUpdateWaypoint(waypointData: WaypointData?) {
                // The previous value is ignored; each callback replaces the text.
                waypointText.update { waypointData?.text }
            }
        })

        TbtProvider.setPoisListener(object : TbtProvider.PoisListener {
            override fun onPoiGroups(poiGroups: List<TbtPoiGroup>) {
                poiGroupsFlow.tryEmit(poiGroups)
            }
            override fun onPois(poiGroupId: String, pois: List<TbtPoiData>) {
                // Logs the full POI list on each load.
                logger.info("pois loaded: $pois")
                poisStateFlow.tryEmit(
                    PoisState(
                        loadStatus = LoadStatus.Loaded,
                        poiGroupId = poiGroupId,
                        pois = pois
                    )
                )
            }
        })
    }


    fun loadPois(poiGroupId: String) {
        // Loading is emitted with the group id before the request goes out, so the UI can show
        // progress until onPois emits Loaded.
        poisStateFlow.tryEmit(PoisState(LoadStatus.Loading, poiGroupId))
        TbtProvider.loadPois(poiGroupId)
    }

    fun navigateToFavorite(routePlanId: String) {
        // The flag is raised before the request so the UI reacts at once; onNavigationStarted or
        // onNavigationError lowers it again.
        navigationActive.tryEmit(true)
        TbtProvider.navigateToFavorite(routePlanId)
    }

    fun navigateToPoi(poiData: PoiData) {
        navigationActive.tryEmit(true)
        TbtProvider.navigateToPoi(poiData)
    }

    fun volumeDown() {
        // From 20 this requests 13; from 4 it requests 0.
        volume.value?.let { setVolume(maxOf(it - volumeStep, 0)) }
    }

    fun volumeUp() {
        volume.value?.let { setVolume(minOf(it + volumeStep, 100)) }
    }

    /**
     * The new level is emitted locally at once, without waiting for the provider to confirm it
     * through onSetVolume.
     */
    private fun setVolume(volume: Int) {
        TbtProvider.setVolume(volume)
        this.volume.tryEmit(volume)
    }

    /**
     * Provider listeners are registered first, so events arriving while clients attach are already
     * turned into state.
     */
    fun start() {
        registerProviderListeners()
        AndroidBleClientRegistry.addListener(bleClientListener)
        // Clients already in the registry go through the same handler as new ones, so one already
        // connected is picked up.
        AndroidBleClientRegistry.bccuClients.forEach { client ->
            bleClientListener.onNewBccuClient(client)
        }
    }

    /**
     * Applies the transition to the stored state and stores the result before sending it. For
     * example, OnGpsSignalLost changes the stored state, and the client, if connected, receives
     * the changed copy.
     */
    private fun updateTbtState(block: TbtService.State.() -> TbtService.State) {
        val newState = block(tbtState)
        tbtState = newState
        tbtService?.updateTbtState(newState)
    }


    // Favorite routes are told apart from other saved routes by the "Fav" id prefix.
    fun getFavoriteRoutes(): List<FavoriteData> {
        return favorites?.filter { it.id.startsWith("Fav") } ?: emptyList()
    }

    /**
     * Returns every stored route whose id lacks the "Fav" prefix, the complement of
     * getFavoriteRoutes.
     */
    fun getNonFavoriteRoutes(): List<FavoriteData> {
        return favorites?.filter { !it.id.startsWith("Fav") }  ?: emptyList()
    }

    fun addListener(listener: TbtListener2) {
        listeners.add(listener)
    }

    fun removeListener(listener: TbtListener2) {
        listeners.remove(listener)
    }

    fun skipWaypoint() {
        // Requests from the UI are dropped unless a route is running.
        if (navigating)
            TbtProvider.skipWaypoint()
    }

    fun cancelNavigation() {
        if (navigating)
            TbtProvider.cancelNavigation()
    }

    /**
     * Right-hand roundabout exits map to RH sector icons 2 to 16, going from SE round to S, and
     * left-hand ones to LH icons from SW round to S. Via and Start both map to START, and Follow
     * maps to GO_STRAIGHT. StateBoundary, Motorway, Tunnel and any other type become UNDEFINED.
     */
    private fun ManeuverType.toTurnIcon() : TbtService.TurnIcon {
        return when (this) {
            ManeuverType.KeepRight -> TbtService.TurnIcon.KEEP_RIGHT
            ManeuverType.KeepLeft -> TbtService.TurnIcon.KEEP_LEFT
            ManeuverType.EasyRight -> TbtService.TurnIcon.LIGHT_RIGHT
            ManeuverType.EasyLeft -> TbtService.TurnIcon.LIGHT_LEFT
            ManeuverType.Right -> TbtService.TurnIcon.QUITE_RIGHT
            ManeuverType.Left -> TbtService.TurnIcon.QUITE_LEFT
            ManeuverType.SharpRight -> TbtService.TurnIcon.HEAVY_RIGHT
            ManeuverType.SharpLeft -> TbtService.TurnIcon.HEAVY_LEFT
            ManeuverType.Via -> TbtService.TurnIcon.START
            ManeuverType.Straight -> TbtService.TurnIcon.GO_STRAIGHT
            ManeuverType.UTurnRight -> TbtService.TurnIcon.UTURN_RIGHT
            ManeuverType.UTurnLeft -> TbtService.TurnIcon.UTURN_LEFT
            ManeuverType.End -> TbtService.TurnIcon.END
            ManeuverType.Start -> TbtService.TurnIcon.START
            ManeuverType.RoundaboutSE -> TbtService.TurnIcon.RAB_SECT_2_RH
            ManeuverType.RoundaboutE -> TbtService.TurnIcon.RAB_SECT_4_RH
            ManeuverType.RoundaboutNE -> TbtService.TurnIcon.RAB_SECT_6_RH
            ManeuverType.RoundaboutN -> TbtService.TurnIcon.RAB_SECT_8_RH
            ManeuverType.RoundaboutNW -> TbtService.TurnIcon.RAB_SECT_10_RH
            ManeuverType.RoundaboutW -> TbtService.TurnIcon.RAB_SECT_12_RH
            ManeuverType.RoundaboutSW -> TbtService.TurnIcon.RAB_SECT_14_RH
            ManeuverType.RoundaboutS -> TbtService.TurnIcon.RAB_SECT_16_RH
            ManeuverType.RoundaboutLeftSW -> TbtService.TurnIcon.RAB_SECT_2_LH
            ManeuverType.RoundaboutLeftW -> TbtService.TurnIcon.RAB_SECT_4_LH
            ManeuverType.RoundaboutLeftNW -> TbtService.TurnIcon.RAB_SECT_6_LH
            ManeuverType.RoundaboutLeftN -> TbtService.TurnIcon.RAB_SECT_8_LH
            ManeuverType.RoundaboutLeftNE -> TbtService.TurnIcon.RAB_SECT_10_LH
            ManeuverType.RoundaboutLeftE -> TbtService.TurnIcon.RAB_SECT_12_LH
            ManeuverType.RoundaboutLeftSE -> TbtService.TurnIcon.RAB_SECT_14_LH
            ManeuverType.RoundaboutLeftS -> TbtService.TurnIcon.RAB_SECT_16_LH
            ManeuverType.Ferry -> TbtService.TurnIcon.FERRY
            ManeuverType.StateBoundary -> TbtService.TurnIcon.UNDEFINED
            ManeuverType.Follow -> TbtService.TurnIcon.GO_STRAIGHT
            ManeuverType.ExitRight -> TbtService.TurnIcon.LEAVE_HIGHWAY_RIGHT_LANE
            ManeuverType.ExitLeft -> TbtService.TurnIcon.LEAVE_HIGHWAY_LEFT_LANE
            ManeuverType.Motorway -> TbtService.TurnIcon.UNDEFINED
            ManeuverType.Tunnel -> TbtService.TurnIcon.UNDEFINED
            else -> TbtService.TurnIcon.UNDEFINED
        }
    }
}

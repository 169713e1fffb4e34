/*
 * Relays turn-by-turn events between the navigation side and its listeners through one shared
 * singleton. Internal methods push connection, navigation-mode, guidance, location, favorites, POI
 * and waypoint updates to the listener registered for each kind. Public methods such as
 * cancelNavigation, loadPois and navigateToPoi forward requests to the NavigationListener. Each
 * dispatch is a null-safe call, so an event sent before its listener is registered is dropped, not
 * queued. The only state kept apart from the listeners is connectionType, which is updated before
 * the connected listener is told.
 */
package com.brilabex.navi.navigation.tbt

import com.brilabex.navi.poidetail.PoiData

object TbtProvider {


    /**
     * Each slot holds one listener; a later set call overwrites the earlier one, and no method
     * clears a slot.
     */
    private var connectedListener: ConnectedListener? = null
    private var navigationModeListener: NavigationModeListener? = null
    private var navigationListener: NavigationListener? = null
    private var favoritesListener: FavoritesListener? = null
    private var poisListener: PoisListener? = null
    private var guidanceManeuverListener: GuidanceManeuverListener? = null
    private var locationListener: LocationListener? = null
    private var waypointListener: WaypointListener? = null

    /**
     * Written only by connected and disconnected; NONE is the value for no link.
     */
    var connectionType = ConnectionType.NONE
        private set

    /**
     * Recomputed on each read, so it follows the latest connected or disconnected call. Calling
     * connected(ConnectionType.NONE) still fires onConnected, yet this stays false.
     */
    val isConnected
        get() = connectionType != ConnectionType.NONE

    internal fun setConnectedListener(connectedListener: ConnectedListener) {
        this.connectedListener = connectedListener
    }

    fun connected(connectionType: ConnectionType) {
        // The type is stored before the callback, so a listener reading isConnected or
        // connectionType inside onConnected sees the new value.
        this.connectionType = connectionType
        connectedListener?.onConnected()
    }

    fun disconnected() {
        // Reset before the callback, so onDisconnected already observes isConnected as false.
        this.connectionType = ConnectionType.NONE
        connectedListener?.onDisconnected()
    }

    internal fun startNavigation() {
        navigationModeListener?.onNavigationStarted()
    }

    internal fun stopNavigation() {
        navigationModeListener?.onNavigationStopped()
    }

    internal fun finishNavigation() {
        navigationModeListener?.onNavigationFinished()
    }

    internal fun rerouteNavigation() {
        navigationModeListener?.onNavigationReroute()
    }

    internal fun setGpsAvailable(gpsAvailable: Boolean) {
        navigationModeListener?.onGpsAvailable(gpsAvailable)
    }

    /**
     * Goes to the NavigationModeListener, whereas setVolume below goes to the NavigationListener;
     * the two volume paths run in opposite directions.
     */
    internal fun setNavigationVolume(volume: Int) {
        navigationModeListener?.onSetVolume(volume)
    }

    fun setVolume(volume: Int) {
        navigationListener?.onSetVolume(volume)
    }

    internal fun noRouteAvailable() {
        navigationModeListener?.onNoRouteAvailable()
    }

    internal fun navigationError() {
        navigationModeListener?.onNavigationError()
    }

    internal fun navigationComputed() {
        navigationModeListener?.onNavigationComputed()
    }

    fun setNavigationModeListener(navigationModeListener: NavigationModeListener) {
        this.navigationModeListener = navigationModeListener
    }

    internal fun setNavigationListener(navigationListener: NavigationListener) {
        this.navigationListener = navigationListener
    }

    fun setFavoritesListener(favoritesListener: FavoritesListener) {
        this.favoritesListener = favoritesListener
    }

    fun setPoisListener(poisListener: PoisListener) {
        this.poisListener = poisListener
    }

    fun cancelNavigation() {
        navigationListener?.onCancelNavigation()
    }

    fun loadPois(poiGroupId: String) {
        navigationListener?.onLoadPois(poiGroupId)
    }

    fun navigateToFavorite(routePlanId: String) {
        // The String argument selects the onNavigateTo(String) overload; navigateToPoi reaches the
        // PoiData overload.
        navigationListener?.onNavigateTo(routePlanId)
    }

    fun navigateToPoi(poiHandle: PoiData) {
        navigationListener?.onNavigateTo(poiHandle)
    }

    fun setGuidanceListener(guidanceManeuverListener: GuidanceManeuverListener) {
        this.guidanceManeuverListener = guidanceManeuverListener
    }

    internal fun sendGuidanceManeuver(guidanceManeuver: GuidanceManeuver) {
        guidanceManeuverListener?.onNewGuidanceManeuver(guidanceManeuver)
    }

    fun setLocationListener(locationListener: LocationListener) {
        this.locationListener = locationListener
    }

    internal fun sendLocation(location: Location) {
        locationListener?.onNewLocation(location)
    }

    internal fun sendFavorites(favorites: List<FavoriteData>) {
        favoritesListener?.onFavorites(favorites)
    }

    internal fun sendPoiGroups(poiGroups: List<TbtPoiGroup>) {
        poisListener?.onPoiGroups(poiGroups)
    }

    internal fun sendPois(poiGroupId: String, pois: List<TbtPoiData>) {
        poisListener?.onPois(poiGroupId, pois)
    }

    interface ConnectedListener {
        fun onConnected()
        fun onDisconnected()
    }

    interface NavigationModeListener {
        fun onNavigationStarted()
        fun onNavigationStopped()
        fun onNavigationFinished()
        fun onNavigationReroute()
        fun onGpsAvailable(gpsAvailable: Boolean)
        /**
         * These four callbacks have empty default bodies, so implementers may omit them; the five
         * above must be implemented.
         */
        fun onSetVolume(volume: Int) {}
        fun onNoRouteAvailable() {}
        fun onNavigationError() {}
        fun onNavigationComputed() {}
    }

    interface NavigationListener {
        fun onSetVolume(volume: Int)
        fun onNavigateTo(routePlanId: String)
        fun onNavigateTo(poiData: PoiData)
        fun onCancelNavigation()
        fun onLoadPois(poiGroupId: String)
        /**
         * The NavigationListener receives this when skipWaypoint is called; the resulting waypoint
         * change comes back through updateWaypoint.
         */
        fun onSkipWaypoint()
    }

    interface FavoritesListener {
        fun onFavorites(favorites: List<FavoriteData>)
    }

    interface PoisListener {
        fun onPois(poiGroupId: String, pois: List<TbtPoiData>)
        fun onPoiGroups(poiGroups: List<TbtPoiGroup>)
    }

    interface GuidanceManeuverListener {
        fun onNewGuidanceManeuver(guidanceManeuver: GuidanceManeuver)
    }

    interface LocationListener {
        fun onNewLocation(location: Location)
    }

    interface WaypointListener {
        fun onUpdateWaypoint(data: WaypointData?)
    }

    fun setWaypointListener(waypointListener: WaypointListener) {
        this.waypointListener = waypointListener
    }

    internal fun updateWaypoint(data: WaypointData?) {
        // A null value is passed to the listener unchanged.
        waypointListener?.onUpdateWaypoint(data)
    }

    fun skipWaypoint() {
        navigationListener?.onSkipWaypoint()
    }
}

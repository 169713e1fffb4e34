/*
 * Builds the quick menu list shown during navigation and rebuilds it when navigation events
 * arrive. At construction the view model subscribes to route changes and to passed waypoints, and
 * adds both subscriptions to the inherited compositeDisposable. Either event clears the held items
 * and raises a BR.items change for the bound view. createItems starts from createInitialItems and
 * swaps route-dependent entries for disabled or no-route variants when the map route is offroad.
 * It then restores the active remove-waypoint entry if the current route still has a via point
 * ahead.
 */
package com.brilabex.navi.quickmenu.viewmodel

import com.brilabex.navi.BR
import com.brilabex.navi.licensing.LicenseManager
import com.brilabex.navi.managers.camera.CameraManager
import com.brilabex.navi.managers.restoreroute.RestoreRouteManager
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.managers.sounds.SoundsManager
import com.brilabex.navi.managers.tracking.TrackingManager
import com.brilabex.navi.managers.transport.TransportModeManager
import com.brilabex.navi.map.MapDataModel
import com.brilabex.navi.navigation.tbt.TbtManager
import com.brilabex.navi.position.CurrentRouteModel
import com.brilabex.navi.quickmenu.itemprovider.QuickMenuItemProvider
import com.brilabex.navi.quickmenu.items.QuickMenuItem
import com.brilabex.navi.quickmenu.items.routeinfo.RouteInfoQuickMenuItem
import com.brilabex.navi.quickmenu.items.routeinfo.RouteInfoQuickMenuItemNoRoute
import com.brilabex.navi.quickmenu.items.sounds.AlertsOnlySubQuickMenuItemDisabled
import com.brilabex.navi.quickmenu.items.sounds.SoundsQuickMenuItem
import com.brilabex.navi.quickmenu.items.switchto.SwitchToWalkWithRouteQuickMenuItem
import com.brilabex.navi.quickmenu.items.switchto.SwitchToWalkWithRouteQuickMenuItemDisabled
import com.brilabex.navi.quickmenu.items.waypoint.AddWaypointQuickMenuItem
import com.brilabex.navi.quickmenu.items.waypoint.AddWaypointQuickMenuItemNoRoute
import com.brilabex.navi.quickmenu.items.waypoint.RemoveWaypointQuickMenuItem
import com.brilabex.navi.quickmenu.items.waypoint.RemoveWaypointQuickMenuItemNoWaypoints
import com.brilabex.navi.usecase.StopNavigationCleanUpUseCase
import com.brilabex.navi.utils.extensions.getViaPointAhead
import com.brilabex.navi.utils.extensions.routeChanged
import com.brilabex.navi.utils.rx.plusAssign
import com.brilabex.sdk.rx.navigation.RxNavigationManager
import com.brilabex.sdk.rx.route.RxRouter
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

// Quick menu shown during navigation; items are rebuilt whenever the route changes or a waypoint is passed.
open class NavigationQuickMenuViewModel @AssistedInject constructor(
    @Assisted itemProvider: QuickMenuItemProvider,
    currentRouteModel: CurrentRouteModel,
    settingsManager: SettingsManager,
    soundsManager: SoundsManager,
    cameraManager: CameraManager,
    rxRouter: RxRouter,
    rxNavigationManager: RxNavigationManager,
    restoreRouteManager: RestoreRouteManager,
    tbtManager: TbtManager,
    mapDataModel: MapDataModel,
    trackingManager: TrackingManager,
    transportModeManager: TransportModeManager,
    stopNavigationCleanUpUseCase: StopNavigationCleanUpUseCase,
    licenseManager: LicenseManager
) : QuickMenuViewModel(
    itemProvider, currentRouteModel, settingsManager, soundsManager, cameraManager,
    rxRouter, rxNavigationManager, restoreRouteManager, tbtManager, mapDataModel, trackingManager,
    transportModeManager, stopNavigationCleanUpUseCase, licenseManager
) {

    /**
     * Dagger builds the view model through this factory: the item provider is passed at call time,
     * and every other dependency comes from the graph.
     */
    @AssistedFactory
    interface Factory {
        fun create(itemProvider: QuickMenuItemProvider): NavigationQuickMenuViewModel
    }

    /**
     * Both streams share one handler. An error is only printed and, by Rx rules, ends that
     * subscription, so later events from that stream no longer refresh the menu.
     */
    init {
        compositeDisposable += rxNavigationManager.routeChanged()
            .subscribe({ onRouteChanged() }, Throwable::printStackTrace)
        compositeDisposable += rxNavigationManager.waypointPassed
            .subscribe({ onRouteChanged() }, Throwable::printStackTrace)
    }

    /**
     * Clears the held items before raising the change, so a reader reacting to BR.items does not
     * get the list built for the previous route.
     */
    private fun onRouteChanged() {
        clearItems()
        notifyPropertyChanged(BR.items)
    }

    /**
     * Subclasses can override this to start from a different list. The default returns the
     * provider's items, which createItems then copies.
     */
    open fun createInitialItems(): Collection<QuickMenuItem> {
        return quickMenuItemProvider.items
    }

    override fun createItems(): Collection<QuickMenuItem> {
        val items = createInitialItems().toMutableList()

        // Only an offroad route on the map triggers these swaps. With no route, or with a route
        // that is not offroad, this block leaves the list unchanged.
        mapDataModel.route?.let { route ->
            if (route.isOffroad) {
                // Each swap removes an item and inserts its replacement at the same index, so size
                // and order stay fixed. With [Sounds, AddWaypoint, RemoveWaypoint, SwitchToWalk,
                // RouteInfo], index 0 becomes the disabled alerts-only item wrapping a fresh
                // SoundsQuickMenuItem.
                val position = items.indexOfFirst { it is SoundsQuickMenuItem }
                items.removeAt(position)
                items.add(position, AlertsOnlySubQuickMenuItemDisabled(SoundsQuickMenuItem(soundsManager)))

                val waypointPosition = items.indexOfFirst { it is AddWaypointQuickMenuItem }
                items.removeAt(waypointPosition)
                items.add(waypointPosition, AddWaypointQuickMenuItemNoRoute())

                val removeWaypointPosition = items.indexOfFirst { it is RemoveWaypointQuickMenuItem}
                items.removeAt(removeWaypointPosition)
                items.add(removeWaypointPosition, RemoveWaypointQuickMenuItemNoWaypoints())

                val walkWithRoutePosition =
                    items.indexOfFirst { it is SwitchToWalkWithRouteQuickMenuItem }
                items.removeAt(walkWithRoutePosition)
                items.add(walkWithRoutePosition, SwitchToWalkWithRouteQuickMenuItemDisabled())

                val infoPosition = items.indexOfFirst { it is RouteInfoQuickMenuItem }
                items.removeAt(infoPosition)
                items.add(infoPosition, RouteInfoQuickMenuItemNoRoute())
            }
        }

        // Runs after the offroad block and reads currentRouteModel instead of mapDataModel. When a
        // via point lies ahead, the no-waypoints placeholder becomes the active item again: an
        // offroad route with a via point ahead ends with RemoveWaypointQuickMenuItem back at index
        // 2.
        currentRouteModel.currentRoute?.let { currentRoute ->
            if (currentRoute.waypoints.getViaPointAhead() != null) {
                val noWaypointsPosition = items.indexOfFirst { it is RemoveWaypointQuickMenuItemNoWaypoints }
                items.removeAt(noWaypointsPosition)
                items.add(noWaypointsPosition, RemoveWaypointQuickMenuItem())
            }
        }
        // toMutableList made a new list, so the edits above never change the provider's own
        // collection.
        return items
    }
}

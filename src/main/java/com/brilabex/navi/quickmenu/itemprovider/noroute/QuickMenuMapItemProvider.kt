/*
 * Builds the quick-menu entries for the map screen when no route exists. Each call returns a new
 * list, and its order is the order the entries are added. The second entry depends on the license
 * check and the rest are fixed. Items that need live state get the injected managers passed in.
 */
package com.brilabex.navi.quickmenu.itemprovider.noroute

import com.brilabex.navi.licensing.LicenseManager
import com.brilabex.navi.managers.sounds.SoundsManager
import com.brilabex.navi.managers.tracking.TrackingManager
import com.brilabex.navi.managers.transport.TransportModeManager
import com.brilabex.navi.quickmenu.itemprovider.QuickMenuItemProvider
import com.brilabex.navi.quickmenu.items.QuickMenuItem
import com.brilabex.navi.quickmenu.items.cancelroute.CancelRouteQuickMenuItemNoRoute
import com.brilabex.navi.quickmenu.items.recordtrack.RecordTrackQuickMenuItemDisabled
import com.brilabex.navi.quickmenu.items.routeinfo.RouteInfoQuickMenuItemNoRoute
import com.brilabex.navi.quickmenu.items.sounds.SoundsQuickMenuItem
import com.brilabex.navi.quickmenu.items.switchto.SwitchToQuickMenuItem
import com.brilabex.navi.quickmenu.items.waypoint.AddWaypointQuickMenuItemNoRoute
import com.brilabex.navi.quickmenu.items.waypoint.RemoveWaypointQuickMenuItemNoWaypoints

import javax.inject.Inject

class QuickMenuMapItemProvider @Inject constructor(
        private val soundsManager: SoundsManager,
        private val transportModeManager: TransportModeManager,
        private val trackingManager: TrackingManager,
        private val licenseManager: LicenseManager
) : QuickMenuItemProvider {

    /**
     * Any entries whose isVisible is false are removed later by the adapter, so this list can be
     * longer than what is actually shown.
     */
    override fun getItems() = ArrayList<QuickMenuItem>().apply {
        add(RouteInfoQuickMenuItemNoRoute())
        // This check runs on every getItems call, so a change in the license result shows up the
        // next time the menu is built.
        if (licenseManager.grantBetaFeature())
            // With the beta grant, the second slot becomes a disabled track-recording entry.
            // Without it, that slot is a cancel-route entry in its no-route form, so the list has
            // six entries either way.
            add(RecordTrackQuickMenuItemDisabled(trackingManager))
        else
            add(CancelRouteQuickMenuItemNoRoute())
        add(SwitchToQuickMenuItem(transportModeManager))
        add(RemoveWaypointQuickMenuItemNoWaypoints())
        add(AddWaypointQuickMenuItemNoRoute())
        add(SoundsQuickMenuItem(soundsManager))
    }
}

/*
 * Builds the quick-menu entries for walking along a route, as a new list of six fixed entries on
 * each call. The layout matches the driving provider, except that there is no off-road check and
 * the switch entry leads back to driving.
 */
package com.brilabex.navi.quickmenu.itemprovider.withroute

import com.brilabex.navi.managers.sounds.SoundsManager
import com.brilabex.navi.quickmenu.itemprovider.QuickMenuItemProvider
import com.brilabex.navi.quickmenu.items.QuickMenuItem
import com.brilabex.navi.quickmenu.items.cancelroute.CancelRouteQuickMenuItemWithRoute
import com.brilabex.navi.quickmenu.items.routeinfo.RouteInfoQuickMenuItemWithRoute
import com.brilabex.navi.quickmenu.items.sounds.SoundsQuickMenuItem
import com.brilabex.navi.quickmenu.items.switchto.SwitchToDriveWithRouteQuickMenuItem
import com.brilabex.navi.quickmenu.items.waypoint.AddWaypointQuickMenuItem
import com.brilabex.navi.quickmenu.items.waypoint.RemoveWaypointQuickMenuItemNoWaypoints

import javax.inject.Inject

class QuickMenuWalkWithRouteItemProvider @Inject constructor(
        private val soundsManager: SoundsManager
) : QuickMenuItemProvider {

    override fun getItems() = ArrayList<QuickMenuItem>().apply {
        add(RouteInfoQuickMenuItemWithRoute())
        // The cancel entry does not depend on route state here, unlike in the driving provider.
        add(CancelRouteQuickMenuItemWithRoute())
        add(SwitchToDriveWithRouteQuickMenuItem())
        add(RemoveWaypointQuickMenuItemNoWaypoints())
        add(AddWaypointQuickMenuItem())
        add(SoundsQuickMenuItem(soundsManager))
    }
}

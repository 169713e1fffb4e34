/*
 * Builds the quick-menu entries for driving along a route, as a new list on each call. Only the
 * cancel-route entry depends on the current route, which is read from MapDataModel when the list
 * is built. The other five entries are the same every time.
 */
package com.brilabex.navi.quickmenu.itemprovider.withroute

import com.brilabex.navi.managers.sounds.SoundsManager
import com.brilabex.navi.map.MapDataModel
import com.brilabex.navi.quickmenu.itemprovider.QuickMenuItemProvider
import com.brilabex.navi.quickmenu.items.QuickMenuItem
import com.brilabex.navi.quickmenu.items.cancelroute.CancelRouteQuickMenuItemOffroadRoute
import com.brilabex.navi.quickmenu.items.cancelroute.CancelRouteQuickMenuItemWithRoute
import com.brilabex.navi.quickmenu.items.routeinfo.RouteInfoQuickMenuItemWithRoute
import com.brilabex.navi.quickmenu.items.sounds.SoundsQuickMenuItem
import com.brilabex.navi.quickmenu.items.switchto.SwitchToWalkWithRouteQuickMenuItem
import com.brilabex.navi.quickmenu.items.waypoint.AddWaypointQuickMenuItem
import com.brilabex.navi.quickmenu.items.waypoint.RemoveWaypointQuickMenuItemNoWaypoints

import javax.inject.Inject

class QuickMenuDriveWithRouteItemProvider @Inject constructor(
        private val soundsManager: SoundsManager,
        private val mapDataModel: MapDataModel
) : QuickMenuItemProvider {

    override fun getItems() = ArrayList<QuickMenuItem>().apply {
        add(RouteInfoQuickMenuItemWithRoute())
        // Comparing to true also covers a null route. For example, a null route or one with
        // isOffroad set to false both pick the regular with-route cancel entry.
        if (mapDataModel.route?.isOffroad == true)
            add(CancelRouteQuickMenuItemOffroadRoute())
        else
            add(CancelRouteQuickMenuItemWithRoute())
        // From driving, the switch entry offers walking with the route kept. The walking provider
        // offers the opposite switch.
        add(SwitchToWalkWithRouteQuickMenuItem())
        add(RemoveWaypointQuickMenuItemNoWaypoints())
        add(AddWaypointQuickMenuItem())
        add(SoundsQuickMenuItem(soundsManager))
    }
}

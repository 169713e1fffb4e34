package com.brilabex.navi.quickmenu.items.waypoint

/**
 * Remove waypoint with no waypoint on the route: shown disabled.
 */
class RemoveWaypointQuickMenuItemNoWaypoints : RemoveWaypointQuickMenuItem() {

    override var isEnabled = false
}

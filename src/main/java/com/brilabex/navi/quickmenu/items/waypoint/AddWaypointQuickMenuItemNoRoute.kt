package com.brilabex.navi.quickmenu.items.waypoint

/**
 * Add waypoint with no route to add it to: shown disabled.
 */
class AddWaypointQuickMenuItemNoRoute : AddWaypointQuickMenuItem() {

    override var isEnabled = false
}

package com.brilabex.navi.quickmenu.items.routeinfo

/**
 * Route info with no route: shown disabled.
 */
class RouteInfoQuickMenuItemNoRoute : RouteInfoQuickMenuItem() {

    override var isEnabled = false
}

package com.brilabex.navi.quickmenu.items.routeinfo

/**
 * Route info while a route is set.
 */
class RouteInfoQuickMenuItemWithRoute : RouteInfoQuickMenuItem()

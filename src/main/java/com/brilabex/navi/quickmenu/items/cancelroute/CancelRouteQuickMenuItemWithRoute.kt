package com.brilabex.navi.quickmenu.items.cancelroute

/**
 * Cancel route while a route is set.
 */
class CancelRouteQuickMenuItemWithRoute : CancelRouteQuickMenuItem()

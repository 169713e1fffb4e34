package com.brilabex.navi.quickmenu.items.cancelroute

/**
 * Cancel route while an offroad route is set.
 */
class CancelRouteQuickMenuItemOffroadRoute : CancelRouteQuickMenuItem()

package com.brilabex.navi.quickmenu.items.cancelroute

/**
 * Cancel route with no route to cancel: shown disabled.
 */
class CancelRouteQuickMenuItemNoRoute : CancelRouteQuickMenuItem() {

    override var isEnabled = false
}

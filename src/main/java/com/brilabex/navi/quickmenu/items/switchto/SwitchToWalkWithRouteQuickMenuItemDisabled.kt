package com.brilabex.navi.quickmenu.items.switchto

/**
 * Switch to walking where it is not available: shown disabled.
 */
class SwitchToWalkWithRouteQuickMenuItemDisabled : SwitchToWalkWithRouteQuickMenuItem() {

    override var isEnabled = false
}

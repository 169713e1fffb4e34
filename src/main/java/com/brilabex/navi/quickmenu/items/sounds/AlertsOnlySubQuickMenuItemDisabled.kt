package com.brilabex.navi.quickmenu.items.sounds

/**
 * Alerts-only sounds on an offroad route: shown disabled.
 */
class AlertsOnlySubQuickMenuItemDisabled(parent: SoundsQuickMenuItem) : AlertsOnlySubQuickMenuItem(parent) {

    override var isEnabled = false
}

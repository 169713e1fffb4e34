/*
 * Sounds submenu choice for state 1 (alerts only), using the same title and icon the parent shows
 * for that state.
 */
package com.brilabex.navi.quickmenu.items.sounds

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.brilabex.navi.R

open class AlertsOnlySubQuickMenuItem(parent: SoundsQuickMenuItem) : SoundsSubQuickMenuItem(parent) {

    @get:StringRes
    override val titleResId = R.string.alerts_only

    @get:DrawableRes
    override var iconResId = R.drawable.ic_sounds_alerts

    override fun soundsStateType() = 1
}

/*
 * Sounds submenu choice for state 2 (sounds off), using the same title and icon the parent shows
 * for that state.
 */
package com.brilabex.navi.quickmenu.items.sounds

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.brilabex.navi.R

class SoundsOffSubQuickMenuItem(parent: SoundsQuickMenuItem) : SoundsSubQuickMenuItem(parent) {

    @get:StringRes
    override val titleResId = R.string.sounds_off

    @get:DrawableRes
    override var iconResId = R.drawable.ic_sounds_off

    override fun soundsStateType() = 2
}

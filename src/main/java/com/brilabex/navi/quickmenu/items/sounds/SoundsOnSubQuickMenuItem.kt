/*
 * Sounds submenu choice for state 0, titled voice instructions, with the same title and icon the
 * parent shows for that state.
 */
package com.brilabex.navi.quickmenu.items.sounds

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.brilabex.navi.R

class SoundsOnSubQuickMenuItem(parent: SoundsQuickMenuItem) : SoundsSubQuickMenuItem(parent) {

    @get:StringRes
    override val titleResId = R.string.voice_instructions

    @get:DrawableRes
    override var iconResId = R.drawable.ic_sounds_on

    override fun soundsStateType() = 0
}

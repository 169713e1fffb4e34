/*
 * Quick menu entry that shows the SoundsManager state and opens a submenu of three choices.
 * Tapping it hands the sub items to the view model. A sub item's action then calls
 * updateStateAndItems, which re-reads the state, refreshes this item's icon and title, and moves
 * the selection to the matching sub item.
 */
package com.brilabex.navi.quickmenu.items.sounds

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.brilabex.navi.R
import com.brilabex.navi.managers.sounds.SoundsManager
import com.brilabex.navi.quickmenu.items.QuickMenuItem
import com.brilabex.navi.quickmenu.viewmodel.QuickMenuViewModel

class SoundsQuickMenuItem(
        private val soundsManager: SoundsManager
) : QuickMenuItem() {

    /**
     * Declared before titleResId and iconResId; each sub item reads currentSoundsState from this
     * parent in its init to set its starting selection.
     */
    private val subItems = listOf<SoundsSubQuickMenuItem>(
            SoundsOnSubQuickMenuItem(this),
            AlertsOnlySubQuickMenuItem(this),
            SoundsOffSubQuickMenuItem(this)
    )

    @get:StringRes
    override var titleResId = getSoundsStateText(currentSoundsState)

    @get:DrawableRes
    override var iconResId = getSoundsStateIcon(currentSoundsState)

    override val clickState = 2

    // Sound states: 0 = voice instructions, 1 = alerts only, 2 = sounds off
    @DrawableRes
    fun getSoundsStateIcon(state: Int): Int {
        // Unknown states fall back to the voice-instructions icon; for example, 5 gives
        // ic_sounds_on.
        return when (state) {
            1 -> R.drawable.ic_sounds_alerts
            2 -> R.drawable.ic_sounds_off
            0 -> R.drawable.ic_sounds_on
            else -> R.drawable.ic_sounds_on
        }
    }

    @StringRes
    fun getSoundsStateText(state: Int): Int {
        return when (state) {
            1 -> R.string.alerts_only
            2 -> R.string.sounds_off
            0 -> R.string.voice_instructions
            else -> R.string.voice_instructions
        }
    }

    fun updateStateAndItems() {
        // Read once so that the icon, title and selection all use the same value.
        val currentState = currentSoundsState
        iconResId = getSoundsStateIcon(currentState)
        titleResId = getSoundsStateText(currentState)

        subItems.forEach { it.isSelected = it.soundsStateType() == currentState }
    }

    override fun onAction(viewModel: QuickMenuViewModel) {
        viewModel.addSubMenuItems(subItems)
    }

    val currentSoundsState: Int
        get() = soundsManager.getSoundState()
}

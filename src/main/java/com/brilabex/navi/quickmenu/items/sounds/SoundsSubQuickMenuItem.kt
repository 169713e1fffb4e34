/*
 * Base for sound submenu choices; each starts selected when its soundsStateType matches the
 * parent's current state.
 */
package com.brilabex.navi.quickmenu.items.sounds

import androidx.annotation.CallSuper

import com.brilabex.navi.quickmenu.items.QuickMenuItem
import com.brilabex.navi.quickmenu.viewmodel.QuickMenuViewModel

abstract class SoundsSubQuickMenuItem(
        private val parent: SoundsQuickMenuItem
) : QuickMenuItem() {

    init {
        isSelected = soundsStateType() == parent.currentSoundsState
    }

    abstract fun soundsStateType(): Int

    /**
     * Overrides must call super, otherwise the parent's icon, title and selection are not
     * refreshed after a click.
     */
    @CallSuper
    override fun onAction(viewModel: QuickMenuViewModel) {
        viewModel.onSoundsSubQuickMenuItemClick(this)
        parent.updateStateAndItems()
    }
}

/*
 * Quick menu item that toggles between walking and riding. Its icon and title always offer the
 * mode opposite to the current one. They are read once from TransportModeManager at construction
 * and must be refreshed through update when the mode changes.
 */
package com.brilabex.navi.quickmenu.items.switchto

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.brilabex.navi.R
import com.brilabex.navi.managers.transport.TransportModeManager
import com.brilabex.navi.quickmenu.items.QuickMenuItem
import com.brilabex.navi.quickmenu.viewmodel.QuickMenuViewModel

class SwitchToQuickMenuItem(
        transportModeManager: TransportModeManager
) : QuickMenuItem() {

    @DrawableRes
    override var iconResId: Int = getSwitchToIcon(transportModeManager.observeTransportMode.value!!)

    @StringRes
    override var titleResId: Int = getSwitchToText(transportModeManager.observeTransportMode.value!!)

    @DrawableRes
    fun getSwitchToIcon(transportMode: TransportModeManager.Mode): Int {
        // PEDESTRIAN maps to the riding icon, and every other mode maps to the pedestrian icon.
        // For example, while riding, the item shows the pedestrian icon.
        return when (transportMode) {
            TransportModeManager.Mode.PEDESTRIAN -> R.drawable.ic_motorcycle
            else -> R.drawable.ic_pedestrian
        }
    }

    @StringRes
    fun getSwitchToText(transportMode: TransportModeManager.Mode): Int {
        return when (transportMode) {
            TransportModeManager.Mode.PEDESTRIAN -> R.string.switch_to_riding
            else -> R.string.switch_to_walking
        }
    }

    /**
     * Both resource ids are recomputed from the given mode. A caller must invoke this after each
     * mode switch, because the item does not observe the manager itself.
     */
    fun update(transportMode: TransportModeManager.Mode) {
        titleResId = getSwitchToText(transportMode)
        iconResId = getSwitchToIcon(transportMode)
    }

    override fun onAction(viewModel: QuickMenuViewModel) {
        // The item only asks the view model to switch; the new mode reaches this item again
        // through update.
        viewModel.switchTransportMode()
    }

}

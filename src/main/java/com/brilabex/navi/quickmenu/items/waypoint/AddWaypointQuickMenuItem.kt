/*
 * Quick menu item with a fixed title and icon that, when triggered, asks the view model to add a
 * waypoint. The class is open, so subclasses can override these values or the action.
 */
package com.brilabex.navi.quickmenu.items.waypoint

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.brilabex.navi.R
import com.brilabex.navi.quickmenu.items.QuickMenuItem
import com.brilabex.navi.quickmenu.viewmodel.QuickMenuViewModel

open class AddWaypointQuickMenuItem : QuickMenuItem() {

    @StringRes
    override val titleResId: Int = R.string.add_waypoint

    @DrawableRes
    override var iconResId: Int = R.drawable.ic_waypoint_add

    /**
     * The item hands the action to the view model, which decides how a waypoint gets added.
     */
    override fun onAction(viewModel: QuickMenuViewModel) {
        viewModel.onAddWaypointClick()
    }

}

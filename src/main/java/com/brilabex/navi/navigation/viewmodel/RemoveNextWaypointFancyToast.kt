/*
 * When invoked, posts a fancy-toast component on the view model's showFancyToastSignal with the
 * waypoint-removed message, the empty-waypoint icon and the route point label for index 1,
 * replacing the signal's current value.
 */
package com.brilabex.navi.navigation.viewmodel

import com.brilabex.navi.R
import com.brilabex.navi.utils.Components
import com.brilabex.navi.utils.FormattedString
import com.brilabex.navi.utils.TextUtils

internal class RemoveNextWaypointFancyToast(private val viewModel: NavigationFragmentViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.showFancyToastSignal.value = Components.FancyToastComponent(
            FormattedString.from(R.string.waypoint_removed),
            R.drawable.ic_waypoint_empty,
            TextUtils.routePointLabel(1).toString()
        )
    }
}

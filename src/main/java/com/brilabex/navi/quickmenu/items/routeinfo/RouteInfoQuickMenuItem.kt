/*
 * Abstract quick menu entry with a fixed route-info title and icon whose action forwards to the
 * view model's onRouteInfoClick; a concrete subclass is needed to create one.
 */
package com.brilabex.navi.quickmenu.items.routeinfo

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.brilabex.navi.R
import com.brilabex.navi.quickmenu.items.QuickMenuItem
import com.brilabex.navi.quickmenu.viewmodel.QuickMenuViewModel

abstract class RouteInfoQuickMenuItem : QuickMenuItem() {

    @get:StringRes
    override val titleResId = R.string.route_info

    @get:DrawableRes
    override var iconResId = R.drawable.ic_route_info

    override fun onAction(viewModel: QuickMenuViewModel) {
        viewModel.onRouteInfoClick()
    }
}

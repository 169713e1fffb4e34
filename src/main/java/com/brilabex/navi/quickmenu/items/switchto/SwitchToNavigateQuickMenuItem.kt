/*
 * Base for quick menu items that recompute the route in a transport mode chosen by the subclass.
 * childIndex serves as the state: 0 means idle and 1 means computing, and clicks are ignored while
 * computing.
 */
package com.brilabex.navi.quickmenu.items.switchto

import androidx.annotation.CallSuper

import com.brilabex.navi.quickmenu.items.QuickMenuItem
import com.brilabex.navi.quickmenu.viewmodel.QuickMenuViewModel
import com.brilabex.sdk.route.RoutingOptions

abstract class SwitchToNavigateQuickMenuItem : QuickMenuItem() {

    override val clickState: Int
        get() = 1

    @RoutingOptions.TransportMode
    abstract val routingTransportMode: Int

    fun setComputing(computing: Boolean) {
        childIndex = if (computing) 1 else 0
    }

    @CallSuper
    override fun onAction(viewModel: QuickMenuViewModel) {
        // Any non-zero childIndex means setComputing(true) is in effect, so repeated taps during a
        // recompute are dropped.
        if (childIndex != 0) return

        viewModel.recomputeRouteForMode(routingTransportMode, this)
    }

}

/*
 * Abstract quick menu entry with a fixed cancel-route title and icon; its action forwards to the
 * view model's onCancelRouteClick, and only a concrete subclass can be created.
 */
package com.brilabex.navi.quickmenu.items.cancelroute

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.brilabex.navi.R
import com.brilabex.navi.quickmenu.items.QuickMenuItem
import com.brilabex.navi.quickmenu.viewmodel.QuickMenuViewModel

abstract class CancelRouteQuickMenuItem : QuickMenuItem() {

    @get:StringRes
    override val titleResId = R.string.cancel_route

    @get:DrawableRes
    override var iconResId = R.drawable.ic_navi_cancel

    override fun onAction(viewModel: QuickMenuViewModel) {
        viewModel.onCancelRouteClick()
    }
}

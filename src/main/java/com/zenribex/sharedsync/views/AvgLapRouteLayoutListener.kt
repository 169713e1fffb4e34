/*
 * One-shot layout listener that swaps the fragment's average-lap polylines for those of the given
 * route. It removes the lines stored in the view model, adds the new ones to the map and stores
 * them back.
 */
package com.zenribex.sharedsync.views

import android.view.View
import com.zenribex.litpromx.modules.lpmain.viewmodels.QuickSyncViewModel

internal class AvgLapRouteLayoutListener(
    private val fragment: AbstractQuickSyncFragment,
    private val route: QuickSyncViewModel.AvgLapRoute
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Detaching first means this runs on a single layout pass only.
        v.removeOnLayoutChangeListener(this)
        with(fragment) {

            viewModel.avgAutoRefLine?.remove()
            viewModel.avgAutoRefLineBG?.remove()

            viewModel.avgAutoRefLine = map.addPolyline(route.line)
            route.lineBG?.let {
                viewModel.avgAutoRefLineBG = map.addPolyline(it)
            }

            // The average line draws at 101, its background at 100, both above the track line at
            // 99.
            viewModel.avgAutoRefLine?.let { it.zIndex = 101f }
            // The background's z-index is set only when the route has a background line.
            route.lineBG?.let {
                viewModel.avgAutoRefLineBG?.let { it.zIndex = 100f }
            }

        }
    }
}

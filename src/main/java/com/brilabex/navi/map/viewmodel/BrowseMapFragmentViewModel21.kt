/*
 * Callback that forwards each RouteResult unchanged to onComputeResult on the held
 * BrowseMapFragmentViewModel and returns nothing.
 */
package com.brilabex.navi.map.viewmodel

import com.brilabex.navi.routescreen.result.RouteResult

private class BrowseMapFragmentViewModel21(private val receiver: BrowseMapFragmentViewModel) : (RouteResult) -> Unit {
    override fun invoke(result: RouteResult) {
        receiver.onComputeResult(result)
    }
}

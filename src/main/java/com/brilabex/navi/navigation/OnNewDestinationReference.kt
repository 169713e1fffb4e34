/*
 * Calls the fragment's onNewDestination with the given PoiDataInfo, so that call can be passed
 * around as a function value.
 */
package com.brilabex.navi.navigation

import com.brilabex.navi.poidatainfo.PoiDataInfo

internal class OnNewDestinationReference(private val fragment: NavigationFragment) : (PoiDataInfo) -> Unit {
    override fun invoke(poiDataInfo: PoiDataInfo) = fragment.onNewDestination(poiDataInfo)
}

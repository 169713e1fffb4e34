/*
 * Calls the fragment's onAssignAsStart with the given PoiDataInfo, so that call can be passed
 * around as a function value.
 */
package com.brilabex.navi.navigation

import com.brilabex.navi.poidatainfo.PoiDataInfo

internal class OnAssignAsStartReference(private val fragment: NavigationFragment<*, *>) : (PoiDataInfo) -> Unit {
    override fun invoke(poiDataInfo: PoiDataInfo) = fragment.onAssignAsStart(poiDataInfo)
}

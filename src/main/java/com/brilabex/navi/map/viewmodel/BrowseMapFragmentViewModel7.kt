/*
 * Callback that hands each PoiDataInfo it receives straight to onPoiDataResult on the held
 * BrowseMapFragmentViewModel.
 */
package com.brilabex.navi.map.viewmodel

import com.brilabex.navi.poidatainfo.PoiDataInfo

private class BrowseMapFragmentViewModel7(private val receiver: BrowseMapFragmentViewModel) : (PoiDataInfo) -> Unit {
    override fun invoke(poiDataInfo: PoiDataInfo) {
        receiver.onPoiDataResult(poiDataInfo)
    }
}

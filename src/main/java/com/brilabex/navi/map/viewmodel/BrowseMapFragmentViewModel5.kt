/*
 * Pulls the PoiDataInfo payload out of a fragment result, returning null when the result carries
 * no data.
 */
package com.brilabex.navi.map.viewmodel

import com.brilabex.navi.poidatainfo.PoiDataInfo
import com.brilabex.navi.utils.fragments.FragmentResult

private object BrowseMapFragmentViewModel5 : (FragmentResult<PoiDataInfo>) -> PoiDataInfo? {
    override fun invoke(it: FragmentResult<PoiDataInfo>) = it.data
}

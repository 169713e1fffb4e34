/*
 * Unwraps a fragment result's data and throws NullPointerException when it is null, so callers
 * must filter first.
 */
package com.brilabex.navi.routescreen.viewmodel

import com.brilabex.navi.poidatainfo.PoiDataInfo
import com.brilabex.navi.utils.fragments.FragmentResult

object PoiDataResultExtractor : (FragmentResult<PoiDataInfo>) -> PoiDataInfo {

    override fun invoke(result: FragmentResult<PoiDataInfo>) = result.data!!

}

package com.brilabex.navi.routescreen.viewmodel

import com.brilabex.navi.poidatainfo.PoiDataInfo
import com.brilabex.navi.utils.fragments.FragmentResult

object PoiDataResultPredicate : (FragmentResult<PoiDataInfo>) -> Boolean {

    /**
     * Matches result code 4, not RESULT_OK, and also requires non-null data.
     */
    override fun invoke(p: FragmentResult<PoiDataInfo>) =
            p.data != null && p.resultCode == 4

}

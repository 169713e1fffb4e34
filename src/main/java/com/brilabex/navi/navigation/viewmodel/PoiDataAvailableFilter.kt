/*
 * Predicate that accepts a fragment result only when its data is neither null nor the
 * PoiDataInfo.EMPTY instance.
 */
package com.brilabex.navi.navigation.viewmodel

import com.brilabex.navi.poidatainfo.PoiDataInfo
import com.brilabex.navi.utils.fragments.FragmentResult

internal object PoiDataAvailableFilter : Function1<FragmentResult<PoiDataInfo>, Boolean> {
    override fun invoke(it: FragmentResult<PoiDataInfo>): Boolean {
        return it.data != null && it.data != PoiDataInfo.EMPTY
    }
}

/*
 * Predicate that accepts a POI fragment result only when its result code is the primary or the
 * secondary action; every other code, including assign-as-start, is rejected.
 */
package com.brilabex.navi.navigation.viewmodel

import com.brilabex.navi.poidatainfo.PoiDataInfo
import com.brilabex.navi.utils.fragments.FragmentResult
import com.brilabex.navi.utils.fragments.FragmentResultCode

internal object ResultCodeFilter : Function1<FragmentResult<PoiDataInfo>, Boolean> {
    override fun invoke(it: FragmentResult<PoiDataInfo>): Boolean {
        return it.resultCode == FragmentResultCode.RESULT_PRIMARY_ACTION ||
                it.resultCode == FragmentResultCode.RESULT_SECONDARY_ACTION
    }
}

/*
 * Passes each point of interest it receives straight to the held view model's showPoiDetail.
 */
package com.brilabex.navi.search.viewmodel

import com.brilabex.navi.poidetail.PoiData

private class MultiResultFragmentViewModelOnResumeLambda(private val model: MultiResultFragmentViewModel) : ((PoiData) -> Unit) {
    override fun invoke(data: PoiData) {
        model.showPoiDetail(data)
    }
}

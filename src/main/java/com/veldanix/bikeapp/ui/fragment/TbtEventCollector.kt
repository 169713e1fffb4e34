/*
 * Re-renders the top menu on every POI state emission, but only while a PoiGroupMenuEntry is
 * topmost; the state value itself is never read.
 */
package com.veldanix.bikeapp.ui.fragment

import com.veldanix.bikeapp.util.tbt.BccuTbtManager2
import kotlinx.coroutines.flow.FlowCollector

internal open class TbtEventCollector(rcmMainFragment: RcmMainFragment):
    FlowCollector<BccuTbtManager2.PoisState> {

    private val fragment = rcmMainFragment

    override suspend fun emit(value: BccuTbtManager2.PoisState) {
        when(RcmMainFragment.getMenuStack(fragment).lastOrNull()) {
            is PoiGroupMenuEntry -> {
                RcmMainFragment.reapplyTopMenuOf(fragment)
            }
        }
    }
}

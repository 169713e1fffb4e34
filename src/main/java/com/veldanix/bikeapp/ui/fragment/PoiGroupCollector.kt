/*
 * Re-renders the top menu on every POI group list emission, including null, but only when a
 * PoiGroupsState sits on top of the menu stack; other states ignore it.
 */
package com.veldanix.bikeapp.ui.fragment

import com.brilabex.navi.navigation.tbt.TbtPoiGroup
import kotlinx.coroutines.flow.FlowCollector

internal open class PoiGroupCollector(rcmMainFragment: RcmMainFragment):
    FlowCollector<List<TbtPoiGroup>?> {

    private val fragment = rcmMainFragment

    override suspend fun emit(value: List<TbtPoiGroup>?) {
        val lastState = RcmMainFragment.getMenuStack(fragment).lastOrNull()
        when(lastState) {
            is PoiGroupsState -> {
                RcmMainFragment.reapplyTopMenuOf(fragment)
            }
        }
    }
}

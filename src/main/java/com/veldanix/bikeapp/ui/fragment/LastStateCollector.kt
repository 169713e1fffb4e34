/*
 * Re-renders the top menu whenever the collected flow emits, but only while a
 * RouteCalculatingState is topmost on the menu stack; the emitted value itself is ignored.
 */
package com.veldanix.bikeapp.ui.fragment

import kotlinx.coroutines.flow.FlowCollector

internal open class LastStateCollector(fragment: RcmMainFragment) :
    FlowCollector<Int?> {

    private val fragment = fragment

    override suspend fun emit(value: Int?) {
        val lastState = RcmMainFragment.getMenuStack(fragment).lastOrNull()
        when (lastState) {
            is RouteCalculatingState -> {
                RcmMainFragment.reapplyTopMenuOf(fragment)
            }
        }
    }
}

/*
 * Collects the volume flow; each emission may re-render a route-calculating menu.
 */
package com.veldanix.bikeapp.ui.fragment

internal suspend fun RcmMainFragment.stateFlowCollectorCoroutine() {
    RcmMainFragment.getTbtManagerOf(this).volume.collect(object : LastStateCollector(fragment = this) {})
}

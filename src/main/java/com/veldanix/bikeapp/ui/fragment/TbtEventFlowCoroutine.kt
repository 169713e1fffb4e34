/*
 * Collects POI state until cancelled, handing each emission to TbtEventCollector.
 */
package com.veldanix.bikeapp.ui.fragment

internal suspend fun RcmMainFragment.tbtEventFlowCoroutine() {
    RcmMainFragment.getTbtManagerOf(this).poisState.collect(object : TbtEventCollector(this) {})
}

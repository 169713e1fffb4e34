/*
 * Collects POI groups until cancelled, re-rendering the matching menu through PoiGroupCollector.
 */
package com.veldanix.bikeapp.ui.fragment

internal suspend fun RcmMainFragment.poiGroupFlowCoroutine() {
    RcmMainFragment.getTbtManagerOf(this).poiGroups.collect(object : PoiGroupCollector(this) {})
}

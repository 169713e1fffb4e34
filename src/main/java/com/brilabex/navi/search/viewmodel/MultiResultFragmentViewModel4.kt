/*
 * Keeps only the points of interest whose coordinates report valid, preserving their original
 * order.
 */
package com.brilabex.navi.search.viewmodel

import com.brilabex.navi.poidetail.PoiData

private object MultiResultFragmentViewModel4 : ((List<PoiData>) -> List<PoiData>) {
    override fun invoke(it: List<PoiData>): List<PoiData> {
        return it.filter { data -> data.coordinates.isValid }
    }
}

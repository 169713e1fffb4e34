/*
 * Takes a PoiData and returns without reading or storing it.
 */
package com.brilabex.navi.search.viewmodel

import com.brilabex.navi.poidetail.PoiData

/**
 * No op consumer
 */
object EmptyPoiDataConsumer : (PoiData) -> Unit {
    override fun invoke(data: PoiData) { }
}

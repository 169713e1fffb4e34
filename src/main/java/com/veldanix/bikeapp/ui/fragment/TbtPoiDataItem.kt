/*
 * Wraps a TbtPoiData as a SimpleListItem, taking its title, subtitle and icon from the data once,
 * at construction.
 */
package com.veldanix.bikeapp.ui.fragment

import com.brilabex.navi.navigation.tbt.TbtPoiData

class TbtPoiDataItem(val poiData: TbtPoiData) : SimpleListItem(poiData.title, poiData.subtitle, poiData.iconRes) {

    override fun equals(other: Any?): Boolean {
        // Equality and hashCode both rest only on poiData, so two wrappers holding equal data
        // match.
        return if (other is TbtPoiDataItem) other.poiData?.equals(poiData) ?: false else false
    }

    override fun hashCode() = poiData.hashCode()
}

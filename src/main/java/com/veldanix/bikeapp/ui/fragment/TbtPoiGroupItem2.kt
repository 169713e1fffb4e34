package com.veldanix.bikeapp.ui.fragment

import com.brilabex.navi.navigation.tbt.TbtPoiGroup

class TbtPoiGroupItem2(private val poiGroup: TbtPoiGroup) : SimpleListItem(
    title = poiGroup.title,
    iconRes = poiGroup.iconRes
) {
    public fun getPoiGroup(): TbtPoiGroup = this.poiGroup

    // Items are equal when their POI groups share the same id
    public override fun equals(other: Any?): Boolean {
        return (other as? TbtPoiGroupItem2)?.poiGroup?.id == this.poiGroup.id
    }

    /**
     * Hashes the same id that equals compares, so equal items always produce equal hash codes.
     */
    public override fun hashCode(): Int {
        return this.poiGroup.id.hashCode()
    }
}

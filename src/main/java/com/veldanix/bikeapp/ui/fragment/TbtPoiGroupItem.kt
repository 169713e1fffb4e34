package com.veldanix.bikeapp.ui.fragment

import com.brilabex.navi.navigation.tbt.TbtPoiGroup

class TbtPoiGroupItem(val group: TbtPoiGroup) : NavDestination2 {

    // Items are equal when their groups share the same id
    override fun equals(other: Any?): Boolean {
        return (other as? TbtPoiGroupItem)?.group?.id == group.id
    }

    /**
     * This hashes the same id that equals compares, keeping equal items hash-consistent.
     */
    override fun hashCode() = group.id.hashCode()
}

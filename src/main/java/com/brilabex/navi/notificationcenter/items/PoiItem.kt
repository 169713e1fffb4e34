/*
 * Shared base for place items. It fixes the priority at LOW and builds a pseudoId from the item
 * type, the priority and the place's own hash.
 */
package com.brilabex.navi.notificationcenter.items

import androidx.annotation.DrawableRes
import com.brilabex.navi.managers.settings.SettingsManager.DistanceFormatType
import com.brilabex.sdk.places.PlaceLink

abstract class PoiItem(@BaseNotificationItem.Theme theme: Int, @DrawableRes icon: Int, itemData: PlaceLink, distanceFormatType: DistanceFormatType) : DistanceBasedItem<PlaceLink>(theme, icon, itemData, distanceFormatType) {

    override val priority
        @BaseNotificationItem.Priority get() = Priority.LOW

    override val itemType
        @ItemType get() = 16

    /**
     * itemType is read through its getter, so a subclass that overrides it (SchoolPoiItem returns
     * 4) changes the id as well.
     */
    override val pseudoId
        get() = (itemType * 31 + priority) * 31 + itemData!!.hashCode()
}

/*
 * Marks items whose value is a distance. It reports the distance unit type and, unlike the base
 * class, stores the format type it is given and allows it to be reassigned.
 */
package com.brilabex.navi.notificationcenter.items

import com.brilabex.navi.managers.settings.SettingsManager.DistanceFormatType

abstract class DistanceBasedItem<T>(@BaseNotificationItem.Theme theme: Int, icon: Int, itemData: T, distanceFormatType: DistanceFormatType) : BaseNotificationItem<T>(theme, icon, itemData) {

    override val itemUnitType: Int
        @BaseNotificationItem.ItemUnitType
        get() = ItemUnitType.DISTANCE_BASED

    override var distanceFormatType = distanceFormatType

    override val textType: Int
        @TextType
        get() = 1

}

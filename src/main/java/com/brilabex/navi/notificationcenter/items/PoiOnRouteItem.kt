/*
 * Represents a place found along the route as a clickable, LOW-priority distance item. It also
 * carries the index of the waypoint it belongs to, and nearer places sort first.
 */
package com.brilabex.navi.notificationcenter.items

import com.brilabex.navi.R
import com.brilabex.navi.managers.settings.SettingsManager.DistanceFormatType
import com.brilabex.navi.utils.toCategoryIconDrawableRes
import com.brilabex.sdk.navigation.routeeventnotifications.PlaceInfo

class PoiOnRouteItem(distanceFormatType: DistanceFormatType, placeInfo: PlaceInfo, override val waypointIndex: Int) : DistanceBasedItem<PlaceInfo>(BaseNotificationItem.Theme.CLICKABLE, R.color.white, placeInfo, distanceFormatType) {

    override val titleValue
        @ValueRes get() = itemData.distance

    override val itemType
        @ItemType get() = 16

    override val priority
        @BaseNotificationItem.Priority get() = Priority.LOW

    override val secondaryPriority
        get() = itemData.distance

    /**
     * The getter always derives the drawable from the place category. The R.color.white passed to
     * the base constructor, and any value assigned here, are stored in the base property but never
     * returned by this getter.
     */
    override var icon: Int
        get() = itemData.placeInfo.category.toCategoryIconDrawableRes()
        set(value) {
            super.icon = value
        }

    override val pseudoId
        get() = (itemType * 31 + priority) * 31 + itemData.placeInfo.hashCode()
}

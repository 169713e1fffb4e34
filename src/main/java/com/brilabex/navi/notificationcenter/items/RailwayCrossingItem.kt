/*
 * Wraps a railway crossing ahead as a non-clickable, high-priority item with a fixed railway icon,
 * sorted among HIGH items by distance.
 */
package com.brilabex.navi.notificationcenter.items

import com.brilabex.navi.R
import com.brilabex.navi.managers.settings.SettingsManager.DistanceFormatType
import com.brilabex.sdk.navigation.routeeventnotifications.RailwayCrossingInfo

class RailwayCrossingItem(railwayInfo: RailwayCrossingInfo, distanceFormatType: DistanceFormatType) : DistanceBasedItem<RailwayCrossingInfo>(BaseNotificationItem.Theme.NON_CLICKABLE, R.drawable.ic_railway, railwayInfo, distanceFormatType) {

    override val itemType
        @ItemType get() = 8

    override val titleValue
        @ValueRes get() = itemData.distance

    override val priority
        @BaseNotificationItem.Priority get() = Priority.HIGH

    override val secondaryPriority
        get() = itemData.distance

    /**
     * The id is keyed on the crossing position, not the distance, so the same crossing keeps its
     * id as it gets closer.
     */
    override val pseudoId
        get() = ((itemType * 31 + priority) * 31 + itemData.position.hashCode())
}

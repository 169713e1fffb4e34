/*
 * Shows an upcoming highway exit as a non-clickable, high-priority item. Its title value and
 * secondary priority are both the exit distance, so nearer exits sort ahead of farther ones among
 * HIGH items.
 */
package com.brilabex.navi.notificationcenter.items

import com.brilabex.navi.R
import com.brilabex.navi.managers.settings.SettingsManager.DistanceFormatType
import com.brilabex.sdk.navigation.routeeventnotifications.HighwayExitInfo
import java.util.Objects

class HighwayExitItem(highwayExitInfo: HighwayExitInfo, distanceFormatType: DistanceFormatType) : DistanceBasedItem<HighwayExitInfo>(BaseNotificationItem.Theme.NON_CLICKABLE, 0, highwayExitInfo, distanceFormatType) {

    override val itemType: Int
        @ItemType
        get() = 2048

    override val titleValue: Int
        @ValueRes
        get() = itemData!!.distance

    override val priority: Int
        @BaseNotificationItem.Priority
        get() = Priority.HIGH

    override val secondaryPriority: Int
        get() = itemData!!.distance

    // The exit icon is fixed, so assignments are ignored
    override var icon: Int
        get() = R.drawable.direction_exit_right
        set(value) {}

    /**
     * The identity is built from the exit name, number and position together with the type and
     * priority, and not from the distance. It therefore stays the same while update feeds in
     * shrinking distances.
     */
    override val pseudoId: Int
        get() = Objects.hash(itemType, priority, itemData!!.exitName, itemData!!.exitNumber, itemData!!.position)
}

/*
 * Wraps an incident reported along the route as a non-clickable, high-priority distance item,
 * ordered among HIGH items by its distance.
 */
package com.brilabex.navi.notificationcenter.items

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import com.brilabex.navi.managers.settings.SettingsManager.DistanceFormatType
import com.brilabex.sdk.navigation.routeeventnotifications.IncidentInfo

class IncidentInfoItem(
        @DrawableRes icon: Int,
        itemData: IncidentInfo,
        distanceFormatType: DistanceFormatType
) : DistanceBasedItem<IncidentInfo>(BaseNotificationItem.Theme.NON_CLICKABLE, icon, itemData, distanceFormatType) {

    override val itemType
        @ItemType
        get() = 2

    override val titleValue
        @ValueRes
        get() = itemData!!.distance

    override val priority: Int
        @BaseNotificationItem.Priority
        get() = Priority.HIGH

    override val secondaryPriority: Int
        get() = itemData!!.distance

    /**
     * This id is computed once, at construction, from the incident id. It is not a getter as in
     * the sibling items, so replacing itemData through update does not change it.
     */
    @get:SuppressLint("WrongConstant")
    override val pseudoId = itemData.incident.id.hashCode()
}

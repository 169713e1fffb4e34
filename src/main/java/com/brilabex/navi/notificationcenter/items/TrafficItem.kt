/*
 * Shows the traffic delay on the route as a MEDIUM-priority item built on TimeBasedItem, with the
 * delay as its title value. It sorts after HIGH and before LOW items. It keeps the default
 * secondaryPriority of 0, so two traffic items compare as equal.
 */
package com.brilabex.navi.notificationcenter.items

import com.brilabex.navi.R
import com.brilabex.navi.utils.ColorInfo
import com.brilabex.navi.utils.extensions.getTrafficColor
import com.brilabex.sdk.navigation.traffic.TrafficNotification

class TrafficItem(trafficNotification: TrafficNotification) : TimeBasedItem<TrafficNotification>(BaseNotificationItem.Theme.NON_CLICKABLE, R.drawable.ic_report_traffic, trafficNotification) {

    override val itemType
        @ItemType get() = 32

    override val priority: Int
        @Priority get() = Priority.MEDIUM

    override val titleValue
        @ValueRes get() = itemData.delayOnRoute

    override val textType: Int
        @TextType get() = 2

    /**
     * Both colors are recomputed from the current notification each time they are read, so they
     * follow update and replace the theme-based defaults.
     */
    override val tintColor: ColorInfo
        get() = ColorInfo.fromColor(itemData.getTrafficColor())

    override val textColor: ColorInfo
        get() = tintColor

    override val pseudoId
        get() = (itemType * 31 + priority) * 31 + itemData!!.hashCode()

}

/*
 * Wraps a sharp curve ahead as a non-clickable, high-priority distance item. The icon is chosen
 * from the curve's direction, and ordering among HIGH items uses the distance.
 */
package com.brilabex.navi.notificationcenter.items

import com.brilabex.navi.R
import com.brilabex.navi.managers.settings.SettingsManager.DistanceFormatType
import com.brilabex.sdk.navigation.routeeventnotifications.SharpCurveInfo

class SharpCurveItem(sharpCurveInfo: SharpCurveInfo, distanceFormatType: DistanceFormatType) : DistanceBasedItem<SharpCurveInfo>(BaseNotificationItem.Theme.NON_CLICKABLE, 0, sharpCurveInfo, distanceFormatType) {

    override val itemType: Int
        @ItemType
        get() = 1

    override val titleValue
        @ValueRes
        get() = itemData!!.distance

    override val priority: Int
        @BaseNotificationItem.Priority
        get() = Priority.HIGH

    override val secondaryPriority: Int
    get() = itemData!!.distance

    /**
     * A direction of 1 selects the right-curve drawable, and every other value, including 0,
     * selects the left one.
     */
    override var icon: Int
        get() = if (itemData!!.direction == 1) R.drawable.ic_sharp_curve_right else R.drawable.ic_sharp_curve_left
        set(value) {
            super.icon = value
        }

    override val pseudoId: Int
        get() {
            val info = itemData
            var hash = itemType
            hash = hash * 31 + priority
            // A null position adds 0 to the hash instead of failing.
            hash = hash * 31 + (info.position?.hashCode() ?: 0)
            hash = hash * 31 + info.direction
            val angleBits = java.lang.Double.doubleToLongBits(info.angle)
            val speedBits = java.lang.Double.doubleToLongBits(info.speed)
            // Each double is folded into an int the way Double.hashCode does it: the upper 32 bits
            // are XORed onto the lower 32 before truncation, so both halves affect the id.
            hash = hash * 31 + (angleBits xor (angleBits ushr 32)).toInt()
            hash = hash * 31 + (speedBits xor (speedBits ushr 32)).toInt()
            return hash
        }
}

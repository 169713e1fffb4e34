/*
 * Specializes the place item for schools with a fixed icon. It returns 0 for both the title value
 * and the text type, and its itemType of 4 also feeds the pseudoId it inherits from PoiItem.
 */
package com.brilabex.navi.notificationcenter.items

import com.brilabex.navi.R
import com.brilabex.navi.managers.settings.SettingsManager.DistanceFormatType
import com.brilabex.sdk.places.PlaceLink

class SchoolPoiItem(itemData: PlaceLink, distanceFormatType: DistanceFormatType) : PoiItem(BaseNotificationItem.Theme.NON_CLICKABLE, R.drawable.ic_report_school, itemData, distanceFormatType) {

    override val titleValue: Int
        @ValueRes get() = 0

    override val textType: Int
        @TextType get() = 0

    override val itemType
        @ItemType get() = 4
}

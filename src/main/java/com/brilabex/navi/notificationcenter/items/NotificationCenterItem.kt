package com.brilabex.navi.notificationcenter.items

import androidx.annotation.DrawableRes
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.utils.ColorInfo

/** Marks the int that an item shows as its title value. */
@Retention(AnnotationRetention.SOURCE)
annotation class ValueRes

/** Marks the int that says how an item's text is formatted (0 none, 1 distance, 2 time). */
@Retention(AnnotationRetention.SOURCE)
annotation class TextType

/**
 * An item shown in the Notification Center, carrying data of type T and a distance format, both
 * replaceable through setters.
 */
interface NotificationCenterItem<T> {

    @get:DrawableRes
    val icon: Int

    var distanceFormatType: SettingsManager.DistanceFormatType

    val titleValue: Int

    val itemUnitType: Int

    val textType: Int

    /**
     * @return Item's waypoint index, UNDEFINED by default
     */
    val waypointIndex: Int
        // Items with no waypoint report UNDEFINED, which is 0.
        get() = UNDEFINED

    val itemType: Int

    val tintColor: ColorInfo?

    val itemBackground: ColorInfo

    val textColor: ColorInfo

    var itemData: T

    companion object {
        /**
         * Zero marks an absent value, such as no waypoint index.
         */
        const val UNDEFINED = 0
    }
}

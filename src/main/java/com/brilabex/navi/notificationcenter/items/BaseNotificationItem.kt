/*
 * Base for notification center entries. Each item wraps a data object of type T, exposes how it is
 * drawn (icon, tint, text color and background) and can be ordered against other items. Sorting
 * goes through compareTo, which ranks items by the priority their subclass gives and then by
 * secondaryPriority, with lower numbers first. Subclasses supply priority and pseudoId. The update
 * method replaces the wrapped data in place, so any getter that reads itemData shows the new
 * values the next time it is read.
 */
package com.brilabex.navi.notificationcenter.items

import androidx.annotation.DrawableRes
import androidx.annotation.IntDef
import com.brilabex.navi.R
import com.brilabex.navi.managers.settings.SettingsManager.DistanceFormatType
import com.brilabex.navi.utils.ColorInfo

/**
 * The theme argument is used only to pick the default tint and text colors and is not stored. A
 * caller that passes tintColor or textColor directly overrides that choice.
 */
abstract class BaseNotificationItem<T> @JvmOverloads internal constructor(
        @Theme theme: Int,
        @DrawableRes override var icon: Int,
        override var itemData: T,
        override val tintColor: ColorInfo? = if (theme == Theme.CLICKABLE) CLICKABLE_ICON_COLOR else NON_CLICKABLE_ICON_COLOR,
        override val textColor: ColorInfo = if (theme == Theme.CLICKABLE) CLICKABLE_TEXT_COLOR else NON_CLICKABLE_TEXT_COLOR
) : Comparable<BaseNotificationItem<T>>, NotificationCenterItem<T> {

    @IntDef(Priority.TOP, Priority.HIGH, Priority.MEDIUM, Priority.LOW, Priority.BOTTOM)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Priority {
        companion object {
            const val TOP = 0
            const val HIGH = 1
            const val MEDIUM = 2
            const val LOW = 3
            const val BOTTOM = 4
        }
    }

    @IntDef(Theme.CLICKABLE, Theme.NON_CLICKABLE)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Theme {
        companion object {
            const val CLICKABLE = 0
            const val NON_CLICKABLE = 2
        }
    }

    @IntDef(ItemUnitType.TIME_BASED, ItemUnitType.DISTANCE_BASED, ItemUnitType.OTHER)
    @Retention(AnnotationRetention.SOURCE)
    annotation class ItemUnitType {
        companion object {
            const val TIME_BASED = 1
            const val DISTANCE_BASED = 2
            const val OTHER = 3
        }
    }

    @get:BaseNotificationItem.Priority
    abstract val priority: Int

    open val secondaryPriority: Int
        get() = 0

    abstract val pseudoId: Int

    var isVisible = false

    override val itemUnitType: Int
        get() = ItemUnitType.OTHER

    // Items that are not distance based ignore the format type
    override var distanceFormatType: DistanceFormatType
        get() = DistanceFormatType.Kilometers
        set(value) {}

    override val itemBackground: ColorInfo
        get() = BACKGROUND_DEFAULT_COLOR

    /**
     * The hash depends only on the wrapped data and is zero when that data is null.
     */
    override fun hashCode() = itemData?.hashCode() ?: 0

    /**
     * Example: a HIGH item (1) against a LOW one (3) gives -2, so the HIGH item sorts first. Two
     * HIGH items at distances 200 and 500 fall back to secondaryPriority and give -300.
     */
    override fun compareTo(other: BaseNotificationItem<T>) =
            if (priority == other.priority) secondaryPriority - other.secondaryPriority else priority - other.priority

    fun update(data: T) {
        itemData = data
    }

    companion object {
        protected val CLICKABLE_ICON_COLOR = ColorInfo.PRIMARY
        protected val CLICKABLE_TEXT_COLOR = ColorInfo.fromColor(android.R.color.black)
        protected val NON_CLICKABLE_ICON_COLOR = CLICKABLE_ICON_COLOR
        protected val NON_CLICKABLE_TEXT_COLOR = ColorInfo.fromColor(android.R.color.black)

        protected val BACKGROUND_DEFAULT_COLOR = ColorInfo.fromColor(R.color.white)
    }
}

/*
 * Adapts one NotificationCenterItem for data binding: every bindable getter reads the stored item
 * at call time, so replacing the item and then notifying is how the view refreshes.
 * setNotificationCenterItem refreshes every binding, while the two update methods refresh only
 * chosen properties. Clicks pass the current item to the callback given at construction.
 */
package com.brilabex.navi.notificationcenter.viewmodel

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.brilabex.navi.BR
import com.brilabex.navi.R
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.notificationcenter.OnItemClickCallback
import com.brilabex.navi.notificationcenter.items.NotificationCenterItem
import com.brilabex.navi.utils.ColorInfo
import com.brilabex.navi.utils.TextUtils

class NotificationCenterItemViewModel(private val onItemClickCallback: OnItemClickCallback) : BaseObservable() {

    /**
     * One of the three setter methods must run before any getter, background or click call;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var notificationCenterItem: NotificationCenterItem<*>

    private fun createRectDrawable(@ColorInt color: Int, radius: Float): Drawable {
        // RoundRectShape takes eight values, an x and a y radius for each of the four corners, so
        // repeating radius rounds all corners equally; the null inset and inner radii give a
        // filled shape.
        return ShapeDrawable(RoundRectShape(floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius), null, null)).apply {
            paint.color = color
        }
    }

    /**
     * A new drawable is built on each call from the item's color resolved against the context and
     * a dimension resource converted to pixels.
     */
    fun getItemBackground(context: Context) = createRectDrawable(
            notificationCenterItem.itemBackground.toColorInt(context),
            context.resources.getDimensionPixelSize(R.dimen.notification_center_item_radius).toFloat())

    fun setNotificationCenterItem(notificationCenterItem: NotificationCenterItem<*>) {
        this.notificationCenterItem = notificationCenterItem
        // Invalidates all bindings on this observable, as a whole new item needs.
        notifyChange()
    }

    fun updateNotificationCenterIcon(notificationCenterItem: NotificationCenterItem<*>) {
        this.notificationCenterItem = notificationCenterItem
        notifyPropertyChanged(BR.icon)
    }

    fun updateNotificationCenterItem(notificationCenterItem: NotificationCenterItem<*>) {
        this.notificationCenterItem = notificationCenterItem
        // Only these three bindings refresh; the icon, colors and text type keep their last bound
        // values.
        notifyPropertyChanged(BR.titleValue)
        notifyPropertyChanged(BR.pinIconLabel)
        notifyPropertyChanged(BR.pinIconVisible)
    }

    val distanceFormatType: SettingsManager.DistanceFormatType
        get() = notificationCenterItem.distanceFormatType

    @Bindable
    @DrawableRes
    fun getIcon(): Int {
        return notificationCenterItem.icon
    }

    @get:Bindable
    val pinIconLabel: Char
        get() = TextUtils.routePointLabel(notificationCenterItem.waypointIndex)

    @Bindable
    fun getTextColor(): ColorInfo {
        return notificationCenterItem.textColor
    }

    @Bindable
    fun getTextType(): Int {
        return notificationCenterItem.textType
    }

    @Bindable
    fun getTintColor(): ColorInfo? {
        return notificationCenterItem.tintColor
    }

    @Bindable
    fun getTitleValue(): Int {
        return notificationCenterItem.titleValue
    }

    val isPinIconVisible: Boolean
        /**
         * A waypoint index of 0 hides the pin; any other value, negative ones included, shows it.
         */
        @Bindable get() = notificationCenterItem.waypointIndex != 0

    fun onItemClick() {
        onItemClickCallback.onItemClick(notificationCenterItem)
    }
}

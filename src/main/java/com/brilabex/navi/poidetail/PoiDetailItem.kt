/*
 * Defines the row kinds a POI detail list can show (icon rows with title and subtitle, footers,
 * plain dividers and titled dividers) and a DiffUtil callback that compares two such lists. Simple
 * rows compare by icon, icon color, title, title color, subtitle and subtitle color only, so rows
 * that differ only in background, border, listeners or multiline count as equal. Footer, Divider
 * and DividerTitle keep identity equality, so only the same instance matches.
 */
package com.brilabex.navi.poidetail

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.DiffUtil
import com.brilabex.navi.utils.ColorInfo
import com.brilabex.navi.utils.FormattedString

sealed class PoiDetailItem {

    open class Simple(
        @DrawableRes val icon: Int,
        val iconColor: ColorInfo = ColorInfo.SECONDARY,
        val iconBackgroundColor: ColorInfo = ColorInfo.PRIMARY,
        val iconBorderColor: ColorInfo? = ColorInfo.PRIMARY,
        val title: FormattedString,
        val titleColor: ColorInfo? = null,
        val subtitle: FormattedString? = null,
        val subtitleColor: ColorInfo? = null,
        val clickListener: View.OnClickListener? = null,
        val longClickListener: View.OnLongClickListener? = null,
        val isMultiline: Boolean = false
    ) : PoiDetailItem() {

        /**
         * Only the same concrete class matches, so a subclass of Simple never equals a plain
         * Simple even when the fields match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Simple

            if (icon != other.icon) return false
            if (iconColor != other.iconColor) return false
            if (title != other.title) return false
            if (titleColor != other.titleColor) return false
            if (subtitle != other.subtitle) return false
            if (subtitleColor != other.subtitleColor) return false

            return true
        }

        /**
         * Mixes the same six fields as equals, with null colors or subtitle counting as 0, so
         * equal rows hash alike.
         */
        override fun hashCode(): Int {
            var result = icon
            result = 31 * result + iconColor.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + (titleColor?.hashCode() ?: 0)
            result = 31 * result + (subtitle?.hashCode() ?: 0)
            result = 31 * result + (subtitleColor?.hashCode() ?: 0)
            return result
        }

    }

    open class Footer : PoiDetailItem()

    open class Divider : PoiDetailItem()

    open class DividerTitle(@StringRes val title: Int) : PoiDetailItem()

    /**
     * The constructor takes the new list first and the old list second, so callers must pass them
     * in that order.
     */
    class DiffCallback(private val newList: List<PoiDetailItem>, private val oldList: List<PoiDetailItem>) : DiffUtil.Callback() {

        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Identity and contents use the same equals, so a changed Simple row shows up as a
            // removal plus an insertion rather than an in-place change.
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

    }

}

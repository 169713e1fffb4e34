/*
 * Describes the rows of a route planner list as a sealed hierarchy in which every variant hands
 * the base a distinct fixed viewType from 0 to 6, so code can branch on either the subclass or
 * that number. Each variant is a data class, so rows compare by their field values.
 */
package com.brilabex.navi.routescreen.data

import android.view.View

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.brilabex.navi.managers.datetime.DateTimeFormatter
import com.brilabex.navi.managers.distance.DistanceFormatter
import com.brilabex.navi.utils.ColorInfo
import com.brilabex.navi.utils.FormattedString

sealed class RoutePlannerContentItem(val viewType: Int) {

    data class ButtonsPanel(
        val routeSaved: Boolean,
        val metadata: ButtonsPanelMetadata
    ) : RoutePlannerContentItem(0)

    data class Divider(val extraSpace: Boolean = false) : RoutePlannerContentItem(1)

    /**
     * The optional formatters and value default to null and 0; because clickListener is a
     * constructor field, it also takes part in equals and hashCode.
     */
    data class Info(
        val subtype: Int,
        @DrawableRes val icon: Int,
        @StringRes val title: Int,
        val iconColor: ColorInfo?,
        val bgColor: ColorInfo?,
        val textColor: ColorInfo? = null,
        val bold: Boolean = false,
        val value: Int = 0,
        val distanceFormatter: DistanceFormatter? = null,
        val durationFormatter: DateTimeFormatter? = null,
        val clickListener: View.OnClickListener? = null
    ) : RoutePlannerContentItem(2)

    data class Title(@StringRes val title: Int) : RoutePlannerContentItem(3)

    data class Waypoint(
        val title: FormattedString,
        val subtitle: FormattedString,
        val pinChar: Char
    ) : RoutePlannerContentItem(4)

    data class WaypointInfo(val text: FormattedString) : RoutePlannerContentItem(5)

    data class Footer(val backgroundColor: ColorInfo = ColorInfo.BACKGROUND) : RoutePlannerContentItem(6)

}

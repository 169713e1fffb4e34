/*
 * Defines the fixed set of dashboard menu entries as subclasses of one sealed type, each pairing a
 * string resource title with a drawable icon. The subclasses hold no state of their own, so a new
 * instance is built each time a menu list is assembled, and callers tell entries apart by type.
 */
package com.brilabex.navi.map.dashboard

import androidx.annotation.DrawableRes

import com.brilabex.navi.R
import com.brilabex.navi.utils.ColorInfo
import com.brilabex.navi.utils.FormattedString

/**
 * Subtitle defaults to null and iconTint to PRIMARY; no subclass here sets either, so every entry
 * uses those defaults.
 */
sealed class DashboardItem(val title: FormattedString,
                           val subtitle: FormattedString? = null,
                           @DrawableRes val icon: Int,
                           val iconTint: ColorInfo = ColorInfo.PRIMARY) {
    class Settings : DashboardItem(FormattedString.from(R.string.settings), icon = R.drawable.ic_settings)
    class ManageMaps : DashboardItem(FormattedString.from(R.string.manage_maps), icon = R.drawable.ic_maps)
    class MultidayPlanner : DashboardItem(FormattedString.from(R.string.multiday_planner), icon = R.drawable.ic_multiday_planner)
    class MultidayList : DashboardItem(FormattedString.from(R.string.multiday_list), icon = R.drawable.ic_trip_list)
    class ImportGpx : DashboardItem(FormattedString.from(R.string.import_gpx), icon = R.drawable.ic_import_gpx)
    class TrackPlanner : DashboardItem(FormattedString.from(R.string.track_planner), icon = R.drawable.ic_track_planner)
    class TrackList : DashboardItem(FormattedString.from(R.string.track_list), icon = R.drawable.ic_track_list)
}

package com.brilabex.navi.gdf

import android.os.Parcelable
import java.util.Calendar
import kotlinx.parcelize.Parcelize

/**
 * Simplified opening hours.
 *
 * [isNonstop] describes if the opening hours correspond to nonstop all day
 * [isOpen] represents opening state
 * [weekDayHours] contains opening time of the week days
 * [nextChangeTime] represents state change time of opening
*/
@Parcelize
data class SimpleGdfHours(
    val isNonstop: Boolean,
    val isOpen: Boolean,
    val weekDayHours: List<WeekdayHours>?,
    val nextChangeTime: Calendar?
) : Parcelable

/*
 * Pairs one weekday range with the clock-time ranges that apply on those days.
 */
package com.brilabex.navi.gdf

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WeekdayHours(val hoursIntervals: List<TimeInterval.Hours>, val daysInterval: TimeInterval.Days) : Parcelable

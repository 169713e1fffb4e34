/*
 * Turns a numeric month and a year into a formatted title for a map update date.
 */
package com.brilabex.navi.managemaps

import com.brilabex.navi.R
import com.brilabex.navi.utils.FormattedString

data class MapUpdateDateResource(val month: Int, val year: Int) {
    /**
     * The month picks a string resource, which is formatted with the year as argument. For
     * example, month 3 and year 2021 use the March string with 2021, while 0 or 14 throws
     * IllegalArgumentException when the object is built.
     */
    val title: FormattedString = FormattedString.from(
        when (month) {
            1 -> R.string.manage_maps_january
            2 -> R.string.manage_maps_february
            3 -> R.string.manage_maps_march
            4 -> R.string.manage_maps_april
            5 -> R.string.manage_maps_may
            6 -> R.string.manage_maps_june
            7 -> R.string.manage_maps_july
            8 -> R.string.manage_maps_august
            9 -> R.string.manage_maps_september
            10 -> R.string.manage_maps_october
            11 -> R.string.manage_maps_november
            // Month 13 also resolves to the December string.
            12, 13 -> R.string.manage_maps_december
            else -> throw IllegalArgumentException("Illegal month $month")
        }, year)
}

package com.brilabex.navi.managers.distance

import android.text.SpannableString

/**
 * Turns an integer distance into display text using the current format settings. The bold variant
 * marks the number part for styled views.
 */
interface DistanceFormatter {
    /**
     * Returns formatted distance, formatted according to current format settings and passed arguments.
     *
     * @param distance distance to format
     * @param withUnit default is false
     */
    fun formatDistance(distance: Int, withUnit: Boolean = false): CharSequence

    /**
     * Returns formatted distance, formatted according to current format settings and passed arguments.
     * The part before the last hair space is bolded and the hair space itself is removed.
     *
     * @param distance distance to format
     */
    fun formatDistanceBoldSpan(distance: Int): SpannableString
}

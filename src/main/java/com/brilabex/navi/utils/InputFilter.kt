/*
 * Android input filters that accept or reject each edit by looking at the text the field would
 * hold after it. getNewValue splices the incoming slice into the current text. The numeric filters
 * parse that result and return source to accept or "" to reject, while the caps filter rewrites
 * the inserted text instead. Being sealed and Parcelable, filters can travel in bundles.
 */
package com.brilabex.navi.utils

import android.os.Parcelable
import android.text.Spanned
import com.brilabex.navi.utils.extensions.toFloatOrNullLocaleAware
import kotlinx.android.parcel.Parcelize
import java.util.Locale

sealed class InputFilter : android.text.InputFilter, Parcelable {

    protected fun getNewValue(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        destStart: Int,
        destEnd: Int
    ): String {
        // Example: dest "12" with the cursor at 1 (destStart = destEnd = 1) and source "5" gives
        // "152".
        return "${dest.subSequence(0, destStart)}${source.subSequence(start, end)}" +
                dest.subSequence(destEnd, dest.length)
    }

    @Parcelize
    class IntInputFilter(private val rangeFrom: Int = Int.MIN_VALUE, private val rangeTo: Int = Int.MAX_VALUE) :
        InputFilter() {
        override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence {
            val newValue = getNewValue(source, start, end, dest, dstart, dend)
            // A lone sign can't parse but must be allowed so that a signed number can be typed.
            if (newValue in arrayOf("-", "+")) {
                return source
            }

            // Example: with range 0..100, dest "10" plus typed "5" gives "105", which is out of
            // range and rejected. For deletions source is already empty, so returning "" still
            // lets them through.
            return if (newValue.toIntOrNull()?.takeIf { it in rangeFrom..rangeTo } != null) source else ""
        }
    }

    @Parcelize
    class FloatInputFilter(
        private val rangeFrom: Float = -Float.MAX_VALUE,
        private val rangeTo: Float = Float.MAX_VALUE
    ) :
        InputFilter() {
        override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence {
            val newValue = getNewValue(source, start, end, dest, dstart, dend)
            if (newValue in arrayOf("-", "+")) {
                return source
            }

            // Parsed with the locale-aware extension, and the default range covers all finite
            // floats.
            return if (newValue.toFloatOrNullLocaleAware()?.takeIf { it in rangeFrom..rangeTo } != null) source else ""
        }
    }

    @Parcelize
    class AllCapsInputFilter : InputFilter() {
        override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence {
            // Only the inserted slice is uppercased, using the default locale. Text already in
            // dest is left as it is.
            return source.subSequence(start, end).toString().uppercase(Locale.getDefault())
        }
    }
}

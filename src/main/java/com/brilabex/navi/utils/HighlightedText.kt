/*
 * Holds a text string together with the ranges in it that are highlighted, and can be passed
 * between Android components as a Parcelable.
 */
package com.brilabex.navi.utils

import android.os.Parcelable
import com.brilabex.sdk.search.StringRange
import kotlinx.android.parcel.Parcelize

@Parcelize
open class HighlightedText(open val text: String, val highlights: List<StringRange>) : Parcelable {

    override fun toString(): String {
        return "HighlightedText(text='$text', highlights=$highlights)"
    }
}

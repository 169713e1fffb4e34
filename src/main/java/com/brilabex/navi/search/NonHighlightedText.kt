/*
 * Parcelable text value that carries an empty list of highlight ranges.
 */
package com.brilabex.navi.search

import com.brilabex.navi.utils.HighlightedText
import kotlinx.android.parcel.Parcelize

@Parcelize
data class NonHighlightedText(override val text: String = "") : HighlightedText(text, arrayListOf())

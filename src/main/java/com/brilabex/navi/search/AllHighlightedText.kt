package com.brilabex.navi.search

import com.brilabex.navi.utils.HighlightedText
import com.brilabex.sdk.search.StringRange
import kotlinx.android.parcel.Parcelize

/**
 * HighlightedText with matched text ranges spanning whole string.
 *
 * @property [text] Text to be highlighted.
 */
@Parcelize
data class AllHighlightedText(override val text: String) :
    HighlightedText(text, listOf(StringRange(0, text.length))) {

    /**
     * The source's ranges are dropped; e.g. "abc" gets the single range (0, 3).
     */
    constructor(highlightedText: HighlightedText) : this(highlightedText.text)
}

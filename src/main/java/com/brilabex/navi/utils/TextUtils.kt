/*
 * Null-tolerant emptiness checks for text types, plus helpers for route point letters and accent
 * removal.
 */
package com.brilabex.navi.utils

import java.text.Normalizer

object TextUtils {
    const val ASCII_CHAR_A = 'A'.toInt()

    @JvmStatic
    fun isEmpty(sequence: CharSequence?): Boolean {
        return sequence == null || sequence.isEmpty()
    }

    fun isEmpty(text: HighlightedText?): Boolean {
        return text == null || isEmpty(text.text)
    }

    @JvmStatic
    fun isEmpty(string: FormattedString?): Boolean {
        // Empty only when there is neither a string resource id nor string data.
        return string == null || string.stringResource == 0 && !string.hasStringData()
    }

    fun stringFromIntAscii(intChar: Int): String {
        return intChar.toChar().toString()
    }

    /**
     * Index 0 gives 'A', and index 2 gives 'C'.
     */
    fun routePointLabel(index: Int) = (ASCII_CHAR_A + index).toChar()

    fun stripAccents(text: String?): String {
        val normalizedString = Normalizer.normalize(text ?: "", Normalizer.Form.NFD)
        // NFD splits é into e plus a combining mark, which is then removed; null yields an empty
        // string.
        return "[\\p{InCombiningDiacriticalMarks}]".toRegex().replace(normalizedString, "")
    }
}

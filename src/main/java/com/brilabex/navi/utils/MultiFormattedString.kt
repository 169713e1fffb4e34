/*
 * Joins several FormattedString parts into one display text, with an optional separator between
 * them. getFormattedString resolves each part against the Context and wraps it with
 * BidiFormatter.unicodeWrap, so each part keeps its own text direction. It writes into a
 * SpannableStringBuilder when any part carries spans, and into a plain StringBuilder otherwise.
 * Instances come only from the companion from functions or the nested builder, which keeps parts
 * in append order.
 */
package com.brilabex.navi.utils

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder

import androidx.core.text.BidiFormatter

class MultiFormattedString private constructor(
        val separator: String,
        val preFormattedData: Array<out FormattedString>
) : FormattedString() {

    override fun getFormattedString(context: Context): CharSequence {
        // Spans survive only if appended into a SpannableStringBuilder, so that type is chosen as
        // soon as any part reports hasSpannable; all-plain content uses the lighter StringBuilder.
        val stringBuilder: Appendable = if (hasSpannable()) SpannableStringBuilder() else StringBuilder()
        // With separator ", " and parts A, B, C the output is A, B, C with bidi marks around each
        // part; with a single part or an empty separator nothing is inserted.
        val useSeparator = preFormattedData.size > 1 && separator.isNotEmpty()
        preFormattedData.forEachIndexed { index, formattedString ->
            if (useSeparator && index > 0) {
                stringBuilder.append(separator)
            }
            stringBuilder.append(BidiFormatter.getInstance().unicodeWrap(formattedString.getFormattedString(context)))
        }
        // The cast holds because this branch matches the one that created a
        // SpannableStringBuilder, and the result is returned as a SpannableString.
        return if (hasSpannable()) SpannableString.valueOf(stringBuilder as CharSequence) else stringBuilder.toString()
    }

    /**
     * An empty part list gives false, so an empty instance renders as an empty plain String.
     */
    override fun hasSpannable(): Boolean = preFormattedData.any { it.hasSpannable() }

    override fun hasStringData(): Boolean = preFormattedData.any { it.hasStringData() }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as MultiFormattedString

        // The separator is compared as well as the parts, so instances differing only in
        // separator are not equal.
        if (separator != other.separator) return false
        if (!preFormattedData.contentEquals(other.preFormattedData)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + preFormattedData.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "MultiFormattedString(preFormattedData=${preFormattedData.contentToString()}, separator='$separator')"
    }

    companion object {

        /**
         * Without a separator the parts are concatenated directly.
         */
        fun from(vararg data: FormattedString): MultiFormattedString {
            return MultiFormattedString("", data)
        }

        fun from(separator: String, vararg data: FormattedString): MultiFormattedString {
            return MultiFormattedString(separator, data)
        }

    }

    /**
     * Collects parts in append order; the separator defaults to empty.
     */
    class MultiFormattedStringBuilder(private val separator: String = "") {
        private val strings = mutableListOf<FormattedString>()

        fun append(text: CharSequence): MultiFormattedStringBuilder {
            strings.add(FormattedString.from(text))
            return this
        }

        fun append(text: FormattedString): MultiFormattedStringBuilder {
            strings.add(text)
            return this
        }

        fun append(textId: Int): MultiFormattedStringBuilder {
            strings.add(FormattedString.from(textId))
            return this
        }

        fun build(): MultiFormattedString {
            // toTypedArray copies the list, so later appends do not change an instance already
            // built.
            return from(separator, *strings.toTypedArray())
        }

    }
}

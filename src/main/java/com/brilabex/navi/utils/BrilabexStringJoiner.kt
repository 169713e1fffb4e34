/*
 * Joins non-empty pieces into one string, where each append can skip or replace its separator or
 * block the one before the next piece; prepend adds text at the front with no separator.
 */
package com.brilabex.navi.utils

/**
 * A custom alternative to [java.util.StringJoiner] with per-call control over separators.
 */
class BrilabexStringJoiner(private val separator: String) {
    private val stringBuilder = StringBuilder()
    /**
     * Set by the last non-empty append; when false, the next append adds no separator.
     */
    private var allowAppendSeparator = true

    fun append(
        s: String?,
        addSeparator: Boolean = true,
        allowAppendSeparator: Boolean = true,
        separatorNext: String = separator
    ): BrilabexStringJoiner {
        if (!s.isNullOrEmpty()) {
            if (stringBuilder.isNotEmpty() && addSeparator && this.allowAppendSeparator) {
                stringBuilder.append(separatorNext)
            }
            this.allowAppendSeparator = allowAppendSeparator
            stringBuilder.append(s)
        }
        return this
    }

    fun prepend(s: String?): BrilabexStringJoiner {
        if (!s.isNullOrEmpty()) {
            stringBuilder.insert(0, s)
        }
        return this
    }

    override fun toString() = stringBuilder.toString()
}

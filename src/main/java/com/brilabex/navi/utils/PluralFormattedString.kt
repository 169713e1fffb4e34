/*
 * Wraps a plurals resource id and a count, and resolves them to the matching quantity string. A
 * resource id of 0 means there is no resource, and rendering then falls back to the base class.
 */
package com.brilabex.navi.utils

import android.content.Context

import androidx.annotation.PluralsRes

class PluralFormattedString private constructor(
        @PluralsRes private val pluralStringResource: Int = 0,
        private val pluralValue: Int
) : FormattedString() {

    /**
     * The count is passed both as the quantity selector and as the format argument. For example,
     * count 3 picks the form for 3 and fills its placeholder with 3.
     */
    override fun getFormattedString(context: Context): CharSequence =
            if (pluralStringResource != 0) context.resources.getQuantityString(pluralStringResource, pluralValue, pluralValue)
            else super.getFormattedString(context)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as PluralFormattedString

        if (pluralStringResource != other.pluralStringResource) return false
        if (pluralValue != other.pluralValue) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + pluralStringResource
        result = 31 * result + pluralValue
        return result
    }

    override fun toString(): String {
        return "PluralFormattedString(pluralStringResource=$pluralStringResource, pluralValue=$pluralValue)"
    }

    companion object {
        /**
         * The return type is FormattedString, so callers see only the base type.
         */
        fun from(@PluralsRes pluralStringResource: Int, pluralValue: Int): FormattedString =
                PluralFormattedString(pluralStringResource, pluralValue)
    }

}

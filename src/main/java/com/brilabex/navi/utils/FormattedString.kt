/*
 * Holds a string resource id plus format arguments and turns them into text only when a Context is
 * given, so the value can be built, compared and passed in a Parcel without resources.
 * getFormattedString loads the template and turns each argument into text: nested FormattedString
 * arguments are rendered recursively and Unit arguments with the context. A Spannable anywhere in
 * the arguments switches formatting to formatSpanned. Equality and hashing use the id and the
 * array contents, and set and setData change both in place.
 */
package com.brilabex.navi.utils

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable

import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting

import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.utils.extensions.formatSpanned

import java.io.Serializable
import java.util.Arrays
import java.util.IllegalFormatConversionException
import java.util.MissingFormatArgumentException

open class FormattedString : Parcelable {

    @StringRes
    var stringResource: Int = 0
        private set

    /**
     * Elements may be Spannable, Unit, nested FormattedString or plain values; writeToParcel
     * passes this array to Parcel.writeArray, so each element has to be a type Parcel can write.
     */
    @VisibleForTesting
    var stringData: Array<out Any>

    constructor(@StringRes stringResource: Int = 0, vararg textData: Any) {
        this.stringResource = stringResource
        this.stringData = textData
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    constructor(parcel: Parcel) : this(parcel.readInt(), *parcel.readArray(FormattedString::class.java.classLoader)!!)

    open fun getFormattedString(context: Context): CharSequence {
        // Id 0 means there is no template, so the arguments are formatted with "%s" below; for
        // example from("Main St") renders as "Main St".
        val baseString = if (stringResource == 0) "" else context.getString(stringResource)
        if (stringData.isEmpty()) {
            return baseString
        }
        // If even one argument is Spannable, the whole string is built with formatSpanned so that
        // spans are kept.
        val hasSpannable = stringData.any { it is Spannable }

        try {
            // Nested FormattedString values are resolved recursively against the same context
            // before formatting.
            val formatData = stringData.mapTo(ArrayList<Any>()) { data ->
                when {
                    hasSpannable && data is Spannable -> data
                    data is Unit -> data.toString(context)
                    data is FormattedString -> data.getFormattedString(context)
                    else -> data
                }
            }
            val format = if (baseString.isEmpty()) "%s" else baseString
            return if (hasSpannable) {
                String.formatSpanned(format, *formatData.toTypedArray())
            } else {
                String.format(format, *formatData.toTypedArray())
            }
        } catch (e: IllegalFormatConversionException) {
            e.printStackTrace()
            return baseString
        } catch (e: MissingFormatArgumentException) {
            e.printStackTrace()
            return baseString
        }
    }

    open fun hasStringData(): Boolean {
        return stringData.isNotEmpty()
    }

    open fun hasSpannable(): Boolean {
        return stringData.any { it is Spannable }
    }

    /**
     * Mutates this instance and returns it for chaining; equals and hashCode change with it.
     */
    fun set(@StringRes stringResource: Int, vararg textData: Any): FormattedString {
        this.stringResource = stringResource
        this.stringData = textData
        return this
    }

    /**
     * Keeps the current resource id and replaces only the arguments.
     */
    fun setData(vararg textData: Any): FormattedString {
        this.stringData = textData
        return this
    }

    override fun toString(): String {
        return "FormattedString(stringResource=$stringResource, stringData=${Arrays.toString(stringData)})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FormattedString

        if (stringResource != other.stringResource) return false
        // Arrays.equals compares elements pairwise with their own equals, so nested
        // FormattedString arguments compare by content.
        if (!Arrays.equals(stringData, other.stringData)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = stringResource
        // Built from the same two fields as equals, so equal instances give equal hashes.
        result = 31 * result + Arrays.hashCode(stringData)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(stringResource)
        parcel.writeArray(stringData)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FormattedString> = object : Parcelable.Creator<FormattedString> {
            override fun createFromParcel(parcel: Parcel) = FormattedString(parcel)
            override fun newArray(size: Int): Array<FormattedString?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun empty(): FormattedString {
            // Id 0 with no data, so getFormattedString returns an empty string.
            return FormattedString(0)
        }

        @JvmStatic
        fun from(@StringRes text: Int): FormattedString {
            return FormattedString(text)
        }

        @JvmStatic
        fun from(text: CharSequence): FormattedString {
            // Stored as the only argument with id 0, so it is rendered through the "%s" path and a
            // Spannable keeps its spans.
            return FormattedString(0, text)
        }

        @JvmStatic
        fun from(@StringRes text: Int, vararg textData: Any): FormattedString {
            return FormattedString(text, *textData)
        }
    }

    data class Unit(
        private val value: Int,
        private val type: Int = 0, // 1 = Distance, 2 = Time, anything else prints the plain value
        private val unitFormat: SettingsManager.DistanceFormatType = SettingsManager.DistanceFormatType.Kilometers
    ) : Serializable {

        fun toString(context: Context): String {
            return when (type) {
                // The chosen unitFormat decides the distance units; the context is not used for
                // this case.
                1 -> UnitFormatUtils.Distance.getFormattedDistance(unitFormat, value, true) // Distance
                2 -> UnitFormatUtils.Time.getFormattedSeconds(context, value) // Time
                else -> "$value"
            }
        }
    }
}

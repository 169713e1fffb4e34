/*
 * Converts PositionSettings.Interpolation to and from a JSON object with the single key
 * use_only_gps_heading, and lets Moshi's nullable Boolean adapter handle the value. fromJson notes
 * in a bitmask whether the key was seen. If it was, fromJson calls the constructor directly. If
 * not, it calls the default-argument constructor, found by reflection and cached, so the declared
 * default applies.
 */
package com.brilabex.sdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PositionSettings_InterpolationJsonAdapter(moshi: Moshi) : JsonAdapter<PositionSettings.Interpolation>() {
    /**
     * selectName returns 0 for use_only_gps_heading and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("use_only_gps_heading")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "useOnlyGpsHeading")

    @Volatile
    private var constructorRef: Constructor<PositionSettings.Interpolation>? = null

    override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("PositionSettings.Interpolation").append(')')
    }

    override fun fromJson(reader: JsonReader): PositionSettings.Interpolation {
        var useOnlyGpsHeading: Boolean? = null

        // Bit 0 set means the key has not been read; reading it, even as a JSON null, clears the
        // bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    useOnlyGpsHeading = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bit 0 cleared is 0xfffffffe, which means the key was present.
        if (mask0 == 0xfffffffe.toInt()) {
            return PositionSettings.Interpolation(
                useOnlyGpsHeading = useOnlyGpsHeading
            )
        }
        val localConstructor: Constructor<PositionSettings.Interpolation> = this.constructorRef ?:
                PositionSettings.Interpolation::class.java.getDeclaredConstructor(java.lang.Boolean::class.java,
                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        // The mask is still -1 here, so bit 0 tells the constructor to use the default in place of
        // the null passed.
        return localConstructor.newInstance(
            useOnlyGpsHeading,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: PositionSettings.Interpolation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("use_only_gps_heading")
        // The default is null, so a missing key and an explicit null read back as the same value.
        nullableBooleanAdapter.toJson(writer, value_.useOnlyGpsHeading)
        writer.endObject()
    }
}

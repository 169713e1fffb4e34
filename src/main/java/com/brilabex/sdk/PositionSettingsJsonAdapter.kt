/*
 * Reads and writes PositionSettings as a JSON object with keys Matching and Interpolation, and
 * hands each section to the Moshi adapter for its type. fromJson records which keys appeared in a
 * bitmask. When both keys appear it calls the primary constructor directly. Otherwise it calls the
 * Kotlin default-argument constructor through reflection, so absent sections get their declared
 * defaults. That constructor is looked up once and cached in a volatile field shared across calls.
 */
package com.brilabex.sdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PositionSettingsJsonAdapter(moshi: Moshi) : JsonAdapter<PositionSettings>() {
    /**
     * The order fixes the indices selectName returns: 0 for Matching, 1 for Interpolation.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Matching", "Interpolation")

    private val nullableMatchingAdapter: JsonAdapter<PositionSettings.Matching?> = moshi.adapter(PositionSettings.Matching::class.java, emptySet(), "matching")

    private val nullableInterpolationAdapter: JsonAdapter<PositionSettings.Interpolation?> = moshi.adapter(PositionSettings.Interpolation::class.java, emptySet(), "interpolation")

    @Volatile
    private var constructorRef: Constructor<PositionSettings>? = null

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("PositionSettings").append(')')
    }

    override fun fromJson(reader: JsonReader): PositionSettings {
        var matching: PositionSettings.Matching? = null
        var interpolation: PositionSettings.Interpolation? = null

        // All bits start set, and each is cleared when its key is read: bit 0 for Matching, bit 1
        // for Interpolation. A repeated key keeps its last value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    matching = nullableMatchingAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    interpolation = nullableInterpolationAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: -1 and 0xfffffffe gives 0xfffffffe, then and 0xfffffffd gives 0xfffffffc. Both
        // low bits are then clear, so every key was present and no defaults are needed.
        if (mask0 == 0xfffffffc.toInt()) {
            return PositionSettings(
                matching = matching,
                interpolation = interpolation
            )
        }
        // Threads that race here each look up the constructor and store the same one.
        val localConstructor: Constructor<PositionSettings> = this.constructorRef ?:
                PositionSettings::class.java.getDeclaredConstructor(PositionSettings.Matching::class.java,
                PositionSettings.Interpolation::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        // Each set bit in the mask tells the constructor to replace that argument with its
        // default; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            matching,
            interpolation,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: PositionSettings?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are written every time, in fixed order, whatever the section values.
        writer.beginObject()
        writer.name("Matching")
        nullableMatchingAdapter.toJson(writer, value_.matching)
        writer.name("Interpolation")
        nullableInterpolationAdapter.toJson(writer, value_.interpolation)
        writer.endObject()
    }
}

/*
 * Maps PositionSettings.Matching to and from a JSON object holding max_diff_distance_meters, and
 * delegates the number to Moshi's nullable Int adapter. While reading, a bitmask records whether
 * that key occurred. The key present leads to a direct constructor call. The key absent leads to
 * the reflective default-argument constructor, cached after its first lookup.
 */
package com.brilabex.sdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PositionSettings_MatchingJsonAdapter(moshi: Moshi) : JsonAdapter<PositionSettings.Matching>() {
    private val options: JsonReader.Options = JsonReader.Options.of("max_diff_distance_meters")

    /**
     * Uses the boxed Integer type so a JSON null maps to a null field and does not fail.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "maxDiffDistanceMeters")

    @Volatile
    private var constructorRef: Constructor<PositionSettings.Matching>? = null

    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("PositionSettings.Matching").append(')')
    }

    override fun fromJson(reader: JsonReader): PositionSettings.Matching {
        var maxDiffDistanceMeters: Int? = null

        // Starts with every bit set; bit 0 is cleared once max_diff_distance_meters is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    maxDiffDistanceMeters = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader aligned on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal to 0xfffffffe only when bit 0 was cleared, meaning the key was read.
        if (mask0 == 0xfffffffe.toInt()) {
            return PositionSettings.Matching(
                maxDiffDistanceMeters = maxDiffDistanceMeters
            )
        }
        val localConstructor: Constructor<PositionSettings.Matching> = this.constructorRef ?:
                PositionSettings.Matching::class.java.getDeclaredConstructor(Integer::class.java, Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        // Passing mask -1 leaves bit 0 set, so the constructor substitutes the declared default.
        return localConstructor.newInstance(
            maxDiffDistanceMeters,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: PositionSettings.Matching?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("max_diff_distance_meters")
        // The key is written even when the value is null.
        nullableIntAdapter.toJson(writer, value_.maxDiffDistanceMeters)
        writer.endObject()
    }
}

/*
 * Maps Online.Incidents to and from a JSON object with the nullable keys url and update_interval.
 * fromJson accepts the keys in any order and tracks which ones appeared in a bitmask. When both
 * appeared it builds the object directly; otherwise it uses the reflected Kotlin defaults
 * constructor, cached in constructorRef, so absent keys keep their declared defaults. toJson
 * writes both names in a fixed order.
 */
package com.brilabex.sdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class Online_IncidentsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Online.Incidents>() {
    /**
     * Indexes must match the when branches in fromJson: 0 is url, 1 is update_interval.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "update_interval")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "url")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "updateInterval")

    @Volatile
    private var constructorRef: Constructor<Online.Incidents>? = null

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("Online.Incidents").append(')') }

    override fun fromJson(reader: JsonReader): Online.Incidents {
        var result_0: String? = null
        var result_1: Int? = null
        // Every bit starts set; reading a key clears its bit, so any bit still set marks a
        // parameter left to its default.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    result_0 = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // overrides the default.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    result_1 = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared. For {"url":"a"} alone the mask ends at -2, and the
        // else branch runs.
        if (mask == -0x4) {
            return Online.Incidents(
                url = result_0,
                updateInterval = result_1
            )
        } else {
            val localConstructor: Constructor<Online.Incidents> = this.constructorRef ?:
                    Online.Incidents::class.java.getDeclaredConstructor(String::class.java,
                    java.lang.Integer::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                result_0,
                result_1,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Online.Incidents?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("update_interval")
        nullableIntAdapter.toJson(writer, value_.updateInterval)
        writer.endObject()
    }
}

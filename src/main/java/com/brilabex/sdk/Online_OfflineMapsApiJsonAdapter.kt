/*
 * Maps Online.OfflineMapsApi to and from a JSON object with a single nullable url key. fromJson
 * skips unknown keys and notes in a bitmask whether url appeared. If it did, fromJson uses the
 * plain constructor; otherwise it calls the reflected Kotlin defaults constructor, cached after
 * the first lookup, so url keeps its declared default. toJson writes url and nothing else.
 */
package com.brilabex.sdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class Online_OfflineMapsApiJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Online.OfflineMapsApi>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "url")

    @Volatile
    private var constructorRef: Constructor<Online.OfflineMapsApi>? = null

    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("Online.OfflineMapsApi").append(')') }

    override fun fromJson(reader: JsonReader): Online.OfflineMapsApi {
        var result_0: String? = null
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
                    mask = mask and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // -2 means bit 0 was cleared, so url was present, even if its value was null; with no url
        // key the mask stays -1.
        if (mask == -0x2) {
            return Online.OfflineMapsApi(
                url = result_0
            )
        } else {
            val localConstructor: Constructor<Online.OfflineMapsApi> = this.constructorRef ?:
                    Online.OfflineMapsApi::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // The mask, which can only be -1 here, tells the defaults constructor to use the
            // default for url; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                result_0,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Online.OfflineMapsApi?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}

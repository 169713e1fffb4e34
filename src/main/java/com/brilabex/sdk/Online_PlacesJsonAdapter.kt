/*
 * Maps Online.Places to and from a JSON object holding one nullable url key. fromJson reads keys
 * in any order, discards all but url, and records in a bitmask whether url was seen. A missing url
 * sends construction through the Kotlin defaults constructor, which is found by reflection once
 * and kept in constructorRef. toJson writes the url name followed by its value.
 */
package com.brilabex.sdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class Online_PlacesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Online.Places>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "url")

    @Volatile
    private var constructorRef: Constructor<Online.Places>? = null

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("Online.Places").append(')') }

    override fun fromJson(reader: JsonReader): Online.Places {
        var result_0: String? = null
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names not in options select -1; the name and its value, however deeply
                    // nested, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated url key overwrites the earlier value; clearing the bit again
                    // changes nothing.
                    result_0 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        if (mask == -0x2) {
            return Online.Places(
                url = result_0
            )
        } else {
            // This runs only when url was absent. The parameter list is String, the int mask and
            // the marker type, matching the Kotlin defaults constructor.
            val localConstructor: Constructor<Online.Places> = this.constructorRef ?:
                    Online.Places::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            return localConstructor.newInstance(
                result_0,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Online.Places?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}

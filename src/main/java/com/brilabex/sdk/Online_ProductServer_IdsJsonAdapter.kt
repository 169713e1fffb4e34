/*
 * Maps Online.ProductServer.Ids to and from a JSON object whose keys AllMaps, AllVoices and
 * MapContinents are capitalized in JSON but stored in camel-case properties. All three values go
 * through one nullable string adapter. fromJson clears a mask bit for each key it sees and calls
 * the plain constructor when the mask shows all three. Otherwise it uses the cached, reflected
 * Kotlin defaults constructor. The toString capacity of 46 is 21 characters of prefix, 24 of type
 * name and one closing parenthesis.
 */
package com.brilabex.sdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class Online_ProductServer_IdsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Online.ProductServer.Ids>() {
    /**
     * Matching is exact on these names, so allmaps or allMaps in the input count as unknown and
     * are skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("AllMaps", "AllVoices", "MapContinents")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "allMaps")

    @Volatile
    private var constructorRef: Constructor<Online.ProductServer.Ids>? = null

    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("Online.ProductServer.Ids").append(')') }

    override fun fromJson(reader: JsonReader): Online.ProductServer.Ids {
        var result_0: String? = null
        var result_1: String? = null
        var result_2: String? = null
        // Bit 0 is AllMaps, bit 1 is AllVoices and bit 2 is MapContinents.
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
                1 -> {
                    result_1 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    result_2 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // With only AllMaps and MapContinents present, the mask is -1 & -2 & -5 = -6. Bit 1 stays
        // set, so allVoices takes its default.
        if (mask == -0x8) {
            return Online.ProductServer.Ids(
                allMaps = result_0,
                allVoices = result_1,
                mapContinents = result_2
            )
        } else {
            val localConstructor: Constructor<Online.ProductServer.Ids> = this.constructorRef ?:
                    Online.ProductServer.Ids::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                result_0,
                result_1,
                result_2,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Online.ProductServer.Ids?) {
        // Only a null Ids object throws; null property values are handed to the string adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("AllMaps")
        nullableStringAdapter.toJson(writer, value_.allMaps)
        writer.name("AllVoices")
        nullableStringAdapter.toJson(writer, value_.allVoices)
        writer.name("MapContinents")
        nullableStringAdapter.toJson(writer, value_.mapContinents)
        writer.endObject()
    }
}

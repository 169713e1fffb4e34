/*
 * Maps Online.ProductServer to and from a JSON object with the keys online_maps_link_url,
 * connect_url and a nested ids object. Both string keys share one nullable string adapter, while
 * ids is delegated to the adapter Moshi supplies for Online.ProductServer.Ids. fromJson clears one
 * mask bit per key seen. Unless all three keys were present, it builds the object through the
 * reflected Kotlin defaults constructor cached in constructorRef. toJson writes the three names in
 * the same order as the options table.
 */
package com.brilabex.sdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class Online_ProductServerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Online.ProductServer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("online_maps_link_url", "connect_url",
            "ids")

    /**
     * Shared by online_maps_link_url and connect_url, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "onlineMapsLinkUrl")

    private val nullableIdsAdapter: JsonAdapter<Online.ProductServer.Ids?> =
            moshi.adapter(Online.ProductServer.Ids::class.java, emptySet(), "ids")

    @Volatile
    private var constructorRef: Constructor<Online.ProductServer>? = null

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("Online.ProductServer").append(')') }

    override fun fromJson(reader: JsonReader): Online.ProductServer {
        var result_0: String? = null
        var result_1: String? = null
        var result_2: Online.ProductServer.Ids? = null
        // Bits 0, 1 and 2 stand for the three keys in options order.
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
                    result_2 = nullableIdsAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with the low three bits cleared. If only connect_url arrives, the mask is -3
        // (0xfffffffd), so bits 0 and 2 stay set and the other two parameters take their defaults.
        if (mask == -0x8) {
            return Online.ProductServer(
                onlineMapsLinkUrl = result_0,
                connectUrl = result_1,
                ids = result_2
            )
        } else {
            // Parameter types must match the constructor exactly: the three values in declaration
            // order, then the int mask and the marker type.
            val localConstructor: Constructor<Online.ProductServer> = this.constructorRef ?:
                    Online.ProductServer::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Online.ProductServer.Ids::class.java, Int::class.javaPrimitiveType,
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

    override fun toJson(writer: JsonWriter, value_: Online.ProductServer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("online_maps_link_url")
        nullableStringAdapter.toJson(writer, value_.onlineMapsLinkUrl)
        writer.name("connect_url")
        nullableStringAdapter.toJson(writer, value_.connectUrl)
        writer.name("ids")
        nullableIdsAdapter.toJson(writer, value_.ids)
        writer.endObject()
    }
}

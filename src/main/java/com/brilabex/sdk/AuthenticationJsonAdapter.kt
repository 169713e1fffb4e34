/*
 * Converts Authentication to and from JSON objects, matching field names through a prebuilt
 * options table. Reading collects each field into a local and tracks in a bit mask whether
 * app_secret appeared. It then calls the primary constructor directly, or the reflective defaults
 * constructor so the Kotlin default for appSecret applies. Writing always emits both names, with
 * JSON null for an absent secret.
 */
package com.brilabex.sdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuthenticationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Authentication>() {
    /**
     * The order here fixes the selectName results below: 0 is app_key and 1 is app_secret.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("app_key", "app_secret")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "appKey")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "appSecret")

    @Volatile
    private var constructorRef: Constructor<Authentication>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("Authentication").append(')')
    }

    override fun fromJson(reader: JsonReader): Authentication {
        var appKey: String? = null
        var appSecret: String? = null
        // All bits start set. Bit 1 (value 2) stands for appSecret and is cleared once app_secret
        // is read, even when its value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present but null app_key fails here, while a missing one fails after the
                // object ends.
                0 -> appKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appKey",
                        "app_key", reader)
                1 -> {
                    appSecret = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffd is -1 with bit 1 cleared, meaning app_secret was present, so no default is
        // needed and the ordinary constructor suffices.
        if (mask0 == 0xfffffffd.toInt()) {
            return Authentication(
                    appKey = appKey ?: throw Util.missingProperty("appKey", "app_key", reader),
                    appSecret = appSecret
            )
        }
        // The constructor is looked up once and cached in the volatile field. Concurrent first
        // calls may each look it up, and the last write stays.
        val localConstructor: Constructor<Authentication> = this.constructorRef ?:
                Authentication::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // For {"app_key":"k"}, mask0 stays -1, so bit 1 tells the defaults constructor to ignore
        // the null appSecret argument and use its declared default; the final null fills the
        // marker slot.
        return localConstructor.newInstance(
                appKey ?: throw Util.missingProperty("appKey", "app_key", reader),
        appSecret, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: Authentication?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("app_key")
        stringAdapter.toJson(writer, value_.appKey)
        writer.name("app_secret")
        nullableStringAdapter.toJson(writer, value_.appSecret)
        writer.endObject()
    }
}

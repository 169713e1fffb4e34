/*
 * Converts Online.Routing to and from a JSON object with a single "url" key, read and written by
 * Moshi's String adapter. fromJson records in a bitmask whether that key appeared. If it did,
 * fromJson calls the normal constructor; if not, it uses Kotlin's synthetic defaults constructor,
 * found by reflection and cached in a volatile field for every later call. toJson rejects a null
 * value and writes the one key back.
 */
package com.brilabex.sdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Online_RoutingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Online.Routing>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  @Volatile
  private var constructorRef: Constructor<Online.Routing>? = null

  /**
   * Capacity 36 is the exact length: 21 characters of "GeneratedJsonAdapter(", 14 of
   * "Online.Routing" and one ")".
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("Online.Routing")
      append(')')
  }

  override fun fromJson(reader: JsonReader): Online.Routing {
    reader.beginObject()
    var url: String? = null

    // Every bit starts set, meaning "use the default"; reading "url" clears bit 0, so a read that
    // saw the key leaves 0xFFFFFFFE.
    var mask0 = -1
    while (reader.hasNext()) {
      var index=reader.selectName(options)
      when (index) {
        -1 -> {
            // Unknown keys are skipped with their values, so extra fields in the payload never
            // fail the read.
            reader.skipName()
            reader.skipValue()
        }

        0 -> {
            // An explicit JSON null still clears the bit, so it replaces the property's default
            // with null; a repeated key keeps its last value.
            url = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 0).inv()
        }

        else -> {
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xFFFFFFFE.toInt()) {
        return Online.Routing(
          url = url
      )
    } else {
      // Some properties were absent, so the synthetic defaults constructor fills them in
      val localConstructor = constructorRef ?: Online.Routing::class.java.getDeclaredConstructor(
        String::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { constructorRef = it }
        // The trailing null fills the marker parameter, and the set bit 0 in mask0 tells the
        // synthetic constructor to ignore the null url and use the default.
        return localConstructor.newInstance(url, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Online.Routing?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}

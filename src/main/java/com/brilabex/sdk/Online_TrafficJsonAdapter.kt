/*
 * Translates Online.Traffic to and from a JSON object carrying one "url" string. fromJson walks
 * the object, skips keys it does not recognise and notes in mask0 whether url appeared. A complete
 * read calls the constructor directly, while a missing url goes through the reflective Kotlin
 * defaults constructor held in constructorRef. toJson writes the single key and throws on a null
 * value.
 */
package com.brilabex.sdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Online_TrafficJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Online.Traffic>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  /**
   * Volatile so a constructor cached by one thread is visible to others; two threads on their
   * first call may each look it up, and either result is stored.
   */
  @Volatile
  private var constructorRef: Constructor<Online.Traffic>? = null

  /**
   * 36 = 21 ("GeneratedJsonAdapter(") + 14 ("Online.Traffic") + 1 (")").
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("Online.Traffic")
      append(')')
  }

  override fun fromJson(reader: JsonReader): Online.Traffic {
    // Throws if the next token is not an object, so an array or bare string fails before any key
    // is read.
    reader.beginObject()
    var url: String? = null

    var mask0 = -1
    while (reader.hasNext()) {
      var index=reader.selectName(options)
      when (index) {
        -1 -> {
            reader.skipName()
            reader.skipValue()
        }

        0 -> {
            url = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 0).inv()
        }

        else -> {
        }
      }
    }
    reader.endObject()
    // Only the bit for url can be cleared, so this holds exactly when "url" was present, even if
    // its value was null.
    if (mask0 == 0xFFFFFFFE.toInt()) {
        return Online.Traffic(
          url = url
      )
    } else {
      // Some properties were absent, so the synthetic defaults constructor fills them in
      val localConstructor = constructorRef ?: Online.Traffic::class.java.getDeclaredConstructor(
        String::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { constructorRef = it }
        // Argument order must match the lookup: the url value, then the int mask, then null for
        // the marker.
        return localConstructor.newInstance(url, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Online.Traffic?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}

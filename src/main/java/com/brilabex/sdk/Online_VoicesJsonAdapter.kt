/*
 * Handles Online.Voices as a JSON object with a single "url" string. fromJson reads keys until the
 * object ends and clears bit 0 of mask0 when url is found. It then picks either the ordinary
 * constructor or, when url was absent, Kotlin's defaults constructor, which is obtained by
 * reflection on first need and reused from constructorRef. toJson emits the url key and rejects a
 * null value.
 */
package com.brilabex.sdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Online_VoicesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Online.Voices>() {
  /**
   * With this single entry, selectName yields 0 for "url" and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  @Volatile
  private var constructorRef: Constructor<Online.Voices>? = null

  /**
   * 35 = 21 ("GeneratedJsonAdapter(") + 13 ("Online.Voices") + 1 (")").
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("Online.Voices")
      append(')')
  }

  override fun fromJson(reader: JsonReader): Online.Voices {
    reader.beginObject()
    var url: String? = null

    // -1 has every bit set; each set bit tells the defaults constructor to use that parameter's
    // default.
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
    // 0xFFFFFFFE is -1 with bit 0 cleared, meaning url was read; a duplicate key just overwrites
    // url and clears the same bit again.
    if (mask0 == 0xFFFFFFFE.toInt()) {
        return Online.Voices(
          url = url
      )
    } else {
      // Some properties were absent, so the synthetic defaults constructor fills them in
      val localConstructor = constructorRef ?: Online.Voices::class.java.getDeclaredConstructor(
        String::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { constructorRef = it }
        // For {} the mask stays -1, so url takes its declared default instead of the null passed
        // in.
        return localConstructor.newInstance(url, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Online.Voices?) {
    // Writing null would need the nullSafe() wrapper, which handles null before this method runs.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}

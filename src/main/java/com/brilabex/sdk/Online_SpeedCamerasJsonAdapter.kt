/*
 * Serialises Online.SpeedCameras as a JSON object holding a string "url" and an integer
 * "check_interval", using Moshi's String adapter and its boxed Int adapter. fromJson collects both
 * values into locals and marks each one as seen by clearing a bit in mask0. It builds the object
 * directly when both keys were present, or otherwise through the Kotlin defaults constructor,
 * which is fetched by reflection once and stored in constructorRef. toJson writes the same two
 * keys in the same order and refuses a null value.
 */
package com.brilabex.sdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Online_SpeedCamerasJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Online.SpeedCameras>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url", "check_interval")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  /**
   * javaObjectType selects the boxed Integer so a JSON null reads as null; numbers that are not
   * whole or do not fit an Int make this adapter throw.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "checkInterval")

  @Volatile
  private var constructorRef: Constructor<Online.SpeedCameras>? = null

  /**
   * 41 = 21 ("GeneratedJsonAdapter(") + 19 ("Online.SpeedCameras") + 1 (")").
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("Online.SpeedCameras")
      append(')')
  }

  override fun fromJson(reader: JsonReader): Online.SpeedCameras {
    reader.beginObject()
    var url: String? = null
    var checkInterval: Int? = null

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

        1 -> {
            // A JSON null here sets checkInterval to null and still clears bit 1, overriding the
            // default.
            checkInterval = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 1).inv()
        }

        else -> {
        }
      }
    }
    reader.endObject()
    // For {"check_interval":30} only bit 1 is cleared, giving 0xFFFFFFFD, which fails this test.
    if (mask0 == 0xFFFFFFFC.toInt()) {
        return Online.SpeedCameras(
          url = url,
          checkInterval = checkInterval
      )
    } else {
      // Some properties were absent, so the synthetic defaults constructor fills them in
      val localConstructor = constructorRef ?: Online.SpeedCameras::class.java.getDeclaredConstructor(
        String::class.java,
        Int::class.javaObjectType,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { constructorRef = it }
        // The lookup above matches an Integer object parameter plus the primitive int mask; with
        // 0xFFFFFFFD, bit 0 is set, so url falls back to its default while checkInterval keeps 30.
        return localConstructor.newInstance(url, checkInterval, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Online.SpeedCameras?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("check_interval")
    // A null checkInterval is passed to the writer, whose serializeNulls setting decides whether
    // "check_interval" is emitted.
    nullableIntAdapter.toJson(writer, value_.checkInterval)
    writer.endObject()
  }
}

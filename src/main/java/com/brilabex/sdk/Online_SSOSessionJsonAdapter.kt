/*
 * Maps Online.SSOSession to a JSON object whose only key is "server_url", held in Kotlin as
 * serverUrl. fromJson scans the object's keys and tracks in a bitmask whether server_url was seen.
 * It then chooses between the plain constructor and a defaults constructor that is looked up by
 * reflection once and kept in constructorRef. toJson does the reverse and needs a non-null value.
 */
package com.brilabex.sdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Online_SSOSessionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Online.SSOSession>() {
  private val options: JsonReader.Options = JsonReader.Options.of("server_url")

  /**
   * The "serverUrl" label only names the property in Moshi's error messages; reading and writing
   * use the "server_url" key.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "serverUrl")

  @Volatile
  private var constructorRef: Constructor<Online.SSOSession>? = null

  /**
   * 39 = 21 for "GeneratedJsonAdapter(" + 17 for "Online.SSOSession" + 1 for ")".
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("Online.SSOSession").append(')')
  }

  override fun fromJson(reader: JsonReader): Online.SSOSession {
    reader.beginObject()
    var serverUrl: String? = null

    var mask0 = -1
    while (reader.hasNext()) {
      // selectName returns 0 for "server_url" and -1 for any other key.
      var index=reader.selectName(options)
      when (index) {
        -1 -> {
            reader.skipName()
            reader.skipValue()
        }

        0 -> {
            serverUrl = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 0).inv()
        }

        else -> {
        }
      }
    }
    reader.endObject()
    // Equal only when bit 0 was cleared, that is when server_url appeared at least once; an empty
    // object {} keeps mask0 at -1 and takes the reflective path.
    if (mask0 == 0xFFFFFFFE.toInt()) {
        return Online.SSOSession(
          serverUrl = serverUrl
      )
    } else {
      // Some properties were absent, so the synthetic defaults constructor fills them in
      val localConstructor = constructorRef ?: Online.SSOSession::class.java.getDeclaredConstructor(
        String::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { constructorRef = it }
        // With mask0 = -1, bit 0 is set, so the constructor substitutes serverUrl's declared
        // default for the null passed in.
        return localConstructor.newInstance(serverUrl, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Online.SSOSession?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The key is written even when serverUrl is null; whether the pair then appears depends on the
    // writer's serializeNulls setting.
    writer.name("server_url")
    nullableStringAdapter.toJson(writer, value_.serverUrl)
    writer.endObject()
  }
}

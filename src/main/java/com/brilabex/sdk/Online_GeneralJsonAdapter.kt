/*
 * Converts Online.General to and from a JSON object holding one optional boolean,
 * network_access_enabled. fromJson records in a one-bit mask whether the key appeared. It then
 * picks the plain constructor when the key was present, or the reflective defaults constructor
 * when it was absent.
 */
package com.brilabex.sdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class Online_GeneralJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Online.General>() {
  private val options: JsonReader.Options = JsonReader.Options.of("network_access_enabled")

  /**
   * A boxed Boolean is used so a JSON null can be read and kept as null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "networkAccessEnabled")

  @Volatile
  private var constructorRef: Constructor<Online.General>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("Online.General").append(')') }

  override fun fromJson(reader: JsonReader): Online.General {
    reader.beginObject()
    var mask = -1
    var networkAccessEnabled: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          networkAccessEnabled = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0b1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0b1.inv() is -2, reached only when the key was seen; a JSON null there still takes this path
    // and yields a null property rather than the default.
    if (mask == 0b1.inv()) {
      return Online.General(
          networkAccessEnabled = networkAccessEnabled
      )
    } else {
      // With the key absent, the mask stays -1 and bit 0 is set, so the constructor uses General's
      // default for networkAccessEnabled; the lookup result is cached in constructorRef.
      val localConstructor: Constructor<Online.General> = this.constructorRef ?:
          Online.General::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(networkAccessEnabled, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Online.General?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("network_access_enabled")
    nullableBooleanAdapter.toJson(writer, value_.networkAccessEnabled)
    writer.endObject()
  }
}

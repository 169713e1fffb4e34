/*
 * Converts Server to and from a JSON object whose only key is is_on_server, and hands the value
 * itself to Moshi's nullable Boolean adapter. While reading, a bitmask records whether that key
 * appeared. The bitmask then decides between calling the plain constructor and calling the
 * default-argument constructor by reflection, whose lookup is cached in constructorRef.
 */
package com.brilabex.sdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ServerJsonAdapter(moshi: Moshi) : JsonAdapter<Server>() {
  private val options: JsonReader.Options = JsonReader.Options.of("is_on_server")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isOnServer")

  @Volatile
  private var constructorRef: Constructor<Server>? = null

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Server").append(')')
  }

  override fun fromJson(reader: JsonReader): Server {
    var isOnServer: Boolean? = null
    // All bits start set. Clearing bit 0 marks isOnServer as supplied, so an explicit JSON null
    // still counts as given.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          isOnServer = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0XfffffffE.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key was present, the mask is 0xfffffffe and the constructor is called directly. If it
    // was absent, the mask stays -1, and the reflective constructor applies the default for
    // isOnServer.
    return if (mask0 == 0XfffffffE.toInt()) {
      Server(
          isOnServer = isOnServer
      )
    } else {
      val localConstructor: Constructor<Server> = this.constructorRef ?:
          Server::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          isOnServer,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Server?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_on_server")
    nullableBooleanAdapter.toJson(writer, value.isOnServer)
    writer.endObject()
  }
}

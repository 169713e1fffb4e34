/*
 * Converts GpsAppender objects to and from JSON objects using Moshi. Reading fills one local per
 * property and builds a bit mask of which optional properties appeared. The mask picks the
 * object's construction path: if every optional property appeared, the plain constructor is
 * called. Otherwise a reflected defaults constructor is called so that absent properties take
 * their declared defaults. Writing emits all ten properties in a fixed order through the per-type
 * adapters created at construction.
 */
package com.brilabex.sdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoggingSettings_LoggingItem_AppenderItem_GpsAppenderJsonAdapter(moshi: Moshi) : JsonAdapter<LoggingSettings.LoggingItem.AppenderItem.GpsAppender>() {
  /**
   * The order of these names fixes the indices that selectName returns in fromJson, so reordering
   * them would misroute values.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("format", "time", "level", "url",
      "lifetime_days", "lifetime_size_mb", "username", "password", "autoSend", "flush")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "format")

  private val nullableLogLevelAdapter:
      JsonAdapter<LoggingSettings.LoggingItem.AppenderItem.LogLevel?> =
      moshi.adapter(LoggingSettings.LoggingItem.AppenderItem.LogLevel::class.java, emptySet(),
      "level")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "lifetimeDays")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "autoSend")

  /**
   * Holds the reflected defaults constructor after the first lookup, so only the first partial
   * object pays the reflection cost.
   */
  @Volatile
  private var constructorRef: Constructor<LoggingSettings.LoggingItem.AppenderItem.GpsAppender>? = null

  override fun toString(): String = buildString(74) {
      append("GeneratedJsonAdapter(").append("LoggingSettings.LoggingItem.AppenderItem.GpsAppender").append(')') }

  override fun fromJson(reader: JsonReader): LoggingSettings.LoggingItem.AppenderItem.GpsAppender {
    // All bits start set, and each optional property clears its bit when read: format bit 0, time
    // bit 1, level bit 2, lifetimeDays bit 4 up to flush bit 9; url has no bit.
    var mask = -1
    reader.beginObject()
    var format: String? = null
    var time: String? = null
    var level: LoggingSettings.LoggingItem.AppenderItem.LogLevel? = null
    var url: String? = null
    var lifetimeDays: Int? = null
    var lifetimeSizeMb: Int? = null
    var username: String? = null
    var password: String? = null
    var autoSend: Boolean? = null
    var flush: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null still clears the bit, so an explicit null is passed on as null instead
            // of being replaced by the default.
            format = nullableStringAdapter.fromJson(reader)
             mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
            time = nullableStringAdapter.fromJson(reader)
             mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
            level = nullableLogLevelAdapter.fromJson(reader)
             mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
            // url must be a non-null string, so an explicit null fails here; an absent url fails
            // later through missingProperty.
            url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                    reader)
        }
        4 -> {
            lifetimeDays = nullableIntAdapter.fromJson(reader)
             mask = mask and 0xffffffef.toInt()
        }
        5 -> {
            lifetimeSizeMb = nullableIntAdapter.fromJson(reader)
             mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
            username = nullableStringAdapter.fromJson(reader)
             mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
            password = nullableStringAdapter.fromJson(reader)
             mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
            autoSend = nullableBooleanAdapter.fromJson(reader)
             mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
            flush = nullableIntAdapter.fromJson(reader)
             mask = mask and 0xfffffdff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffc08 leaves only bit 3 and bits 10 and up set, meaning all nine optional properties
    // were read; for example, input holding only url and level gives 0xfffffffb, which takes the
    // else branch.
    if (mask == 0xfffffc08.toInt()) {
      return LoggingSettings.LoggingItem.AppenderItem.GpsAppender(
        format = format,
        time = time,
        level = level,
        url = url ?: throw Util.missingProperty("url", "url", reader),
        lifetimeDays = lifetimeDays,
        lifetimeSize = lifetimeSizeMb,
        username = username,
        password = password,
        autoSend = autoSend,
        flush = flush
      )
    } else {
      // The defaults constructor takes the ten values, then the mask, then a marker argument; set
      // mask bits tell it which parameters to replace with their defaults.
      @Suppress("UNCHECKED_CAST")
      var constructorRef = this.constructorRef
      if (constructorRef == null) {
          @Suppress("UNCHECKED_CAST")
          constructorRef =
          LoggingSettings.LoggingItem.AppenderItem.GpsAppender::class.java.getDeclaredConstructor(String::class.java,
              String::class.java,
              LoggingSettings.LoggingItem.AppenderItem.LogLevel::class.java, String::class.java,
              Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
              String::class.java, Boolean::class.javaObjectType, Int::class.javaObjectType, Int::class.java,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
          this.constructorRef =
              constructorRef
      }
      // mask is passed unchanged and the trailing null fills the marker parameter.
      return constructorRef.newInstance(
        format,
        time,
        level,
        url ?: throw Util.missingProperty("url", "url", reader),
        lifetimeDays,
        lifetimeSizeMb,
        username,
        password,
        autoSend,
        flush,
        mask,
          null
      )
    }
  }

  /**
   * Every property name is written, including JSON key lifetime_size_mb for lifetimeSize; whether
   * null values appear depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: LoggingSettings.LoggingItem.AppenderItem.GpsAppender?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("format")
      nullableStringAdapter.toJson(writer, value_.format)
      writer.name("time")
      nullableStringAdapter.toJson(writer, value_.time)
      writer.name("level")
      nullableLogLevelAdapter.toJson(writer, value_.level)
      writer.name("url")
      stringAdapter.toJson(writer, value_.url)
      writer.name("lifetime_days")
      nullableIntAdapter.toJson(writer, value_.lifetimeDays)
      writer.name("lifetime_size_mb")
      nullableIntAdapter.toJson(writer, value_.lifetimeSize)
      writer.name("username")
      nullableStringAdapter.toJson(writer, value_.username)
      writer.name("password")
      nullableStringAdapter.toJson(writer, value_.password)
      writer.name("autoSend")
      nullableBooleanAdapter.toJson(writer, value_.autoSend)
      writer.name("flush")
      nullableIntAdapter.toJson(writer, value_.flush)
      writer.endObject()
  }
}

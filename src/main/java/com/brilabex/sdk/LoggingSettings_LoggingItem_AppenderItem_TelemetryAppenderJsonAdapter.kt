/*
 * Converts TelemetryAppender logging settings to and from JSON objects with Moshi, passing each
 * field to a nullable or non-null adapter fetched from the Moshi instance once, at construction.
 * fromJson reads keys in any order into locals and records in a bit mask which optional properties
 * appeared. When all of them appeared it calls the primary constructor; otherwise it calls the
 * Kotlin defaults constructor so absent ones take their declared defaults. The reflected
 * constructor is cached in a volatile field shared across calls, and "url" is required in both
 * directions.
 */
package com.brilabex.sdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoggingSettings_LoggingItem_AppenderItem_TelemetryAppenderJsonAdapter(moshi: Moshi) :
    JsonAdapter<LoggingSettings.LoggingItem.AppenderItem.TelemetryAppender>() {
  /**
   * The index order here matches the when-branches in fromJson and the bit positions in the mask;
   * "log_chunk_size_kb" and "lifetime_size_mb" are the JSON names for logSize and lifetimeSize.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("format", "time", "level", "url",
      "log_chunk_size_kb", "lifetime_days", "lifetime_size_mb", "username", "password",
      "autoSend", "flush")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "format")

  private val nullableLogLevelAdapter: JsonAdapter<LoggingSettings.LoggingItem.AppenderItem.LogLevel?> =
      moshi.adapter(LoggingSettings.LoggingItem.AppenderItem.LogLevel::class.java, emptySet(),
      "level")

  /**
   * A non-null String adapter, used only for "url", so a JSON null there becomes an error instead
   * of a null value.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "logSize")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "autoSend")

  /**
   * Cached defaults constructor; volatile so a reference stored by one thread is visible to
   * others, and a race only means two threads look it up and each stores an equivalent
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<LoggingSettings.LoggingItem.AppenderItem.TelemetryAppender>? =
      null

  override fun toString(): String = buildString(80) {
      append("GeneratedJsonAdapter(").append("LoggingSettings.LoggingItem.AppenderItem.TelemetryAppender").append(')')
  }

  override fun fromJson(reader: JsonReader): LoggingSettings.LoggingItem.AppenderItem.TelemetryAppender {
    // Starts with every bit set, and each optional property found clears its bit, so a bit still
    // set means the property was absent and its default applies.
    var mask0 = -1
    var format: String? = null
    var time: String? = null
    var level: LoggingSettings.LoggingItem.AppenderItem.LogLevel? = null
    var url: String? = null
    var logSize: Int? = null
    var lifetimeDays: Int? = null
    var lifetimeSizeMb: Int? = null
    var username: String? = null
    var password: String? = null
    var autoSend: Boolean? = null
    var flush: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          format = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1).inv()
        }
        1 -> {
          time = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          level =
              this.nullableLogLevelAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        // url clears no mask bit: a present null throws here, and an absent key throws when the
        // object is constructed below.
        3 -> url = this.stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("url", "url", reader)
        4 -> {
          logSize = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          lifetimeDays = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          lifetimeSizeMb = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          username = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          password = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          autoSend = this.nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          flush = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff808 has only bit 3 and bits 11 and up set, so it matches only when all ten optional
    // properties (bits 0–2 and 4–10) were read. For example, JSON with just "url" and "level"
    // leaves mask0 as 0xFFFFFFFB, which differs, so the defaults constructor is used.
    if (mask0 == 0xfffff808.toInt()) {
      return LoggingSettings.LoggingItem.AppenderItem.TelemetryAppender(
          format = format,
          time = time,
          level = level,
          url = url ?: throw Util.missingProperty("url", "url", reader),
          logSize = logSize,
          lifetimeDays = lifetimeDays,
          lifetimeSize = lifetimeSizeMb,
          username = username,
          password = password,
          autoSend = autoSend,
          flush = flush
      )
    } else {
      // Some properties were absent: use the synthetic defaults constructor with the mask
      val localConstructor: Constructor<LoggingSettings.LoggingItem.AppenderItem.TelemetryAppender> =
          this.constructorRef
          ?: LoggingSettings.LoggingItem.AppenderItem.TelemetryAppender::class.java.getDeclaredConstructor(
              String::class.java, String::class.java,
              LoggingSettings.LoggingItem.AppenderItem.LogLevel::class.java, String::class.java,
              Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
              String::class.java, String::class.java, Boolean::class.javaObjectType,
              Int::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 is passed as the bitmask argument, so the constructor substitutes declared defaults
      // for parameters whose bits are set; bit 3 (url) stays set because url is always passed
      // explicitly.
      return localConstructor.newInstance(
          format,
          time,
          level,
          url ?: throw Util.missingProperty("url", "url", reader),
          logSize,
          lifetimeDays,
          lifetimeSizeMb,
          username,
          password,
          autoSend,
          flush,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * A null value is rejected rather than written as JSON null; callers that need null output wrap
   * the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: LoggingSettings.LoggingItem.AppenderItem.TelemetryAppender?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("format")
    this.nullableStringAdapter.toJson(writer, value_.format)
    writer.name("time")
    this.nullableStringAdapter.toJson(writer, value_.time)
    writer.name("level")
    this.nullableLogLevelAdapter.toJson(writer, value_.level)
    writer.name("url")
    // Every key is written in a fixed order, and nullable properties go through the nullable
    // adapters, so a null value reaches the writer as null.
    this.stringAdapter.toJson(writer, value_.url)
    writer.name("log_chunk_size_kb")
    this.nullableIntAdapter.toJson(writer, value_.logSize)
    writer.name("lifetime_days")
    this.nullableIntAdapter.toJson(writer, value_.lifetimeDays)
    writer.name("lifetime_size_mb")
    this.nullableIntAdapter.toJson(writer, value_.lifetimeSize)
    writer.name("username")
    this.nullableStringAdapter.toJson(writer, value_.username)
    writer.name("password")
    this.nullableStringAdapter.toJson(writer, value_.password)
    writer.name("autoSend")
    this.nullableBooleanAdapter.toJson(writer, value_.autoSend)
    writer.name("flush")
    this.nullableIntAdapter.toJson(writer, value_.flush)
    writer.endObject()
  }
}

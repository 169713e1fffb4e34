/*
 * Converts ScreenAppender objects to and from JSON objects with three optional properties: format,
 * time and level. fromJson records in a bit mask which of the properties appeared, skipping
 * unknown names. If all three appeared it calls the plain constructor; otherwise it uses a cached,
 * reflected defaults constructor so that absent properties keep their declared defaults. toJson
 * writes the three properties back in the same order.
 */
package com.brilabex.sdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoggingSettings_LoggingItem_AppenderItem_ScreenAppenderJsonAdapter(moshi: Moshi) :
    JsonAdapter<LoggingSettings.LoggingItem.AppenderItem.ScreenAppender>() {
  private val options: JsonReader.Options = JsonReader.Options.of("format", "time", "level")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "format")

  private val nullableLogLevelAdapter:
      JsonAdapter<LoggingSettings.LoggingItem.AppenderItem.LogLevel?> =
      moshi.adapter(LoggingSettings.LoggingItem.AppenderItem.LogLevel::class.java, emptySet(),
      "level")

  /**
   * Set on the first partial read and reused afterwards to avoid repeated reflection.
   */
  @Volatile
  private var constructorRef: Constructor<LoggingSettings.LoggingItem.AppenderItem.ScreenAppender>? = null

  override fun toString(): String = buildString(77) {
      append("GeneratedJsonAdapter(").append("LoggingSettings.LoggingItem.AppenderItem.ScreenAppender").append(')') }

  override fun fromJson(reader: JsonReader): LoggingSettings.LoggingItem.AppenderItem.ScreenAppender {
    // Starts with every bit set; reading format, time or level clears bit 0, 1 or 2 respectively,
    // even when the JSON value is null.
    var mask = -1
    reader.beginObject()
    var format: String? = null
    var time: String? = null
    var level: LoggingSettings.LoggingItem.AppenderItem.LogLevel? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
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
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means bits 0 to 2 are all cleared; for example, input with only time gives
    // 0xfffffffd and goes to the defaults constructor.
    if (mask == 0xfffffff8.toInt()) {
      return LoggingSettings.LoggingItem.AppenderItem.ScreenAppender(
        format = format,
        time = time,
        level = level
      )
    } else {
      // The looked-up signature is the three properties, the int mask, then the marker type.
      @Suppress("UNCHECKED_CAST")
      var constructorRef = this.constructorRef
      if (constructorRef == null) {
          @Suppress("UNCHECKED_CAST")
          constructorRef =
          LoggingSettings.LoggingItem.AppenderItem.ScreenAppender::class.java.getDeclaredConstructor(String::class.java,
              String::class.java,
              LoggingSettings.LoggingItem.AppenderItem.LogLevel::class.java, Int::class.java,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
          this.constructorRef =
              constructorRef
      }
      // Set mask bits make the constructor use defaults for the matching parameters; the trailing
      // null fills the marker slot.
      return constructorRef.newInstance(
        format,
        time,
        level,
        mask,
          null
      )
    }
  }

  /**
   * Rejects a null value outright; callers that need nulls must wrap the adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: LoggingSettings.LoggingItem.AppenderItem.ScreenAppender?) {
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
      writer.endObject()
  }
}

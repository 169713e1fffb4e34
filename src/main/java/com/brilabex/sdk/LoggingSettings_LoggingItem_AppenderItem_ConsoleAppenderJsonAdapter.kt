/*
 * Reads and writes ConsoleAppender values as JSON objects with the keys format, time and level,
 * using delegate adapters obtained once from the given Moshi instance. fromJson takes the keys in
 * any order, skips unknown keys, and records in a bit mask which keys appeared. It then calls the
 * plain constructor or a reflective one that applies defaults, and caches the reflective one in
 * constructorRef. toJson writes the three keys in a fixed order.
 */
package com.brilabex.sdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class LoggingSettings_LoggingItem_AppenderItem_ConsoleAppenderJsonAdapter(moshi: Moshi) :
    JsonAdapter<LoggingSettings.LoggingItem.AppenderItem.ConsoleAppender>() {
  /**
   * selectName returns the position of a matched name in this list, so this order must match the
   * branches 0, 1 and 2 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("format", "time", "level")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "format")

  private val nullableLogLevelAdapter: JsonAdapter<LoggingSettings.LoggingItem.AppenderItem.LogLevel?> =
      moshi.adapter(LoggingSettings.LoggingItem.AppenderItem.LogLevel::class.java, emptySet(),
      "level")

  @Volatile
  private var constructorRef: Constructor<LoggingSettings.LoggingItem.AppenderItem.ConsoleAppender>?
      = null

  /**
   * The capacity 78 is the exact length: 21 characters of prefix, 56 of type name and one closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(78) {
      append("GeneratedJsonAdapter(").append("LoggingSettings.LoggingItem.AppenderItem.ConsoleAppender").append(')') }

  public override fun fromJson(reader: JsonReader):
      LoggingSettings.LoggingItem.AppenderItem.ConsoleAppender {
    var format: String? = null
    var time: String? = null
    var level: LoggingSettings.LoggingItem.AppenderItem.LogLevel? = null
    // All bits start set, and each key read clears its own bit (format 0x1, time 0x2, level 0x4),
    // even when its value is null. If only level is present, the mask ends as 0xfffffffb.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          format = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          time = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          level = nullableLogLevelAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with the low three bits cleared, which happens only when all three keys
    // appeared.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return LoggingSettings.LoggingItem.AppenderItem.ConsoleAppender(
          format = format,
          time = time,
          level = level
      )
    }
    // The bits still set in mask0 tell this constructor which parameters get their declared
    // defaults. Once looked up, the constructor is stored in constructorRef and reused by later
    // calls.
    val localConstructor: Constructor<LoggingSettings.LoggingItem.AppenderItem.ConsoleAppender> =
        this.constructorRef ?:
        LoggingSettings.LoggingItem.AppenderItem.ConsoleAppender::class.java.getDeclaredConstructor(
            String::class.java, String::class.java,
        LoggingSettings.LoggingItem.AppenderItem.LogLevel::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        format,
        time,
        level,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: LoggingSettings.LoggingItem.AppenderItem.ConsoleAppender?): Unit {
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

/*
 * Converts DiagnosticsAppender values to and from JSON objects with the keys format, time and
 * level. The reading logic is the same as for ConsoleAppender: it matches keys by index, skips
 * unknown names and keeps a presence mask. It uses the direct constructor only when every key
 * appeared. Otherwise it uses a cached reflective constructor that takes the mask and fills the
 * missing properties from their defaults. Writing emits all three keys.
 */
package com.brilabex.sdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class LoggingSettings_LoggingItem_AppenderItem_DiagnosticsAppenderJsonAdapter(
    moshi: Moshi) : JsonAdapter<LoggingSettings.LoggingItem.AppenderItem.DiagnosticsAppender>() {
  /**
   * The index of each name here is the case value handled in fromJson's when block.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("format", "time", "level")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "format")

  private val nullableLogLevelAdapter: JsonAdapter<LoggingSettings.LoggingItem.AppenderItem.LogLevel?> =
      moshi.adapter(LoggingSettings.LoggingItem.AppenderItem.LogLevel::class.java, emptySet(),
      "level")

  @Volatile
  private var constructorRef: Constructor<LoggingSettings.LoggingItem.AppenderItem.DiagnosticsAppender>?
      = null

  /**
   * 82 = 21 prefix characters + 60 for the type name + 1 for ')'.
   */
  public override fun toString(): String = buildString(82) {
      append("GeneratedJsonAdapter(").append("LoggingSettings.LoggingItem.AppenderItem.DiagnosticsAppender").append(')') }

  public override fun fromJson(reader: JsonReader):
      LoggingSettings.LoggingItem.AppenderItem.DiagnosticsAppender {
    var format: String? = null
    var time: String? = null
    var level: LoggingSettings.LoggingItem.AppenderItem.LogLevel? = null
    // Bit 0 stands for format, bit 1 for time and bit 2 for level. A bit is cleared once its key
    // is read, whatever the value. For example, {"format":"x","time":null} leaves 0xfffffffc.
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
    // The mask matches only after all three low bits are cleared. Any absent key sends the call
    // down the reflective path, so that property keeps its declared default instead of null.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return LoggingSettings.LoggingItem.AppenderItem.DiagnosticsAppender(
          format = format,
          time = time,
          level = level
      )
    }
    // The parameter list is the three properties, then an int mask, then a marker type.
    // getDeclaredConstructor throws if the class has no constructor with exactly these types.
    val localConstructor: Constructor<LoggingSettings.LoggingItem.AppenderItem.DiagnosticsAppender> =
        this.constructorRef ?:
        LoggingSettings.LoggingItem.AppenderItem.DiagnosticsAppender::class.java.getDeclaredConstructor(
            String::class.java, String::class.java,
        LoggingSettings.LoggingItem.AppenderItem.LogLevel::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The final null fills the marker parameter.
    return localConstructor.newInstance(
        format,
        time,
        level,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: LoggingSettings.LoggingItem.AppenderItem.DiagnosticsAppender?): Unit {
    // Null values are refused here. Callers that need them wrap this adapter with nullSafe().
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

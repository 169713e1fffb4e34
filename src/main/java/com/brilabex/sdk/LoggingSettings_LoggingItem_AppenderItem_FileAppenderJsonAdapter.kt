/*
 * Maps FileAppender to and from JSON with six keys: format, time, level, file, append and flush.
 * The file key is required and may not be null. The other five keys are optional, and each clears
 * a bit in the mask when read. After the object is closed, fromJson checks that file was given,
 * then builds the value directly or through a cached reflective constructor that fills defaults.
 * toJson writes all six keys in declaration order.
 */
package com.brilabex.sdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class LoggingSettings_LoggingItem_AppenderItem_FileAppenderJsonAdapter(moshi: Moshi) :
    JsonAdapter<LoggingSettings.LoggingItem.AppenderItem.FileAppender>() {
  /**
   * Positions 0 to 5 in this list are the branch numbers in fromJson, so inserting a name shifts
   * every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("format", "time", "level", "file",
      "append", "flush")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "format")

  private val nullableLogLevelAdapter: JsonAdapter<LoggingSettings.LoggingItem.AppenderItem.LogLevel?> =
      moshi.adapter(LoggingSettings.LoggingItem.AppenderItem.LogLevel::class.java, emptySet(),
      "level")

  /**
   * This non-null adapter is used only for file. The other string keys go through
   * nullableStringAdapter.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "file")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "append")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "flush")

  @Volatile
  private var constructorRef: Constructor<LoggingSettings.LoggingItem.AppenderItem.FileAppender>? =
      null

  /**
   * 75 = 21 + 53 + 1, the exact length of the result.
   */
  public override fun toString(): String = buildString(75) {
      append("GeneratedJsonAdapter(").append("LoggingSettings.LoggingItem.AppenderItem.FileAppender").append(')') }

  public override fun fromJson(reader: JsonReader):
      LoggingSettings.LoggingItem.AppenderItem.FileAppender {
    var format: String? = null
    var time: String? = null
    var level: LoggingSettings.LoggingItem.AppenderItem.LogLevel? = null
    var file: String? = null
    var append: Boolean? = null
    var flush: Int? = null
    // Optional keys clear bits 0x1, 0x2, 0x4, 0x10 and 0x20. Bit 0x8, which matches file's
    // position, is never cleared.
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
        3 -> {
          // A present key with a JSON null value fails at once with unexpectedNull, before the
          // rest of the object is read.
          file = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("file_", "file",
              reader)
        }
        4 -> {
          append = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          flush = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xffffffc8 has all five optional bits cleared and bit 0x8 still set, so it is reached when
    // every optional key appeared. For example, leaving out flush gives 0xffffffe8 and takes the
    // reflective path, where flush gets its default.
    if (mask0 == 0xffffffc8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return LoggingSettings.LoggingItem.AppenderItem.FileAppender(
          format = format,
          time = time,
          level = level,
          file = file ?: throw Util.missingProperty("file_", "file", reader),
          append = append,
          flush = flush
      )
    }
    // The mask follows the six property types, and bit 0x8 stays set in it. That bit should not
    // change the result, because file is always passed as a non-null value.
    val localConstructor: Constructor<LoggingSettings.LoggingItem.AppenderItem.FileAppender> =
        this.constructorRef ?:
        LoggingSettings.LoggingItem.AppenderItem.FileAppender::class.java.getDeclaredConstructor(
            String::class.java, String::class.java,
        LoggingSettings.LoggingItem.AppenderItem.LogLevel::class.java, String::class.java,
            Boolean::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        format,
        time,
        level,
        file ?: throw Util.missingProperty("file_", "file", reader),
        append,
        flush,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: LoggingSettings.LoggingItem.AppenderItem.FileAppender?): Unit {
    // Only a non-null FileAppender can be written. For nullable use, wrap this adapter in
    // nullSafe().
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
    writer.name("file")
    // file is a non-null String, so the non-null adapter writes it without a null check.
    stringAdapter.toJson(writer, value_.file)
    writer.name("append")
    nullableBooleanAdapter.toJson(writer, value_.append)
    writer.name("flush")
    nullableIntAdapter.toJson(writer, value_.flush)
    writer.endObject()
  }
}

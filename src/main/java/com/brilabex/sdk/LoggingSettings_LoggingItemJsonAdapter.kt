/*
 * Reads and writes LoggingSettings.LoggingItem as a JSON object with four fields: comment, name,
 * classpath and appenders. Each field is read into a local, and a bit mask records which fields
 * were present. If all four appeared, the primary constructor is called directly. Otherwise a
 * cached reflective call to the defaults constructor lets the class's declared defaults fill the
 * missing ones. Writing always emits all four names, with JSON null for absent values.
 */
package com.brilabex.sdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoggingSettings_LoggingItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoggingSettings.LoggingItem>() {
    /**
     * The order sets the selectName indices (comment 0, name 1, classpath 2, appenders 3), which
     * match mask bits 1, 2, 4 and 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("comment", "name", "classpath",
            "appenders")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "comment")

    private val nullableListOfAppenderItemAdapter: JsonAdapter<List<LoggingSettings
    .LoggingItem.AppenderItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, LoggingSettings
            .LoggingItem.AppenderItem::class.java), emptySet(), "appenders")

    @Volatile
    private var constructorRef: Constructor<LoggingSettings.LoggingItem>? = null

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("LoggingSettings.LoggingItem").append(')')
    }

    override fun fromJson(reader: JsonReader): LoggingSettings.LoggingItem {
        var comment: String? = null
        var name: String? = null
        var classpath: String? = null
        var appenders: List<LoggingSettings.LoggingItem.AppenderItem>? = null
        // Each field read clears its bit, even when the JSON value is null, so an explicit null is
        // told apart from a missing key.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    comment = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    classpath = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    // A JSON null for appenders stays null rather than becoming an empty list.
                    appenders = nullableListOfAppenderItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means all four low bits were cleared, so every field was present. For
        // example, with only name and appenders present, -1 & ~2 & ~8 gives 0xfffffff5, which
        // takes the reflective path.
        if (mask0 == 0xfffffff0.toInt()) {
            return LoggingSettings.LoggingItem(
                    comment = comment,
                    name = name,
                    classpath = classpath,
                    appenders = appenders
            )
        }
        // The trailing Int and marker parameter types select the defaults constructor. It is
        // resolved once and cached in the volatile field.
        val localConstructor: Constructor<LoggingSettings.LoggingItem> = this.constructorRef ?:
                LoggingSettings.LoggingItem::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, List::class.java, Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Mask bits that are still set tell the constructor which null arguments to replace with
        // defaults. The final null fills the marker slot.
        return localConstructor.newInstance(
                comment,
                name,
                classpath,
                appenders,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoggingSettings.LoggingItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("comment")
        nullableStringAdapter.toJson(writer, value_.comment)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("classpath")
        nullableStringAdapter.toJson(writer, value_.classpath)
        writer.name("appenders")
        nullableListOfAppenderItemAdapter.toJson(writer, value_.appenders)
        writer.endObject()
    }
}

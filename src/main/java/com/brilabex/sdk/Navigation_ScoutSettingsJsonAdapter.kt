/*
 * Converts Navigation.ScoutSettings to and from a JSON object with four snake_case keys: three
 * nullable Ints and one nullable Float. fromJson clears one bit of _mask for each key it reads,
 * then calls the plain constructor when all four bits are clear, or otherwise a defaults
 * constructor found by reflection and cached in constructorRef. toJson writes the four keys in a
 * fixed order and rejects a null value.
 */
package com.brilabex.sdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class Navigation_ScoutSettingsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Navigation.ScoutSettings>() {
    /**
     * The index of each name here is the when branch and the mask bit it clears:
     * offline_update_interval is 0 (bit value 1), saved_time_coefficient is 3 (bit value 8).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("offline_update_interval",
            "online_update_interval", "minimal_saved_time", "saved_time_coefficient")

    /**
     * One Int adapter serves all three Int properties; the name argument only labels it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "offlineUpdateInterval")

    private val nullableFloatAdapter: JsonAdapter<Float?> =
            moshi.adapter(Float::class.javaObjectType, emptySet(), "savedTimeCoefficient")

    @Volatile
    private var constructorRef: Constructor<Navigation.ScoutSettings>? = null

    /**
     * 46 is the exact result length: 21 for the prefix, 24 for "Navigation.ScoutSettings", 1 for
     * ')'.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("Navigation.ScoutSettings").append(')') }

    override fun fromJson(reader: JsonReader): Navigation.ScoutSettings {
        // All bits start set; each key read clears its own bit, whether the value is a number or
        // null.
        var _mask = -1
        reader.beginObject()
        var offlineUpdateInterval: Int? = null
        var onlineUpdateInterval: Int? = null
        var minimalSavedTime: Int? = null
        var savedTimeCoefficient: Float? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names not in options are dropped with their values, so unexpected keys do
                    // not abort the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    offlineUpdateInterval = nullableIntAdapter.fromJson(reader)
                    _mask = _mask and (1.inv())
                }
                1 -> {
                    onlineUpdateInterval = nullableIntAdapter.fromJson(reader)
                    _mask = _mask and (2.inv())
                }
                2 -> {
                    minimalSavedTime = nullableIntAdapter.fromJson(reader)
                    _mask = _mask and (4.inv())
                }
                3 -> {
                    savedTimeCoefficient = nullableFloatAdapter.fromJson(reader)
                    _mask = _mask and (8.inv())
                }
            }
        }
        reader.endObject()
        // Four keys clear bits 0 to 3, leaving 0xfffffff0; missing online_update_interval alone
        // leaves bit 1, so the mask is 0xfffffff2 and reflection is used.
        if (_mask == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return Navigation.ScoutSettings(
                offlineUpdateInterval,
                onlineUpdateInterval,
                minimalSavedTime,
                savedTimeCoefficient
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Navigation.ScoutSettings> =
                this.constructorRef ?:
                    Navigation.ScoutSettings::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaObjectType, Float::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Stored once found; later reads with missing keys reuse it instead of
                    // searching the declared constructors again.
                    this.constructorRef = it }
            // The trailing _mask tells the synthetic constructor which of the four arguments to
            // replace with their defaults, and the null fills its marker parameter.
            return localConstructor.newInstance(
                offlineUpdateInterval,
                onlineUpdateInterval,
                minimalSavedTime,
                savedTimeCoefficient,
                _mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Navigation.ScoutSettings?) {
        // Writing null is refused here; wrap the adapter with nullSafe() to write nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys come out in declaration order no matter what order they were read in.
        writer.beginObject()
        writer.name("offline_update_interval")
        nullableIntAdapter.toJson(writer, value_.offlineUpdateInterval)
        writer.name("online_update_interval")
        nullableIntAdapter.toJson(writer, value_.onlineUpdateInterval)
        writer.name("minimal_saved_time")
        nullableIntAdapter.toJson(writer, value_.minimalSavedTime)
        writer.name("saved_time_coefficient")
        nullableFloatAdapter.toJson(writer, value_.savedTimeCoefficient)
        writer.endObject()
    }
}

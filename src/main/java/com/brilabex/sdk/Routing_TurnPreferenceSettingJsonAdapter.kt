/*
 * Converts `Routing.TurnPreferenceSetting` to and from a two-key JSON object in which both
 * `turn_preference` and `turn_penalty` are required. `fromJson` reads the keys in any order, skips
 * unknown keys, and throws if either value is null or missing. `toJson` always writes both keys.
 */
package com.brilabex.sdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.brilabex.sdk.Routing.TurnPreferenceSetting

internal class Routing_TurnPreferenceSettingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Routing.TurnPreferenceSetting>() {

    private val options: JsonReader.Options = JsonReader.Options.of("turn_preference", "turn_penalty")

    private val turnPreferenceAdapter: JsonAdapter<TurnPreferenceSetting.TurnPreference> =
        moshi.adapter(TurnPreferenceSetting.TurnPreference::class.java, setOf(), "turnPreference")

    /**
     * `javaPrimitiveType` asks Moshi for the plain `int` adapter, which does not accept null the
     * way the boxed adapter does.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, setOf(), "turnPenalty")

    override fun toString(): String {
        return "GeneratedJsonAdapter(Routing.TurnPreferenceSetting)"
    }

    override fun fromJson(reader: JsonReader): TurnPreferenceSetting {
        var turnPreference: TurnPreferenceSetting.TurnPreference? = null
        var turnPenalty: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    turnPreference = turnPreferenceAdapter.fromJson(reader)
                    if (turnPreference == null) {
                        // A present key with a null value fails here immediately, so it is
                        // reported differently from a key that is absent.
                        throw Util.unexpectedNull("turnPreference", "turn_preference", reader)
                    }
                }

                1 -> {
                    turnPenalty = intAdapter.fromJson(reader)
                    if (turnPenalty == null) {
                        throw Util.unexpectedNull("turnPenalty", "turn_penalty", reader)
                    }
                }
            }
        }
        reader.endObject()
        if (turnPreference == null) {
            // Checked only after the whole object has been read, since the two keys may appear in
            // either order.
            throw Util.missingProperty("turnPreference", "turn_preference", reader)
        }
        if (turnPenalty == null) {
            throw Util.missingProperty("turnPenalty", "turn_penalty", reader)
        }
        return TurnPreferenceSetting(turnPreference, turnPenalty)
    }

    override fun toJson(writer: JsonWriter, value_: TurnPreferenceSetting?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("turn_preference")
        turnPreferenceAdapter.toJson(writer, value_.turnPreference)
        writer.name("turn_penalty")
        intAdapter.toJson(writer, value_.turnPenalty)
        writer.endObject()
    }
}

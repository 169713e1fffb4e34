/*
 * Maps Navigation to and from a JSON object whose three capitalized keys each hold a nested
 * object, decoded by the adapter Moshi supplies for WarningSettings, EvSettings or ScoutSettings.
 * fromJson accepts the keys in any order, ignores unknown ones and records the keys it found in a
 * mask. With all three present it uses the primary constructor; otherwise it uses the reflective
 * default-argument one, so absent fields take Navigation's defaults. toJson writes the three keys
 * back under the same names.
 */
package com.brilabex.sdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.brilabex.sdk.Navigation.EvSettings
import com.brilabex.sdk.Navigation.ScoutSettings
import com.brilabex.sdk.Navigation.WarningSettings
import java.lang.reflect.Constructor

/**
 * JSON adapter for [Navigation] class
 */
@Suppress("RedundantNullableReturnType")
class NavigationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Navigation>() {

    /**
     * These keys are PascalCase, unlike the snake_case keys of the other settings adapters, and
     * matching is exact, so "warningSettings" would fall into the unknown-key branch and be
     * skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "WarningSettings",
        "EvSettings",
        "ScoutSettings"
    )

    private val nullableWarningSettingsAdapter: JsonAdapter<WarningSettings?> =
        moshi.adapter(WarningSettings::class.java, emptySet(), "warningSettings")

    private val nullableEvSettingsAdapter: JsonAdapter<EvSettings?> =
        moshi.adapter(EvSettings::class.java, emptySet(), "evSettings")

    private val nullableScoutSettingsAdapter: JsonAdapter<ScoutSettings?> =
        moshi.adapter(ScoutSettings::class.java, emptySet(), "scoutSettings")

    @Volatile
    private var constructorRef: Constructor<Navigation>? = null

    override fun toString(): String {
        // 32 = 21 + 10 + 1 characters, the exact length of the result.
        return buildString(32) {
            append("GeneratedJsonAdapter(")
            append("Navigation")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): Navigation {
        var warningSettings: WarningSettings? = null
        var evSettings: EvSettings? = null
        var scoutSettings: ScoutSettings? = null
        // Bits 0, 1 and 2 stand for WarningSettings, EvSettings and ScoutSettings. Each starts set
        // and is cleared when its key is read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                - 1 -> {
                    // Unknown key: both the name and its entire nested value are skipped, so
                    // parsing continues at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // WarningSettings
                    warningSettings = nullableWarningSettingsAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    // EvSettings
                    evSettings = nullableEvSettingsAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    // ScoutSettings
                    scoutSettings = nullableScoutSettingsAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // -8 means bits 0 to 2 are all clear. For example, with only EvSettings present the mask
        // is -3, and the defaults are used for the other two fields.
        if (mask == -8) {
            return Navigation(
                warningSettings = warningSettings,
                evSettings = evSettings,
                scoutSettings = scoutSettings
            )
        } else {
            // Looked up once and cached in constructorRef. The Int parameter receives the mask of
            // fields to default, and the trailing marker parameter receives null.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Navigation> =
                constructorRef ?: Navigation::class.java.getDeclaredConstructor(
                    WarningSettings::class.java,
                    EvSettings::class.java,
                    ScoutSettings::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            return localConstructor.newInstance(
                warningSettings,
                evSettings,
                scoutSettings,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Navigation?) {
        if (value_ == null) {
            // Writing a null Navigation is rejected; wrapping the adapter with nullSafe is the way
            // to emit a JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("WarningSettings")
        nullableWarningSettingsAdapter.toJson(writer, value_.warningSettings)
        writer.name("EvSettings")
        nullableEvSettingsAdapter.toJson(writer, value_.evSettings)
        writer.name("ScoutSettings")
        nullableScoutSettingsAdapter.toJson(writer, value_.scoutSettings)
        writer.endObject()
    }
}

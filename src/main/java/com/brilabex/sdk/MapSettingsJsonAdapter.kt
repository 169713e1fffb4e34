/*
 * Reads and writes MapSettings as a JSON object with three snake_case Boolean keys, using one
 * shared nullable Boolean adapter for all of them. fromJson tracks in a bit mask which keys
 * appeared. With all three present it uses the plain constructor; otherwise it uses the reflective
 * default-argument constructor, so missing keys fall back to the data class defaults (false for
 * breadCrumbsEnabled, null for the other two).
 */
package com.brilabex.sdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [MapSettings] class
 */
@Suppress("RedundantNullableReturnType")
class MapSettingsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MapSettings>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "breadcrumbs_enabled",
        "heightmap_enabled",
        "normalmap_enabled"
    )

    /**
     * A single boxed-Boolean adapter serves all three fields because they share one type, and the
     * boxed type lets a JSON null become null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "breadCrumbsEnabled")

    @Volatile
    private var constructorRef: Constructor<MapSettings>? = null

    override fun toString(): String {
        // 33 equals 21 prefix characters plus 11 for the class name plus 1 for the parenthesis,
        // the exact result length.
        return buildString(33) {
            append("GeneratedJsonAdapter(")
            append("MapSettings")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): MapSettings {
        var breadCrumbsEnabled: Boolean? = null
        var heightmapEnabled: Boolean? = null
        var normalmapEnabled: Boolean? = null
        // Worked example: for {"heightmap_enabled": true} only bit 1 is cleared, so mask becomes
        // -3, not -8. The reflective path then runs, and breadCrumbsEnabled gets its default false
        // while normalmapEnabled gets null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                - 1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // BreadCrumbsEnabled
                    breadCrumbsEnabled = nullableBooleanAdapter.fromJson(reader)
                    // An explicit JSON null still clears this bit, so breadCrumbsEnabled ends up
                    // null rather than its default false.
                    mask = mask and 1.inv()
                }
                1 -> {
                    // HeightmapEnabled
                    heightmapEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    // NormalmapEnabled
                    normalmapEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        if (mask == -8) {
            return MapSettings(
                breadCrumbsEnabled = breadCrumbsEnabled,
                heightmapEnabled = heightmapEnabled,
                normalmapEnabled = normalmapEnabled
            )
        } else {
            // The parameter types mirror the three constructor parameters, followed by the int
            // mask and the default-constructor marker. The lookup is cached in constructorRef
            // after the first time it is needed.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MapSettings> =
                constructorRef ?: MapSettings::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            return localConstructor.newInstance(
                breadCrumbsEnabled,
                heightmapEnabled,
                normalmapEnabled,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MapSettings?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written in options order, including fields whose value is null.
        writer.name("breadcrumbs_enabled")
        nullableBooleanAdapter.toJson(writer, value_.breadCrumbsEnabled)
        writer.name("heightmap_enabled")
        nullableBooleanAdapter.toJson(writer, value_.heightmapEnabled)
        writer.name("normalmap_enabled")
        nullableBooleanAdapter.toJson(writer, value_.normalmapEnabled)
        writer.endObject()
    }
}

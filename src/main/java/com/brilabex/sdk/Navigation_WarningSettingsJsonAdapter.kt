/*
 * Converts Navigation.WarningSettings, an eighteen-property settings object, to and from a JSON
 * object with snake_case keys. The properties are nullable Ints, one Boolean, one list of strings
 * and one nested DimensionalProperties, each read through one of four delegate adapters that Moshi
 * supplies. fromJson tracks which keys were seen in the 18 low bits of _mask and uses that to
 * choose between the plain constructor and a cached defaults constructor. toJson writes all
 * eighteen keys in a fixed order, and the nested object goes to its own adapter in both
 * directions.
 */
package com.brilabex.sdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Holds the four delegate adapters, taken from the Moshi instance passed in, plus the lazily
 * cached constructor; nothing else persists between calls.
 */
internal class Navigation_WarningSettingsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Navigation.WarningSettings>() {
    /**
     * The position of each name is the value selectName returns and the bit fromJson clears;
     * por_categories is 0 and dimensional_properties is 17, so adding or reordering names must
     * move the matching branch, mask constant and constructor argument together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("por_categories",
            "por_max_distance", "por_max_distance_urban_area", "por_max_count",
            "next_direction_distance", "speed_limit_city", "speed_limit", "speed_limit_distance",
            "speed_limit_distance_city", "radar_warn_distance_city", "radar_warn_distance",
            "warn_rail_distance", "truck_hazmat_load", "is_truck", "truck_max_speed",
            "highway_exit_distance", "highway_exit_distance_urban_area", "dimensional_properties")

    /**
     * List<String> is passed as a parameterized type so Moshi can find an adapter for the element
     * type and not only for a raw List.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "porCategories")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "porMaxDistance")

    /**
     * Reads is_truck into a boxed Boolean, so JSON null stays null instead of becoming false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isTruck")

    /**
     * Reading and writing of the nested dimensional_properties object is handed to whatever
     * adapter Moshi holds for that type, so this class never sees its fields.
     */
    private val nullableDimensionalPropertiesAdapter: JsonAdapter<Navigation.WarningSettings.DimensionalProperties?>
            = moshi.adapter(Navigation.WarningSettings.DimensionalProperties::class.java, emptySet(),
            "dimensionalProperties")

    /**
     * Set on the first read that misses a key and then reused; Volatile makes a value stored by
     * one thread visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<Navigation.WarningSettings>? = null

    /**
     * Capacity 48 equals 21 prefix chars plus 26 for "Navigation.WarningSettings" plus the closing
     * paren.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("Navigation.WarningSettings").append(')') }

    override fun fromJson(reader: JsonReader): Navigation.WarningSettings {
        // Starts with every bit set; bit n stays set until the key at options index n is read.
        var _mask = -1
        reader.beginObject()
        var porCategories: List<String>? = null
        var porMaxDistance: Int? = null
        var porMaxDistanceUrbanArea: Int? = null
        var porMaxCount: Int? = null
        var nextDirectionDistance: Int? = null
        var speedLimitCity: Int? = null
        var speedLimit: Int? = null
        var speedLimitDistance: Int? = null
        var speedLimitDistanceCity: Int? = null
        var radarWarnDistanceCity: Int? = null
        var radarWarnDistance: Int? = null
        var warnRailDistance: Int? = null
        var truckHazmatLoad: Int? = null
        var isTruck: Boolean? = null
        var truckMaxSpeed: Int? = null
        var highwayExitDistance: Int? = null
        var highwayExitDistanceUrbanArea: Int? = null
        var dimensionalProperties: Navigation.WarningSettings.DimensionalProperties? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value, including nested
                    // objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key given as null still clears its bit, so the property becomes null
                    // rather than taking its default.
                    porCategories = nullableListOfStringAdapter.fromJson(reader)
                    _mask = _mask and (1.inv())
                }
                1 -> {
                    porMaxDistance = nullableIntAdapter.fromJson(reader)
                    _mask = _mask and (2.inv())
                }
                2 -> {
                    porMaxDistanceUrbanArea = nullableIntAdapter.fromJson(reader)
                    _mask = _mask and (4.inv())
                }
                3 -> {
                    porMaxCount = nullableIntAdapter.fromJson(reader)
                    _mask = _mask and (8.inv())
                }
                4 -> {
                    nextDirectionDistance = nullableIntAdapter.fromJson(reader)
                    _mask = _mask and (16.inv())
                }
                5 -> {
                    speedLimitCity = nullableIntAdapter.fromJson(reader)
                    _mask = _mask and (32.inv())
                }
                6 -> {
                    speedLimit = nullableIntAdapter.fromJson(reader)
                    _mask = _mask and (64.inv())
                }
                7 -> {
                    speedLimitDistance = nullableIntAdapter.fromJson(reader)
                    _mask = _mask and (128.inv())
                }
                8 -> {
                    speedLimitDistanceCity = nullableIntAdapter.fromJson(reader)
                    _mask = _mask and (256.inv())
                }
                9 -> {
                    radarWarnDistanceCity = nullableIntAdapter.fromJson(reader)
                    _mask = _mask and (512.inv())
                }
                10 -> {
                    radarWarnDistance = nullableIntAdapter.fromJson(reader)
                    _mask = _mask and (1024.inv())
                }
                11 -> {
                    warnRailDistance = nullableIntAdapter.fromJson(reader)
                    _mask = _mask and (2048.inv())
                }
                12 -> {
                    truckHazmatLoad = nullableIntAdapter.fromJson(reader)
                    _mask = _mask and (4096.inv())
                }
                13 -> {
                    // A repeated key simply overwrites the earlier value; its bit is already
                    // clear, so the mask is unchanged.
                    isTruck = nullableBooleanAdapter.fromJson(reader)
                    _mask = _mask and (8192.inv())
                }
                14 -> {
                    truckMaxSpeed = nullableIntAdapter.fromJson(reader)
                    _mask = _mask and (16384.inv())
                }
                15 -> {
                    highwayExitDistance = nullableIntAdapter.fromJson(reader)
                    _mask = _mask and (32768.inv())
                }
                16 -> {
                    highwayExitDistanceUrbanArea = nullableIntAdapter.fromJson(reader)
                    _mask = _mask and (65536.inv())
                }
                17 -> {
                    // The nested adapter consumes the whole sub-object, so the next selectName
                    // sees the following key of this outer object.
                    dimensionalProperties = nullableDimensionalPropertiesAdapter.fromJson(reader)
                    _mask = _mask and (131072.inv())
                }
            }
        }
        reader.endObject()
        // Clearing all 18 bits, 1 through 131072, leaves 0xfffc0000; if only is_truck (bit 13) and
        // truck_max_speed (bit 14) are read, the mask is -1 with 8192 and 16384 cleared, so
        // sixteen properties get their defaults through reflection.
        if (_mask == 0xfffc0000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return Navigation.WarningSettings(
                porCategories,
                porMaxDistance,
                porMaxDistanceUrbanArea,
                porMaxCount,
                nextDirectionDistance,
                speedLimitCity,
                speedLimit,
                speedLimitDistance,
                speedLimitDistanceCity,
                radarWarnDistanceCity,
                radarWarnDistance,
                warnRailDistance,
                truckHazmatLoad,
                isTruck,
                truckMaxSpeed,
                highwayExitDistance,
                highwayExitDistanceUrbanArea,
                dimensionalProperties
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Navigation.WarningSettings> =
                this.constructorRef ?:
                    Navigation.WarningSettings::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                    Boolean::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Navigation.WarningSettings.DimensionalProperties::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // The parameter list must match the synthetic constructor exactly: the
                    // eighteen property types in order, then a primitive int for the mask and the
                    // marker class; if it does not, getDeclaredConstructor throws.
                    this.constructorRef = it }
            // Missing properties are passed as null but overridden by defaults because their mask
            // bits are still set; the final null fills the marker slot.
            return localConstructor.newInstance(
                porCategories,
                porMaxDistance,
                porMaxDistanceUrbanArea,
                porMaxCount,
                nextDirectionDistance,
                speedLimitCity,
                speedLimit,
                speedLimitDistance,
                speedLimitDistanceCity,
                radarWarnDistanceCity,
                radarWarnDistance,
                warnRailDistance,
                truckHazmatLoad,
                isTruck,
                truckMaxSpeed,
                highwayExitDistance,
                highwayExitDistanceUrbanArea,
                dimensionalProperties,
                _mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Navigation.WarningSettings?) {
        // Null is refused instead of writing JSON null; wrapping the adapter with nullSafe()
        // handles nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eighteen names are written in options order; null properties go through their
        // adapters as nulls, and the writer's serializeNulls setting decides whether they appear.
        writer.beginObject()
        writer.name("por_categories")
        nullableListOfStringAdapter.toJson(writer, value_.porCategories)
        writer.name("por_max_distance")
        nullableIntAdapter.toJson(writer, value_.porMaxDistance)
        writer.name("por_max_distance_urban_area")
        nullableIntAdapter.toJson(writer, value_.porMaxDistanceUrbanArea)
        writer.name("por_max_count")
        nullableIntAdapter.toJson(writer, value_.porMaxCount)
        writer.name("next_direction_distance")
        nullableIntAdapter.toJson(writer, value_.nextDirectionDistance)
        writer.name("speed_limit_city")
        nullableIntAdapter.toJson(writer, value_.speedLimitCity)
        writer.name("speed_limit")
        nullableIntAdapter.toJson(writer, value_.speedLimit)
        writer.name("speed_limit_distance")
        nullableIntAdapter.toJson(writer, value_.speedLimitDistance)
        writer.name("speed_limit_distance_city")
        nullableIntAdapter.toJson(writer, value_.speedLimitDistanceCity)
        writer.name("radar_warn_distance_city")
        nullableIntAdapter.toJson(writer, value_.radarWarnDistanceCity)
        writer.name("radar_warn_distance")
        nullableIntAdapter.toJson(writer, value_.radarWarnDistance)
        writer.name("warn_rail_distance")
        nullableIntAdapter.toJson(writer, value_.warnRailDistance)
        writer.name("truck_hazmat_load")
        nullableIntAdapter.toJson(writer, value_.truckHazmatLoad)
        writer.name("is_truck")
        nullableBooleanAdapter.toJson(writer, value_.isTruck)
        writer.name("truck_max_speed")
        nullableIntAdapter.toJson(writer, value_.truckMaxSpeed)
        writer.name("highway_exit_distance")
        nullableIntAdapter.toJson(writer, value_.highwayExitDistance)
        writer.name("highway_exit_distance_urban_area")
        nullableIntAdapter.toJson(writer, value_.highwayExitDistanceUrbanArea)
        writer.name("dimensional_properties")
        // The nested value is written by its own adapter, which also handles a null
        // dimensionalProperties.
        nullableDimensionalPropertiesAdapter.toJson(writer, value_.dimensionalProperties)
        writer.endObject()
    }
}

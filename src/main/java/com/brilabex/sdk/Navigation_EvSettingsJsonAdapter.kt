/*
 * Converts Navigation.EvSettings to and from a JSON object whose six snake_case keys map to its
 * six nullable properties. fromJson reads the keys in any order, keeps each value in a local, and
 * clears one bit of _mask for each key it sees. The mask then picks between the plain constructor
 * and a reflectively found defaults constructor. toJson writes all six keys back in one fixed
 * order. The only state kept between calls is constructorRef, which is filled on the first read
 * that lacks at least one key.
 */
package com.brilabex.sdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class Navigation_EvSettingsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Navigation.EvSettings>() {
    /**
     * selectName returns a key's index in this list, or -1 for any other name, so the order here
     * fixes both the when branches and the mask bit of each key (index n clears bit 1 shl n).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("charging_max_power",
            "battery_full_charge_threshold", "battery_charging_threshold", "battery_capacity",
            "connector_type", "power_type")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "chargingMaxPower")

    private val nullableFloatAdapter: JsonAdapter<Float?> =
            moshi.adapter(Float::class.javaObjectType, emptySet(), "batteryFullChargeThreshold")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "batteryCapacity")

    /**
     * The element type is built with Types.newParameterizedType, because Set<Int> as a class
     * literal would lose its type argument; connector_type and power_type share this one adapter.
     */
    private val nullableSetOfIntAdapter: JsonAdapter<Set<Int>?> =
            moshi.adapter(Types.newParameterizedType(
            Set::class.java, Int::class.javaObjectType), emptySet(), "connectorType")

    /**
     * Caches the defaults constructor so it is looked up at most once per adapter; Volatile lets
     * other threads see it once stored, and two threads racing on the first lookup just both store
     * the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Navigation.EvSettings>? = null

    /**
     * The capacity 43 is the exact length of the result: 21 chars of "GeneratedJsonAdapter(", 21
     * of the type name, 1 for the paren.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("Navigation.EvSettings").append(')') }

    override fun fromJson(reader: JsonReader): Navigation.EvSettings {
        // -1 has all 32 bits set, so every property starts as "use the default" until its key is
        // read.
        var _mask = -1
        reader.beginObject()
        var chargingMaxPower: Int? = null
        var batteryFullChargeThreshold: Float? = null
        var batteryChargingThreshold: Float? = null
        var batteryCapacity: Double? = null
        var connectorType: Set<Int>? = null
        var powerType: Set<Int>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped name and value together, so extra fields sent by a
                    // newer server do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    chargingMaxPower = nullableIntAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // replaces the property's default, while a missing key keeps it; a repeated
                    // key just overwrites the local.
                    _mask = _mask and (1.inv())
                }
                1 -> {
                    batteryFullChargeThreshold = nullableFloatAdapter.fromJson(reader)
                    _mask = _mask and (2.inv())
                }
                2 -> {
                    batteryChargingThreshold = nullableFloatAdapter.fromJson(reader)
                    _mask = _mask and (4.inv())
                }
                3 -> {
                    batteryCapacity = nullableDoubleAdapter.fromJson(reader)
                    _mask = _mask and (8.inv())
                }
                4 -> {
                    connectorType = nullableSetOfIntAdapter.fromJson(reader)
                    _mask = _mask and (16.inv())
                }
                5 -> {
                    powerType = nullableSetOfIntAdapter.fromJson(reader)
                    _mask = _mask and (32.inv())
                }
            }
        }
        reader.endObject()
        // With all six keys present bits 0 to 5 are clear, giving 0xffffffc0; if only
        // charging_max_power and battery_capacity came, the mask is -1 and not 1 and not 8 =
        // 0xfffffff6, so the else branch runs.
        if (_mask == 0xffffffc0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return Navigation.EvSettings(
                chargingMaxPower,
                batteryFullChargeThreshold,
                batteryChargingThreshold,
                batteryCapacity,
                connectorType,
                powerType
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Navigation.EvSettings> =
                this.constructorRef ?:
                    Navigation.EvSettings::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    Float::class.javaObjectType, Float::class.javaObjectType,
                    Double::class.javaObjectType, Set::class.java, Set::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Kotlin's synthetic constructor takes the six values, then the mask, then a null
            // marker; every set bit in the mask makes it ignore the passed value (null here) and
            // use the declared default instead.
            return localConstructor.newInstance(
                chargingMaxPower,
                batteryFullChargeThreshold,
                batteryChargingThreshold,
                batteryCapacity,
                connectorType,
                powerType,
                _mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Navigation.EvSettings?) {
        if (value_ == null) {
            // Null is rejected rather than written, so callers that may hold null must use
            // nullSafe() on this adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, null or not; whether a null property actually appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("charging_max_power")
        nullableIntAdapter.toJson(writer, value_.chargingMaxPower)
        writer.name("battery_full_charge_threshold")
        nullableFloatAdapter.toJson(writer, value_.batteryFullChargeThreshold)
        writer.name("battery_charging_threshold")
        nullableFloatAdapter.toJson(writer, value_.batteryChargingThreshold)
        writer.name("battery_capacity")
        nullableDoubleAdapter.toJson(writer, value_.batteryCapacity)
        writer.name("connector_type")
        nullableSetOfIntAdapter.toJson(writer, value_.connectorType)
        writer.name("power_type")
        nullableSetOfIntAdapter.toJson(writer, value_.powerType)
        writer.endObject()
    }
}

/*
 * Converts Audio.SoundSettings to and from a JSON object with snake_case keys, handing each
 * property to a shared Moshi adapter for its type. fromJson reads keys in any order into local
 * variables and clears one bit in one of two Int masks for each key it sees. If every key was
 * seen, it calls the constructor directly; otherwise it reflectively calls the Kotlin defaults
 * constructor so that absent properties get their declared defaults. toJson writes all 43 keys in
 * one fixed order. The options list, the when branches, the mask bits and the reflective parameter
 * list all follow one property order, so adding or moving a property means changing all four
 * together.
 */
package com.brilabex.sdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Auto-generated Kotlin class for Audio.SoundSettings serialization
 */
class Audio_SoundSettingsJsonAdapter(moshi: Moshi) : JsonAdapter<Audio.SoundSettings>() {
    /**
     * The position of each name in this list is the index that selectName returns, and so the
     * number of the matching when branch in fromJson. Indexes 0 to 31 map to bit i of mask0, and
     * indexes 32 to 42 map to bit i-32 of mask1. For example, "units" is index 37, so it clears
     * mask1 bit 5 (0x20). Matching is exact, so a key spelled or cased differently counts as
     * unknown and is skipped.
     */
    private val options = JsonReader.Options.of("speedcam_flag",
            "speedcam_warn_sound",
            "tts_speedcam_warn_text",
            "danger_turn_type_easy",
            "danger_turn_type_medium",
            "danger_turn_type_hard",
            "danger_turn_notif_flag",
            "danger_turn_notif_sound",
            "tts_danger_turn_notif_text",
            "speed_limit_flag",
            "speed_limit_warn_sound",
            "tts_speed_limit_warn_text",
            "warn_near_rail_flag",
            "warn_near_rail_sound",
            "tts_warn_near_rail_text",
            "traffic_notif_flag",
            "traffic_notif_sound",
            "tts_traffic_notif_text",
            "scout_route_notif_flag",
            "scout_route_notif_sound",
            "tts_scout_route_notif_text",
            "last_mile_notif_flag",
            "last_mile_notif_sound",
            "tts_last_mile_notif_text",
            "vehicle_aid_notif_flag",
            "vehicle_aid_notif_sound",
            "tts_vehicle_aid_notif_text",
            "vehicle_aid_general_notif_flag",
            "vehicle_aid_general_notif_sound",
            "tts_vehicle_aid_general_notif_text",
            "vehicle_zone_notif_flag",
            "vehicle_zone_notif_sound",
            "tts_vehicle_zone_notif_text",
            "vehicle_in_zone_repeat",
            "traffic_sign_notif_flag",
            "traffic_sign_notif_sound",
            "tts_traffic_sign_notif_text",
            "units",
            "immediately_distance",
            "go_along_distance",
            "read_road_numbers",
            "read_road_names",
            "read_city_names")

    /**
     * One adapter serves all eleven AudioFlagSettings properties. The last argument only names the
     * property in Moshi's error messages, so it names the first property of that type, not every
     * property that uses the adapter.
     */
    private val nullableAudioFlagSettingsAdapter: JsonAdapter<Audio.SoundSettings.AudioFlagSettings?> = moshi.adapter(Audio.SoundSettings.AudioFlagSettings::class.java,
            emptySet(),
            "speedcamFlag")

    /**
     * One String adapter is shared by every sound and tts text property. Because the property type
     * is String?, a JSON null is read as null and not rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(),
            "speedcamWarnSound")

    /**
     * The boxed Double class is used because a primitive double cannot hold null, and the three
     * danger_turn_type values may be absent or null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(),
            "dangerTurnTypeEasy")

    /**
     * The adapter is built from the boxed Int class so it can carry null. It is shared by
     * vehicle_in_zone_repeat, immediately_distance and go_along_distance.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(),
            "vehicleInZoneRepeat")

    /**
     * Decoding and encoding of DistanceUnits is left to whatever adapter Moshi supplies for that
     * type, so its JSON form is decided there and not in this class.
     */
    private val nullableDistanceUnitsAdapter: JsonAdapter<Audio.SoundSettings.DistanceUnits?> = moshi.adapter(Audio.SoundSettings.DistanceUnits::class.java,
            emptySet(),
            "units")

    /**
     * The adapter uses the boxed Boolean class so the three read_* properties can be null as well
     * as true or false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(),
            "readRoadNumbers")

    /**
     * This field caches the reflective defaults constructor after its first lookup. Being
     * volatile, a write made on one thread is seen by the others. Two threads may both look it up
     * at the same time; both results are equivalent, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<Audio.SoundSettings>? = null

    /**
     * Expects the reader to be at a JSON object. A JSON null or any other token makes beginObject
     * throw instead of returning null. Keys may come in any order, and unknown keys are ignored.
     */
    override fun fromJson(reader: JsonReader): Audio.SoundSettings {
        // Each local starts null, and it stays null both when its key is absent and when the key
        // is present with a JSON null. Only the masks tell these two cases apart.
        var speedcamFlag: Audio.SoundSettings.AudioFlagSettings? = null
        var speedcamWarnSound: String? = null
        var ttsSpeedcamWarnText: String? = null
        var dangerTurnTypeEasy: Double? = null
        var dangerTurnTypeMedium: Double? = null
        var dangerTurnTypeHard: Double? = null
        var dangerTurnNotifFlag: Audio.SoundSettings.AudioFlagSettings? = null
        var dangerTurnNotifSound: String? = null
        var ttsDangerTurnNotifText: String? = null
        var speedLimitFlag: Audio.SoundSettings.AudioFlagSettings? = null
        var speedLimitWarnSound: String? = null
        var ttsSpeedLimitWarnText: String? = null
        var warnNearRailFlag: Audio.SoundSettings.AudioFlagSettings? = null
        var warnNearRailSound: String? = null
        var ttsWarnNearRailText: String? = null
        var trafficNotifFlag: Audio.SoundSettings.AudioFlagSettings? = null
        var trafficNotifSound: String? = null
        var ttsTrafficNotifText: String? = null
        var scoutRouteNotifFlag: Audio.SoundSettings.AudioFlagSettings? = null
        var scoutRouteNotifSound: String? = null
        var ttsScoutRouteNotifText: String? = null
        var lastMileNotifFlag: Audio.SoundSettings.AudioFlagSettings? = null
        var lastMileNotifSound: String? = null
        var ttsLastMileNotifText: String? = null
        var vehicleAidNotifFlag: Audio.SoundSettings.AudioFlagSettings? = null
        var vehicleAidNotifSound: String? = null
        var ttsVehicleAidNotifText: String? = null
        var vehicleAidGeneralNotifFlag: Audio.SoundSettings.AudioFlagSettings? = null
        var vehicleAidGeneralNotifSound: String? = null
        var ttsVehicleAidGeneralNotifText: String? = null
        var vehicleZoneNotifFlag: Audio.SoundSettings.AudioFlagSettings? = null
        var vehicleZoneNotifSound: String? = null
        var ttsVehicleZoneNotifText: String? = null
        var vehicleInZoneRepeat: Int? = null
        var trafficSignNotifFlag: Audio.SoundSettings.AudioFlagSettings? = null
        var trafficSignNotifSound: String? = null
        var ttsTrafficSignNotifText: String? = null
        var units: Audio.SoundSettings.DistanceUnits? = null
        var immediatelyDistance: Int? = null
        var goAlongDistance: Int? = null
        var readRoadNumbers: Boolean? = null
        var readRoadNames: Boolean? = null
        var readCityNames: Boolean? = null
        // Every bit starts set, meaning "not seen". A key clears its bit even when its value is
        // JSON null, so an explicit null overrides the property's default while a missing key
        // keeps it.
        var mask0 = -1
        // Only bits 0 to 10 of mask1 are used, for option indexes 32 to 42. The upper 21 bits stay
        // set for the whole parse, and the all-present check depends on that.
        var mask1 = -1
        reader.beginObject()
        // If a key appears twice, the later value overwrites the earlier one. Clearing an
        // already-cleared bit changes nothing, so duplicates are never rejected.
        while (reader.hasNext()) {
            // selectName returns -1 for a name that is not in options; otherwise it returns the
            // name's index in that list.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including any nested object or array, so
                    // the reader is left at the next key.
                    reader.skipValue()
                }
                0 -> {
                    // The flag adapter reads the whole value at this key. A value of the wrong
                    // JSON type makes that adapter throw, and the parse stops there.
                    speedcamFlag = nullableAudioFlagSettingsAdapter.fromJson(reader)
                    // inv() flips every bit of the single-bit constant, so the AND clears only bit
                    // 0 and keeps the other 31 bits as they are.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    speedcamWarnSound = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    ttsSpeedcamWarnText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    dangerTurnTypeEasy = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    dangerTurnTypeMedium = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    dangerTurnTypeHard = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    dangerTurnNotifFlag = nullableAudioFlagSettingsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    dangerTurnNotifSound = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    ttsDangerTurnNotifText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    speedLimitFlag = nullableAudioFlagSettingsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    speedLimitWarnSound = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    ttsSpeedLimitWarnText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
                12 -> {
                    warnNearRailFlag = nullableAudioFlagSettingsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00001000.inv()
                }
                13 -> {
                    warnNearRailSound = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00002000.inv()
                }
                14 -> {
                    ttsWarnNearRailText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00004000.inv()
                }
                15 -> {
                    trafficNotifFlag = nullableAudioFlagSettingsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00008000.inv()
                }
                16 -> {
                    trafficNotifSound = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00010000.inv()
                }
                17 -> {
                    ttsTrafficNotifText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00020000.inv()
                }
                18 -> {
                    scoutRouteNotifFlag = nullableAudioFlagSettingsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00040000.inv()
                }
                19 -> {
                    scoutRouteNotifSound = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00080000.inv()
                }
                20 -> {
                    ttsScoutRouteNotifText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00100000.inv()
                }
                21 -> {
                    lastMileNotifFlag = nullableAudioFlagSettingsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00200000.inv()
                }
                22 -> {
                    lastMileNotifSound = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00400000.inv()
                }
                23 -> {
                    ttsLastMileNotifText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00800000.inv()
                }
                24 -> {
                    vehicleAidNotifFlag = nullableAudioFlagSettingsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01000000.inv()
                }
                25 -> {
                    vehicleAidNotifSound = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02000000.inv()
                }
                26 -> {
                    ttsVehicleAidNotifText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x04000000.inv()
                }
                27 -> {
                    vehicleAidGeneralNotifFlag =
                            nullableAudioFlagSettingsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x08000000.inv()
                }
                28 -> {
                    vehicleAidGeneralNotifSound = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000000.inv()
                }
                29 -> {
                    ttsVehicleAidGeneralNotifText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000000.inv()
                }
                30 -> {
                    vehicleZoneNotifFlag =
                            nullableAudioFlagSettingsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000000.inv()
                }
                31 -> {
                    vehicleZoneNotifSound = nullableStringAdapter.fromJson(reader)
                    // The literal 0x80000000 does not fit in an Int, so Kotlin types it as a Long.
                    // toInt() gives Int.MIN_VALUE, and inv() then gives 0x7FFFFFFF, which clears
                    // only the sign bit of mask0.
                    mask0 = mask0 and 0x80000000.toInt().inv()
                }
                32 -> {
                    ttsVehicleZoneNotifText = nullableStringAdapter.fromJson(reader)
                    // From this point, options beyond index 31 use mask1, starting again at bit 0.
                    mask1 = mask1 and 0x00000001.inv()
                }
                33 -> {
                    vehicleInZoneRepeat = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000002.inv()
                }
                34 -> {
                    trafficSignNotifFlag = nullableAudioFlagSettingsAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000004.inv()
                }
                35 -> {
                    trafficSignNotifSound = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000008.inv()
                }
                36 -> {
                    ttsTrafficSignNotifText = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000010.inv()
                }
                37 -> {
                    units = nullableDistanceUnitsAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000020.inv()
                }
                38 -> {
                    immediatelyDistance = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000040.inv()
                }
                39 -> {
                    goAlongDistance = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000080.inv()
                }
                40 -> {
                    readRoadNumbers = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000100.inv()
                }
                41 -> {
                    readRoadNames = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000200.inv()
                }
                42 -> {
                    readCityNames = nullableBooleanAdapter.fromJson(reader)
                    // This is the last option, index 42, which is mask1 bit 10. Once it is
                    // cleared, the known bits of mask1 (0x7FF) are all zero.
                    mask1 = mask1 and 0x00000400.inv()
                }
            }
        }
        // endObject consumes the closing brace. It throws if the reader is not at the end of the
        // object.
        reader.endObject()
        // All properties present: use the primary constructor directly.
        if (mask0 == 0 && mask1 == 0xfffff800.toInt()) {
            // The check above needs all 32 bits of mask0 cleared and only mask1 bits 0 to 10
            // cleared. -1 AND NOT 0x7FF equals 0xFFFFF800. If only "units" was missing, mask1
            // keeps bit 5 and equals 0xFFFFF820, so this direct call is skipped.
            return Audio.SoundSettings(speedcamFlag = speedcamFlag,
                    speedcamWarnSound = speedcamWarnSound,
                    ttsSpeedcamWarnText = ttsSpeedcamWarnText,
                    dangerTurnTypeEasy = dangerTurnTypeEasy,
                    dangerTurnTypeMedium = dangerTurnTypeMedium,
                    dangerTurnTypeHard = dangerTurnTypeHard,
                    dangerTurnNotifFlag = dangerTurnNotifFlag,
                    dangerTurnNotifSound = dangerTurnNotifSound,
                    ttsDangerTurnNotifText = ttsDangerTurnNotifText,
                    speedLimitFlag = speedLimitFlag,
                    speedLimitWarnSound = speedLimitWarnSound,
                    ttsSpeedLimitWarnText = ttsSpeedLimitWarnText,
                    warnNearRailFlag = warnNearRailFlag,
                    warnNearRailSound = warnNearRailSound,
                    ttsWarnNearRailText = ttsWarnNearRailText,
                    trafficNotifFlag = trafficNotifFlag,
                    trafficNotifSound = trafficNotifSound,
                    ttsTrafficNotifText = ttsTrafficNotifText,
                    scoutRouteNotifFlag = scoutRouteNotifFlag,
                    scoutRouteNotifSound = scoutRouteNotifSound,
                    ttsScoutRouteNotifText = ttsScoutRouteNotifText,
                    lastMileNotifFlag = lastMileNotifFlag,
                    lastMileNotifSound = lastMileNotifSound,
                    ttsLastMileNotifText = ttsLastMileNotifText,
                    vehicleAidNotifFlag = vehicleAidNotifFlag,
                    vehicleAidNotifSound = vehicleAidNotifSound,
                    ttsVehicleAidNotifText = ttsVehicleAidNotifText,
                    vehicleAidGeneralNotifFlag = vehicleAidGeneralNotifFlag,
                    vehicleAidGeneralNotifSound = vehicleAidGeneralNotifSound,
                    ttsVehicleAidGeneralNotifText = ttsVehicleAidGeneralNotifText,
                    vehicleZoneNotifFlag = vehicleZoneNotifFlag,
                    vehicleZoneNotifSound = vehicleZoneNotifSound,
                    ttsVehicleZoneNotifText = ttsVehicleZoneNotifText,
                    vehicleInZoneRepeat = vehicleInZoneRepeat,
                    trafficSignNotifFlag = trafficSignNotifFlag,
                    trafficSignNotifSound = trafficSignNotifSound,
                    ttsTrafficSignNotifText = ttsTrafficSignNotifText,
                    units = units,
                    immediatelyDistance = immediatelyDistance,
                    goAlongDistance = goAlongDistance,
                    readRoadNumbers = readRoadNumbers,
                    readRoadNames = readRoadNames,
                    readCityNames = readCityNames)
        }
        // Some properties missing: use the synthetic defaults constructor with the bit masks.
        var localConstructorRef = constructorRef
        // The lookup happens only once per adapter instance, and only after the first object that
        // lacks a key. Objects that have every key never need it.
        if (localConstructorRef == null) {
            // The parameter classes must match the defaults constructor exactly: the 43 property
            // types in declaration order, then two Int masks, then the marker class. Otherwise
            // getDeclaredConstructor throws NoSuchMethodException. Nullable number and boolean
            // properties are listed with their boxed classes.
            localConstructorRef =
                    Audio.SoundSettings::class.java.getDeclaredConstructor(Audio.SoundSettings.AudioFlagSettings::class.java,
                    String::class.java,
                    String::class.java,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Audio.SoundSettings.AudioFlagSettings::class.java,
                    String::class.java,
                    String::class.java,
                    Audio.SoundSettings.AudioFlagSettings::class.java,
                    String::class.java,
                    String::class.java,
                    Audio.SoundSettings.AudioFlagSettings::class.java,
                    String::class.java,
                    String::class.java,
                    Audio.SoundSettings.AudioFlagSettings::class.java,
                    String::class.java,
                    String::class.java,
                    Audio.SoundSettings.AudioFlagSettings::class.java,
                    String::class.java,
                    String::class.java,
                    Audio.SoundSettings.AudioFlagSettings::class.java,
                    String::class.java,
                    String::class.java,
                    Audio.SoundSettings.AudioFlagSettings::class.java,
                    String::class.java,
                    String::class.java,
                    Audio.SoundSettings.AudioFlagSettings::class.java,
                    String::class.java,
                    String::class.java,
                    Audio.SoundSettings.AudioFlagSettings::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Audio.SoundSettings.AudioFlagSettings::class.java,
                    String::class.java,
                    String::class.java,
                    Audio.SoundSettings.DistanceUnits::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            // The value is stored only after it has been found, so a failed lookup leaves the
            // cache empty and the lookup runs again on the next call.
            this.constructorRef = localConstructorRef
        }
        // For each set bit, the defaults constructor uses the property's declared default and
        // ignores the null passed here. For each cleared bit, it uses the value read. The final
        // null fills the marker parameter, and the two masks must come in the order mask0, mask1
        // to line up with their bit ranges.
        return localConstructorRef!!.newInstance(speedcamFlag,
                speedcamWarnSound,
                ttsSpeedcamWarnText,
                dangerTurnTypeEasy,
                dangerTurnTypeMedium,
                dangerTurnTypeHard,
                dangerTurnNotifFlag,
                dangerTurnNotifSound,
                ttsDangerTurnNotifText,
                speedLimitFlag,
                speedLimitWarnSound,
                ttsSpeedLimitWarnText,
                warnNearRailFlag,
                warnNearRailSound,
                ttsWarnNearRailText,
                trafficNotifFlag,
                trafficNotifSound,
                ttsTrafficNotifText,
                scoutRouteNotifFlag,
                scoutRouteNotifSound,
                ttsScoutRouteNotifText,
                lastMileNotifFlag,
                lastMileNotifSound,
                ttsLastMileNotifText,
                vehicleAidNotifFlag,
                vehicleAidNotifSound,
                ttsVehicleAidNotifText,
                vehicleAidGeneralNotifFlag,
                vehicleAidGeneralNotifSound,
                ttsVehicleAidGeneralNotifText,
                vehicleZoneNotifFlag,
                vehicleZoneNotifSound,
                ttsVehicleZoneNotifText,
                vehicleInZoneRepeat,
                trafficSignNotifFlag,
                trafficSignNotifSound,
                ttsTrafficSignNotifText,
                units,
                immediatelyDistance,
                goAlongDistance,
                readRoadNumbers,
                readRoadNames,
                readCityNames,
                mask0,
                mask1,
                null)
    }

    /**
     * The result is the exact inverse of fromJson. Every property is written under the key that
     * fromJson reads, so writing an object and reading it back gives the same values.
     */
    override fun toJson(writer: JsonWriter, value_: Audio.SoundSettings?) {
        // Only a non-null value can be written here. Callers that may pass null need the adapter
        // wrapped as the message says, which then writes JSON null for them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All 43 keys are written in a fixed order, whatever the order they were read in.
        writer.beginObject()
        writer.name("speedcam_flag")
        // When the value is null, the nullable adapter writes a JSON null. If the writer is not
        // set to serialize nulls, Moshi drops the pending name as well, so the key is left out of
        // the output.
        nullableAudioFlagSettingsAdapter.toJson(writer, value_.speedcamFlag)
        writer.name("speedcam_warn_sound")
        nullableStringAdapter.toJson(writer, value_.speedcamWarnSound)
        writer.name("tts_speedcam_warn_text")
        nullableStringAdapter.toJson(writer, value_.ttsSpeedcamWarnText)
        writer.name("danger_turn_type_easy")
        nullableDoubleAdapter.toJson(writer, value_.dangerTurnTypeEasy)
        writer.name("danger_turn_type_medium")
        nullableDoubleAdapter.toJson(writer, value_.dangerTurnTypeMedium)
        writer.name("danger_turn_type_hard")
        nullableDoubleAdapter.toJson(writer, value_.dangerTurnTypeHard)
        writer.name("danger_turn_notif_flag")
        nullableAudioFlagSettingsAdapter.toJson(writer, value_.dangerTurnNotifFlag)
        writer.name("danger_turn_notif_sound")
        nullableStringAdapter.toJson(writer, value_.dangerTurnNotifSound)
        writer.name("tts_danger_turn_notif_text")
        nullableStringAdapter.toJson(writer, value_.ttsDangerTurnNotifText)
        writer.name("speed_limit_flag")
        nullableAudioFlagSettingsAdapter.toJson(writer, value_.speedLimitFlag)
        writer.name("speed_limit_warn_sound")
        nullableStringAdapter.toJson(writer, value_.speedLimitWarnSound)
        writer.name("tts_speed_limit_warn_text")
        nullableStringAdapter.toJson(writer, value_.ttsSpeedLimitWarnText)
        writer.name("warn_near_rail_flag")
        nullableAudioFlagSettingsAdapter.toJson(writer, value_.warnNearRailFlag)
        writer.name("warn_near_rail_sound")
        nullableStringAdapter.toJson(writer, value_.warnNearRailSound)
        writer.name("tts_warn_near_rail_text")
        nullableStringAdapter.toJson(writer, value_.ttsWarnNearRailText)
        writer.name("traffic_notif_flag")
        nullableAudioFlagSettingsAdapter.toJson(writer, value_.trafficNotifFlag)
        writer.name("traffic_notif_sound")
        nullableStringAdapter.toJson(writer, value_.trafficNotifSound)
        writer.name("tts_traffic_notif_text")
        nullableStringAdapter.toJson(writer, value_.ttsTrafficNotifText)
        writer.name("scout_route_notif_flag")
        nullableAudioFlagSettingsAdapter.toJson(writer, value_.scoutRouteNotifFlag)
        writer.name("scout_route_notif_sound")
        nullableStringAdapter.toJson(writer, value_.scoutRouteNotifSound)
        writer.name("tts_scout_route_notif_text")
        nullableStringAdapter.toJson(writer, value_.ttsScoutRouteNotifText)
        writer.name("last_mile_notif_flag")
        nullableAudioFlagSettingsAdapter.toJson(writer, value_.lastMileNotifFlag)
        writer.name("last_mile_notif_sound")
        nullableStringAdapter.toJson(writer, value_.lastMileNotifSound)
        writer.name("tts_last_mile_notif_text")
        nullableStringAdapter.toJson(writer, value_.ttsLastMileNotifText)
        writer.name("vehicle_aid_notif_flag")
        nullableAudioFlagSettingsAdapter.toJson(writer, value_.vehicleAidNotifFlag)
        writer.name("vehicle_aid_notif_sound")
        nullableStringAdapter.toJson(writer, value_.vehicleAidNotifSound)
        writer.name("tts_vehicle_aid_notif_text")
        nullableStringAdapter.toJson(writer, value_.ttsVehicleAidNotifText)
        writer.name("vehicle_aid_general_notif_flag")
        nullableAudioFlagSettingsAdapter.toJson(writer, value_.vehicleAidGeneralNotifFlag)
        writer.name("vehicle_aid_general_notif_sound")
        nullableStringAdapter.toJson(writer, value_.vehicleAidGeneralNotifSound)
        writer.name("tts_vehicle_aid_general_notif_text")
        nullableStringAdapter.toJson(writer, value_.ttsVehicleAidGeneralNotifText)
        writer.name("vehicle_zone_notif_flag")
        nullableAudioFlagSettingsAdapter.toJson(writer, value_.vehicleZoneNotifFlag)
        writer.name("vehicle_zone_notif_sound")
        nullableStringAdapter.toJson(writer, value_.vehicleZoneNotifSound)
        writer.name("tts_vehicle_zone_notif_text")
        nullableStringAdapter.toJson(writer, value_.ttsVehicleZoneNotifText)
        writer.name("vehicle_in_zone_repeat")
        nullableIntAdapter.toJson(writer, value_.vehicleInZoneRepeat)
        writer.name("traffic_sign_notif_flag")
        nullableAudioFlagSettingsAdapter.toJson(writer, value_.trafficSignNotifFlag)
        writer.name("traffic_sign_notif_sound")
        nullableStringAdapter.toJson(writer, value_.trafficSignNotifSound)
        writer.name("tts_traffic_sign_notif_text")
        nullableStringAdapter.toJson(writer, value_.ttsTrafficSignNotifText)
        writer.name("units")
        // The JSON form of the units value comes entirely from the DistanceUnits adapter obtained
        // from Moshi.
        nullableDistanceUnitsAdapter.toJson(writer, value_.units)
        writer.name("immediately_distance")
        nullableIntAdapter.toJson(writer, value_.immediatelyDistance)
        writer.name("go_along_distance")
        nullableIntAdapter.toJson(writer, value_.goAlongDistance)
        writer.name("read_road_numbers")
        nullableBooleanAdapter.toJson(writer, value_.readRoadNumbers)
        writer.name("read_road_names")
        nullableBooleanAdapter.toJson(writer, value_.readRoadNames)
        writer.name("read_city_names")
        nullableBooleanAdapter.toJson(writer, value_.readCityNames)
        // endObject closes the object. It throws if the names and values written above did not
        // pair up.
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 41 is the exact length of the result: "GeneratedJsonAdapter(" has 21
        // characters, "Audio.SoundSettings" has 19, and ")" has 1.
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("Audio.SoundSettings").append(')')
        }
    }
}

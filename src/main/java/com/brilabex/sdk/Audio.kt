/*
 * Holds audio settings as one optional SoundSettings record that Moshi maps to and from JSON
 * through the key names given in the @Json annotations. Most alerts have three matching fields: a
 * flag set, a sound string and a text-to-speech string. A few extra fields hold numbers, units and
 * booleans. AudioFlagSettings keeps flags as a set of enum values and can decode them from an
 * integer bit mask. Audio.Builder copies an Audio into mutable fields, keeps one nested flag
 * builder per flag field, and build() turns everything back into an immutable Audio.
 */
package com.brilabex.sdk

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Settings for managing text to speech and sound settings.
 */
@JsonClass(generateAdapter = true)
data class Audio(
    @Json(name = "SoundSettings") val soundSettings: SoundSettings? = null
) {
    /**
     * Every property defaults to null, so a key missing from the JSON decodes as null rather than
     * failing. A null value means the setting was never given, not that it is false or zero. The
     * generated adapter reads and writes these fields under their snake_case key names.
     */
    @JsonClass(generateAdapter = true)
    data class SoundSettings(
        @Json(name = "speedcam_flag") val speedcamFlag: AudioFlagSettings? = null,
        @Json(name = "speedcam_warn_sound") val speedcamWarnSound: String? = null,
        @Json(name = "tts_speedcam_warn_text") val ttsSpeedcamWarnText: String? = null,
        @Json(name = "danger_turn_type_easy") val dangerTurnTypeEasy: Double? = null,
        @Json(name = "danger_turn_type_medium") val dangerTurnTypeMedium: Double? = null,
        @Json(name = "danger_turn_type_hard") val dangerTurnTypeHard: Double? = null,
        @Json(name = "danger_turn_notif_flag") val dangerTurnNotifFlag: AudioFlagSettings? = null,
        @Json(name = "danger_turn_notif_sound") val dangerTurnNotifSound: String? = null,
        @Json(name = "tts_danger_turn_notif_text") val ttsDangerTurnNotifText: String? = null,
        @Json(name = "speed_limit_flag") val speedLimitFlag: AudioFlagSettings? = null,
        @Json(name = "speed_limit_warn_sound") val speedLimitWarnSound: String? = null,
        @Json(name = "tts_speed_limit_warn_text") val ttsSpeedLimitWarnText: String? = null,
        @Json(name = "warn_near_rail_flag") val warnNearRailFlag: AudioFlagSettings? = null,
        @Json(name = "warn_near_rail_sound") val warnNearRailSound: String? = null,
        @Json(name = "tts_warn_near_rail_text") val ttsWarnNearRailText: String? = null,
        @Json(name = "traffic_notif_flag") val trafficNotifFlag: AudioFlagSettings? = null,
        @Json(name = "traffic_notif_sound") val trafficNotifSound: String? = null,
        @Json(name = "tts_traffic_notif_text") val ttsTrafficNotifText: String? = null,
        @Json(name = "scout_route_notif_flag") val scoutRouteNotifFlag: AudioFlagSettings? = null,
        @Json(name = "scout_route_notif_sound") val scoutRouteNotifSound: String? = null,
        @Json(name = "tts_scout_route_notif_text") val ttsScoutRouteNotifText: String? = null,
        @Json(name = "last_mile_notif_flag") val lastMileNotifFlag: AudioFlagSettings? = null,
        @Json(name = "last_mile_notif_sound") val lastMileNotifSound: String? = null,
        @Json(name = "tts_last_mile_notif_text") val ttsLastMileNotifText: String? = null,
        @Json(name = "vehicle_aid_notif_flag") val vehicleAidNotifFlag: AudioFlagSettings? = null,
        @Json(name = "vehicle_aid_notif_sound") val vehicleAidNotifSound: String? = null,
        @Json(name = "tts_vehicle_aid_notif_text") val ttsVehicleAidNotifText: String? = null,
        @Json(name = "vehicle_aid_general_notif_flag") val vehicleAidGeneralNotifFlag: AudioFlagSettings? = null,
        @Json(name = "vehicle_aid_general_notif_sound") val vehicleAidGeneralNotifSound: String? = null,
        @Json(name = "tts_vehicle_aid_general_notif_text") val ttsVehicleAidGeneralNotifText: String? = null,
        @Json(name = "vehicle_zone_notif_flag") val vehicleZoneNotifFlag: AudioFlagSettings? = null,
        @Json(name = "vehicle_zone_notif_sound") val vehicleZoneNotifSound: String? = null,
        @Json(name = "tts_vehicle_zone_notif_text") val ttsVehicleZoneNotifText: String? = null,
        @Json(name = "vehicle_in_zone_repeat") val vehicleInZoneRepeat: Int? = null,
        @Json(name = "traffic_sign_notif_flag") val trafficSignNotifFlag: AudioFlagSettings? = null,
        @Json(name = "traffic_sign_notif_sound") val trafficSignNotifSound: String? = null,
        @Json(name = "tts_traffic_sign_notif_text") val ttsTrafficSignNotifText: String? = null,
        @Json(name = "units") val units: DistanceUnits? = null,
        @Json(name = "immediately_distance") val immediatelyDistance: Int? = null,
        @Json(name = "go_along_distance") val goAlongDistance: Int? = null,
        @Json(name = "read_road_numbers") val readRoadNumbers: Boolean? = null,
        @Json(name = "read_road_names") val readRoadNames: Boolean? = null,
        @Json(name = "read_city_names") val readCityNames: Boolean? = null
    ) {
        // Holds the flags as a Set, so one AudioFlag can appear at most once and order has no
        // meaning for equality. The data class compares two instances by their sets, so {Vibrate,
        // UseTts} equals {UseTts, Vibrate}.
        data class AudioFlagSettings(val flags: Set<AudioFlag>) {
            /**
             * The values 1, 2 and 4 are separate bits, so any mix of flags fits in one integer;
             * for example Vibrate plus UseDefaultTts gives 1 or 4 = 5.
             */
            enum class AudioFlag(val value: Int) {
                Vibrate(1),
                UseTts(2),
                UseDefaultTts(4);

                companion object {
                    /**
                     * Finds the one flag whose value matches exactly, and does not split a mask:
                     * fromValue(2) gives UseTts, but fromValue(3) gives null because no single
                     * flag has the value 3.
                     */
                    internal fun fromValue(value: Int) = values().find {
                        it.value == value
                    }
                }
            }

            /**
             * Collects flags step by step for one AudioFlagSettings; Audio.Builder keeps one of
             * these for each flag field.
             */
            @AudioDsl
            class Builder {
                /**
                 * A var, so the copy constructor can replace the empty default with its own
                 * mutable copy.
                 */
                private var flags = mutableSetOf<AudioFlag>()

                constructor()
                /**
                 * toMutableSet makes a new set, so adding flags here does not change the set of
                 * the AudioFlagSettings passed in.
                 */
                constructor(audioFlagSettings: AudioFlagSettings) {
                    this.flags = audioFlagSettings.flags.toMutableSet()
                }

                /**
                 * Adding a flag that is already present leaves the set unchanged. There is no
                 * method to remove a flag, so a flag can only be dropped by starting from a new
                 * Builder.
                 */
                fun addFlag(audioFlag: AudioFlag) = apply {
                    flags.add(audioFlag)
                }

                /**
                 * toSet takes a snapshot, so flags added to this builder after build() do not
                 * change the instance already built. Calling build() twice gives two equal
                 * instances.
                 */
                fun build() = AudioFlagSettings(flags.toSet())
            }

            companion object {
                /**
                 * Decodes a bit mask by testing each flag's bit against it: 5 (binary 101) gives
                 * {Vibrate, UseDefaultTts} and 7 gives all three. A mask of 0 gives an empty set.
                 * Bits outside 1, 2 and 4 are ignored, so 8 also gives an empty set and 13 gives
                 * the same set as 5.
                 */
                @Suppress("unused")
                internal fun fromValue(audioFlags: Int): AudioFlagSettings = AudioFlagSettings(
                    AudioFlag.values().filter { audioFlag ->
                        (audioFlag.value and audioFlags) != 0
                    }.toSet()
                )
            }
        }

        // Moshi writes and reads these constants as the string names in their @Json annotations,
        // not as the Kotlin constant names, so the JSON must use those exact strings.
        enum class DistanceUnits {
            @Json(name = "UnitsMilesYards")
            MILES_YARDS,

            @Json(name = "UnitsKilometers")
            KILOMETERS,

            @Json(name = "UnitsMilesFeets")
            MILES_FEETS;
        }
    }

    /**
     * A mutable builder for Audio with one field per SoundSettings property. It has three kinds of
     * methods: chainable setters that return the builder, lazy getters for flag builders, and
     * lambda overloads that configure a flag builder in place. Setters take non-null values only,
     * so once a field is set it can be replaced but never cleared back to null.
     */
    @AudioDsl
    @BrilabexJsonConfigDsl
    class Builder {
        /**
         * Flag fields hold builders, not finished AudioFlagSettings, so flags can still be added
         * up to the moment build() is called. A null builder here stays null in the output, while
         * a non-null builder always yields an AudioFlagSettings, even one with no flags.
         */
        private var speedcamFlag: SoundSettings.AudioFlagSettings.Builder? = null
        /**
         * The plain fields below are copied into SoundSettings unchanged; null means the value was
         * not set.
         */
        private var speedcamWarnSound: String? = null
        private var ttsSpeedcamWarnText: String? = null
        private var dangerTurnTypeEasy: Double? = null
        private var dangerTurnTypeMedium: Double? = null
        private var dangerTurnTypeHard: Double? = null
        private var dangerTurnNotifFlag: SoundSettings.AudioFlagSettings.Builder? = null
        private var dangerTurnNotifSound: String? = null
        private var ttsDangerTurnNotifText: String? = null
        private var speedLimitFlag: SoundSettings.AudioFlagSettings.Builder? = null
        private var speedLimitWarnSound: String? = null
        private var ttsSpeedLimitWarnText: String? = null
        private var warnNearRailFlag: SoundSettings.AudioFlagSettings.Builder? = null
        private var warnNearRailSound: String? = null
        private var ttsWarnNearRailText: String? = null
        private var trafficNotifFlag: SoundSettings.AudioFlagSettings.Builder? = null
        private var trafficNotifSound: String? = null
        private var ttsTrafficNotifText: String? = null
        private var scoutRouteNotifFlag: SoundSettings.AudioFlagSettings.Builder? = null
        private var scoutRouteNotifSound: String? = null
        private var ttsScoutRouteNotifText: String? = null
        private var lastMileNotifFlag: SoundSettings.AudioFlagSettings.Builder? = null
        private var lastMileNotifSound: String? = null
        private var ttsLastMileNotifText: String? = null
        private var vehicleAidNotifFlag: SoundSettings.AudioFlagSettings.Builder? = null
        private var vehicleAidNotifSound: String? = null
        private var ttsVehicleAidNotifText: String? = null
        private var vehicleAidGeneralNotifFlag: SoundSettings.AudioFlagSettings.Builder? = null
        private var vehicleAidGeneralNotifSound: String? = null
        private var ttsVehicleAidGeneralNotifText: String? = null
        private var vehicleZoneNotifFlag: SoundSettings.AudioFlagSettings.Builder? = null
        private var vehicleZoneNotifSound: String? = null
        private var ttsVehicleZoneNotifText: String? = null
        private var vehicleInZoneRepeat: Int? = null
        private var trafficSignNotifFlag: SoundSettings.AudioFlagSettings.Builder? = null
        private var trafficSignNotifSound: String? = null
        private var ttsTrafficSignNotifText: String? = null
        private var units: SoundSettings.DistanceUnits? = null
        private var immediatelyDistance: Int? = null
        private var goAlongDistance: Int? = null
        private var readRoadNumbers: Boolean? = null
        private var readRoadNames: Boolean? = null
        private var readCityNames: Boolean? = null

        constructor()
        /**
         * Starts from an existing Audio so callers can change only a few settings and rebuild.
         * Each flag set is wrapped in a new Builder holding a copy, so later flag edits do not
         * touch the source Audio.
         */
        constructor(audio: Audio) {
            // When the source has no soundSettings, every field stays null.
            audio.soundSettings?.let { soundSettings ->
                speedcamFlag =
                        soundSettings.speedcamFlag?.let { SoundSettings.AudioFlagSettings.Builder(it) }
                speedcamWarnSound = soundSettings.speedcamWarnSound
                ttsSpeedcamWarnText = soundSettings.ttsSpeedcamWarnText
                dangerTurnTypeEasy = soundSettings.dangerTurnTypeEasy
                dangerTurnTypeMedium = soundSettings.dangerTurnTypeMedium
                dangerTurnTypeHard = soundSettings.dangerTurnTypeHard
                dangerTurnNotifFlag =
                        soundSettings.dangerTurnNotifFlag?.let { SoundSettings.AudioFlagSettings.Builder(it) }
                dangerTurnNotifSound = soundSettings.dangerTurnNotifSound
                ttsDangerTurnNotifText = soundSettings.ttsDangerTurnNotifText
                speedLimitFlag =
                        soundSettings.speedLimitFlag?.let { SoundSettings.AudioFlagSettings.Builder(it) }
                speedLimitWarnSound = soundSettings.speedLimitWarnSound
                ttsSpeedLimitWarnText = soundSettings.ttsSpeedLimitWarnText
                warnNearRailFlag =
                        soundSettings.warnNearRailFlag?.let { SoundSettings.AudioFlagSettings.Builder(it) }
                warnNearRailSound = soundSettings.warnNearRailSound
                ttsWarnNearRailText = soundSettings.ttsWarnNearRailText
                trafficNotifFlag =
                        soundSettings.trafficNotifFlag?.let { SoundSettings.AudioFlagSettings.Builder(it) }
                trafficNotifSound = soundSettings.trafficNotifSound
                ttsTrafficNotifText = soundSettings.ttsTrafficNotifText
                scoutRouteNotifFlag =
                        soundSettings.scoutRouteNotifFlag?.let { SoundSettings.AudioFlagSettings.Builder(it) }
                scoutRouteNotifSound = soundSettings.scoutRouteNotifSound
                ttsScoutRouteNotifText = soundSettings.ttsScoutRouteNotifText
                lastMileNotifFlag =
                        soundSettings.lastMileNotifFlag?.let { SoundSettings.AudioFlagSettings.Builder(it) }
                lastMileNotifSound = soundSettings.lastMileNotifSound
                ttsLastMileNotifText = soundSettings.ttsLastMileNotifText
                vehicleAidNotifFlag =
                        soundSettings.vehicleAidNotifFlag?.let { SoundSettings.AudioFlagSettings.Builder(it) }
                vehicleAidNotifSound = soundSettings.vehicleAidNotifSound
                ttsVehicleAidNotifText = soundSettings.ttsVehicleAidNotifText
                vehicleAidGeneralNotifFlag =
                        soundSettings.vehicleAidGeneralNotifFlag?.let { SoundSettings.AudioFlagSettings.Builder(it) }
                vehicleAidGeneralNotifSound = soundSettings.vehicleAidGeneralNotifSound
                ttsVehicleAidGeneralNotifText = soundSettings.ttsVehicleAidGeneralNotifText
                vehicleZoneNotifFlag =
                        soundSettings.vehicleZoneNotifFlag?.let { SoundSettings.AudioFlagSettings.Builder(it) }
                vehicleZoneNotifSound = soundSettings.vehicleZoneNotifSound
                ttsVehicleZoneNotifText = soundSettings.ttsVehicleZoneNotifText
                vehicleInZoneRepeat = soundSettings.vehicleInZoneRepeat
                trafficSignNotifFlag =
                        soundSettings.trafficSignNotifFlag?.let { SoundSettings.AudioFlagSettings.Builder(it) }
                trafficSignNotifSound = soundSettings.trafficSignNotifSound
                ttsTrafficSignNotifText = soundSettings.ttsTrafficSignNotifText
                units = soundSettings.units
                immediatelyDistance = soundSettings.immediatelyDistance
                goAlongDistance = soundSettings.goAlongDistance
                readRoadNumbers = soundSettings.readRoadNumbers
                readRoadNames = soundSettings.readRoadNames
                readCityNames = soundSettings.readCityNames
            }
        }

        /**
         * Always creates a SoundSettings, even if no field was set. So an Audio whose
         * soundSettings was null comes back from Builder(audio).build() with a non-null
         * SoundSettings whose properties are all null. Each flag builder is built here, taking a
         * snapshot of its flags at this moment.
         */
        fun build() = Audio(
            soundSettings = SoundSettings(
                speedcamFlag = speedcamFlag?.build(),
                speedcamWarnSound = speedcamWarnSound,
                ttsSpeedcamWarnText = ttsSpeedcamWarnText,
                dangerTurnTypeEasy = dangerTurnTypeEasy,
                dangerTurnTypeMedium = dangerTurnTypeMedium,
                dangerTurnTypeHard = dangerTurnTypeHard,
                dangerTurnNotifFlag = dangerTurnNotifFlag?.build(),
                dangerTurnNotifSound = dangerTurnNotifSound,
                ttsDangerTurnNotifText = ttsDangerTurnNotifText,
                speedLimitFlag = speedLimitFlag?.build(),
                speedLimitWarnSound = speedLimitWarnSound,
                ttsSpeedLimitWarnText = ttsSpeedLimitWarnText,
                warnNearRailFlag = warnNearRailFlag?.build(),
                warnNearRailSound = warnNearRailSound,
                ttsWarnNearRailText = ttsWarnNearRailText,
                trafficNotifFlag = trafficNotifFlag?.build(),
                trafficNotifSound = trafficNotifSound,
                ttsTrafficNotifText = ttsTrafficNotifText,
                scoutRouteNotifFlag = scoutRouteNotifFlag?.build(),
                scoutRouteNotifSound = scoutRouteNotifSound,
                ttsScoutRouteNotifText = ttsScoutRouteNotifText,
                lastMileNotifFlag = lastMileNotifFlag?.build(),
                lastMileNotifSound = lastMileNotifSound,
                ttsLastMileNotifText = ttsLastMileNotifText,
                vehicleAidNotifFlag = vehicleAidNotifFlag?.build(),
                vehicleAidNotifSound = vehicleAidNotifSound,
                ttsVehicleAidNotifText = ttsVehicleAidNotifText,
                vehicleAidGeneralNotifFlag = vehicleAidGeneralNotifFlag?.build(),
                vehicleAidGeneralNotifSound = vehicleAidGeneralNotifSound,
                ttsVehicleAidGeneralNotifText = ttsVehicleAidGeneralNotifText,
                vehicleZoneNotifFlag = vehicleZoneNotifFlag?.build(),
                vehicleZoneNotifSound = vehicleZoneNotifSound,
                ttsVehicleZoneNotifText = ttsVehicleZoneNotifText,
                vehicleInZoneRepeat = vehicleInZoneRepeat,
                trafficSignNotifFlag = trafficSignNotifFlag?.build(),
                trafficSignNotifSound = trafficSignNotifSound,
                ttsTrafficSignNotifText = ttsTrafficSignNotifText,
                units = units,
                immediatelyDistance = immediatelyDistance,
                goAlongDistance = goAlongDistance,
                readRoadNumbers = readRoadNumbers,
                readRoadNames = readRoadNames,
                readCityNames = readCityNames
            )
        )

        /**
         * Returns the existing builder or creates one and stores it, so repeated calls share one
         * builder. Calling it alone is enough to make build() emit an empty flag set for
         * speedcamFlag instead of null.
         */
        fun speedcamFlag(): SoundSettings.AudioFlagSettings.Builder =
            speedcamFlag ?: SoundSettings.AudioFlagSettings.Builder().also { speedcamFlag = it }

        /**
         * Runs the block on the builder from speedcamFlag(), so flags add to any already present,
         * for example from the copy constructor. It returns Unit, so it cannot be chained with the
         * setters.
         */
        fun speedcamFlag(speedcamFlagBuild: SoundSettings.AudioFlagSettings.Builder.() -> Unit) {
            speedcamFlag().speedcamFlagBuild()
        }
        /**
         * Stores the given builder itself rather than a copy, replacing any earlier flags. Flags
         * the caller adds to that builder before build() still appear in the result.
         */
        fun speedcamFlag(speedcamFlag: SoundSettings.AudioFlagSettings.Builder) = apply {
            this.speedcamFlag = speedcamFlag
        }

        /**
         * Any string is accepted, including an empty one; no check is made on the value.
         */
        fun speedcamWarnSound(speedcamWarnSound: String) = apply {
            this.speedcamWarnSound = speedcamWarnSound
        }

        fun ttsSpeedcamWarnText(ttsSpeedcamWarnText: String) = apply {
            this.ttsSpeedcamWarnText = ttsSpeedcamWarnText
        }

        /**
         * The three danger-turn values are stored as given, with no range check and no ordering
         * check between easy, medium and hard.
         */
        fun dangerTurnTypeEasy(dangerTurnTypeEasy: Double) = apply {
            this.dangerTurnTypeEasy = dangerTurnTypeEasy
        }

        fun dangerTurnTypeMedium(dangerTurnTypeMedium: Double) = apply {
            this.dangerTurnTypeMedium = dangerTurnTypeMedium
        }

        fun dangerTurnTypeHard(dangerTurnTypeHard: Double) = apply {
            this.dangerTurnTypeHard = dangerTurnTypeHard
        }

        /**
         * Follows the same lazy get-or-create rule as speedcamFlag(). The lambda overload adds to
         * this one shared builder, and the builder overload replaces it.
         */
        fun dangerTurnNotifFlag(): SoundSettings.AudioFlagSettings.Builder =
            dangerTurnNotifFlag ?: SoundSettings.AudioFlagSettings.Builder().also { dangerTurnNotifFlag = it }

        fun dangerTurnNotifFlag(dangerTurnNotifFlagBuild: SoundSettings.AudioFlagSettings.Builder.() -> Unit) {
            dangerTurnNotifFlag().dangerTurnNotifFlagBuild()
        }
        fun dangerTurnNotifFlag(dangerTurnNotifFlag: SoundSettings.AudioFlagSettings.Builder) =
            apply {
                this.dangerTurnNotifFlag = dangerTurnNotifFlag
            }

        fun dangerTurnNotifSound(dangerTurnNotifSound: String) = apply {
            this.dangerTurnNotifSound = dangerTurnNotifSound
        }

        fun ttsDangerTurnNotifText(ttsDangerTurnNotifText: String) = apply {
            this.ttsDangerTurnNotifText = ttsDangerTurnNotifText
        }

        /**
         * Get-or-create for the speed-limit flag builder; the first call turns a null flag field
         * into an empty set at build time.
         */
        fun speedLimitFlag(): SoundSettings.AudioFlagSettings.Builder =
            speedLimitFlag ?: SoundSettings.AudioFlagSettings.Builder().also { speedLimitFlag = it }

        fun speedLimitFlag(speedLimitFlagBuild: SoundSettings.AudioFlagSettings.Builder.() -> Unit) {
            speedLimitFlag().speedLimitFlagBuild()
        }
        fun speedLimitFlag(speedLimitFlag: SoundSettings.AudioFlagSettings.Builder) = apply {
            this.speedLimitFlag = speedLimitFlag
        }

        fun speedLimitWarnSound(speedLimitWarnSound: String) = apply {
            this.speedLimitWarnSound = speedLimitWarnSound
        }

        fun ttsSpeedLimitWarnText(ttsSpeedLimitWarnText: String) = apply {
            this.ttsSpeedLimitWarnText = ttsSpeedLimitWarnText
        }

        /**
         * Get-or-create for the near-rail flag builder, with the same lazy rule as the other flag
         * getters.
         */
        fun warnNearRailFlag(): SoundSettings.AudioFlagSettings.Builder =
            warnNearRailFlag ?: SoundSettings.AudioFlagSettings.Builder().also { warnNearRailFlag = it }

        fun warnNearRailFlag(warnNearRailFlagBuild: SoundSettings.AudioFlagSettings.Builder.() -> Unit) {
            warnNearRailFlag().warnNearRailFlagBuild()
        }
        fun warnNearRailFlag(warnNearRailFlag: SoundSettings.AudioFlagSettings.Builder) =
            apply {
                this.warnNearRailFlag = warnNearRailFlag
            }

        fun warnNearRailSound(warnNearRailSound: String) = apply {
            this.warnNearRailSound = warnNearRailSound
        }

        fun ttsWarnNearRailText(ttsWarnNearRailText: String) = apply {
            this.ttsWarnNearRailText = ttsWarnNearRailText
        }

        /**
         * Get-or-create for the traffic flag builder. The overloads below follow the same order:
         * getter, in-place lambda, then a setter that replaces the builder by reference.
         */
        fun trafficNotifFlag(): SoundSettings.AudioFlagSettings.Builder =
            trafficNotifFlag ?: SoundSettings.AudioFlagSettings.Builder().also { trafficNotifFlag = it }

        fun trafficNotifFlag(trafficNotifFlagBuild: SoundSettings.AudioFlagSettings.Builder.() -> Unit) {
            trafficNotifFlag().trafficNotifFlagBuild()
        }
        fun trafficNotifFlag(trafficNotifFlag: SoundSettings.AudioFlagSettings.Builder) =
            apply {
                this.trafficNotifFlag = trafficNotifFlag
            }

        fun trafficNotifSound(trafficNotifSound: String) = apply {
            this.trafficNotifSound = trafficNotifSound
        }

        fun ttsTrafficNotifText(ttsTrafficNotifText: String) = apply {
            this.ttsTrafficNotifText = ttsTrafficNotifText
        }

        /**
         * Get-or-create for the scout-route flag builder; once created, it is reused for the rest
         * of this Builder's life.
         */
        fun scoutRouteNotifFlag(): SoundSettings.AudioFlagSettings.Builder =
            scoutRouteNotifFlag ?: SoundSettings.AudioFlagSettings.Builder().also { scoutRouteNotifFlag = it }

        fun scoutRouteNotifFlag(scoutRouteNotifFlagBuild: SoundSettings.AudioFlagSettings.Builder.() -> Unit) {
            scoutRouteNotifFlag().scoutRouteNotifFlagBuild()
        }
        fun scoutRouteNotifFlag(scoutRouteNotifFlag: SoundSettings.AudioFlagSettings.Builder) = apply {
            this.scoutRouteNotifFlag = scoutRouteNotifFlag
        }

        fun scoutRouteNotifSound(scoutRouteNotifSound: String) = apply {
            this.scoutRouteNotifSound = scoutRouteNotifSound
        }

        fun ttsScoutRouteNotifText(ttsScoutRouteNotifText: String) = apply {
            this.ttsScoutRouteNotifText = ttsScoutRouteNotifText
        }

        /**
         * Get-or-create for the last-mile flag builder, shared by the lambda overload below.
         */
        fun lastMileNotifFlag(): SoundSettings.AudioFlagSettings.Builder =
            lastMileNotifFlag ?: SoundSettings.AudioFlagSettings.Builder().also { lastMileNotifFlag = it }

        fun lastMileNotifFlag(lastMileNotifFlagBuild: SoundSettings.AudioFlagSettings.Builder.() -> Unit) {
            lastMileNotifFlag().lastMileNotifFlagBuild()
        }

        fun lastMileNotifFlag(lastMileNotifFlag: SoundSettings.AudioFlagSettings.Builder) = apply {
            this.lastMileNotifFlag = lastMileNotifFlag
        }

        fun lastMileNotifSound(lastMileNotifSound: String) = apply {
            this.lastMileNotifSound = lastMileNotifSound
        }

        fun ttsLastMileNotifText(ttsLastMileNotifText: String) = apply {
            this.ttsLastMileNotifText = ttsLastMileNotifText
        }

        /**
         * Get-or-create for the vehicle-aid flag builder. This is a separate field from
         * vehicleAidGeneralNotifFlag, so flags set here do not affect that one.
         */
        fun vehicleAidNotifFlag(): SoundSettings.AudioFlagSettings.Builder =
            vehicleAidNotifFlag ?: SoundSettings.AudioFlagSettings.Builder().also { vehicleAidNotifFlag = it }

        fun vehicleAidNotifFlag(vehicleAidNotifFlagBuild: SoundSettings.AudioFlagSettings.Builder.() -> Unit) {
            vehicleAidNotifFlag().vehicleAidNotifFlagBuild()
        }

        fun vehicleAidNotifFlag(vehicleAidNotifFlag: SoundSettings.AudioFlagSettings.Builder) = apply {
            this.vehicleAidNotifFlag = vehicleAidNotifFlag
        }

        fun vehicleAidNotifSound(vehicleAidNotifSound: String) = apply {
            this.vehicleAidNotifSound = vehicleAidNotifSound
        }

        fun ttsVehicleAidNotifText(ttsVehicleAidNotifText: String) = apply {
            this.ttsVehicleAidNotifText = ttsVehicleAidNotifText
        }

        /**
         * Get-or-create for the general vehicle-aid flag builder, which is separate from the
         * vehicleAidNotifFlag builder.
         */
        fun vehicleAidGeneralNotifFlag(): SoundSettings.AudioFlagSettings.Builder =
            vehicleAidGeneralNotifFlag
                ?: SoundSettings.AudioFlagSettings.Builder().also { vehicleAidGeneralNotifFlag = it }

        fun vehicleAidGeneralNotifFlag(
            vehicleAidGeneralNotifFlagBuild: SoundSettings.AudioFlagSettings.Builder.() -> Unit
        ) {
            vehicleAidGeneralNotifFlag().vehicleAidGeneralNotifFlagBuild()
        }

        fun vehicleAidGeneralNotifFlag(vehicleAidGeneralNotifFlag: SoundSettings.AudioFlagSettings.Builder) =
            apply {
                this.vehicleAidGeneralNotifFlag = vehicleAidGeneralNotifFlag
            }

        fun vehicleAidGeneralNotifSound(vehicleAidGeneralNotifSound: String) = apply {
            this.vehicleAidGeneralNotifSound = vehicleAidGeneralNotifSound
        }

        fun ttsVehicleAidGeneralNotifText(ttsVehicleAidGeneralNotifText: String) = apply {
            this.ttsVehicleAidGeneralNotifText = ttsVehicleAidGeneralNotifText
        }

        /**
         * Get-or-create for the vehicle-zone flag builder, with the same lazy rule as the others.
         */
        fun vehicleZoneNotifFlag(): SoundSettings.AudioFlagSettings.Builder =
            vehicleZoneNotifFlag ?: SoundSettings.AudioFlagSettings.Builder().also { vehicleZoneNotifFlag = it }

        fun vehicleZoneNotifFlag(vehicleZoneNotifFlagBuild: SoundSettings.AudioFlagSettings.Builder.() -> Unit) {
            vehicleZoneNotifFlag().vehicleZoneNotifFlagBuild()
        }

        fun vehicleZoneNotifFlag(vehicleZoneNotifFlag: SoundSettings.AudioFlagSettings.Builder) =
            apply {
                this.vehicleZoneNotifFlag = vehicleZoneNotifFlag
            }

        fun vehicleZoneNotifSound(vehicleZoneNotifSound: String) = apply {
            this.vehicleZoneNotifSound = vehicleZoneNotifSound
        }

        fun ttsVehicleZoneNotifText(ttsVehicleZoneNotifText: String) = apply {
            this.ttsVehicleZoneNotifText = ttsVehicleZoneNotifText
        }

        /**
         * Stored as given; zero and negative values are accepted without a check.
         */
        fun vehicleInZoneRepeat(vehicleInZoneRepeat: Int) = apply {
            this.vehicleInZoneRepeat = vehicleInZoneRepeat
        }

        /**
         * Get-or-create for the traffic-sign flag builder; it becomes the last flag field emitted
         * by build().
         */
        fun trafficSignNotifFlag(): SoundSettings.AudioFlagSettings.Builder =
            trafficSignNotifFlag ?: SoundSettings.AudioFlagSettings.Builder().also { trafficSignNotifFlag = it }

        fun trafficSignNotifFlag(trafficSignNotifFlagBuild: SoundSettings.AudioFlagSettings.Builder.() -> Unit) {
            trafficSignNotifFlag().trafficSignNotifFlagBuild()
        }

        fun trafficSignNotifFlag(trafficSignNotifFlag: SoundSettings.AudioFlagSettings.Builder) =
            apply {
                this.trafficSignNotifFlag = trafficSignNotifFlag
            }

        fun trafficSignNotifSound(trafficSignNotifSound: String) = apply {
            this.trafficSignNotifSound = trafficSignNotifSound
        }

        fun ttsTrafficSignNotifText(ttsTrafficSignNotifText: String) = apply {
            this.ttsTrafficSignNotifText = ttsTrafficSignNotifText
        }

        fun units(units: SoundSettings.DistanceUnits) = apply {
            this.units = units
        }

        /**
         * Both distance setters store the integer as given, with no range check and no conversion
         * between units.
         */
        fun immediatelyDistance(immediatelyDistance: Int) = apply {
            this.immediatelyDistance = immediatelyDistance
        }

        fun goAlongDistance(goAlongDistance: Int) = apply {
            this.goAlongDistance = goAlongDistance
        }

        /**
         * The three read flags are separate Booleans. Leaving one unset keeps it null in
         * SoundSettings, which is different from setting it to false.
         */
        fun readRoadNumbers(readRoadNumbers: Boolean) = apply {
            this.readRoadNumbers = readRoadNumbers
        }

        fun readRoadNames(readRoadNames: Boolean) = apply {
            this.readRoadNames = readRoadNames
        }

        fun readCityNames(readCityNames: Boolean) = apply {
            this.readCityNames = readCityNames
        }
    }
}

/*
 * Defines the navigation part of an SDK JSON configuration as immutable Moshi data classes, each
 * paired with a mutable builder. Navigation holds three optional sections (warning, EV and scout
 * settings), and its Builder keeps one nested builder per section, creating each one the first
 * time it is asked for. Calling build on the outer builder builds every section that has a builder
 * and leaves the rest null. An existing Navigation can be turned back into builders through the
 * copy constructors, edited and built again. Every property is nullable except the five truck
 * dimensions.
 */
package com.brilabex.sdk

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON keys for the three sections are capitalised, unlike the snake_case keys inside each
 * section. Any section may be absent, and a missing key becomes null through the default value.
 */
@JsonClass(generateAdapter = true)
data class Navigation(
    @Json(name = "WarningSettings")
    val warningSettings: WarningSettings? = null,

    @Json(name = "EvSettings")
    val evSettings: EvSettings? = null,

    @Json(name = "ScoutSettings")
    val scoutSettings: ScoutSettings? = null
) {

    /**
     * Builds a Navigation by holding an optional builder for each section. A section that is never
     * touched stays null in the result, while any section reached through a getter or lambda
     * overload is built, even if nothing was set on it.
     */
    @NavigationDsl
    @BrilabexJsonConfigDsl
    class Builder() {

        /**
         * Rebuilds the builder from an existing object by wrapping each present section in that
         * section's copy constructor. Absent sections keep a null builder, so build returns them
         * as null again unless they are touched in between.
         */
        constructor(navigation: Navigation) : this() {
            navigation.warningSettings?.let { this.warningSettings = WarningSettings.Builder(it) }
            navigation.evSettings?.let { this.evSettings = EvSettings.Builder(it) }
            navigation.scoutSettings?.let { this.scoutSettings = ScoutSettings.Builder(it) }
        }

        /**
         * A null value means the section has not been requested. Once it is set, it is the single
         * builder that every later lambda call edits.
         */
        private var warningSettings: WarningSettings.Builder? = null
        private var evSettings: EvSettings.Builder? = null
        private var scoutSettings: ScoutSettings.Builder? = null

        /**
         * Replaces the stored builder with the given one, dropping any earlier edits, and returns
         * this builder for chaining.
         */
        fun warningSettings(warningSettings: WarningSettings.Builder) =apply {
            this.warningSettings = warningSettings
        }

        /**
         * Runs the block on the stored builder, creating it first if needed. Repeated calls
         * therefore add to the same settings rather than starting fresh. Unlike the overload that
         * takes a builder, this one returns Unit and cannot be chained.
         */
        fun warningSettings(warningSettingsBuild: WarningSettings.Builder.() -> Unit) {
            warningSettings().apply(warningSettingsBuild)
        }

        /**
         * Returns the existing builder, or creates, stores and returns a new one. Because it
         * stores the new builder, calling it alone is enough to make build emit a non-null,
         * possibly empty, WarningSettings.
         */
        fun warningSettings() = warningSettings ?: WarningSettings.Builder().also {
            warningSettings = it
        }

        /**
         * Same replace-and-chain behaviour as the warning settings setter.
         */
        fun evSettings(evSettings: EvSettings.Builder) = apply {
            this.evSettings = evSettings
        }

        /**
         * Edits the lazily created EV builder in place. Later calls add to the same builder, and
         * the call returns Unit.
         */
        fun evSettings(evSettingsBuild: EvSettings.Builder.() -> Unit) {
            evSettings().apply(evSettingsBuild)
        }

        /**
         * Creates and stores the EV builder on first use, so the EV section appears in the built
         * object from then on.
         */
        fun evSettings() = evSettings ?: EvSettings.Builder().also {
            evSettings = it
        }

        /**
         * Same replace-and-chain behaviour as the other section setters.
         */
        fun scoutSettings(scoutSettings: ScoutSettings.Builder) = apply {
            this.scoutSettings = scoutSettings
        }

        /**
         * Edits the lazily created scout builder in place and returns Unit.
         */
        fun scoutSettings(scoutSettingsBuild: ScoutSettings.Builder.() -> Unit) {
            scoutSettings().apply(scoutSettingsBuild)
        }

        /**
         * Creates and stores the scout builder on first use.
         */
        fun scoutSettings() = scoutSettings ?: ScoutSettings.Builder().also {
            scoutSettings = it
        }

        /**
         * Each section is built only if its builder exists. For example, after a single call to
         * evSettings { }, the result has a non-null evSettings and null warning and scout
         * sections.
         */
        fun build() = Navigation(
            warningSettings = warningSettings?.build(),
            evSettings = evSettings?.build(),
            scoutSettings = scoutSettings?.build()
        )
    }

    /**
     * Every field is optional. The porCategories list and the dimensionalProperties object are the
     * only non-scalar values.
     */
    @JsonClass(generateAdapter = true)
    data class WarningSettings(
        @Json(name = "por_categories")
        val porCategories: List<String>? = null,

        @Json(name = "por_max_distance")
        val porMaxDistance: Int? = null,

        @Json(name = "por_max_distance_urban_area")
        val porMaxDistanceUrbanArea: Int? = null,

        @Json(name = "por_max_count")
        val porMaxCount: Int? = null,

        @Json(name = "next_direction_distance")
        val nextDirectionDistance: Int? = null,

        @Json(name = "speed_limit_city")
        val speedLimitCity: Int? = null,

        @Json(name = "speed_limit")
        val speedLimit: Int? = null,

        @Json(name = "speed_limit_distance")
        val speedLimitDistance: Int? = null,

        @Json(name = "speed_limit_distance_city")
        val speedLimitDistanceCity: Int? = null,

        @Json(name = "radar_warn_distance_city")
        val radarWarnDistanceCity: Int? = null,

        @Json(name = "radar_warn_distance")
        val radarWarnDistance: Int? = null,

        @Json(name = "warn_rail_distance")
        val warnRailDistance: Int? = null,

        @Json(name = "truck_hazmat_load")
        val truckHazmatLoad: Int? = null,

        @Json(name = "is_truck")
        val isTruck: Boolean? = null,

        @Json(name = "truck_max_speed")
        val truckMaxSpeed: Int? = null,

        @Json(name = "highway_exit_distance")
        val highwayExitDistance: Int? = null,

        @Json(name = "highway_exit_distance_urban_area")
        val highwayExitDistanceUrbanArea: Int? = null,

        @Json(name = "dimensional_properties")
        val dimensionalProperties: DimensionalProperties? = null
    ) {

        // All five values are non-nullable with no defaults, so the generated adapter rejects a
        // JSON object that is missing any of them. The axleWeight key is camelCase, unlike its
        // sibling keys in WarningSettings.
        @JsonClass(generateAdapter = true)
        data class DimensionalProperties(
            @Json(name = "width")
            val width: Int,

            @Json(name = "weight")
            val weight: Int,

            @Json(name = "axleWeight")
            val axleWeight: Int,

            @Json(name = "height")
            val height: Int,

            @Json(name = "length")
            val length: Int
        )

        // The scalar fields start as null and stay null until their setter is called. The category
        // list starts empty, so a built WarningSettings always has a non-null porCategories.
        @NavigationDsl
        class Builder() {

            constructor(warningSettings: WarningSettings) : this() {
                // Copies the categories into a new mutable list so that later additions do not
                // touch the source object's list. A null list becomes empty, so a round trip
                // through this builder turns an absent category list into an empty one.
                this.porCategories = warningSettings.porCategories?.toMutableList() ?: mutableListOf()
                this.porMaxDistance = warningSettings.porMaxDistance
                this.porMaxDistanceUrbanArea = warningSettings.porMaxDistanceUrbanArea
                this.porMaxCount = warningSettings.porMaxCount
                this.nextDirectionDistance = warningSettings.nextDirectionDistance
                this.speedLimitCity = warningSettings.speedLimitCity
                this.speedLimit = warningSettings.speedLimit
                this.speedLimitDistance = warningSettings.speedLimitDistance
                this.speedLimitDistanceCity = warningSettings.speedLimitDistanceCity
                this.radarWarnDistanceCity = warningSettings.radarWarnDistanceCity
                this.radarWarnDistance = warningSettings.radarWarnDistance
                this.warnRailDistance = warningSettings.warnRailDistance
                this.truckHazmatLoad = warningSettings.truckHazmatLoad
                this.isTruck = warningSettings.isTruck
                this.truckMaxSpeed = warningSettings.truckMaxSpeed
                this.highwayExitDistance = warningSettings.highwayExitDistance
                this.highwayExitDistanceUrbanArea = warningSettings.highwayExitDistanceUrbanArea
                // DimensionalProperties has only val fields, so the same instance is reused
                // instead of being copied.
                this.dimensionalProperties = warningSettings.dimensionalProperties
            }

            /**
             * Starts empty rather than null, and addPorCategory appends to it. Calling build
             * without adding anything therefore gives an empty list, not null.
             */
            private var porCategories: MutableList<String> = mutableListOf()
            /**
             * Each nullable field stays null until its setter runs. The setters accept only
             * non-null values, so a value cannot be cleared back to null through this builder.
             */
            private var porMaxDistance: Int? = null
            private var porMaxDistanceUrbanArea: Int? = null
            private var porMaxCount: Int? = null
            private var nextDirectionDistance: Int? = null
            private var speedLimitCity: Int? = null
            private var speedLimit: Int? = null
            private var speedLimitDistance: Int? = null
            private var speedLimitDistanceCity: Int? = null
            private var radarWarnDistanceCity: Int? = null
            private var radarWarnDistance: Int? = null
            private var warnRailDistance: Int? = null
            private var truckHazmatLoad: Int? = null
            private var isTruck: Boolean? = null
            private var truckMaxSpeed: Int? = null
            private var highwayExitDistance: Int? = null
            private var highwayExitDistanceUrbanArea: Int? = null
            private var dimensionalProperties: DimensionalProperties? = null

            /**
             * Passes every field through unchanged. The builder performs no range or consistency
             * checks, such as comparing the urban and non-urban distances.
             */
            fun build() = WarningSettings(
                porCategories = porCategories,
                porMaxDistance = porMaxDistance,
                porMaxDistanceUrbanArea = porMaxDistanceUrbanArea,
                porMaxCount = porMaxCount,
                nextDirectionDistance = nextDirectionDistance,
                speedLimitCity = speedLimitCity,
                speedLimit = speedLimit,
                speedLimitDistance = speedLimitDistance,
                speedLimitDistanceCity = speedLimitDistanceCity,
                radarWarnDistanceCity = radarWarnDistanceCity,
                radarWarnDistance = radarWarnDistance,
                warnRailDistance = warnRailDistance,
                truckHazmatLoad = truckHazmatLoad,
                isTruck = isTruck,
                truckMaxSpeed = truckMaxSpeed,
                highwayExitDistance = highwayExitDistance,
                highwayExitDistanceUrbanArea = highwayExitDistanceUrbanArea,
                dimensionalProperties = dimensionalProperties
            )

            /**
             * Appends to the end of the list. Duplicates are kept and order follows the calls, so
             * adding the same category twice gives a two-element list.
             */
            fun addPorCategory(porCategory: String) = apply {
                porCategories.add(porCategory)
            }

            /**
             * Overwrites any earlier value, and the last call wins. The same holds for the scalar
             * setters below.
             */
            fun porMaxDistance(porMaxDistance: Int) = apply {
                this.porMaxDistance = porMaxDistance
            }

            fun porMaxDistanceUrbanArea(porMaxDistanceUrbanArea: Int) = apply {
                this.porMaxDistanceUrbanArea = porMaxDistanceUrbanArea
            }

            fun porMaxCount(porMaxCount: Int) = apply {
                this.porMaxCount = porMaxCount
            }

            fun nextDirectionDistance(nextDirectionDistance: Int) = apply {
                this.nextDirectionDistance = nextDirectionDistance
            }

            fun speedLimitCity(speedLimitCity: Int) = apply {
                this.speedLimitCity = speedLimitCity
            }

            fun speedLimit(speedLimit: Int) = apply {
                this.speedLimit = speedLimit
            }

            fun speedLimitDistance(speedLimitDistance: Int) = apply {
                this.speedLimitDistance = speedLimitDistance
            }

            fun speedLimitDistanceCity(speedLimitDistanceCity: Int) = apply {
                this.speedLimitDistanceCity = speedLimitDistanceCity
            }

            fun radarWarnDistanceCity(radarWarnDistanceCity: Int) = apply {
                this.radarWarnDistanceCity = radarWarnDistanceCity
            }

            fun radarWarnDistance(radarWarnDistance: Int) = apply {
                this.radarWarnDistance = radarWarnDistance
            }

            fun warnRailDistance(warnRailDistance: Int) = apply {
                this.warnRailDistance = warnRailDistance
            }

            fun truckHazmatLoad(truckHazmatLoad: Int) = apply {
                this.truckHazmatLoad = truckHazmatLoad
            }

            /**
             * Stores a nullable Boolean. Until this setter is called, isTruck stays null rather
             * than false.
             */
            fun isTruck(isTruck: Boolean) = apply {
                this.isTruck = isTruck
            }

            fun truckMaxSpeed(truckMaxSpeed: Int) = apply {
                this.truckMaxSpeed = truckMaxSpeed
            }

            fun highwayExitDistance(highwayExitDistance: Int) = apply {
                this.highwayExitDistance = highwayExitDistance
            }

            fun highwayExitDistanceUrbanArea(highwayExitDistanceUrbanArea: Int) = apply {
                this.highwayExitDistanceUrbanArea = highwayExitDistanceUrbanArea
            }

            /**
             * All five dimensions must be given together because DimensionalProperties has no
             * defaults. Each call replaces the whole object, so partial updates are not possible.
             */
            fun dimensionalProperties(
                width: Int,
                weight: Int,
                axleWeight: Int,
                height: Int,
                length: Int
            ) = apply {
                this.dimensionalProperties = DimensionalProperties(width, weight, axleWeight, height, length)
            }
        }
    }

    /**
     * The connector and power type sets hold plain Int codes. Using sets means a repeated code is
     * stored only once.
     */
    @JsonClass(generateAdapter = true)
    data class EvSettings(
        @Json(name = "charging_max_power")
        val chargingMaxPower: Int? = null,

        @Json(name = "battery_full_charge_threshold")
        val batteryFullChargeThreshold: Float? = null,

        @Json(name = "battery_charging_threshold")
        val batteryChargingThreshold: Float? = null,

        @Json(name = "battery_capacity")
        val batteryCapacity: Double? = null,

        @Json(name = "connector_type")
        val connectorType: Set<Int>? = null,

        @Json(name = "power_type")
        val powerType: Set<Int>? = null,

    ) {

        /**
         * The four scalar fields start as null, and the two type sets start empty. A built
         * EvSettings therefore always has non-null connectorType and powerType.
         */
        @NavigationDsl
        class Builder () {

            constructor(evSettings: EvSettings) : this(){
                this.chargingMaxPower = evSettings.chargingMaxPower
                this.batteryFullChargeThreshold = evSettings.batteryFullChargeThreshold
                this.batteryChargingThreshold = evSettings.batteryChargingThreshold
                this.batteryCapacity = evSettings.batteryCapacity
                // Copies each set so the builder's later additions stay separate from the source
                // object. A null set becomes empty, so a round trip turns absent type sets into
                // empty ones.
                this.connectorType = evSettings.connectorType?.toMutableSet() ?: mutableSetOf()
                this.powerType = evSettings.powerType?.toMutableSet() ?: mutableSetOf()
            }

            private var chargingMaxPower: Int? = null
            private var batteryFullChargeThreshold: Float? = null
            private var batteryChargingThreshold: Float? = null
            private var batteryCapacity: Double? = null
            private var connectorType: MutableSet<Int> = mutableSetOf()
            private var powerType: MutableSet<Int> = mutableSetOf()

            /**
             * Passes every field through as stored. batteryFullChargeThreshold and
             * batteryChargingThreshold are not checked against each other.
             */
            fun build() = EvSettings(
                chargingMaxPower = chargingMaxPower,
                batteryFullChargeThreshold = batteryFullChargeThreshold,
                batteryChargingThreshold =  batteryChargingThreshold,
                batteryCapacity = batteryCapacity,
                connectorType = connectorType,
                powerType = powerType
            )

            fun chargingMaxPower(chargingMaxPower: Int) = apply {
                this.chargingMaxPower = chargingMaxPower
            }

            fun batteryFullChargeThreshold(batteryFullChargeThreshold: Float) = apply {
                this.batteryFullChargeThreshold = batteryFullChargeThreshold
            }

            fun batteryChargingThreshold(batteryChargingThreshold: Float) = apply {
                this.batteryChargingThreshold = batteryChargingThreshold
            }

            fun batteryCapacity(batteryCapacity: Double) = apply {
                this.batteryCapacity = batteryCapacity
            }

            /**
             * Adds to a set, so adding an existing code changes nothing. For example, adding 2, 2
             * and 5 gives the two codes 2 and 5.
             */
            fun addConnectorType(connectorType: Int) = apply {
                this.connectorType.add(connectorType)
            }

            /**
             * Same set behaviour as addConnectorType: duplicate power type codes collapse to one
             * entry.
             */
            fun addPowerType(powerType: Int) = apply {
                this.powerType.add(powerType)
            }

        }
    }

    /**
     * Settings for Scout
     */
    @JsonClass(generateAdapter = true)
    data class ScoutSettings(
        @Json(name = "offline_update_interval")
        val offlineUpdateInterval: Int? = null,

        @Json(name = "online_update_interval")
        val onlineUpdateInterval: Int? = null,

        @Json(name = "minimal_saved_time")
        val minimalSavedTime: Int? = null,

        @Json(name = "saved_time_coefficient")
        val savedTimeCoefficient: Float? = null
    ) {

        /**
         * Holds four optional scalars that all start as null. None of them is validated or given a
         * default when built.
         */
        @NavigationDsl
        class Builder() {

            /**
             * Copies the four scalars directly. This section has no collections, so nothing needs
             * a defensive copy.
             */
            constructor(scoutSettings: ScoutSettings) : this() {
                this.offlineUpdateInterval = scoutSettings.offlineUpdateInterval
                this.onlineUpdateInterval = scoutSettings.onlineUpdateInterval
                this.minimalSavedTime = scoutSettings.minimalSavedTime
                this.savedTimeCoefficient = scoutSettings.savedTimeCoefficient
            }

            private var offlineUpdateInterval: Int? = null
            private var onlineUpdateInterval: Int? = null
            private var minimalSavedTime: Int? = null
            private var savedTimeCoefficient: Float? = null

            /**
             * Fields still null at this point stay null in the built ScoutSettings.
             */
            fun build(): ScoutSettings = ScoutSettings(
                offlineUpdateInterval = offlineUpdateInterval,
                onlineUpdateInterval = onlineUpdateInterval,
                minimalSavedTime = minimalSavedTime,
                savedTimeCoefficient = savedTimeCoefficient
            )

            /**
             * Overwrites the stored value and returns this builder. The same pattern applies to
             * the remaining scout setters.
             */
            fun offlineUpdateInterval(offlineUpdateInterval: Int) = apply {
                this.offlineUpdateInterval = offlineUpdateInterval
            }

            fun onlineUpdateInterval(onlineUpdateInterval: Int) = apply {
                this.onlineUpdateInterval = onlineUpdateInterval
            }

            fun minimalSavedTime(minimalSavedTime: Int) = apply {
                this.minimalSavedTime = minimalSavedTime
            }

            fun savedTimeCoefficient(savedTimeCoefficient: Float) = apply {
                this.savedTimeCoefficient = savedTimeCoefficient
            }
        }
    }
}

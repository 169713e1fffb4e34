/*
 * Holds two optional settings sections, Matching and Interpolation, whose fields map to JSON keys
 * through Moshi annotations, and gives each class a mutable Builder for DSL-style construction.
 * The outer Builder stores child builders, not built values. It creates them lazily on first
 * access and builds them only in build(), so edits made through matching { } or interpolation { }
 * before build() all reach the result. The copy constructors seed a builder from an existing
 * instance so it can be changed and rebuilt.
 */
package com.brilabex.sdk

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PositionSettings(
    @Json(name = "Matching")
    val matching: Matching? = null,
    @Json(name = "Interpolation")
    val interpolation: Interpolation? = null
) {

    @JsonClass(generateAdapter = true)
    data class Matching(
        @Json(name = "max_diff_distance_meters")
        val maxDiffDistanceMeters: Int? = null
    ) {

        @BrilabexJsonConfigDsl
        class Builder() {

            private var maxDiffDistanceMeters: Int? = null

            /**
             * Copies the current value, so build() reproduces the given instance unless a setter
             * overrides it.
             */
            constructor(matching: Matching) : this() {
                maxDiffDistanceMeters = matching.maxDiffDistanceMeters
            }

            fun maxDiffDistanceMeters(maxDiffDistanceMeters: Int) = apply { this.maxDiffDistanceMeters = maxDiffDistanceMeters }

            /**
             * A value never set stays null in the built Matching.
             */
            fun build() =
                Matching(
                    maxDiffDistanceMeters)
        }
    }

    @JsonClass(generateAdapter = true)
    data class Interpolation(
        @Json(name = "use_only_gps_heading")
        val useOnlyGpsHeading: Boolean? = null
    ) {

        @BrilabexJsonConfigDsl
        class Builder() {

            private var useOnlyGpsHeading: Boolean? = null

            constructor(interpolation: Interpolation) : this() {
                useOnlyGpsHeading = interpolation.useOnlyGpsHeading
            }

            fun useOnlyGpsHeading(useOnlyGpsHeading: Boolean) = apply { this.useOnlyGpsHeading = useOnlyGpsHeading }

            fun build() =
                Interpolation(
                    useOnlyGpsHeading)
        }
    }

    @BrilabexJsonConfigDsl
    class Builder() {

        private var matching: Matching.Builder? = null
        private var interpolation: Interpolation.Builder? = null

        constructor(position: PositionSettings) : this() {
            // A section that is null in the source gets no builder here; build() later supplies an
            // empty object for it.
            position.matching?.let { matching = Matching.Builder(it) }
            position.interpolation?.let { interpolation = Interpolation.Builder(it) }
        }

        fun matching(matching: Matching.Builder) = apply { this.matching = matching }
        fun interpolation(interpolation: Interpolation.Builder) = apply { this.interpolation = interpolation }

        fun matching(): Matching.Builder {
            // The builder is created once and stored, so repeated calls return the same builder
            // and earlier edits persist.
            return matching ?: Matching.Builder().also { matching = it }
        }

        fun interpolation(): Interpolation.Builder {
            return interpolation ?: Interpolation.Builder().also { interpolation = it }
        }

        /**
         * Runs the block on the stored builder; this returns Unit, so unlike the setters it cannot
         * be chained.
         */
        fun matching(matchingBuild: Matching.Builder.() -> Unit) { matching().matchingBuild() }
        fun interpolation(interpolationBuild: Interpolation.Builder.() -> Unit) { interpolation().interpolationBuild() }

        // Missing sections are built as empty objects rather than left null
        fun build() =
            PositionSettings(
                matching?.build() ?: Matching(null),
                interpolation?.build() ?: Interpolation(null))
    }
}

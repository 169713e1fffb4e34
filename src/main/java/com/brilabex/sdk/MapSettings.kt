package com.brilabex.sdk

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Map settings, read from and written to JSON
 */

@JsonClass(generateAdapter = true)
data class MapSettings constructor(
    @Json(name = "breadcrumbs_enabled") public val breadCrumbsEnabled: Boolean? = false,
    @Json(name = "heightmap_enabled") public val heightmapEnabled: Boolean? = null,
    @Json(name = "normalmap_enabled") public val normalmapEnabled: Boolean? = null
) {
    /**
     * Builder for [MapSettings]
     */
    @BrilabexJsonConfigDsl
    public class Builder() {
        /**
         * Starts as null, not false. Calling build() without breadcrumbsEnabled() gives null,
         * unlike the constructor default of false.
         */
        private var breadCrumbsEnabled: Boolean? = null
        private var heightmapEnabled: Boolean? = null
        private var normalmapEnabled: Boolean? = null

        // Copy constructor
        public constructor(mapSettings: MapSettings) : this() {
            // Nulls are copied as they are. The setters take only non-null values, so a copied
            // field can't be set back to null here.
            breadCrumbsEnabled = mapSettings.breadCrumbsEnabled
            heightmapEnabled = mapSettings.heightmapEnabled
            normalmapEnabled = mapSettings.normalmapEnabled
        }

        /**
         * Picks the provided value for [breadCrumbsEnabled]
         */
        public fun breadcrumbsEnabled(breadCrumbsEnabled: Boolean): Builder {
            this.breadCrumbsEnabled = breadCrumbsEnabled
            return this
        }

        /**
         * Builds an immutable [MapSettings] object.
         */
        public fun build(): MapSettings =
            MapSettings(breadCrumbsEnabled, heightmapEnabled, normalmapEnabled)

        /**
         * Picks the provided value for [heightmapEnabled]
         */
        public fun heightmapEnabled(heightmapEnabled: Boolean): Builder {
            this.heightmapEnabled = heightmapEnabled
            return this
        }

        /**
         * Picks the provided value for [normalmapEnabled]
         */
        public fun normalmapEnabled(normalmapEnabled: Boolean): Builder {
            this.normalmapEnabled = normalmapEnabled
            return this
        }
    }
}

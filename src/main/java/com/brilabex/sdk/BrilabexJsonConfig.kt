/*
 * Holds the engine's JSON configuration as an immutable tree of optional sections that Moshi can
 * serialize, each section under a capitalized JSON key. Changes go through Builder, which starts
 * empty or from an existing config and keeps each section as its own nested builder. Its build()
 * turns every non-null builder into its section and leaves unset sections null. The top-level
 * buildJsonConfig function runs a receiver lambda against the engine's JsonConfigBuilder,
 * optionally passing in an existing JSON string, and returns the built string.
 */
package com.brilabex.sdk

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.IOException

@JsonClass(generateAdapter = true)
data class BrilabexJsonConfig(
    @Json(name = "Authentication") val authentication: Authentication? = null,
    @Json(name = "StorageFolders") val storageFolders: StorageFolders? = null,
    @Json(name = "Server") val server: Server? = null,
    @Json(name = "MapReaderSettings") val mapReaderSettings: MapReaderSettings? = null,
    @Json(name = "Online") val online: Online? = null,
    @Json(name = "Routing") val routing: Routing? = null,
    @Json(name = "Navigation") val navigation: Navigation? = null,
    @Json(name = "Audio") val audio: Audio? = null,
    @Json(name = "Logging") val logging: LoggingSettings? = null,
    @Json(name = "Map") val mapSettings: MapSettings? = null,
    @Json(name = "License") val license: License? = null,
    @Json(name = "Position") val positionSettings: PositionSettings? = null
) {
    class Builder() {
        /**
         * Seeds the builder from an existing config by wrapping each present section in that
         * section's own copy-constructor builder, so each section can be edited as a builder and
         * rebuilt by build(); absent sections keep their null builders.
         */
        constructor(brilabexJsonConfig: BrilabexJsonConfig) : this() {
            brilabexJsonConfig.authentication?.let { authentication = Authentication.Builder(it) }
            brilabexJsonConfig.storageFolders?.let { storageFolders = StorageFolders.Builder(it) }
            // Server has no builder here, so the same Server value is reused both when copying and
            // in build().
            server = brilabexJsonConfig.server
            brilabexJsonConfig.mapReaderSettings?.let { mapReaderSettings = MapReaderSettings.Builder(it) }
            brilabexJsonConfig.online?.let { online = Online.Builder(it) }
            brilabexJsonConfig.routing?.let { routing = Routing.Builder(it) }
            brilabexJsonConfig.navigation?.let { navigation = Navigation.Builder(it) }
            brilabexJsonConfig.audio?.let { audio = Audio.Builder(it) }
            brilabexJsonConfig.logging?.let { logging = LoggingSettings.Builder(it) }
            brilabexJsonConfig.mapSettings?.let { mapSettings = MapSettings.Builder(it) }
            brilabexJsonConfig.license?.let { license = License.Builder(it) }
            brilabexJsonConfig.positionSettings?.let { positionSettings = PositionSettings.Builder(it) }
        }

        internal var authentication: Authentication.Builder? = null
        internal var storageFolders: StorageFolders.Builder? = null
        internal var server: Server? = null
        internal var mapReaderSettings: MapReaderSettings.Builder? = null
        internal var online: Online.Builder? = null
        internal var routing: Routing.Builder? = null
        internal var navigation: Navigation.Builder? = null
        internal var audio: Audio.Builder? = null
        internal var logging: LoggingSettings.Builder? = null
        internal var mapSettings: MapSettings.Builder? = null
        internal var license: License.Builder? = null
        internal var positionSettings: PositionSettings.Builder? = null

        /**
         * Replaces any existing Server section with a new one built from only this flag.
         */
        fun isOnServer(isOnServer: Boolean) = apply {
            this.server = Server(isOnServer)
        }

        fun storageFolders(storageFolders: StorageFolders.Builder) = apply {
            this.storageFolders = storageFolders
        }

        /**
         * Unlike the other setters this one takes null, which drops the Authentication section
         * from the next build().
         */
        fun authentication(authentication: Authentication.Builder?) = apply {
            this.authentication = authentication
        }

        fun mapReaderSettings(mapReaderSettings: MapReaderSettings.Builder) = apply {
            this.mapReaderSettings = mapReaderSettings
        }

        fun online(online: Online.Builder) = apply { this.online = online }
        fun routing(routing: Routing.Builder) = apply {
            this.routing = routing
        }

        fun navigation(navigation: Navigation.Builder) = apply {
            this.navigation = navigation
        }

        fun audio(audio: Audio.Builder) = apply { this.audio = audio }
        fun logging(logging: LoggingSettings.Builder) = apply {
            this.logging = logging
        }

        fun mapSettings(mapSettings: MapSettings.Builder) = apply {
            this.mapSettings = mapSettings
        }

        fun license(license: License.Builder) = apply {
            this.license = license
        }

        fun positionSettings(positionSettings: PositionSettings.Builder) = apply {
            this.positionSettings = positionSettings
        }

        /**
         * Each nested builder is built at call time, so later changes to a nested builder the
         * caller still holds show up in a later build(); sections that were never set come out
         * null.
         */
        fun build(): BrilabexJsonConfig = BrilabexJsonConfig(
            authentication = authentication?.build(),
            storageFolders = storageFolders?.build(),
            server = server,
            mapReaderSettings = mapReaderSettings?.build(),
            online = online?.build(),
            routing = routing?.build(),
            navigation = navigation?.build(),
            audio = audio?.build(),
            logging = logging?.build(),
            mapSettings = mapSettings?.build(),
            license = license?.build(),
            positionSettings = positionSettings?.build()
        )
    }
}

/**
 * Declares IOException for Java callers. The optional jsonConfig is passed to the
 * JsonConfigBuilder constructor, the lambda runs with that builder as its receiver, and the string
 * from its build() is returned.
 */
@Throws(IOException::class)
fun buildJsonConfig(jsonConfig: String? = null, buildJsonConfig: BrilabexEngine.JsonConfigBuilder.() -> Unit): String {
    return BrilabexEngine.JsonConfigBuilder(jsonConfig).apply(buildJsonConfig).build()
}

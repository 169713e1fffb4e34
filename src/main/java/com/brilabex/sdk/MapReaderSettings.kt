/*
 * Holds map reader settings that Moshi serializes under their @Json names, with every property
 * optional and defaulting to null. The nested Builder assembles an instance either from scratch or
 * seeded from an existing one, and build() turns its mutable state back into an immutable settings
 * object.
 */
package com.brilabex.sdk

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Map reader settings
 * @property fileHandling File handling
 * @property startupPoiProvider Startup POI provider
 * @property memoryMappedFileExtension Memory mapped file extension
 * @property startupOnlineMapsEnabled Startup online maps enabled
 */
@JsonClass(generateAdapter = true)
data class MapReaderSettings(
    @Json(name = "file_handling")
    val fileHandling: FileHandling? = null,
    @Json(name = "startup_poi_provider")
    val startupPoiProvider: StartupPoiProvider? = null,
    @Json(name = "memory_mapped_file_extension")
    val memoryMappedFileExtension: List<String>? = null,
    @Json(name = "startup_online_maps_enabled")
    val startupOnlineMapsEnabled: Boolean? = null
) {

    enum class FileHandling {
        /**
         * Compressed.
         */
        @Json(name = "Compressed")
        COMPRESSED,

        /**
         * UnCompressed.
         */
        @Json(name = "UnCompressed")
        UNCOMPRESSED,

        /**
         * Auto.
         */
        @Json(name = "Auto")
        AUTO,

        /**
         * Memory mapped.
         */
        @Json(name = "MemoryMapped")
        MEMORY_MAPPED
    }

    enum class StartupPoiProvider {
        /**
         * Map POI.
         */
        @Json(name = "MapPoi")
        MAP_POI,

        /**
         * Custom places.
         */
        @Json(name = "CustomPlaces")
        CUSTOM_PLACES
    }

    @BrilabexJsonConfigDsl
    class Builder() {

        private var fileHandling: FileHandling? = null

        private var startupPoiProvider: StartupPoiProvider? = null

        /**
         * Starts empty rather than null so addMemoryMappedFileExtension can append without a null
         * check; build() maps an empty list back to null.
         */
        private var memoryMappedFileExtension: MutableList<String> = mutableListOf()

        private var startupOnlineMapsEnabled: Boolean? = null

        /**
         * Copies the extension list into a new mutable list, so later additions through the
         * builder leave the source settings unchanged.
         */
        constructor(mapReaderSettings: MapReaderSettings) : this() {
            fileHandling = mapReaderSettings.fileHandling
            startupPoiProvider = mapReaderSettings.startupPoiProvider
            memoryMappedFileExtension = mapReaderSettings.memoryMappedFileExtension?.toMutableList() ?: mutableListOf()
            startupOnlineMapsEnabled = mapReaderSettings.startupOnlineMapsEnabled
        }

        /**
         * The setters accept only non-null values, so a builder cannot clear a property back to
         * null once it is set.
         */
        fun fileHandling(fileHandling: FileHandling) = apply {
            this.fileHandling = fileHandling
        }

        fun startupOnlineMapsEnabled(startupOnlineMapsEnabled: Boolean) = apply {
            this.startupOnlineMapsEnabled = startupOnlineMapsEnabled
        }

        fun startupPoiProvider(startupPoiProvider: StartupPoiProvider) = apply {
            this.startupPoiProvider = startupPoiProvider
        }

        fun addMemoryMappedFileExtension(memoryMappedFileExtension: String) = apply {
            this.memoryMappedFileExtension.add(memoryMappedFileExtension)
        }

        /**
         * An empty extension list becomes null, so a builder with no extensions added produces
         * memoryMappedFileExtension = null. Settings holding an empty list likewise come back with
         * null after a round trip through the builder.
         */
        fun build() = MapReaderSettings(
            fileHandling,
            startupPoiProvider,
            memoryMappedFileExtension.takeIf { it.isNotEmpty() },
            startupOnlineMapsEnabled
        )
    }
}

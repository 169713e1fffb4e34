/*
 * Converts between BrilabexJsonConfig and a JSON object whose twelve capitalised keys each hold
 * one nested section, and hands every section to its own nested Moshi adapter. Reading walks the
 * object once, keeps each recognised section in a local and clears that section's bit in an Int
 * mask, while unknown keys are skipped. When every key was seen, the public constructor is called
 * directly. Otherwise a reflected Kotlin default-argument constructor is used, so absent sections
 * take their declared defaults. Writing emits all twelve keys in a fixed order under the same
 * names, so its output read back by fromJson fills every section.
 */
package com.brilabex.sdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for BrilabexJsonConfig that maps capitalised JSON keys onto its twelve properties,
 * each of which has a constructor default.
 */
class BrilabexJsonConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BrilabexJsonConfig>() {

    companion object {
        /**
         * The position of each name is the number selectName returns, and it must stay aligned
         * with the when branches and mask bits in fromJson: index n clears bit 1 shl n, so
         * "Position" at index 11 clears 0x800. "Map" and "Position" are the keys for mapSettings
         * and positionSettings.
         */
        private val OPTIONS: JsonReader.Options = JsonReader.Options.of("Authentication", "StorageFolders",
            "Server", "MapReaderSettings", "Online", "Routing", "Navigation", "Audio",
            "Logging", "Map", "License", "Position")
    }

    /**
     * Caches the default-argument constructor after its first reflective lookup. Each read copies
     * the field into a local before use, so two threads racing here can only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BrilabexJsonConfig>? = null

    /**
     * Each nested adapter is obtained once from the given Moshi instance when this adapter is
     * built, with no qualifier annotations, and is then reused for every read and write.
     */
    private val nullableAuthenticationAdapter: JsonAdapter<Authentication?> =
        moshi.adapter(Authentication::class.java, emptySet(), "authentication")

    private val nullableStorageFoldersAdapter: JsonAdapter<StorageFolders?> =
        moshi.adapter(StorageFolders::class.java, emptySet(), "storageFolders")

    private val nullableServerAdapter: JsonAdapter<Server?> =
        moshi.adapter(Server::class.java, emptySet(), "server")

    private val nullableMapReaderSettingsAdapter: JsonAdapter<MapReaderSettings?> =
        moshi.adapter(MapReaderSettings::class.java, emptySet(), "mapReaderSettings")

    private val nullableOnlineAdapter: JsonAdapter<Online?> =
        moshi.adapter(Online::class.java, emptySet(), "online")

    private val nullableRoutingAdapter: JsonAdapter<Routing?> =
        moshi.adapter(Routing::class.java, emptySet(), "routing")

    private val nullableNavigationAdapter: JsonAdapter<Navigation?> =
        moshi.adapter(Navigation::class.java, emptySet(), "navigation")

    private val nullableAudioAdapter: JsonAdapter<Audio?> =
        moshi.adapter(Audio::class.java, emptySet(), "audio")

    private val nullableLoggingSettingsAdapter: JsonAdapter<LoggingSettings?> =
        moshi.adapter(LoggingSettings::class.java, emptySet(), "logging")

    private val nullableMapSettingsAdapter: JsonAdapter<MapSettings?> =
        moshi.adapter(MapSettings::class.java, emptySet(), "mapSettings")

    private val nullableLicenseAdapter: JsonAdapter<License?> =
        moshi.adapter(License::class.java, emptySet(), "license")

    private val nullablePositionSettingsAdapter: JsonAdapter<PositionSettings?> =
        moshi.adapter(PositionSettings::class.java, emptySet(), "positionSettings")

    /**
     * Returns a fixed label. The 37 is only the builder's starting capacity, and the builder grows
     * to fit the longer text.
     */
    override fun toString(): String {
        return StringBuilder(37).append("GeneratedJsonAdapter(").append("BrilabexJsonConfig")
            .append(')').toString()
    }

    /**
     * Expects the reader to sit at the start of a JSON object and consumes it through its closing
     * brace. Keys may come in any order.
     */
    override fun fromJson(reader: JsonReader): BrilabexJsonConfig {
        reader.beginObject()
        // A cleared bit marks a property read from JSON; properties left set take their constructor defaults.
        var mask = -1
        // The locals start as null, but a null is kept only when its bit has been cleared. While
        // the bit stays set, the constructor replaces the null with the property's default.
        var authentication: Authentication? = null
        var storageFolders: StorageFolders? = null
        var server: Server? = null
        var mapReaderSettings: MapReaderSettings? = null
        var online: Online? = null
        var routing: Routing? = null
        var navigation: Navigation? = null
        var audio: Audio? = null
        var logging: LoggingSettings? = null
        var mapSettings: MapSettings? = null
        var license: License? = null
        var positionSettings: PositionSettings? = null
        while (reader.hasNext()) {
            when (reader.selectName(OPTIONS)) {
                0 -> {
                    // An explicit JSON null still clears the bit, so the section becomes null
                    // rather than its default. If a key appears twice, the later value overwrites
                    // the earlier one.
                    authentication = nullableAuthenticationAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    storageFolders = nullableStorageFoldersAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    server = nullableServerAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    mapReaderSettings = nullableMapReaderSettingsAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    online = nullableOnlineAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    routing = nullableRoutingAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    navigation = nullableNavigationAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    audio = nullableAudioAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    logging = nullableLoggingSettingsAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    mapSettings = nullableMapSettingsAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    license = nullableLicenseAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    positionSettings = nullablePositionSettingsAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
                -1 -> {
                    // Unrecognised keys are skipped together with their whole value, including
                    // names that differ only in case, such as "server".
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with its low twelve bits cleared is -4096 (0xFFFFF000), which happens only when all
        // twelve keys appeared, so no defaults are needed. For example, JSON holding only "Server"
        // and "Audio" leaves the mask at -1 - 4 - 128 = -133 and takes the reflective path.
        if (mask == -4096) {
            return BrilabexJsonConfig(
                authentication = authentication,
                storageFolders = storageFolders,
                server = server,
                mapReaderSettings = mapReaderSettings,
                online = online,
                routing = routing,
                navigation = navigation,
                audio = audio,
                logging = logging,
                mapSettings = mapSettings,
                license = license,
                positionSettings = positionSettings
            )
        }
        // The signature looked up is the twelve section types followed by the Int mask and the
        // marker type, which matches Kotlin's constructor for default arguments. Set bits tell
        // that constructor which parameters to replace with defaults.
        val localConstructor: Constructor<BrilabexJsonConfig> = this.constructorRef
            ?: BrilabexJsonConfig::class.java.getDeclaredConstructor(
                Authentication::class.java, StorageFolders::class.java, Server::class.java,
                MapReaderSettings::class.java, Online::class.java, Routing::class.java,
                Navigation::class.java, Audio::class.java, LoggingSettings::class.java,
                MapSettings::class.java, License::class.java, PositionSettings::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The trailing null fills the marker slot. An exception thrown inside the constructor
        // reaches the caller wrapped by reflection as an InvocationTargetException.
        return localConstructor.newInstance(
            authentication, storageFolders, server, mapReaderSettings, online, routing,
            navigation, audio, logging, mapSettings, license, positionSettings, mask, null
        )
    }

    /**
     * Throws for a null config instead of writing JSON null, so callers who need null support must
     * wrap this adapter with nullSafe(). Null sections are passed on to their nested adapters
     * rather than skipped here.
     */
    override fun toJson(writer: JsonWriter, value: BrilabexJsonConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Authentication")
        nullableAuthenticationAdapter.toJson(writer, value.authentication)
        writer.name("StorageFolders")
        nullableStorageFoldersAdapter.toJson(writer, value.storageFolders)
        writer.name("Server")
        nullableServerAdapter.toJson(writer, value.server)
        writer.name("MapReaderSettings")
        nullableMapReaderSettingsAdapter.toJson(writer, value.mapReaderSettings)
        writer.name("Online")
        nullableOnlineAdapter.toJson(writer, value.online)
        writer.name("Routing")
        nullableRoutingAdapter.toJson(writer, value.routing)
        writer.name("Navigation")
        nullableNavigationAdapter.toJson(writer, value.navigation)
        writer.name("Audio")
        nullableAudioAdapter.toJson(writer, value.audio)
        writer.name("Logging")
        nullableLoggingSettingsAdapter.toJson(writer, value.logging)
        // Key names mirror OPTIONS, including "Map" and "Position", so written output reads back
        // into the same properties.
        writer.name("Map")
        nullableMapSettingsAdapter.toJson(writer, value.mapSettings)
        writer.name("License")
        nullableLicenseAdapter.toJson(writer, value.license)
        writer.name("Position")
        nullablePositionSettingsAdapter.toJson(writer, value.positionSettings)
        writer.endObject()
    }
}

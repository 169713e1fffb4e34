/*
 * Converts MapReaderSettings to and from a JSON object with four snake_case keys, passing each
 * field's value to a Moshi adapter that is fetched once when this adapter is built. fromJson
 * records in a bit mask which keys it saw. When all four appeared it calls the primary
 * constructor; otherwise it reflectively calls Kotlin's default-argument constructor, so absent
 * fields keep their declared defaults. toJson writes all four keys in a fixed order.
 */
package com.brilabex.sdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.brilabex.sdk.MapReaderSettings.FileHandling
import com.brilabex.sdk.MapReaderSettings.StartupPoiProvider
import java.lang.reflect.Constructor

/**
 * JSON adapter for [MapReaderSettings] class
 */
@Suppress("RedundantNullableReturnType")
class MapReaderSettingsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MapReaderSettings>() {

    /**
     * The index of each name here is what selectName returns, so this order must match the when
     * branches in fromJson (0 = file_handling up to 3 = startup_online_maps_enabled).
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "file_handling",
        "startup_poi_provider",
        "memory_mapped_file_extension",
        "startup_online_maps_enabled"
    )

    private val nullableFileHandlingAdapter: JsonAdapter<FileHandling?> =
        moshi.adapter(FileHandling::class.java, emptySet(), "fileHandling")

    private val nullableStartupPoiProviderAdapter: JsonAdapter<StartupPoiProvider?> =
        moshi.adapter(StartupPoiProvider::class.java, emptySet(), "startupPoiProvider")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "memoryMappedFileExtension"
    )

    /**
     * The boxed Boolean type lets a JSON null be read as a Kotlin null instead of needing a
     * primitive value.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "startupOnlineMapsEnabled")

    /**
     * Reflective constructor, looked up lazily and cached. Volatile makes a value stored by one
     * thread visible to others; two threads racing here may both look it up, and each stores an
     * equivalent result.
     */
    @Volatile
    private var constructorRef: Constructor<MapReaderSettings>? = null

    override fun toString(): String {
        // The capacity 39 is the exact output length: 21 characters for the prefix, 17 for the
        // class name and 1 for the closing parenthesis.
        return buildString(39) {
            append("GeneratedJsonAdapter(")
            append("MapReaderSettings")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): MapReaderSettings {
        var fileHandling: FileHandling? = null
        var startupPoiProvider: StartupPoiProvider? = null
        var memoryMappedFileExtension: List<String>? = null
        var startupOnlineMapsEnabled: Boolean? = null
        // Starts with every bit set. Bit n is cleared when the key at options index n is read, so
        // a bit still set after the loop means that field was absent from the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                - 1 -> {
                    // selectName returned -1 for a name not in options, so both the name and its
                    // whole value are dropped and unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // FileHandling
                    fileHandling = nullableFileHandlingAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // replaces the constructor default instead of keeping it.
                    mask = mask and 1.inv()
                }
                1 -> {
                    // StartupPoiProvider
                    startupPoiProvider = nullableStartupPoiProviderAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    // MemoryMappedFileExtension
                    memoryMappedFileExtension = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    // StartupOnlineMapsEnabled
                    startupOnlineMapsEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()
        // -16 has only the low four bits clear, meaning all four keys were present. For example,
        // if startup_poi_provider is missing, clearing bits 0, 2 and 3 gives -14, so this takes
        // the default path.
        if (mask == -16) {
            return MapReaderSettings(
                fileHandling = fileHandling,
                startupPoiProvider = startupPoiProvider,
                memoryMappedFileExtension = memoryMappedFileExtension,
                startupOnlineMapsEnabled = startupOnlineMapsEnabled
            )
        } else {
            // Kotlin's synthetic default-argument constructor takes the four fields, then the mask
            // (a set bit makes that parameter use its default), then a marker argument that is
            // passed as null.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MapReaderSettings> =
                constructorRef ?: MapReaderSettings::class.java.getDeclaredConstructor(
                    FileHandling::class.java,
                    StartupPoiProvider::class.java,
                    List::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            return localConstructor.newInstance(
                fileHandling,
                startupPoiProvider,
                memoryMappedFileExtension,
                startupOnlineMapsEnabled,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MapReaderSettings?) {
        if (value_ == null) {
            // A null cannot be written directly here; callers must wrap this adapter with nullSafe
            // to emit a JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("file_handling")
        nullableFileHandlingAdapter.toJson(writer, value_.fileHandling)
        writer.name("startup_poi_provider")
        nullableStartupPoiProviderAdapter.toJson(writer, value_.startupPoiProvider)
        writer.name("memory_mapped_file_extension")
        nullableListOfStringAdapter.toJson(writer, value_.memoryMappedFileExtension)
        writer.name("startup_online_maps_enabled")
        nullableBooleanAdapter.toJson(writer, value_.startupOnlineMapsEnabled)
        writer.endObject()
    }
}

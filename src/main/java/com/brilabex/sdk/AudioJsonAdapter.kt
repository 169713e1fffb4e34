/*
 * Reads and writes Audio as a JSON object with one key, SoundSettings, whose value goes through
 * the SoundSettings adapter taken from the Moshi instance. While reading, a bitmask tracks whether
 * that key appeared. If it did, Audio's primary constructor is called; if not, a reflective
 * constructor that takes the mask lets Kotlin supply the parameter's default. Writing always emits
 * the key.
 */
package com.brilabex.sdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.brilabex.sdk.Audio.SoundSettings

import java.lang.reflect.Constructor

/** ADAPTER created by Moshi */
@Suppress("unused")
class AudioJsonAdapter(moshi: Moshi) : JsonAdapter<Audio>() {
    private val options: JsonReader.Options = JsonReader.Options.of("SoundSettings")
    private val nullableSoundSettingsAdapter: JsonAdapter<SoundSettings> =
        moshi.adapter(SoundSettings::class.java, emptySet(), "soundSettings")

    @Volatile
    private var constructorRef: Constructor<Audio>? = null

    override fun toString(): String {
        val sb = StringBuilder(27)
        sb.append("GeneratedJsonAdapter(").append("Audio").append(')')
        return sb.toString()
    }

    @Suppress("DuplicatedCode")
    override fun fromJson(reader: JsonReader): Audio {
        var soundSettings: SoundSettings? = null
        // All bits set means every parameter still needs its default. Reading the key clears bit
        // 0, which gives -2.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 is a name not in options, so the name and its value are skipped. A
            // duplicate key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null still counts as present, so Audio gets null rather than its
                    // default.
                    soundSettings = nullableSoundSettingsAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
            }
        }
        reader.endObject()
        if (mask == -2) {
            return Audio(
                soundSettings
            )
        } else {
            // The constructor is looked up once and cached, and @Volatile makes the cached
            // reference visible to other threads.
            val localConstructor: Constructor<Audio> = this.constructorRef ?:
                Audio::class.java.getDeclaredConstructor(SoundSettings::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter, and the set bit 0 in the mask asks for
            // the default of soundSettings.
            return localConstructor.newInstance(
                soundSettings,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Audio?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is written every time; how a null value is emitted is left to the delegate
        // adapter and the writer.
        writer.name("SoundSettings")
        nullableSoundSettingsAdapter.toJson(writer, value_.soundSettings)
        writer.endObject()
    }
}

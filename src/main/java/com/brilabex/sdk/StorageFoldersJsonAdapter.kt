/*
 * Reads and writes StorageFolders as a JSON object with keys root_path, trusted_root_path and
 * assets_path, all through one nullable String adapter. fromJson matches each name to its index in
 * options, stores the value and clears that key's bit in mask0; unknown keys are skipped along
 * with their values. Once the object ends, the mask selects either the plain constructor or the
 * cached default-argument constructor. toJson rejects a null value and writes all three keys every
 * time, nulls included.
 */
package com.brilabex.sdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StorageFoldersJsonAdapter(moshi: Moshi) : JsonAdapter<StorageFolders>() {
  private val options: JsonReader.Options = JsonReader.Options.of("root_path",
      "trusted_root_path", "assets_path")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "rootPath")

  @Volatile
  private var constructorRef: Constructor<StorageFolders>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("StorageFolders").append(')')
  }

  override fun fromJson(reader: JsonReader): StorageFolders {
    var rootPath: String? = null
    var trustedRootPath: String? = null
    var assetsPath: String? = null
    // Bit 0 tracks rootPath, bit 1 trustedRootPath and bit 2 assetsPath. A bit still set means its
    // key was absent, so the default applies. A repeated key overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          rootPath = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          trustedRootPath = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          assetsPath = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only when all three keys appeared are the low three bits clear, giving 0xfffffff8. With just
    // root_path present, the mask is 0xfffffffe and goes to the reflective constructor, so the
    // trusted and assets paths take their defaults.
    return if (mask0 == 0xfffffff8.toInt()) {
      StorageFolders(
          rootPath = rootPath,
          trustedRootPath = trustedRootPath,
          assetsPath = assetsPath
      )
    } else {
      // The first fallback looks up the constructor taking three Strings, the int mask and the
      // marker, then stores it for later reads to reuse.
      val localConstructor: Constructor<StorageFolders> = this.constructorRef ?:
          StorageFolders::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          rootPath,
          trustedRootPath,
          assetsPath,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: StorageFolders?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("root_path")
    nullableStringAdapter.toJson(writer, value.rootPath)
    writer.name("trusted_root_path")
    nullableStringAdapter.toJson(writer, value.trustedRootPath)
    writer.name("assets_path")
    nullableStringAdapter.toJson(writer, value.assetsPath)
    writer.endObject()
  }
}

/*
 * Reads and writes License as a JSON object with one field, license_key. That field has no
 * default, so reading needs no bit mask or reflective constructor. It stores the value in a local,
 * skips unknown names, and builds License directly once the object ends.
 */
package com.brilabex.sdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LicenseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<License>() {
    private val options: JsonReader.Options = JsonReader.Options.of("license_key")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "licenseKey")

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("License").append(')')
    }

    override fun fromJson(reader: JsonReader): License {
        var licenseKey: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for license_key fails at once, before the rest of the
                // object is read.
                0 -> licenseKey = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("licenseKey", "license_key", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing license_key is reported only after the whole object has been consumed.
        return License(
                licenseKey = licenseKey ?: throw Util.missingProperty("licenseKey", "license_key",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: License?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("license_key")
        stringAdapter.toJson(writer, value_.licenseKey)
        writer.endObject()
    }
}

/*
 * Wraps a single license key, serialized as license_key, with a Builder that starts from a key or
 * copies an existing License.
 */
package com.brilabex.sdk

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class License (
    @Json(name = "license_key") val licenseKey: String
) {
    @BrilabexJsonConfigDsl
    class Builder(private var licenseKey: String) {

        constructor(license: License) : this(license.licenseKey)

        fun build() = License(licenseKey = licenseKey)
    }
}

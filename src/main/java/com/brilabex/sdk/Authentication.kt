/*
 * Holds an application key plus an optional secret, mapped to the JSON names app_key and
 * app_secret. Its Builder starts from a key or copies an existing instance.
 */
package com.brilabex.sdk

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Authentication(
    @Json(name = "app_key") val appKey: String,
    @Json(name = "app_secret") val appSecret: String? = null
) {
    @BrilabexJsonConfigDsl
    class Builder(private var appKey: String) {
        private var appSecret: String? = null

        constructor(authentication: Authentication) : this(authentication.appKey) {
            appSecret = authentication.appSecret
        }

        /**
         * Returns the builder itself, so calls can be chained before build().
         */
        fun appSecret(appSecret: String) = apply { this.appSecret = appSecret }

        fun build() = Authentication(
            appKey = appKey,
            appSecret = appSecret
        )
    }
}

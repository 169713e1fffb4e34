/*
 * Holds one optional server flag mapped from `is_on_server`, defaulting to null.
 */
package com.brilabex.sdk

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Server(
    @Json(name = "is_on_server")
    val isOnServer: Boolean? = null
)

/*
 * Client and device identity merged into each request serializer's JSON, always tagged Android.
 */
package com.brilabex.lib.auth.data

internal data class Client(
    val client_id: String,
    val client_secret: String?,
    val app_id: String,
    val device_code: String
) {
    val device_platform: String = DEVICE_PLATFORM_ANDROID
}

private const val DEVICE_PLATFORM_ANDROID = "Android"

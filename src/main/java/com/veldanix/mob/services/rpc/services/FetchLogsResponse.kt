/*
 * Sends a GET to the device's /logs path with a new default OkHttpClient and the given
 * Authorization header, blocking until the response arrives, and returns it unread.
 */
package com.veldanix.mob.services.rpc.services

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

internal suspend fun fetchLogsResponse(basicCredentials: String, ip: String): Response {
    return OkHttpClient().newCall(
        Request
            .Builder()
            .header("Authorization", basicCredentials)
            .url("http://$ip/logs")
            .build()
    ).execute()
}

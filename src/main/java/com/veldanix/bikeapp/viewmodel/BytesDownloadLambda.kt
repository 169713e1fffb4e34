/*
 * Runs one prepared OkHttp request, blocking, and turns the outcome into a Result: the body bytes
 * on a 2xx response, otherwise a failure with the cause.
 */
package com.veldanix.bikeapp.viewmodel

import java.io.IOException

import okhttp3.OkHttpClient
import okhttp3.Request

internal class BytesDownloadLambda(
    private val client: OkHttpClient,
    private val request: Request
) {
    suspend operator fun invoke() = try {
        client.newCall(request).execute().use {
            when {
                it.isSuccessful -> it.body?.bytes()?.let { bytes ->
                    Result.success(bytes)
                } ?: Result.failure(Exception("response body is null"))
                else -> Result.failure(Exception("download failed (${it.code}) ${it.body?.string()}\""))
            }
        }
    } catch (e: IOException) {
        // Only IOException is caught here; other exceptions reach the caller.
        Result.failure(e)
    }
}

/*
 * Reads a URL's whole body as text and parses it with Gson into the given class, returning null
 * instead of throwing when reading or parsing fails.
 */
package com.veldanix.bikeapp.util.manuals

import com.google.gson.Gson
import com.veldanix.bikeapp.platform.AppLogger
import java.net.URL
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class JsonFetcher(
    val logger: AppLogger? = null,
    private val jsonDownloadDispatcher: CoroutineContext = Dispatchers.IO,
) {
    suspend fun <T> fetchJson(url: String, clazz: Class<T>): T? {
        return try {
            // The blocking read runs on the injected context, Dispatchers.IO by default; parsing
            // then runs back on the caller's context.
            val json = withContext(jsonDownloadDispatcher) {
                URL(url).readText()
            }
            Gson().fromJson(json, clazz)
        } catch (e: CancellationException) {
            // Rethrown so cancelling the coroutine stops it rather than producing null.
            throw e
        } catch (e: Exception) {
            logger?.error("$TAG Error getting Response: ${e.message}")
            e.printStackTrace()
            null
        }
    }

    companion object {
        const val TAG = "[JSONFetcher]"
    }
}

package com.veldanix.bikeapp.services.backend

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Client of the riding coach backend, which keeps the raw data of the user's synced sessions under
 * `/rawData/<syncId>`. The address comes from the setting `bikeapp.ridingcoach.url`, the API key
 * from `bikeapp.ridingcoach.subscriptionKey`; each call sends the user's access token.
 */
class RidingCoachBackendService(
    private val logger: AppLogger?,
    private val accessTokenProvider: suspend () -> UserProfileRepository.AuthResult,
) {
    companion object {
        private const val TAG = "[RidingCoachBackendService]"
        private const val RAW_DATA_PATH = "/rawData/"
        private const val TIMEOUT_MS = 30_000

        @Volatile
        var serverUrl: String? = System.getProperty("bikeapp.ridingcoach.url")

        @Volatile
        var subscriptionKey: String? = System.getProperty("bikeapp.ridingcoach.subscriptionKey")
    }

    private val gson = Gson()

    /** Uploads a gzipped JSON request body (sync metadata and session files) for the sync id. */
    suspend fun uploadSession(syncId: String, requestBody: File): Result<RawSyncDataResponse> =
        call("POST", RAW_DATA_PATH + syncId, requestBody).mapCatching { body ->
            gson.fromJson(body, RawSyncDataResponse::class.java) ?: RawSyncDataResponse()
        }

    /** Deletes the raw data of the sync id. */
    suspend fun deleteSession(syncId: String): Result<Unit> =
        call("DELETE", RAW_DATA_PATH + syncId, null).map { }

    /** The user's sync events, deleted ones included (flagged by isDeleted). */
    suspend fun listSessions(): Result<List<SyncEvent>> =
        call("GET", RAW_DATA_PATH, null).mapCatching { body ->
            gson.fromJson<List<SyncEvent>>(body, object : TypeToken<List<SyncEvent>>() {}.type) ?: emptyList()
        }

    private suspend fun call(method: String, path: String, gzipBody: File?): Result<String> {
        val auth = accessTokenProvider()
        if (auth.isFailed || auth.token == null) {
            return Result.failure(AuthenticationFailure(auth))
        }
        val base = serverUrl ?: return Result.failure(IllegalStateException("riding coach backend address not set"))
        return withContext(Dispatchers.IO) {
            val connection = URL(base + path).openConnection() as HttpURLConnection
            try {
                connection.requestMethod = method
                connection.connectTimeout = TIMEOUT_MS
                connection.readTimeout = TIMEOUT_MS
                connection.setRequestProperty("Authorization", "Bearer ${auth.token}")
                subscriptionKey?.let { connection.setRequestProperty("Ocp-Apim-Subscription-Key", it) }
                if (gzipBody != null) {
                    connection.doOutput = true
                    connection.setRequestProperty("Content-Type", "application/json")
                    connection.setRequestProperty("Content-Encoding", "gzip")
                    connection.outputStream.use { out -> gzipBody.inputStream().use { it.copyTo(out) } }
                }
                val code = connection.responseCode
                if (code in 200..299) {
                    Result.success(connection.inputStream.bufferedReader().use { it.readText() })
                } else {
                    logger?.warning("$TAG $method $path answered $code")
                    Result.failure(IOException("$method $path answered HTTP $code"))
                }
            } catch (e: IOException) {
                logger?.warning("$TAG $method $path failed: ${e.message}")
                Result.failure(e)
            } finally {
                connection.disconnect()
            }
        }
    }
}

package com.veldanix.bikeapp.services.backend

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import java.io.File
import java.io.OutputStream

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

    private suspend fun call(method: String, path: String, gzipBody: File?): Result<String> =
        authenticatedCall(
            "riding coach backend", serverUrl, accessTokenProvider, logger, TAG, TIMEOUT_MS, method, path,
            headers = buildMap {
                subscriptionKey?.let { put("Ocp-Apim-Subscription-Key", it) }
                if (gzipBody != null) put("Content-Encoding", "gzip")
            },
            body = gzipBody?.let { file -> { out: OutputStream -> file.inputStream().use { it.copyTo(out) } } },
        )
}

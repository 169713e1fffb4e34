/*
 * Talks to a remote places service over HTTP. Each public call first gets a bearer token from
 * config.authenticate(), then switches to ioDispatcher and makes one blocking OkHttp request that
 * carries the token and the subscription key header. upload zips the place's JSON as a single
 * place.json entry and posts it as a multipart form. getAll and getRaw pass the response text to
 * the two private parsers, which build PlaceEntry and RawPlaceEntryWithAsset values. Auth
 * failures, non-2xx replies and exceptions thrown along the way are all returned as Result
 * failures rather than thrown to the caller.
 */
package com.pelverix.placesandroutes.internal.backend

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.pelverix.placesandroutes.Place
import com.pelverix.placesandroutes.PmagPlacesAndRoutes
import com.pelverix.placesandroutes.internal.backend.utils.createZip
import com.pelverix.placesandroutes.internal.backend.utils.dateFromBackendTimestamp
import com.pelverix.placesandroutes.internal.backend.utils.toJson
import com.pelverix.placesandroutes.internal.backend.utils.unzip
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber
import java.io.IOException
import java.util.Base64
import java.util.Date

/**
 * Authentication runs in the caller's coroutine context; only the request building, the blocking
 * execute and the response parsing run on ioDispatcher.
 */
class PlaceBackend(
    private val config: PmagPlacesAndRoutes.BackendConfig,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    /**
     * One element of the getAll JSON array. Gson fills it by reflection, so the property names
     * must match the JSON keys exactly.
     */
    private data class RemotePlaceResource(val resourceName: String, val uploadedAt: String)

    /**
     * Body of the download response. asset holds a Base64 string whose decoded bytes form a zip
     * archive.
     */
    private data class RemotePlaceResourceWithAsset(
        val resourceName: String,
        val uploadedAt: String,
        val asset: String
    )

    /**
     * Public result types. Their id has already been stripped of the resource-name prefix, and
     * uploadedAt has been parsed from the backend's string form.
     */
    data class PlaceEntry(val id: String, val uploadedAt: Date)
    data class RawPlaceEntryWithAsset(val id: String, val uploadedAt: Date, val assetJson: String)

    /**
     * Sends the place as a zip of its JSON, with place.id passed as the AssetId query parameter.
     * Success means only that the server answered with a 2xx status.
     */
    suspend fun upload(place: Place): Result<Unit> {
        Timber.i("upload place=$place")
        try {
            // getOrElse returns from upload itself, so no request is sent when authentication
            // fails.
            val token = config.authenticate().getOrElse {
                Timber.i("auth failed")
                return Result.failure(it)
            }
            return withContext(ioDispatcher) {
                val json = place.toJson()
                // A zip failure leaves the withContext block early as a failure, before any client
                // or request is built.
                val zip = createZip(mapOf("place.json" to json.toByteArray())).getOrElse {
                    return@withContext Result.failure(it)
                }

                val client = OkHttpClient.Builder().build()

                val requestBody: RequestBody = MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart(
                        "File", "place.zip",
                        zip.toRequestBody("application/zip".toMediaTypeOrNull())
                    )
                    .build()

                val request = Request.Builder()
                    .url("${config.baseUrl}/api/v1/places/upload?AssetId=${place.id}")
                    .addHeader("Authorization", "Bearer $token")
                    .addHeader("Ocp-Apim-Subscription-Key", config.bffSubscriptionKey)
                    .post(requestBody)
                    .build()

                // This inner catch handles only IOException from the network call. Any other
                // exception reaches the outer catch, which also yields a failure.
                return@withContext try {
                    // use closes the response on every path, including the early
                    // return@withContext exits inside the lambda.
                    client.newCall(request).execute().use { response ->
                        if (response.isSuccessful) {
                            Timber.i("success")
                            Result.success(Unit)
                        } else {
                            Timber.i("server responded with error: ${response.message}")
                            Result.failure(Exception("server responded with error: ${response.message}"))
                        }
                    }
                } catch (e: IOException) {
                    Timber.i("failed due to an exception: $e")
                    Result.failure(e)
                }
            }
        } catch (e: Exception) {
            Timber.i("failed due to an exception: $e")
            return Result.failure(e)
        }
    }

    /**
     * Lists the places stored on the server. Parsing is delegated to placeEntriesFromResponse, so
     * a malformed body also ends as a failure.
     */
    suspend fun getAll(): Result<List<PlaceEntry>> {
        Timber.i("getAll")
        try {
            val token = config.authenticate().getOrElse {
                Timber.i("auth failed")
                return Result.failure(it)
            }
            return withContext(ioDispatcher) {
                val client = OkHttpClient.Builder().build()

                val request = Request.Builder()
                    .url("${config.baseUrl}/api/v1/places/getAllPlaces")
                    .addHeader("Authorization", "Bearer $token")
                    .addHeader("Ocp-Apim-Subscription-Key", config.bffSubscriptionKey)
                    .get()
                    .build()

                return@withContext try {
                    client.newCall(request).execute().use { response ->
                        if (response.isSuccessful) {
                            Timber.i("success")
                            // A 2xx reply with no body counts as a failure, not as an empty list.
                            val body = response.body ?: return@withContext Result
                                .failure(Exception("body null"))

                            // string() reads the whole body into memory before it is parsed.
                            placeEntriesFromResponse(body.string())
                        } else {
                            Timber.i("server responded with error: ${response.message}")
                            Result.failure(Exception("server responded with error: ${response.message}"))
                        }
                    }
                } catch (e: IOException) {
                    Timber.i("failed due to an exception: $e")
                    Result.failure(e)
                }
            }
        } catch (e: Exception) {
            Timber.i("failed due to an exception: $e")
            return Result.failure(e)
        }
    }

    /**
     * Downloads one place by id and returns its decoded asset JSON without turning it into a
     * Place.
     */
    suspend fun getRaw(placeId: String): Result<RawPlaceEntryWithAsset> {
        Timber.i("getRaw placeId=$placeId")
        try {
            val token = config.authenticate().getOrElse {
                Timber.i("auth failed")
                return Result.failure(it)
            }
            return withContext(ioDispatcher) {
                val client = OkHttpClient.Builder().build()

                val request = Request.Builder()
                    .url("${config.baseUrl}/api/v1/places/${placeId}/download")
                    .addHeader("Authorization", "Bearer $token")
                    .addHeader("Ocp-Apim-Subscription-Key", config.bffSubscriptionKey)
                    .get()
                    .build()

                return@withContext try {
                    client.newCall(request).execute().use { response ->
                        if (response.isSuccessful) {
                            Timber.i("success")
                            val body = response.body ?: return@withContext Result
                                .failure(Exception("body null"))

                            rawPlaceEntryWithAssetFromResponse(body.string())
                        } else {
                            Timber.i("server responded with error: ${response.message}")
                            Result.failure(Exception("server responded with error: ${response.message}"))
                        }
                    }
                } catch (e: IOException) {
                    Timber.i("failed due to an exception: $e")
                    Result.failure(e)
                }
            }
        } catch (e: Exception) {
            Timber.i("failed due to an exception: $e")
            return Result.failure(e)
        }
    }

    /**
     * Uses the HTTP DELETE method. As with upload, any 2xx status counts as success and the body
     * is ignored.
     */
    suspend fun delete(placeId: String): Result<Unit> {
        Timber.i("delete placeId=$placeId")
        try {
            val token = config.authenticate().getOrElse {
                Timber.i("auth failed")
                return Result.failure(it)
            }
            return withContext(ioDispatcher) {
                val client = OkHttpClient.Builder().build()

                val request = Request.Builder()
                    .url("${config.baseUrl}/api/v1/places/${placeId}/delete")
                    .addHeader("Authorization", "Bearer $token")
                    .addHeader("Ocp-Apim-Subscription-Key", config.bffSubscriptionKey)
                    .delete()
                    .build()

                return@withContext try {
                    client.newCall(request).execute().use { response ->
                        if (response.isSuccessful) {
                            Timber.i("success")
                            Result.success(Unit)
                        } else {
                            Timber.i("server responded with error: ${response.message}")
                            Result.failure(Exception("server responded with error: ${response.message}"))
                        }
                    }
                } catch (e: IOException) {
                    Timber.i("failed due to an exception: $e")
                    Result.failure(e)
                }
            }
        } catch (e: Exception) {
            Timber.i("failed due to an exception: $e")
            return Result.failure(e)
        }
    }

    /**
     * Only JsonParseException is caught here. Other errors, such as a timestamp that
     * dateFromBackendTimestamp rejects, propagate to getAll's outer catch.
     */
    private fun placeEntriesFromResponse(responseBody: String): Result<List<PlaceEntry>> {
        return try {
            // If Gson yields null, for example for a JSON null body, the result is an empty list
            // instead of a failure.
            val resources: Array<RemotePlaceResource> = Gson().fromJson(
                responseBody,
                Array<RemotePlaceResource>::class.java
            ) ?: emptyArray()

            Result.success(resources.map {
                // Only the first '-' splits the name, so a resource name "x-ab-cd" gives the id
                // "ab-cd".
                PlaceEntry(
                    id = it.resourceName.assetIdFromResourceName(),
                    uploadedAt = dateFromBackendTimestamp(it.uploadedAt, "yyyy-MM-dd'T'HH:mm:ss+00:00")
                )
            })
        } catch (e: JsonParseException) {
            // The entire response body is written to the log at error level.
            Timber.e("Failed to parse response body: $responseBody")
            Result.failure(e)
        }
    }

    private fun rawPlaceEntryWithAssetFromResponse(responseBody: String): Result<RawPlaceEntryWithAsset> {
        return try {
            val resource: RemotePlaceResourceWithAsset = Gson().fromJson(
                responseBody,
                RemotePlaceResourceWithAsset::class.java
            )

            // Invalid Base64 throws IllegalArgumentException. It is not a JsonParseException, so
            // getRaw's outer catch turns it into the failure.
            val assetZipped = Base64.getDecoder().decode(resource.asset)
            // Only the first entry of the archive is used. An empty archive makes first() throw
            // NoSuchElementException, which is also handled by getRaw's outer catch.
            val assetRaw = unzip(assetZipped).values.first()
            // Kotlin's String(bytes) decodes the bytes as UTF-8.
            val assetJson = String(bytes = assetRaw)

            Result.success(
                RawPlaceEntryWithAsset(
                    id = resource.resourceName.assetIdFromResourceName(),
                    uploadedAt = dateFromBackendTimestamp(resource.uploadedAt, "yyyy-MM-dd'T'HH:mm:ss+00:00"),
                    assetJson = assetJson,
                )
            )
        } catch (e: JsonParseException) {
            Timber.e("Failed to parse response body: $responseBody")
            Result.failure(e)
        }
    }

    // The asset id is the part of the resource name after its first '-'
    private fun String.assetIdFromResourceName() = this.substringAfter("-")
}

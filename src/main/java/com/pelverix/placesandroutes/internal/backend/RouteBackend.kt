/*
 * Talks to a backend HTTP API for an account's stored routes. It can list them, upload one as a
 * zipped JSON file, delete one, and download one back as raw JSON. Each public method follows the
 * same path: get a bearer token from the config, switch to the I/O dispatcher, build a new OkHttp
 * client and a request carrying the token and subscription key headers, run it synchronously, and
 * turn the response into a Result. Auth failures, non-success responses, IOExceptions and any
 * other Exception caught by the outer try all come back as Result.failure. The private helpers
 * parse response bodies with Gson and turn resource names into route ids.
 */
package com.pelverix.placesandroutes.internal.backend

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.pelverix.placesandroutes.PmagPlacesAndRoutes
import com.pelverix.placesandroutes.Route
import com.pelverix.placesandroutes.internal.backend.utils.createZip
import com.pelverix.placesandroutes.internal.backend.utils.dateFromBackendTimestamp
import com.pelverix.placesandroutes.internal.backend.utils.toJson
import com.pelverix.placesandroutes.internal.backend.utils.unzip

import java.io.IOException
import java.util.Base64
import java.util.Date

import kotlin.text.Charsets.UTF_8

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import timber.log.Timber

/**
 * Holds no mutable state. config supplies the base URL, authentication and subscription key, and
 * ioDispatcher is where the blocking network calls run.
 */
class RouteBackend(
    private val config: PmagPlacesAndRoutes.BackendConfig,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) {

    /**
     * One listed route. id is the resource name with everything up to and including its first "-"
     * removed, and uploadedAt is parsed from the backend timestamp string.
     */
    data class RouteEntry(
        val id: String,
        val uploadedAt: Date,
    )

    /**
     * Retrieves all RouteEntry's for a specific account.
     */
    suspend fun getAll(): Result<List<RouteEntry>> {
        Timber.i("getAll")

        try {
            // getOrElse is inline, so this return leaves getAll itself, and no network call is
            // made when authentication fails.
            val token = config.authenticate().getOrElse {
                Timber.i("auth failed")
                return Result.failure(it)
            }

            // execute() blocks the thread, so the request runs on ioDispatcher; the value of this
            // block becomes the method's result.
            return withContext(ioDispatcher) {
                val client = OkHttpClient.Builder().build()
                val request = Request.Builder()
                    .url(config.baseUrl + "/api/v1/trips/getAllTrips")
                    .addHeader("Authorization", "Bearer $token")
                    .addHeader("Ocp-Apim-Subscription-Key", config.bffSubscriptionKey)
                    .get()
                    .build()
                try {
                    val response = client.newCall(request).execute()
                    // use closes the response even when the lambda leaves early through
                    // return@withContext.
                    response.use {
                        if (it.isSuccessful) {
                            Timber.i("success")
                            // A successful response without a body is reported as a failure rather
                            // than read as an empty list.
                            val body = it.body ?: return@withContext Result.failure(Exception("body null"))
                            // A parse error other than JsonParseException thrown here skips the
                            // IOException catch and reaches the outer catch, so it still becomes a
                            // failure.
                            routeEntriesFromResponse(body.string())
                        } else {
                            Timber.i("server responded with error: ${it.message}")
                            // it.message is the HTTP reason phrase, so a 404 sent with "Not Found"
                            // yields "server responded with error: Not Found".
                            Result.failure(Exception("server responded with error: ${it.message}"))
                        }
                    }
                } catch (e: IOException) {
                    Timber.i("failed due to an exception: $e")
                    Result.failure(e)
                }
            }
        } catch (e: Exception) {
            // This catch covers anything else thrown while authenticating, building the request or
            // parsing the body.
            Timber.i("failed due to an exception: $e")
            return Result.failure(e)
        }
    }

    suspend fun upload(route: Route): Result<Unit> {
        Timber.i("upload route=$route")

        try {
            val token = config.authenticate().getOrElse {
                Timber.i("auth failed")
                return Result.failure(it)
            }

            return withContext(ioDispatcher) {
                // The route is serialized to JSON, encoded as UTF-8 and zipped as a single entry
                // named route.json. If createZip fails, its error is returned from withContext as
                // the method's failure.
                val jsonStr = route.toJson()
                val bytes = jsonStr.toByteArray(UTF_8)
                val zip = createZip(mapOf("route.json" to bytes)).getOrElse {
                    return@withContext Result.failure(it)
                }
                val client = OkHttpClient.Builder().build()
                // The body is a multipart form with one part named "File", with filename route.zip
                // and content type application/zip.
                val body = MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("File", "route.zip", zip.toRequestBody("application/zip".toMediaTypeOrNull()))
                    .build()
                // The route id is appended to the URL string as the AssetId query parameter.
                val request = Request.Builder()
                    .url(config.baseUrl + "/api/v1/trips/upload?AssetId=${route.id}")
                    .addHeader("Authorization", "Bearer $token")
                    .addHeader("Ocp-Apim-Subscription-Key", config.bffSubscriptionKey)
                    .post(body)
                    .build()
                try {
                    val response = client.newCall(request).execute()
                    response.use {
                        if (it.isSuccessful) {
                            Timber.i("success")
                            Result.success(Unit)
                        } else {
                            Timber.i("server responded with error: ${it.message}")
                            Result.failure(Exception("server responded with error: ${it.message}"))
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

    suspend fun delete(routeId: String): Result<Unit> {
        Timber.i("delete routeId=$routeId")

        try {
            val token = config.authenticate().getOrElse {
                Timber.i("auth failed")
                return Result.failure(it)
            }

            return withContext(ioDispatcher) {
                val client = OkHttpClient.Builder().build()
                // routeId is placed into the path as given, between /trips/ and /delete.
                val request = Request.Builder()
                    .url(config.baseUrl + "/api/v1/trips/$routeId/delete")
                    .addHeader("Authorization", "Bearer $token")
                    .addHeader("Ocp-Apim-Subscription-Key", config.bffSubscriptionKey)
                    .delete()
                    .build()
                try {
                    val response = client.newCall(request).execute()
                    response.use {
                        if (it.isSuccessful) {
                            Timber.i("success")
                            Result.success(Unit)
                        } else {
                            Timber.i("server responded with error: ${it.message}")
                            Result.failure(Exception("server responded with error: ${it.message}"))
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
     * id is derived the same way as in RouteEntry. assetJson is the text of the first file found
     * in the downloaded zip, decoded as UTF-8.
     */
    data class RawRouteEntryWithAsset(
        val id: String,
        val uploadedAt: Date,
        val assetJson: String,
    )

    /**
     * Downloads the zipped asset of the provided routeId and returns the JSON file it contains
     * together with the id and upload time of the route.
     *
     * Arguments:
     * - routeId: The id of the route to fetch.
     *
     * Endpoint: GET /api/v1/trips/{routeId}/download
     *
     * Return: [Result] object containing the asset on success.
     */
    suspend fun getRaw(
        routeId: String
    ): Result<RawRouteEntryWithAsset> {
        Timber.i("getRaw routeId=${routeId}")

        try {
            val token = config.authenticate().getOrElse {
                Timber.i("auth failed")
                return Result.failure(it)
            }

            return withContext(ioDispatcher) {
                val client = OkHttpClient.Builder().build()
                val request = Request.Builder()
                    .url(config.baseUrl + "/api/v1/trips/$routeId/download")
                    .addHeader("Authorization", "Bearer $token")
                    .addHeader("Ocp-Apim-Subscription-Key", config.bffSubscriptionKey)
                    .get()
                    .build()
                try {
                    val response = client.newCall(request).execute()
                    response.use {
                        if (it.isSuccessful) {
                            Timber.i("success")
                            // This follows the same rule as getAll: a successful response with no
                            // body becomes a failure.
                            val body = it.body ?: return@withContext Result.failure(Exception("body null"))
                            // Any IOException from this helper, which declares one, is caught by
                            // the inner catch below, the same as a network error.
                            rawRouteEntryWithAssetFromResponse(body.string())
                        } else {
                            Timber.i("server responded with error: ${it.message}")
                            Result.failure(Exception("server responded with error: ${it.message}"))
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

    // The asset id is the part of the resource name after its first "-"
    private fun assetIdFromResourceName(resourceName: String): String =
        resourceName.substringAfter("-")

    /**
     * Gson fills these fields by name, so the JSON keys must be resourceName and uploadedAt.
     * uploadedAt stays a string until dateFromBackendTimestamp parses it.
     */
    private data class RemoteRouteResource(
        val resourceName: String,
        val uploadedAt: String,
    )

    /**
     * Has the same keys as RemoteRouteResource plus asset.
     */
    private data class RemoteRouteResourceWithAsset(
        val resourceName: String,
        val uploadedAt: String,
        val asset: String, // Base64
    )

    private fun routeEntriesFromResponse(bodyString: String): Result<List<RouteEntry>> {
        try {
            // Gson returns null for an empty body, so an empty body gives an empty list. Otherwise
            // each element of the JSON array becomes one RouteEntry.
            val remoteResources = (Gson().fromJson(bodyString, Array<RemoteRouteResource>::class.java)
                ?: arrayOf())
            // The format pattern ends with a literal "+00:00", so timestamps written with any
            // other offset do not fit it.
            return remoteResources.map { resource ->
                RouteEntry(
                    assetIdFromResourceName(resource.resourceName),
                    dateFromBackendTimestamp(resource.uploadedAt, "yyyy-MM-dd'T'HH:mm:ss+00:00")
                )
            }.let {
                Result.success(it)
            }
        } catch (e: JsonParseException) {
            // Logs the whole body at error level. Only JsonParseException is turned into a failure
            // here; other exceptions go to the caller's catch blocks.
            Timber.e("Failed to parse response body: $bodyString")
            return Result.failure(e)
        }
    }

    /**
     * Declares IOException; in getRaw, any IOException from here is caught by the inner catch
     * around execute.
     */
    @Throws(IOException::class)
    private fun rawRouteEntryWithAssetFromResponse(bodyString: String): Result<RawRouteEntryWithAsset> {
        try {
            val remoteResource: RemoteRouteResourceWithAsset =
                Gson().fromJson(bodyString, RemoteRouteResourceWithAsset::class.java)
            // This uses the basic Base64 decoder. Malformed input throws IllegalArgumentException,
            // which only the outer catch in getRaw turns into a failure.
            val assetZip = Base64.getDecoder().decode(remoteResource.asset)
            // Only the first value in the unzipped map is used, and any other entries are ignored.
            // An empty archive makes first() throw NoSuchElementException, which the outer catch
            // in getRaw handles.
            val assetJsonString = unzip(assetZip).values.first().let { bytes ->
                String(bytes, UTF_8)
            }
            // The id is taken from the resource name in the same way as for listed routes, so one
            // route yields the same id from getAll and getRaw.
            val entry = RawRouteEntryWithAsset(
                assetIdFromResourceName(remoteResource.resourceName),
                dateFromBackendTimestamp(remoteResource.uploadedAt, "yyyy-MM-dd'T'HH:mm:ss+00:00"),
                assetJsonString
            )
            return Result.success(entry)
        } catch (e: JsonParseException) {
            Timber.e("Failed to parse response body: $bodyString")
            return Result.failure(e)
        }
    }
}

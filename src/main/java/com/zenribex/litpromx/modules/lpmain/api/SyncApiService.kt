/*
 * Declares the sync backend's HTTP endpoints as a Retrofit interface, so Retrofit builds the
 * implementation and each call resolves its relative path against the client's base URL. Reads
 * send their arguments as query parameters and come back as raw JsonObject or typed models. Writes
 * send a caller-built RequestBody. Calls that return nothing discard the response body, and a
 * failed response surfaces as an exception. Endpoints that declare appOrigin fill it from
 * LPConstants unless the caller overrides it.
 */
package com.zenribex.litpromx.modules.lpmain.api

import com.zenribex.litpromx.modules.lpmain.models.GPXDict
import com.zenribex.litpromx.modules.lpmain.models.LPSyncTableRow
import com.zenribex.litpromx.modules.lpmain.models.TrackConfiguration
import com.zenribex.litpromx.modules.lpmain.response.SyncListResponse
import com.zenribex.litpromx.modules.lpmain.util.LPConstants
import kotlinx.serialization.json.JsonObject
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every member is a suspend function, so each request runs when awaited from a coroutine. Query
 * names and paths must match the server exactly, because nothing here checks them.
 */
interface SyncApiService {
    // Peripheral Devices
    @GET("apiGetDevicesByDeviceUDID.php")
    suspend fun getPairLockForDevice(@Query("deviceUDID") deviceUDID: String): JsonObject

    // Public Lap Settings
    @GET("apiGetPublicLapSettings.php")
    suspend fun getPublicLapSettings(
        @Query("deviceUDID") deviceUDID: String,
        @Query("email") email: String,
        @Query("action") action: String,
        @Query("deviceNickname") deviceNickname: String,
        @Query("acceptedSharing") acceptedSharing: Boolean,
        @Query("appOrigin") appOrigin: String = LPConstants.appOriginString
    )

    //====== Sync Endpoints ======

    @GET("apiGetSyncDetailsReview.php")
    suspend fun getSyncDetailsReview(
        @Query("deviceUDID") deviceUDID: String,
        @Query("syncRowTimestamp") syncRowTimestamp: Long,
        @Query("metadataFile") metadataFile: String?,
        @Query("sessionType") sessionType: String?,
        @Query("gpxFile") gpxFile: String?,
        @Query("justLoadSyncTableRow") justLoadSyncTableRow: Boolean?
    ): JsonObject

    /**
     * This overload shares the path with the Long/Boolean version above. Kotlin picks between them
     * by argument types, so passing an Int timestamp selects this one and gets the response
     * decoded into LPSyncTableRow. A null justLoadSyncTableRow is dropped from the URL rather than
     * sent.
     */
    @GET("apiGetSyncDetailsReview.php")
    suspend fun getSyncDetailsReview(
        @Query("deviceUDID") deviceUDID: String,
        @Query("syncRowTimestamp") syncRowTimestamp: Int,
        @Query("justLoadSyncTableRow") justLoadSyncTableRow: Int?
    ): LPSyncTableRow

    // Get all recent syncs, no paging yet.
    @GET("apiGetListSyncTableRows.php")
    suspend fun getPastSyncs(
        @Query("deviceUDID") deviceUDID: String
    ): SyncListResponse

    // Check for and get older syncs, paging
    @GET("apiGetListSyncTableRows.php")
    suspend fun getPastSyncsWithPagKey(
        @Query("deviceUDID") deviceUDID: String,
        @Query("lastEvaluatedTimestamp") lastEvaluatedTimestamp: Long
    ): SyncListResponse

    //====== Storage Endpoints ======

    @Headers("Content-Type: application/json")
    @POST("s10/apiPostCreateSyncRow.php")
    suspend fun postCreateSyncRow(@Body data: RequestBody)

    /**
     * returnTrack comes before the body and has a default, so a caller keeping the default must
     * pass the body by name, as in postTrackConfiguration(data = body). The response is decoded
     * straight into TrackConfiguration.
     */
    @Headers("Content-Type: application/json")
    @POST("s10/apiPostTrackConfiguration.php")
    suspend fun postTrackConfiguration(
        @Query("returnTrack") returnTrack: Int = 1,
        @Body data: RequestBody
    ): TrackConfiguration

    /**
     * The encoding query only labels the upload; nothing here compresses data, so its bytes are
     * expected to already be in the form that encoding names. fileKey is the only thing
     * identifying where the server files them.
     */
    @Headers("Content-Type: application/x-binary")
    @POST("s10/apiPostFileWithKey.php")
    suspend fun postFileWithKey(
        @Query("fileKey") fileKey: String,
        @Query("encoding") encoding: String = "gzip",
        @Body data: RequestBody
    )

    // SET OUR SYNC ROW TO STAGE 1 PROCESSING.
    @Headers("Content-Type: application/json")
    @POST("s10/apiPostStartStageOneProcessing.php")
    suspend fun postStartStageOneProcessing(@Body data: RequestBody)

    //====== End Storage Endpoints ======

    //====== KTM Tracks ======

    @GET("KTMSDKv1/apiGetKTMSyncDetailsReview.php")
    suspend fun getKTMSyncDetailsReview(
        @Query("deviceUDID") deviceUDID: String,
        @Query("syncRowTimestamp") syncRowTimestamp: Long,
        @Query("metadataFile") metadataFile: String?,
        @Query("sessionType") sessionType: String?,
        @Query("gpxFile") gpxFile: String?,
        @Query("justLoadSyncTableRow") justLoadSyncTableRow: Boolean?
    ): JsonObject

    /**
     * This mirrors the Int overload of getSyncDetailsReview under the KTM path: an Int timestamp
     * selects it, a null flag is omitted, and the response decodes to LPSyncTableRow.
     */
    @GET("KTMSDKv1/apiGetKTMSyncDetailsReview.php")
    suspend fun getKTMSyncDetailsReview(
        @Query("deviceUDID") deviceUDID: String,
        @Query("syncRowTimestamp") syncRowTimestamp: Int,
        @Query("justLoadSyncTableRow") justLoadSyncTableRow: Int?
    ): LPSyncTableRow

    //====== End KTM Tracks ======

    //====== Just in the S10 Folder ======

    @GET("s10/apiGetCreateTrackConfigOptions.php")
    suspend fun createTrackConfigOptions(
        @Query("deviceUDID") deviceUDID: String,
        @Query("boundingRect") boundingRect: String,
        @Query("sessionStartTime") sessionStartTime: String,
        @Query("centroid") centroid: String
    ): JsonObject

    /**
     * The result is left as an untyped JsonObject, so callers read whatever fields the server
     * returns.
     */
    @Headers("Content-Type: application/json")
    @POST("s10/apiPostUpdateSyncTableRow.php")
    suspend fun postUpdateSyncTableRow(@Body data: RequestBody): JsonObject

    /**
     * The delete is issued as a GET. deviceUDID together with the Long timestamp picks the row, so
     * both must match the stored row's values.
     */
    @GET("s10/apiGetDeleteSyncTableRow.php")
    suspend fun deleteSyncForDeviceUDID(
        @Query("deviceUDID") deviceUDID: String,
        @Query("timestamp") timestamp: Long
    ): JsonObject

    /**
     * This call sends the timestamp under the key syncTimestamp, not timestamp as the delete above
     * does. The two names follow each server script and can't be swapped. No result is returned.
     */
    @GET("s10/apiGetStageTwoCleanDelete.php")
    suspend fun getStageTwoCleanDelete(
        @Query("deviceUDID") deviceUDID: String,
        @Query("syncTimestamp") syncTimestamp: Long,
        @Query("deviceNickname") deviceNickname: String
    )
    //====== End Just in the S10 Folder ======

    @Headers("Content-Type: application/json")
    @POST("apiPostDeviceOwnerChange.php")
    suspend fun postDeviceOwnerChange(@Body data: RequestBody)

    //===== Stage Two Row ======

    @Headers("Content-Type: application/json")
    @POST("s10/apiPostCreateStageTwoRow.php")
    suspend fun postCreateStageTwoRow(@Body data: RequestBody): JsonObject

    // ====== End Stage Two Row ======

    @GET("s10/sdk/apiGetCreateTrackConfigFromGatePointsv3.php")
    suspend fun createTrackConfigFromGatePoints(
        @Query("fileName") fileName: String,
        @Query("createWithGatePoints") createWithGatePoints: String,
    ): JsonObject

    // ====== Get APIs ======

    @GET("s10/sdk/apiGetGPXFileAsJSONv2.php")
    suspend fun getGPXFileAsJSON(
        @Query("fileName") fileName: String,
        @Query("syncID") syncID: String,
        @Query("getValidTrackConfigs") getValidTrackConfigs: Int,
        @Query("deviceUDID") deviceUDID: String,
        @Query("appOrigin") appOrigin: String = LPConstants.appOriginString,
        @Query("forBKModal") forBKModal: Int?
    ): GPXDict

    // ====== APIs End ======

}

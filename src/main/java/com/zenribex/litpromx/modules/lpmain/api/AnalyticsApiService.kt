/*
 * Declares the Retrofit suspend endpoints for session analytics: comparison laps, notes, drift
 * correction, hiding sessions and laps, summaries and route data. Retrofit resolves each path
 * against the client's base URL. Paths starting with `s10/` are relative to it, while a path with
 * a leading slash resolves from the host root. Calls with no return type discard the body but
 * still throw on a non-2xx status. Typed calls depend on the configured converter producing
 * kotlinx.serialization JsonObject and the model classes.
 */
package com.zenribex.litpromx.modules.lpmain.api

import com.zenribex.litpromx.modules.lpmain.models.LapAnalysis
import com.zenribex.litpromx.modules.lpmain.models.SessionResponseKS
import com.zenribex.litpromx.modules.lpmain.response.DetailSessionMetadataResponse
import kotlinx.serialization.json.JsonObject
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface AnalyticsApiService {

    /**
     * Retrofit leaves null query values such as goldLapSelected and isKTMRequest out of the URL.
     * Floats are written with toString, so a baseLapTime of 62.5 is sent as 62.5.
     */
    @GET("s10/apiGetComparisonLapsV2.php")
    suspend fun getComparisonLaps(
        @Query("tz") tz: String,
        @Query("dateRange") dateRange: String,
        @Query("segmentType") segmentType: String,
        @Query("segmentTypeKey") segmentTypeKey: String,
        @Query("maxPossibleLaps") maxPossibleLaps: Int,
        @Query("lapNumToOmit") lapNumToOmit: Int,
        @Query("limitTo") limitTo: String,
        @Query("metadataFile") metadataFile: String,
        @Query("baseLapDeviceUDID") baseLapDeviceUDID: String,
        @Query("baseLapTime") baseLapTime: Float,
        @Query("goldLapType") goldLapType: String,
        @Query("goldLapSelected") goldLapSelected: String?,
        @Query("isKTMRequest") isKTMRequest: Int?

    ): List<JsonObject>

    @Headers("Content-Type: application/json")
    @POST("s10/apiPostSessionNotes.php")
    suspend fun postSessionNotes(@Body body: RequestBody)

    /**
     * The leading slash makes this path resolve from the host root, dropping any path segment in
     * the base URL. sessionType defaults to "session", but because it comes first, the later
     * arguments must be passed by name to use that default.
     */
    @GET("/s10/apiGetSessionDriftCorrection.php")
    suspend fun getSessionDriftCorrection(@Query("sessionType") sessionType: String = "session",
                                          @Query("startTime") startTime: Long,
                                          @Query("deviceUDID") deviceUDID: String,
                                          @Query("driftCorrection") driftCorrection: String)

    /**
     * The caller builds the whole URL, including its query, and a relative value resolves against
     * the base URL.
     */
    @GET
    suspend fun getSessionLapsList(@Url url: String): DetailSessionMetadataResponse

    /**
     * Wrapping the result in Response stops non-2xx statuses from throwing, so the caller must
     * check isSuccessful and handle a possibly null body.
     */
    @GET
    suspend fun getSessionSegmentSummary(@Url url: String): Response<JsonObject>

    /**
     * The string passed as action chooses between hiding and unhiding, and the server decides
     * which values it accepts.
     */
    @GET("s10/apiGetHideSession.php")
    suspend fun hideOrUnhideSession(@Query("sessionType") sessionType: String,
                                            @Query("startTime") startTime: Long,
                                            @Query("deviceUDID") deviceUDID: String,
                                            @Query("action") action: String): JsonObject

    @GET("s10/apiGetHideSessionLap.php")
    suspend fun hideOrUnhideLap(@Query("sessionMetadataFile") sessionMetadataFile: String,
                                @Query("lapNum") lapNum: Int,
                                @Query("action") action: String)

    @Headers("Content-Type: application/json")
    @POST("s10/apiPostSMARTSummaryRequest.php")
    suspend fun postSmartSummaryRequest(@Body body: RequestBody): JsonObject

    /**
     * This path has no s10/ prefix, so it resolves directly under the base URL. sessionStartTime
     * is an Int here, while the other session calls take a Long startTime.
     */
    @GET("apiGetSessionNotes.php")
    suspend fun getSessionNotes(@Query("userAccount") userAccount: String,
                                @Query("sessionType") sessionType: String,
                                @Query("deviceUDID") deviceUDID: String,
                                @Query("sessionStartTime") sessionStartTime: Int,
                                @Query("sessionMetadataFile") sessionMetadataFile: String,
                                @Query("unitType") unitType: String): JsonObject

    @GET("sdk/apiGetDismissInAppMessage.php")
    suspend fun dismissInAppMessage(@Query("userAccount") userAccount: String,
                                    @Query("activityType") activityType: String,
                                    @Query("expires") expires: Int,
                                    @Query("appOrigin") appOrigin: String)

    @GET
    suspend fun getFastestLapData(@Url url: String): LapAnalysis

    /**
     * This returns the raw ResponseBody, which the caller must read and close. Nothing here parses
     * it.
     */
    @GET
    suspend fun getSimplifiedRouteCoords(@Url url: String): ResponseBody

    /**
     * The result decodes straight into a list, so the server must return a JSON array for this
     * call to succeed.
     */
    @GET("s10/apiGetFilteredSessionsV2.php")
    suspend fun getFilteredSessionsV2(@Query("filterTrackName") filterTrackName: String): List<SessionResponseKS>
}

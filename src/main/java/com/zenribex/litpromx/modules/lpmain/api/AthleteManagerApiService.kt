/*
 * Declares Retrofit suspend endpoints for account linking, team sharing settings, notifications,
 * feeds and session lists, with KTM variants of the session and feed calls. Untyped results come
 * back as Gson JsonObject, unlike the kotlinx JsonObject in the analytics service, so the client's
 * converter must handle Gson types. Retrofit drops a nullable query argument from the URL whenever
 * it is null.
 */
package com.zenribex.litpromx.modules.lpmain.api

import com.google.gson.JsonObject
import com.zenribex.litpromx.modules.lpmain.response.FeedAndActivityMetricsResponse
import com.zenribex.litpromx.modules.lpmain.response.PreAuthUrlResponse
import com.zenribex.litpromx.modules.lpmain.response.SessionsAndDevicesResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface AthleteManagerApiService {

    /**
     * This uses the same path as getAccountTeamSharingSettings. Passing either optional flag adds
     * it to the query, and with both null the request is identical to that plain read.
     */
    @GET("sdk/apiGetAccountTeamSharingSettings.php")
    suspend fun updateAccountTeamSettings(
        @Query("setHotLapsPublic") setHotLapsPublic: String? = null,
        @Query("setDailyTrackTimeEmail") setDailyTrackTimeEmail: String? = null
    ): JsonObject

    @GET("sdk/apiGetUnlinkAccounts.php")
    suspend fun unlinkAccounts(@Query("withAccount") withAccount : String): JsonObject

    @GET("sdk/apiGetLinkAccountsUsingSharingKey.php")
    suspend fun linkAccountsUsingSharingKey(@Query("sharingKey")sharingKey : String): JsonObject

    @GET("sdk/apiGetAddTeammateKeyForUser.php")
    suspend fun addTeammateKeyForUser(): JsonObject

    @GET("sdk/apiGetAccountFromTeammateSharingKey.php")
    suspend fun getAccountFromTeammateSharingKey(@Query("sharingKey")sharingKey : String): JsonObject

    @GET("sdk/apiGetAccountTeamSharingSettings.php")
    suspend fun getAccountTeamSharingSettings(): JsonObject

    /**
     * The explicit Unit return discards any body, and a null deviceIEEE omits the parameter
     * entirely.
     */
    @GET("s10/KTMSDKv1/apiGetCreateKTMAccountIfNeeded.php")
    suspend fun getCreateKTMAccountIfNeeded(@Query("deviceIEEE") deviceIEEE : String?): Unit
    @Headers(
        "Content-Type: application/json"
    )
    @POST("s10/sdk/apiPost3PSO.php")
    suspend fun getPreAuthUrl(@Body body : RequestBody): PreAuthUrlResponse

    @GET("s10/sdk/apiGetLikeHotLapEntry.php")
    suspend fun likeHotLapEntry(@Query("hotlapKey")hotlapKey : String): JsonObject
    @Headers(
        "Content-Type: application/json"
    )
    @POST("sdk/apiPostIAPLog.php")
    suspend fun apiPostIAPLog(@Body body : RequestBody): JsonObject

    @GET("s10/sdk/apiGetAppNotifications.php")
    suspend fun getNotifications(@Query("markAsRead")markAsRead : Int): JsonObject

    /**
     * Booleans are sent as true/false text. showHidden is an Int with no default here, unlike the
     * KTM variant below, which defaults it to 1.
     */
    @GET("apiGetSessionsV2.php")
    suspend fun getSessionsAndDevices(
        @Query("viewingAccount") viewingAccount: String?,
        @Query("showHidden") showHidden: Int, @Query("appCalculatesStats") appCalculatesStats: Boolean = true
    ): SessionsAndDevicesResponse
    @GET("s10/KTMSDKv1/apiGetKTMSessionsV2.php")
    suspend fun getKTMSessionsAndDevices(
        @Query("viewingAccount") viewingAccount: String?,
        @Query("showHidden") showHidden: Int = 1, @Query("appCalculatesStats") appCalculatesStats: Boolean = true
    ): SessionsAndDevicesResponse

    /**
     * exclusiveStartKey and forceJWTRefresh are omitted when null, so a call that leaves
     * forceJWTRefresh at its default does not send it.
     */
    @GET("apiGetAccountFeedV2.php")
    suspend fun getFeed(
        @Query("includeCrashes") includeCrashes: String,
        @Query("ExclusiveStartKey") exclusiveStartKey: String?,
        @Query("forceJWTRefresh") forceJWTRefresh: Boolean? = null
    ): FeedAndActivityMetricsResponse

    /**
     * Unlike the other KTMSDKv1 call, this path has no s10/ prefix, so it resolves under a
     * different segment of the base URL.
     */
    @GET("KTMSDKv1/apiGetKTMAccountFeedV3.php")
    suspend fun getKTMFeed(
        @Query("includeCrashes") includeCrashes: String,
        @Query("ExclusiveStartKey") exclusiveStartKey: String?
    ): FeedAndActivityMetricsResponse

}

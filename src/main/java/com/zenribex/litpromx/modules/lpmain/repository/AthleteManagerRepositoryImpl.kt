/*
 * Wraps each AthleteManagerApiService call in getApiResponse on the IO dispatcher and converts the
 * resulting DataBundle into what callers need: a raw JsonObject, a Boolean success flag, an
 * Intent, or a bundle of parsed models. The feed and sessions loaders also write their parsed
 * lists into LPCache, so each successful load rewrites those shared collections. Both loaders read
 * LPSessionManager.isKTMUser to pick the KTM or the standard endpoint. Several Boolean results
 * come from a case-insensitive search for "success" in the server's message or status text.
 * postIAPLog keeps a persisted timestamp so that a daily-checked log is sent at most once per
 * calendar day.
 */
package com.zenribex.litpromx.modules.lpmain.repository

import android.content.Intent
import android.net.Uri

import com.google.gson.JsonObject
import com.zenribex.litpromx.modules.lpmain.api.AthleteManagerApiService
import com.zenribex.litpromx.modules.lpmain.models.FeedAndActivityMetricsBundle
import com.zenribex.litpromx.modules.lpmain.models.SessionDeviceAndAthleteBundle
import com.zenribex.litpromx.modules.lpmain.response.SessionsAndDevicesResponse
import com.zenribex.litpromx.modules.lpmain.session.LPKeyValueData
import com.zenribex.litpromx.modules.lpmain.session.LPKeys
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.util.DataBundle
import com.zenribex.litpromx.modules.lpmain.util.DateUtils
import com.zenribex.litpromx.modules.lpmain.util.LPConstants
import com.zenribex.litpromx.modules.lpmain.util.ShaOne

import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import timber.log.Timber

/**
 * Holds only the injected API service; cache and session state live in shared singletons that
 * every instance reads and writes.
 */
class AthleteManagerRepositoryImpl(
    private val athleteManagerApiService: AthleteManagerApiService
) : AthleteManagerRepository {
    /**
     * Returns the bundle unchanged, so the caller gets both data and errorResponse.
     */
    override suspend fun createKTMAccountIfNeeded(deviceIEEE: String?): DataBundle<Unit> {
        return getApiResponse({ athleteManagerApiService.getCreateKTMAccountIfNeeded(deviceIEEE) }, Dispatchers.IO)

    }

    override suspend fun getAccountFromTeammateSharingKey(
        sharingKey: String
    ): JsonObject? {
        // A failed call leaves data null, so null means either no account or an error, and the
        // error itself is dropped.
        val resp = getApiResponse({ athleteManagerApiService.getAccountFromTeammateSharingKey(sharingKey) }, Dispatchers.IO)
        return resp.data
    }

    override suspend fun getAccountTeamSharingSettings(): JsonObject {
        val resp = getApiResponse({ athleteManagerApiService.getAccountTeamSharingSettings() }, Dispatchers.IO)
        // Falls back to an empty JsonObject on failure, so callers cannot tell an error from empty
        // settings.
        return resp.data ?: JsonObject()
    }

    override suspend fun getAthleteSharingKey(): String? {
        // The key comes from addTeammateKeyForUser; the result is null if the call failed or the
        // reply has no "sharingKey".
        val resp = getApiResponse({ athleteManagerApiService.addTeammateKeyForUser() }, Dispatchers.IO)
        return resp.data?.get("sharingKey")?.asString
    }

    /**
     * Returns a browser intent for the given url; for premium features the url is replaced
     * by the pre-authenticated one the server returns, if any
     */
    override suspend fun getBrowserIntentForLpUrl(
        url: String,
        isPremiumFeature: Boolean,
        adminEmail: String
    ): DataBundle<Intent?> {
        // The plain url is the result for non-premium features and the fallback whenever the
        // pre-auth step yields nothing usable.
        var browserIntent: Intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

        if (isPremiumFeature) {
            // The body is JSON sent as text/plain, holding a value ShaOne.hmacSha1 derives from
            // adminEmail, the original url, and the app origin.
            val requestBody = JSONObject()
                .put("secret", ShaOne.hmacSha1(adminEmail, "HMAC_SECRET_PLACEHOLDER"))
                .put("url", url)
                .put("appOrigin", LPConstants.appOriginString)
                .toString()
                .toRequestBody("text/plain".toMediaTypeOrNull())

            val dataBundle = getApiResponse({ athleteManagerApiService.getPreAuthUrl(requestBody) }, Dispatchers.IO)

            // Only a non-empty response string replaces the url, and the returned bundle never
            // carries an error, so a failed pre-auth silently falls back to the plain url.
            dataBundle.data?.let {
                if (it.response.asString.isNotEmpty()) {
                    browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(it.response.asString))
                }
            }
        }

        return DataBundle(
            data = browserIntent
        )
    }

    override suspend fun getFeedAndActivityMetrics(paginationKey: String?): DataBundle<FeedAndActivityMetricsBundle> {
        // The result keeps null data when the fetch fails; its errorResponse is copied from the
        // fetch at the end either way.
        val returnDataBundle = DataBundle<FeedAndActivityMetricsBundle>()

        val feedAndActivityDataBundle =
            getApiResponse({
                // The branch runs inside the lambda passed to getApiResponse, so isKTMUser is read
                // when the request is made; both endpoints get "yes" as the first argument.
                if (LPSessionManager.isKTMUser) {
                    athleteManagerApiService.getKTMFeed(
                        "yes",
                        paginationKey
                    )
                } else {
                    athleteManagerApiService.getFeed(
                        "yes",
                        paginationKey
                    )
                }
            }, Dispatchers.IO)

        // Example: a first page with no pagination key and 20 entries leaves LPCache.feed with 20;
        // the next call with the returned key and 20 more entries leaves 40.
        feedAndActivityDataBundle.data?.let { feedAndActivity ->
            val feedEntryList = feedAndActivity.toFeedList()

            val activityEntryList = feedAndActivity.createAthleteActivityMap()

            // If we have a pagination key that means we are loading more data
            // So let's simply add this new response data to what was already present
            if (paginationKey != null) {
                LPCache.feed.addAll(feedEntryList)
            } else {
                // Else we clear out cache storage and store this fresh data
                LPCache.feed.clear()
                LPCache.feed.addAll(feedEntryList)
            }

            // Put our flattened activity data directly into our cache map
            LPCache.athleteActivityMap.clear() // Clear out all previous data
            // Unlike the feed, the activity map is replaced on every page, so after loading more
            // it holds only the latest page's activity.
            LPCache.athleteActivityMap.putAll(activityEntryList)

            // Only non-KTM sessions take a refreshed JWT from jwtStatus "refresh"; when that key
            // is absent the stored token is kept.
            if (LPSessionManager.isKTMUser.not()) {
                feedAndActivity.jwtStatus.get("refresh")?.let {
                    LPSessionManager.setNewLpJwt(it.asString)
                }
            }

            // feedList is the LPCache.feed list itself, holding every page loaded so far, while
            // athleteActivityMap is a copy of this page's map; isDoneLoading becomes true once the
            // server returns no further pagination key.
            returnDataBundle.data = FeedAndActivityMetricsBundle(
                feedList = LPCache.feed,
                paginationKey = feedAndActivity.paginationKey,
                isDoneLoading = feedAndActivity.paginationKey == null,
                athleteActivityMap = activityEntryList.toMutableMap()
            )
        }

        returnDataBundle.errorResponse = feedAndActivityDataBundle.errorResponse

        return returnDataBundle
    }

    /**
     * Not an override of the repository interface. Sends fetchForDisplay as 1 or 0, then turns the
     * Gson object into a kotlinx JsonObject by printing it to text and reparsing it with the
     * caller's Json.
     */
    suspend fun getNotifications(
        fetchForDisplay: Boolean,
        json: Json
    ): DataBundle<kotlinx.serialization.json.JsonObject> {
        val returnDataBundle = DataBundle<kotlinx.serialization.json.JsonObject>()

        val notificationData =
            getApiResponse({ athleteManagerApiService.getNotifications(if (fetchForDisplay) 1 else 0) }, Dispatchers.IO)
        // Unlike the feed loader, a failure here sets errorState as well as errorResponse.
        if (notificationData.data != null) {
            returnDataBundle.data =
                json.parseToJsonElement(notificationData.data.toString()).jsonObject
        } else {
            returnDataBundle.errorResponse = notificationData.errorResponse
            returnDataBundle.errorState = true
        }

        return returnDataBundle
    }

    override suspend fun getSessionsDevicesAndAthletes(viewingEmail: String?): DataBundle<SessionDeviceAndAthleteBundle> {
        val returnDataBundle = DataBundle<SessionDeviceAndAthleteBundle>()

        // Both endpoints get 1 as the second argument, and the KTM choice is made when the request
        // runs.
        val sessionsAndDevicesDataBundle = getApiResponse({
            if (LPSessionManager.isKTMUser) {
                athleteManagerApiService.getKTMSessionsAndDevices(viewingEmail, 1)
            } else {
                athleteManagerApiService.getSessionsAndDevices(viewingEmail, 1)
            }
        }, Dispatchers.IO)

        // Treat an unknown error as an empty response
        if (sessionsAndDevicesDataBundle.errorResponse?.message?.contains("Unknown error") == true) {
            // Data is replaced but errorResponse is left in place; the substitute has no sessions
            // and an empty devicesByAthlete object.
            sessionsAndDevicesDataBundle.data = SessionsAndDevicesResponse(
                sessions = emptyList(),
                devicesByAthlete = JsonObject()
            )
        }

        // The elvis chain below runs only when data is null, and after the substitution above that
        // never happens for an "Unknown error" message, so such an error returns empty lists with
        // errorState unset.
        sessionsAndDevicesDataBundle.data?.let { postStandAndNetworkError ->
            val sessionList = postStandAndNetworkError.toSessionList()

            val athleteList = postStandAndNetworkError.toAthleteList()

            // Devices are built using the signed-in user's authEmail, while sessions follow
            // viewingEmail.
            val deviceList = postStandAndNetworkError.toDeviceList(LPSessionManager.authEmail)

            // Auto put session list into our session cache
            viewingEmail?.let { email ->
                LPCache.sessions[email] = sessionList.toMutableList()
            }

            // Athletes and devices are replaced wholesale on each successful load; sessions are
            // cached per viewed email only when viewingEmail is non-null.
            LPCache.athletes.clear()
            LPCache.athletes.addAll(athleteList)

            LPCache.devices.clear()
            LPCache.devices.addAll(deviceList)

            returnDataBundle.data = SessionDeviceAndAthleteBundle(
                unfilteredSessions = sessionList,
                athletes = athleteList,
                devices = deviceList
            )
        }
            ?: sessionsAndDevicesDataBundle.errorResponse?.let { if (!it.message.contains("Unknown error")) it else null }
                ?.let { errorResponse ->
                    returnDataBundle.errorResponse = errorResponse
                    returnDataBundle.errorState = true
                }

        return returnDataBundle
    }

    /**
     * Success means only that no errorResponse came back; response data is ignored, and a failure
     * is logged at debug level.
     */
    suspend fun likeHotLapEntry(hotlapKey: String): Boolean {
        val response =
            getApiResponse({ athleteManagerApiService.likeHotLapEntry(hotlapKey = hotlapKey) }, Dispatchers.IO)
        response.errorResponse?.let {
            Timber.d("likeHotLapEntry failed: $it")
            return false
        }

        return true
    }

    override suspend fun linkAccountsUsingSharingKey(sharingKey: String): Boolean {
        val resp = getApiResponse({
            athleteManagerApiService.linkAccountsUsingSharingKey(sharingKey)
        }, Dispatchers.IO)

        val respMsg = resp.data?.get("message")

        // Example: a message "Accounts linked successfully" contains "success" and gives true;
        // missing data, a missing message or any other text gives false.
        return respMsg?.asString?.contains("success", ignoreCase = true) == true
    }

    override suspend fun postIAPLog(logMap: Map<String, String>, dailyCheck: Boolean) {
        val currentTimeMillis = System.currentTimeMillis()

        // With dailyCheck off the log is always sent. With it on, the timestamp is stored here,
        // before the request is made and whatever its outcome.
        fun enforceDailyLogRateLimit(): Boolean? {

            if (!dailyCheck) return true

            // Only one log per calendar day
            val prevDayInSeconds = LPKeyValueData.getPersistedInt(
                LPSessionManager.appContext,
                LPKeys.BILLING_HELPER_LAST_SUCCESSFUL_RESPONSE_TIMESTAMP
            )

            // The stored value is in seconds, so it is multiplied by 1000L before the calendar-day
            // comparison with the current milliseconds; for example, 1,700,000,000 becomes
            // 1,700,000,000,000. A missing value lets the log through.
            if (prevDayInSeconds != null &&
                DateUtils.getCalendarDayFromTimestamp(prevDayInSeconds * 1000L) ==
                DateUtils.getCalendarDayFromTimestamp(currentTimeMillis)
            ) return false

            LPKeyValueData.putLPValue(
                LPSessionManager.appContext,
                LPKeys.BILLING_HELPER_LAST_SUCCESSFUL_RESPONSE_TIMESTAMP,
                (currentTimeMillis / 1000).toInt()
            )

            return true
        }

        // A false result means a log has already been recorded for today, so nothing is sent.
        if (enforceDailyLogRateLimit() == false) return

        // Post the IAP log
        val body = JSONObject()
            .put("log", JSONObject(logMap).toString())
            .put("app", LPConstants.appOriginString)
            .put("appV", LPConstants.versionInfoString)
            .toString()
            .toRequestBody("text/plain".toMediaTypeOrNull())
        // The body nests logMap as a JSON string under "log" rather than as an object, and the
        // response is discarded, so the caller never learns whether the post succeeded.
        getApiResponse({ athleteManagerApiService.apiPostIAPLog(body) }, Dispatchers.IO)
    }

    override suspend fun unlinkAccounts(accountEmail: String): Boolean {
        val resp = getApiResponse({
            athleteManagerApiService.unlinkAccounts(accountEmail)
        }, Dispatchers.IO)

        val respMsg = resp.data?.get("message")

        // Uses the same "success" check on "message" as linkAccountsUsingSharingKey.
        return respMsg?.asString?.contains("success", ignoreCase = true) == true
    }

    override suspend fun updateAccountTeamSettings(
        hotlapsPublic: String?,
        dailyTrackTimeEmail: String?,
    ): Boolean {
        val resp = getApiResponse({
            athleteManagerApiService.updateAccountTeamSettings(
                hotlapsPublic,
                dailyTrackTimeEmail
            )
        }, Dispatchers.IO)

        // Unlike the link and unlink calls, this reads the "status" field rather than "message".
        val respMsg = resp.data?.get("status")

        return respMsg?.asString?.contains("success", ignoreCase = true) == true
    }
}

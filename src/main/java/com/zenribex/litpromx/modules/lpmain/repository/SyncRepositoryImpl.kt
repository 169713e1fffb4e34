/*
 * Wraps each sync endpoint of syncApiService in getApiResponse on Dispatchers.IO and returns the
 * resulting DataBundle, which carries either data or an errorResponse. getSyncListFromApi also
 * merges the fetched sync rows with offline sessions stored on disk for the selected device, and
 * it deletes local sessions that already appear among the uploaded syncs. Some methods replace any
 * API error with a fixed dialog Response, while others return the bundle unchanged. The selected
 * device UDID and the isKTMUser flag are read from the shared LPSessionManager at call time.
 */
package com.zenribex.litpromx.modules.lpmain.repository

import com.zenribex.litpromx.modules.lpmain.api.SyncApiService
import com.zenribex.litpromx.modules.lpmain.autolap.BKOfflineIngester
import com.zenribex.litpromx.modules.lpmain.autolap.BKOfflineSession
import com.zenribex.litpromx.modules.lpmain.autolap.LPPersistSessions
import com.zenribex.litpromx.modules.lpmain.models.LPSyncTableRow
import com.zenribex.litpromx.modules.lpmain.models.NewDeviceOwner
import com.zenribex.litpromx.modules.lpmain.models.SyncBundle
import com.zenribex.litpromx.modules.lpmain.models.SyncRowStatus
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.util.Compression
import com.zenribex.litpromx.modules.lpmain.util.DataBundle
import com.zenribex.litpromx.modules.lpmain.util.ErrorHandling
import com.zenribex.litpromx.modules.lpmain.util.MessageType
import com.zenribex.litpromx.modules.lpmain.util.Response
import com.zenribex.litpromx.modules.lpmain.util.UIComponentType
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.JsonObject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import timber.log.Timber

class SyncRepositoryImpl(private val syncApiService: SyncApiService) : SyncRepository {
    /**
     * A null lastEvaluatedTimestamp requests the first page with getPastSyncs, and any other value
     * requests the page after that key. The returned bundle holds the remote rows, this device's
     * remaining offline sessions, the next page key, and a flag that is true when there is no next
     * key.
     */
    override suspend fun getSyncListFromApi(lastEvaluatedTimestamp: Long?) = DataBundle<SyncBundle>().apply {
        // If nothing can be loaded, an empty list is used. The list is mutable so that matched
        // sessions can be removed before it is saved back.
        var bkOfflineSessions = LPPersistSessions.loadBKOfflineSessionsJSON(BKOfflineIngester.getBkOfflineSessionsFilename())?.toMutableList() ?: mutableListOf()
        // Only sessions for the currently selected device are matched and returned. Sessions for
        // other devices stay in the saved file untouched.
        var deviceOfflineSessions = bkOfflineSessions.filter { it.deviceUDID == LPSessionManager.selectedDeviceUDID }.toMutableList()
        var matchedOffline = mutableListOf<BKOfflineSession>()
        val resp = if (lastEvaluatedTimestamp != null) getApiResponse({ syncApiService.getPastSyncsWithPagKey(LPSessionManager.selectedDeviceUDID, lastEvaluatedTimestamp) }, Dispatchers.IO) else getApiResponse({syncApiService.getPastSyncs(LPSessionManager.selectedDeviceUDID)}, Dispatchers.IO)
        var syncList = listOf<LPSyncTableRow>()
        // This shadows the parameter and holds the next page key from the response. It stays null
        // when the response has no data or the key fails to parse.
        var lastEvaluatedTimestamp: Long? = null
        resp.data?.let {
            syncList = it.toList()
            // If parsing throws, the key becomes null, so the bundle reports this as the last
            // page.
            lastEvaluatedTimestamp = try {
                it.lastEvaluatedTimestamp?.toLong()
            }catch (e: Exception) { null }
        }
        // Offline sessions that already show up among the uploaded syncs are cleaned up locally
        for (sync in syncList){
            // Both timestamps go through toInt() before they are compared, and only the first
            // offline session matching each sync is taken.
            val offlineSession = deviceOfflineSessions.firstOrNull { it.startTimestamp.toInt() == sync.timestamp.toInt() }

            if (offlineSession != null) {
                matchedOffline.add(offlineSession)
            }
        }
        // The session file is rewritten only when at least one offline session matched.
        if (matchedOffline.isNotEmpty()){
            val filesToDelete = mutableListOf<String>()
            for (offlineSession in matchedOffline){
                filesToDelete.add(offlineSession.readingsFile)
                // The session is removed from both lists, so the saved file and the returned list
                // both exclude it.
                bkOfflineSessions.remove(offlineSession)
                deviceOfflineSessions.remove(offlineSession)
                Timber.d("NZN_BKOS: offline session with id ${offlineSession.syncID} found among uploaded sessions, so cleaning up offline sessions list.")
            }
            // Each matched session's readings file is deleted before the reduced session list is
            // saved.
            for (fn in filesToDelete) LPPersistSessions.deleteFileWithFilename(fn)
            LPPersistSessions.saveBKOfflineSessions(bkOfflineSessions, BKOfflineIngester.getBkOfflineSessionsFilename())
        }
        // Sorting by descending start time puts the newest offline session first.
        val sortedOfflineSessions = deviceOfflineSessions.sortedByDescending { it.startTimestamp }
        data = SyncBundle(syncList.toMutableList(), sortedOfflineSessions.toMutableList(), lastEvaluatedTimestamp, lastEvaluatedTimestamp == null)
        // The API error is copied even when data was set. On a failed request syncList stays
        // empty, but the device's offline sessions are still returned.
        errorResponse = resp.errorResponse
    }

    override suspend fun getGPXFileAsJSON(fileName: String, syncID: String, deviceUDID: String, forBKModal: Int?) = getApiResponse({ syncApiService.getGPXFileAsJSON(fileName, syncID, 1, deviceUDID, forBKModal = forBKModal) }, Dispatchers.IO, 60000)

    /**
     * Data and error are copied independently of each other, and an error is also logged with the
     * device UDID.
     */
    override suspend fun getPairLockForDevice(deviceUDID: String) = DataBundle<JsonObject>().apply {
        val resp = getApiResponse({ syncApiService.getPairLockForDevice(deviceUDID) }, Dispatchers.IO)
        resp.data?.let {
            data = it
        }
        resp.errorResponse?.let {
            Timber.d("Error occured while retreiving pair lock for device: $deviceUDID. $it")
            errorResponse = it
        }
    }

    override suspend fun deleteSyncForDeviceUDID(deviceUDID: String, syncTimestamp: Long) = getApiResponse({ syncApiService.deleteSyncForDeviceUDID(deviceUDID, syncTimestamp) }, Dispatchers.IO)
    suspend fun createTrackConfigFromGatePoints(gpxFileName: String, gatePointsStr: String) = getApiResponse({syncApiService.createTrackConfigFromGatePoints(gpxFileName, gatePointsStr)}, Dispatchers.IO)

    suspend fun createTrackConfigOptions(deviceUDID: String, boundingRect: String, sessionStartTime: String, centroid: String) = getApiResponse({syncApiService.createTrackConfigOptions(deviceUDID, boundingRect, sessionStartTime, centroid)}, Dispatchers.IO)

    /**
     * The JSON string is sent as-is in a text/plain body.
     */
    suspend fun postTrackConfiguration(jsonData: String) = getApiResponse( { syncApiService.postTrackConfiguration (data = jsonData.toRequestBody("text/plain".toMediaTypeOrNull())) }, Dispatchers.IO)

    /**
     * The email is lowercased before sending. The body sets access to OWNER and deviceHRM to none.
     * On success the returned NewDeviceOwner is built from the arguments, not from the response.
     */
    override suspend fun postDeviceOwnerChange(deviceUUID: String, userEmail: String, deviceName: String) = DataBundle<NewDeviceOwner>().apply {
        val lowercaseEmail = userEmail.lowercase()
        val deviceMap = JSONObject().put("deviceUDID", deviceUUID).put("username", lowercaseEmail).put("access", "OWNER").put("deviceNickname", deviceName).put("deviceHRM", "none")
        val requestBody = deviceMap.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val resp = getApiResponse({syncApiService.postDeviceOwnerChange(requestBody)}, Dispatchers.IO)
        // Any API error is replaced with a generic ERROR_SAVING_TO_ACCOUNT dialog response, so the
        // original error is not passed on.
        if (resp.errorResponse != null) errorResponse = Response(ErrorHandling.ERROR_SAVING_TO_ACCOUNT, UIComponentType.Dialog, MessageType.Error)
        else {
            data = NewDeviceOwner(deviceUUID, deviceName)
            Timber.d("NZN_SYNC: saved deviceMap for $deviceUUID successfully")
        }


    }

    /**
     * makePublic is mapped to the string "makePublic" or "keepPrivate" and sent through
     * getPublicLapSettings. The bundle holds true on success, or an ERROR_SAVING_TO_ACCOUNT dialog
     * response on any error.
     */
    override suspend fun setPublicLapSettings(deviceUDID: String, email: String, deviceNickname: String, makePublic: Boolean) = DataBundle<Boolean>().apply {
        val resp = getApiResponse({syncApiService.getPublicLapSettings(deviceUDID,email,if (makePublic) "makePublic" else "keepPrivate",deviceNickname, true)}, Dispatchers.IO)
        if (resp.errorResponse != null) errorResponse = Response(ErrorHandling.ERROR_SAVING_TO_ACCOUNT, UIComponentType.Dialog, MessageType.Error)
        else data = true
    }


    /**
     * The payload is gzip-compressed and sent as an application/x-binary body. The bundle from
     * getApiResponse is returned unchanged, including any error.
     */
    override suspend fun postFileWithKey(fileKey: String, payload: String): DataBundle<Unit> {
        val compressedJSON = Compression.gzip(payload)
        val requestBody = compressedJSON.toRequestBody("application/x-binary".toMediaTypeOrNull())
        val resp = getApiResponse({syncApiService.postFileWithKey(fileKey, data = requestBody)}, Dispatchers.IO)
        if (resp.errorResponse == null) Timber.d("NZN_SYNC: Successfuly postFileWithKey: $fileKey")
        return resp
    }

    /**
     * On success data stays unset. Any error is replaced with an ERROR_SYNCING_DEVICE dialog
     * response.
     */
    override suspend fun postCreateSyncRow(newSyncRow: RequestBody) = DataBundle<Unit>().apply {
        val resp = getApiResponse({syncApiService.postCreateSyncRow(newSyncRow)}, Dispatchers.IO)
        if (resp.errorResponse != null) errorResponse = Response(ErrorHandling.ERROR_SYNCING_DEVICE, UIComponentType.Dialog, MessageType.Error)
        else Timber.d("NZN_SYNC: Successfuly posted newLPSyncRow to api")
    }

    override suspend fun postStartStageOneProcessing(requestBody: RequestBody) = getApiResponse({syncApiService.postStartStageOneProcessing(requestBody)}, Dispatchers.IO)

    /**
     * The KTM or the regular review endpoint is chosen from LPSessionManager.isKTMUser at the
     * moment the request runs.
     */
    suspend fun getSyncDetailsReview(deviceUDID: String, syncRowTimestamp: Long, metadataFile: String?, sessionType:String?, gpxFile: String?, justLoadSyncTableRow: Boolean?) = getApiResponse( { if (LPSessionManager.isKTMUser)  syncApiService.getKTMSyncDetailsReview(deviceUDID, syncRowTimestamp, metadataFile, sessionType, gpxFile, justLoadSyncTableRow) else syncApiService.getSyncDetailsReview(deviceUDID, syncRowTimestamp, metadataFile, sessionType, gpxFile, justLoadSyncTableRow)}, Dispatchers.IO)


    /**
     * This uses the same endpoint choice as getSyncDetailsReview, passing 1 in place of the
     * optional file arguments. When the request returns a row, its syncStatus is filled in
     * afterwards.
     */
    suspend fun loadSyncTableRow(deviceUDID: String, syncRowTimestamp: Int) = getApiResponse({if (LPSessionManager.isKTMUser)  syncApiService.getKTMSyncDetailsReview(deviceUDID, syncRowTimestamp, 1) else syncApiService.getSyncDetailsReview(deviceUDID, syncRowTimestamp, 1)}, Dispatchers.IO).apply {
        data?.apply {
            // A non-null userDeleted always gives DELETED, whatever stageOneStatus says. Otherwise
            // the status is derived from stageOneStatus. The enum's name is stored as a string.
            syncStatus = (if (userDeleted != null) SyncRowStatus.DELETED else LPSyncTableRow.getSyncStatus(stageOneStatus)).name
        }
    }

    override suspend fun postUpdateSyncTableRow(requestBody: RequestBody) = getApiResponse({ syncApiService.postUpdateSyncTableRow(requestBody)}, Dispatchers.IO)


    override suspend fun postCreateStageTwoRow(requestBody: RequestBody) = getApiResponse({ syncApiService.postCreateStageTwoRow(requestBody)}, Dispatchers.IO)

    /**
     * The bundle from the service call is returned unchanged, with no error mapping or logging.
     */
    suspend fun getStageTwoCleanDelete(deviceUDID: String, syncTimestamp: Long, deviceNickname: String) = getApiResponse( {syncApiService.getStageTwoCleanDelete(deviceUDID, syncTimestamp, deviceNickname)}, Dispatchers.IO)

}

/*
 * Turns a batch of BCL log files into a stored riding coach session and a SyncState for the
 * caller. Each call pushes the leaderboard consent setting and ensures an account for the
 * sanitized client id. If any file names are reported missing, it records the files as incomplete;
 * otherwise a CUODecoder supplies a sync id and status. Only a valid id with Good status leads to
 * a full decode, while two decoder statuses still store a session but report a local failure.
 * Cancellation is rethrown, and every other exception is wrapped.
 */
package com.veldanix.bikeapp.services.ridingcoach

import com.veldanix.bikeapp.LogFile
import com.veldanix.bikeapp.ProcessingStatus
import com.veldanix.bikeapp.SyncState
import com.veldanix.bikeapp.model.realm.RCSession
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.repo.AppSettings
import com.veldanix.bikeapp.repo.realm.RCSessionRepository
import com.veldanix.bikeapp.util.RidingCoachUtils
import com.zenribex.ktmsync.classes.CUODecoder
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.util.LPFrameworkUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The logger is optional, and every call on it is null-safe, so passing none only silences those
 * messages.
 */
class RidingCoachSessionService(
    private val appSettingsRepository: AppSettings,
    private val rcSessionsRepository: RCSessionRepository,
    private val logger: AppLogger? = null
) {
    companion object {
        const val TAG = "[RidingCoachSessionService]"
    }

    /**
     * Syncs the given BCL log files with LITPro and stores the resulting riding coach session.
     */
    suspend fun syncBclFiles(
        logFiles: List<LogFile>,
        missingFiles: List<String>? = null,
        customerId: String,
        deviceId: String,
        sessionName: String
    ): Result<SyncState> {
        // Copied from app settings on every call, before any account or decoder work.
        LPSessionManager.setLeaderboardConsentGranted(appSettingsRepository.ridingCoachLeaderboardConsentAccepted)
        val deviceIEEE = RidingCoachUtils.buildClientId(customerId, deviceId)
        logger?.debug("$TAG Created deviceIEEE: $deviceIEEE")
        return try {
            // The account and decoder calls receive this sanitized form, not deviceIEEE.
            val sanitizedDeviceIEEE = LPFrameworkUtils.getSanitizedIEEE(deviceIEEE)

            // Runs on the IO dispatcher; its result is only logged and does not change which path
            // is taken.
            val result = withContext(Dispatchers.IO) {
                LPFrameworkUtils().createKTMAccountIfNeeded(sanitizedDeviceIEEE)
            }
            logger?.debug("$TAG KTM account creation success: $result")

            logger?.debug("$TAG sanitizedDeviceIEEE: $sanitizedDeviceIEEE")

            val decoder = CUODecoder()

            Timber.tag(TAG).i("missing files: $missingFiles")
            // Missing names short-circuit the sync, so the decoder is never asked and the
            // SyncState takes the session's default litproSyncId. For example, two present files
            // and one missing name give two logLines and one pendingLines entry.
            if (!missingFiles.isNullOrEmpty()) {
                val session = RCSession(
                    garageEntryId = sessionName,
                )
                logFiles.forEach { logFile ->
                    session.filenames.add(logFile.name)
                }
                missingFiles.forEach { missingFile ->
                    session.missingFileNames.add(missingFile)
                }
                rcSessionsRepository.insertSession(session)
                val syncState = SyncState(session.litproSyncId).apply {
                    logLines.addAll(session.filenames)
                    pendingLines.addAll(session.missingFileNames)
                    uploadStatus = ProcessingStatus.FILES_MISSING
                }
                return Result.success(syncState)
            }

            logger?.debug("$TAG SyncBCLFiles with customerId: $customerId")
            val logFilesContent = logFiles.map { it.content }
            val filenames = logFiles.map { it.name }

            // A non-null id must pass isValidSyncId, and only a non-null id with Good status goes
            // on to decoding.
            val (syncId, syncStatus) = decoder.syncIdForBCLFiles(
                customerId,
                sanitizedDeviceIEEE,
                logFilesContent
            )

            // A null syncId skips this branch and is handled in the else, together with non-Good
            // statuses.
            if (syncId != null && !RidingCoachUtils.isValidSyncId(syncId)) {
                val invalidSyncIdMessage = "Data sync failed, bcl files did not have a valid GNSS timestamp " +
                        "(litProSyncId=$syncId)"
                logger?.info("$TAG $invalidSyncIdMessage")
                return Result.failure(InvalidSyncIdException(syncId))
            } else {
                logger?.info("$TAG SyncId = $syncId, status = $syncStatus")

                if (syncId == null || syncStatus != CUODecoder.SyncDataStatus.Good) {
                    // These two statuses return success, so the session is kept with its files
                    // without a litproSyncId, and the error is carried in syncError.
                    if (syncStatus == CUODecoder.SyncDataStatus.UnsupportedMasterJson
                        || syncStatus == CUODecoder.SyncDataStatus.TooMuchData
                    ) {
                        val session = RCSession(
                            garageEntryId = sessionName
                        ).apply {
                            // The unqualified filenames is the local list built above, because
                            // local names win over the apply receiver; this.filenames is the
                            // session's list.
                            filenames.forEach { this.filenames.add(it) }
                        }
                        rcSessionsRepository.insertSession(session)

                        return Result.success(SyncState(session.litproSyncId).apply {
                            logLines.addAll(session.filenames)
                            uploadStatus = ProcessingStatus.LOCAL_PROCESSING_FAILURE
                            syncError.value = SessionProcessingException(syncStatus)
                        })
                    }
                    // Any other status, or a null id with Good status, stores nothing and fails.
                    val message = "Data sync failed, could not get valid syncId from bcl files, " +
                            "syncStatus is $syncStatus"
                    logger?.info("$TAG $message")
                    return Result.failure(SyncIdRetrievalException(syncStatus))
                } else {
                    val session = RCSession(
                        litproSyncId = syncId,
                        garageEntryId = sessionName,
                    )
                    filenames.forEach { session.filenames.add(it) }
                    // The session is inserted before decoding, so a decode exception leaves it
                    // stored while the caller gets a failed Result from the catch.
                    rcSessionsRepository.insertSession(session)


                    withContext(Dispatchers.IO) {
                        decoder.decodeBCLFiles(
                            customerId,
                            sanitizedDeviceIEEE,
                            logFilesContent
                        )
                    }
                    logger?.info("$TAG Data sync finished")
                    return Result.success(
                        SyncState(session.litproSyncId).apply {
                            logLines.addAll(session.filenames)
                        }
                    )
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of becoming a failed
            // Result.
            throw e
        } catch (e: Exception) {
            // Every other exception raised above, including repository inserts, ends up as a failed
            // Result wrapping it.
            logger?.error("$TAG LITPro sync exception: $e")
            Result.failure(WrappedCauseException(e))
        }
    }
}

/*
 * Caches riding coach session log files on device storage and uploads a session's cached files to
 * the backend. Raw files go under a per-user folder, one subfolder per session stamp taken from
 * the filename, while compressed files go to one shared folder outside the user tree.
 * uploadCachedSession looks up the session's filenames in the repository, checks that every one is
 * cached, reads them and hands them to uploadSessionFiles. That method builds a gzipped JSON body
 * file through uploadRequestBody, sends it, and records the outcome on the session and the sync
 * manager. A user must be logged in for any per-user path to resolve.
 */
package com.veldanix.bikeapp.services.ridingcoach

import android.content.Context
import android.os.Build
import android.util.Base64
import android.util.Base64OutputStream
import com.google.gson.Gson
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.login.LoginService
import com.veldanix.bikeapp.model.realm.RCSession
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.repo.realm.RCSessionRepository
import com.veldanix.bikeapp.services.backend.HttpStatusException
import com.veldanix.bikeapp.services.backend.RawSyncData
import com.veldanix.bikeapp.services.backend.RawSyncDataResponse
import com.veldanix.bikeapp.services.backend.RidingCoachBackendService
import com.veldanix.bikeapp.util.RidingCoachUtils
import com.zenribex.litpromx.modules.lpmain.session.KTMSyncManager
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The default mainScope runs on the main dispatcher with its own Job, so queued writes launched
 * from it are not cancelled with a caller's scope. File work inside those writes still moves to
 * the IO dispatcher.
 */
class RidingCoachSyncService(
    private val context: Context,
    private val logger: AppLogger?,
    private val rcSessionsRepository: RCSessionRepository,
    private val ridingCoachBackendService: RidingCoachBackendService,
    private val loginManager: LoginService,
    private val mainScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job())
) {

    /**
     * Lists every entry in the compressed folder, subdirectories included. Returns null rather
     * than an empty list when the folder is absent or is not a directory.
     */
    fun getCompressedFiles() : List<File>? {
        val compressedLogsDirectory = getCompressedLogsDirectory()

        return if (compressedLogsDirectory.exists() && compressedLogsDirectory.isDirectory) {
            compressedLogsDirectory.listFiles()?.toList()
        } else {
            null
        }
    }

    /**
     * Returns null when no user is logged in, when the name carries no session stamp, or when that
     * session's folder does not exist.
     */
    suspend fun getSessionBclFiles(bclName: String): List<File>? {
        return findSessionBclFiles(bclName)
    }

    // lists the files cached in the session directory that belongs to the given bcl file
    private suspend fun findSessionBclFiles(bclName: String): List<File>? {
        val bclDir = getBclDirectory() ?: return null

        val dateTimePrefix = RidingCoachUtils.extractSessionStamp(bclName) ?: return null

        return withContext(Dispatchers.IO) {
            val sessionDir = File(bclDir, dateTimePrefix)

            if (sessionDir.exists() && sessionDir.isDirectory) {
                // Only plain files are returned; a folder that cannot be listed makes listFiles
                // return null, which is passed on.
                sessionDir.listFiles()?.filter { it.isFile }?.toList()
            } else {
                null
            }
        }
    }

    /**
     * Keeps only those files in the directory whose names appear in filenames, so a file the
     * session does not list is ignored. The first name's stamp is only checked for being present,
     * because the caller builds directory from that same stamp. Returns null, never an empty list,
     * for a missing directory, empty filenames or no match.
     */
    private fun filterMatchingFiles(filenames: List<String>, directory: File?) : List<File>? {
        if (directory == null) return null

        val firstFilename = filenames.firstOrNull() ?: return null

        if (RidingCoachUtils.extractSessionStamp(firstFilename) == null) {
            return null
        }

        if (!directory.exists() || !directory.isDirectory) {
            return null
        }

        val files = directory.listFiles() ?: return null

        return files
            .filter { it.isFile }
            .filter { it.name in filenames }
            .takeIf { it.isNotEmpty() }
    }

    /**
     * Uploads a session's files from the local cache to the backend.
     */
    suspend fun uploadCachedSession(litproSyncId: String): Result<Unit> {
        val bclDir = getBclDirectory()
            ?: return Result.failure(Exception("Cached logs directory is null"))

        // get fileNames from realm
        val realmSession = rcSessionsRepository.getSessionByLitproSyncId(litproSyncId)
            ?: return Result.failure(Exception("Realm session is null for id: $litproSyncId"))

        val filenames = realmSession.filenames.toList()
        // A session with no filenames counts as done rather than failed, so nothing is uploaded
        // and nothing is deleted.
        if (filenames.isEmpty()) {
            logger?.info("[RidingCoachSyncService] no cached bcl files for session $litproSyncId")
            return Result.success(Unit)
        }

        // extract date time prefix from the first filename
        val dateTimePrefix = filenames.first().let { RidingCoachUtils.extractSessionStamp(it) }
            ?: return Result.failure(Exception("Failed to extract date time prefix from filename"))

        // check whether all files were cached
        val bclSessionDir = File(bclDir, dateTimePrefix)
        // All files are expected in the folder named after the first file's stamp. If none of them
        // is there, this fails without deleting the session record.
        val cachedFiles = filterMatchingFiles(filenames, bclSessionDir)
            ?: return Result.failure(Exception("Failed to get matching files in bcl directory"))

        // Example: filenames a.bcl, b.bcl and c.bcl, with only a.bcl and c.bcl on disk, give
        // missingFiles = [b.bcl] and the message 'Session is missing 1 of 3 files'.
        val missingFiles = filenames.filter { name -> cachedFiles.none { it.name == name } }
        if (missingFiles.isNotEmpty()) {
            val errorMessage = "Session is missing ${missingFiles.size} of ${realmSession.filenames.size} files"
            logger?.warning("[RidingCoachSyncService] $errorMessage for session: $litproSyncId")
            // The record of an incomplete session is deleted here, so a later call with the same
            // id fails at the lookup above. The cached files stay on disk.
            rcSessionsRepository.deleteSession(realmSession)
            return Result.failure(Throwable(errorMessage))
        }

        // Reads every file fully into memory on the IO dispatcher; one failed read aborts the
        // whole upload. The keys are file names, which later become the keys inside session_data.
        val filesMap: Map<String, ByteArray> = try {
            withContext(Dispatchers.IO) {
                cachedFiles.associate { file ->
                    file.name to file.readBytes()
                }
            }
        } catch (e: IOException) {
            return Result.failure(Exception("Failed to read cached bcl file: ${e.message}", e))
        }

        if (filesMap.isEmpty()) {
            logger?.warning("[RidingCoachSyncService] No files to upload for session: $litproSyncId")
            return Result.failure(Exception("No files to upload"))
        }

        logger?.info("[RidingCoachSyncService] Uploading ${filesMap.size} cached bcl files for session $litproSyncId: ${filesMap.keys}")

        return uploadSessionFiles(filesMap, litproSyncId)
    }

    /**
     * Fire-and-forget: the write runs later on mainScope and its Result is dropped. A missing user
     * or a name without a stamp therefore gives the caller no sign of failure.
     */
    fun queueBclFile(
        bclName: String,
        data: ByteArray
    ) {
        mainScope.launch {
            writeBclFile(bclName, data)
        }
    }
    
    /**
     * Same as queueBclFile, but for the shared compressed folder; the Result is dropped too.
     */
    fun queueCompressedFile(bclName: String, data: ByteArray) {
        mainScope.launch {
            saveCompressedFile(bclName, data)
        }
    }

    /**
     * Writes data to <filesDir>/<userId>/ridingcoach/bcl/<stamp>/<bclName>, creating the session
     * folder first. An existing file of the same name is overwritten.
     */
    private suspend fun writeBclFile(bclName: String, data: ByteArray) : Result<Unit> {
        val bclDir = getBclDirectory()
            ?: return Result.failure(Exception("user id null"))
        
        val dateTimePrefix = RidingCoachUtils.extractSessionStamp(bclName)
            ?: return Result.failure(Exception("couldn't extract dateTime prefix from bcl filename"))
        
        try {
            withContext(Dispatchers.IO) {
                val wrappingDir = File(bclDir, dateTimePrefix)
                
                if (!wrappingDir.exists()) {
                    wrappingDir.mkdirs()
                }
                
                // If the folder could not be made, writeBytes throws an IOException, which is
                // returned as the failure below.
                val file = File(wrappingDir, bclName)
                file.writeBytes(data)
            }
        } catch (e: IOException) {
            return Result.failure(e)
        }
        
        return Result.success(Unit)
    }
    
    /**
     * Compressed files are stored flat in one folder shared by all users, under exactly fileName,
     * so a second file with the same name replaces the first.
     */
    private suspend fun saveCompressedFile(fileName: String, data: ByteArray): Result<Unit> {
        val compressedLogsDir = getCompressedLogsDirectory()

        try {
            withContext(Dispatchers.IO) {
                if (!compressedLogsDir.exists()) {
                    compressedLogsDir.mkdirs()
                }

                val file = File(compressedLogsDir, fileName)
                file.writeBytes(data)
            }
        } catch (e: IOException) {
            return Result.failure(e)
        }

        return Result.success(Unit)
    }

    /**
     * Loads the session again by id and skips the upload when it is already flagged as uploaded. A
     * 304 reply is handled exactly like a success: the session is flagged and the manager is told
     * the upload completed.
     */
    private suspend fun uploadSessionFiles(files: Map<String, ByteArray>, litproSyncId: String) : Result<Unit> {
        val syncStartedAtSec = System.currentTimeMillis() / 1000
        val syncFinishedAtSec = System.currentTimeMillis() / 1000

        val realmSession = rcSessionsRepository.getSessionByLitproSyncId(litproSyncId)
            ?: return Result.failure(Exception("session not found in realm"))

        val litproSyncIdFull = realmSession.litproSyncId
        // The normalized id addresses the upload request, the body fills the request's device
        // field, and the stripped id and parsed timestamp go to the sync manager.
        val normalizedSyncId = RidingCoachUtils.normalizeSyncId(litproSyncIdFull)
        val strippedSyncId = RidingCoachUtils.stripTimestampSuffix(litproSyncIdFull)
        val syncIdBody = RidingCoachUtils.getSyncIdBody(litproSyncIdFull)
        val litproSyncTsSec: Long = RidingCoachUtils.parseLitproTimestamp(litproSyncIdFull)

        if (realmSession.isUploadedToKTMBackend) {
            logger?.warning("[RidingCoachSyncService] session already uploaded")
            return Result.success(Unit)
        }

        // Sorting by name fixes the order of files inside session_data. It also makes the first
        // key, which names the temp body file, the alphabetically smallest name.
        val sortedFiles = files.toSortedMap()
        logger?.info("[RidingCoachSyncService] uploading bcl files: ${sortedFiles.keys}")

        val uploadResult = uploadRequestBody(
            normalizedSyncId,
            sortedFiles,
            syncIdBody,
            syncStartedAtSec,
            syncFinishedAtSec,
            SyncSource.CUO
        )

        if (uploadResult.isSuccess) {
            logger?.info("[RidingCoachSyncService] server upload result: success")

            // The flag is set only on a still-valid record, since the managed object may have been
            // deleted meanwhile; the manager status is sent either way.
            if (realmSession.isValid()) {
                realmSession.setKTMUploadState()
            }
            logger?.info("[RidingCoachSyncService] set session upload status to completed")
            KTMSyncManager.setSessionUploadStatus(
                KTMSyncManager.KTMSessionUploadStatus.KTM_OFFLINE_SESSION_UPLOAD_COMPLETED,
                strippedSyncId,
                litproSyncTsSec
            )

            return Result.success(Unit)
        } else if (uploadResult.exceptionOrNull() is HttpStatusException &&
            (uploadResult.exceptionOrNull() as HttpStatusException).statusCode == 304){
            // not modified
            logger?.info("[RidingCoachSyncService] server upload result: not modified")

            if (realmSession.isValid()) {
                realmSession.setKTMUploadState()
            }
            logger?.info("[RidingCoachSyncService] set session upload status to completed")
            KTMSyncManager.setSessionUploadStatus(
                KTMSyncManager.KTMSessionUploadStatus.KTM_OFFLINE_SESSION_UPLOAD_COMPLETED,
                strippedSyncId,
                litproSyncTsSec
            )

            return Result.success(Unit)
        } else {
            // On any other failure the session flag is left unchanged and the manager is told the
            // upload failed.
            logger?.warning("[RidingCoachSyncService] server upload result: failure '${uploadResult.exceptionOrNull()?.message}'")
            logger?.info("[RidingCoachSyncService] set session upload status to failed")
            KTMSyncManager.setSessionUploadStatus(
                KTMSyncManager.KTMSessionUploadStatus.KTM_OFFLINE_SESSION_UPLOAD_FAILED,
                strippedSyncId,
                litproSyncTsSec
            )
        }

        // Reached only from the failure branch, where exceptionOrNull is non-null because
        // uploadResult is a failure.
        return Result.failure(uploadResult.exceptionOrNull()!!)
    }

    /**
     * Writes the sync metadata and the Base64 encoded session files into a gzipped
     * JSON request body file and uploads it to the backend.
     */
    private suspend fun uploadRequestBody(
        litproSyncId: String,
        files: Map<String, ByteArray>,
        syncIdBody: String,
        syncStartedAtSec: Long,
        syncFinishedAtSec: Long,
        syncSource: SyncSource
    ): Result<RawSyncDataResponse> {

        // Both the user id and the body file location need a logged-in user, so either lookup
        // fails before any file is written.
        val userId = getLoggedInUserId()
            ?: return Result.failure(Exception("userId null"))
        val cachedLogsDirectory = getBclDirectory()
            ?: return Result.failure(Exception("cachedLogsDirectory null"))

        // The start and finish times also fill syncDefinition, a JSON array string with one
        // begin/end pair, e.g. [{"syncBeginTimestamp":100,"syncEndTimestamp":100}] when both are
        // 100.
        val rawSyncData = RawSyncData(
            deviceIEEE = syncIdBody,
            timestamp = System.currentTimeMillis() / 1000,
            syncStartedTimestamp = syncStartedAtSec,
            syncDefinition = """[{"syncBeginTimestamp":$syncStartedAtSec,"syncEndTimestamp":$syncFinishedAtSec}]""",
            syncFinishedTimestamp = syncFinishedAtSec,
            userID = userId,
            versionInfo = "Android ${Build.VERSION.RELEASE}",
            syncType = syncSource.syncName,
            appOrigin = "com.gasgas.bikeapp 3.4.0.2025032001-release"
        )

        // files must hold at least one entry. Example: a first key ride.bcl gives
        // temp_request_body_ride.gz in the bcl folder; a name without .bcl is used unchanged.
        val fileName = files.keys.toList()[0].removeSuffix(".bcl")
        val tmpGzipFile = File(cachedLogsDirectory, "temp_request_body_${fileName}.gz")

        try {
            withContext(Dispatchers.IO) {
                // Creates the bcl folder in case nothing has been cached yet. The stream opens
                // with append set to false, so an existing body file is overwritten.
                cachedLogsDirectory.mkdirs()

                // write the request body into a temporary file;
                // writing the data into the file will gzip compress the data
                GZIPOutputStream(FileOutputStream(tmpGzipFile, false)).use { gzOut ->
                    BufferedWriter(
                        OutputStreamWriter(gzOut, Charsets.UTF_8)
                    ).use { w ->
                        val json = Gson().toJson(rawSyncData)
                        // Gson output ends with the object's closing brace; dropping that one
                        // character lets session_data be appended inside the same object.
                        val rawSyncDataJson = json.dropLast(1)
                        w.write(rawSyncDataJson)
                        // session_data is a JSON string holding an object with escaped quotes, so
                        // the finished body looks like {...,"session_data":"{\"a.bcl\":\"QUJD\",
                        // \"b.bcl\":\"...\"}"}. trim removes the padding spaces around each raw
                        // string.
                        w.write(""" ,"session_data":"{ """.trim())

                        // first file has no comma and space, then following files are ', '
                        files.entries.forEachIndexed { index, entry ->
                            if (index > 0) {
                                w.write(", ")
                            }
                            val prefix = """ \"${entry.key}\":\" """.trim()

                            w.write(prefix)
                            // The writer buffers text while the Base64 bytes go straight to gzOut,
                            // so flushing here keeps each key ahead of its value in the stream.
                            // The suffix is flushed by the next entry's flush or by close.
                            w.flush()
                            // Base64 output is pure ASCII, so writing its bytes directly matches
                            // what the UTF-8 writer would produce.
                            writeBase64Chunked(entry.value, gzOut, 1024)

                            val suffix = """ \" """.trim()
                            w.write(suffix)
                        }

                        // Closes the inner object, the string value and the outer object, in that
                        // order.
                        val closing = """ }"} """.trim()
                        w.write(closing)
                    }
                }
            }
        } catch (e: IOException) {
            // A partly written body file is removed before the failure is returned.
            tmpGzipFile.delete()
            return Result.failure(Exception("failed to write temp request body file: ${e.message}", e))
        }

        // The body file is deleted whether uploadSession returns or throws, so it never outlives
        // one attempt. An exception from uploadSession still reaches the caller.
        return try {
            ridingCoachBackendService.uploadSession(litproSyncId, tmpGzipFile)
        } finally {
            tmpGzipFile.delete()
        }
    }

    /**
     * Encodes the given byte array to Base64 and writes it to the provided OutputStream.
     * Uses NO_WRAP to avoid line breaks, producing a single continuous Base64 string,
     * and NO_CLOSE so the provided OutputStream stays open.
     */
    private fun writeBase64Chunked(bytes: ByteArray, out: OutputStream, chunkSize: Int) {
        // Closing the Base64 stream writes the final padding (four bytes ABCD become QUJDRA==),
        // while NO_CLOSE keeps gzOut open for the next entries. The encoder carries leftover bytes
        // between chunk writes, so the result equals encoding the whole array at once.
        Base64OutputStream(out, Base64.NO_WRAP or Base64.NO_CLOSE).use { b64 ->
            bytes.asIterable().chunked(chunkSize).forEach { chunk ->
                b64.write(chunk.toByteArray())
            }
        }
    }

    /**
     * Deletes the session's whole stamp folder, found from its first filename, including any files
     * the session does not list. A missing folder is reported as a failure, not as already done.
     */
    fun deleteSessionFiles(session: RCSession): Result<Unit> {
        val parentDir = getBclDirectory()
            ?: return Result.failure(Exception("couldn't find parentDir for local session files"))

        val filename = session.filenames.firstOrNull()
            ?: return Result.failure(Exception("couldn't extract dateTime prefix from bcl filename"))

        val bclFilePrefix = RidingCoachUtils.extractSessionStamp(filename)
            ?: return Result.failure(Exception("couldn't extract dateTime prefix from bcl filename"))

        return try {
            val sessionFilesDirectory = File(parentDir, bclFilePrefix)

            if (sessionFilesDirectory.exists() && sessionFilesDirectory.deleteRecursively()) {
                logger?.info("[RidingCoachSyncService] Cached files for session ${session._id} deleted successfully")
                Result.success(Unit)
            } else {
                val errorMessage = if (sessionFilesDirectory.exists()) {
                    "Failed to delete cached files for session ${session._id}"
                } else {
                    "Cache directory for session ${session._id} does not exist"
                }
                Result.failure(Exception(errorMessage))
            }
        } catch (e: IOException) {
            Result.failure(Exception("Error while deleting cached session files for session ${session._id}: ${e.message}"))
        }
    }

    /**
     * Deletes every compressed file named targetFilename and removes each one from the shared
     * BikeAppState file list. A null name does nothing, and the debug line is logged even when no
     * file matched.
     */
    fun deleteCompressedFile(targetFilename: String?) {
        if (targetFilename != null) {
            val files = getCompressedLogsDirectory().listFiles { file -> file.name == targetFilename }
            files?.forEach { file ->
                file.delete()
                BikeAppState.instance.files.remove(file)
            }
            logger?.debug("[RidingCoachSyncService] Cached Compressed File $targetFilename deleted")
        }
    }

    /**
     * Example: user id u1 gives <filesDir>/u1/ridingcoach/bcl. Returns null while logged out,
     * which turns every cache and upload call into a null or failure result.
     */
    private fun getBclDirectory(): File? {
        val userId = getLoggedInUserId() ?: return null
        return File(context.filesDir.absolutePath, "$userId/ridingcoach/bcl")
    }

    private fun getCompressedLogsDirectory() : File {
        return File(context.filesDir.absolutePath, "cachedCompressedLogs")
    }

    /**
     * Only the first 32 characters of the profile id are used, so both the folder paths and the
     * request userID carry the shortened id.
     */
    private fun getLoggedInUserId(): String? {
        return if (loginManager.isLoggedIn()) {
            loginManager.userProfile._id.take(32)
        } else {
            null
        }
    }
}

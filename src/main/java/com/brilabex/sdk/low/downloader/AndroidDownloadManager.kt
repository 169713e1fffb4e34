/*
 * Tracks downloads that native code starts through a Downloader, keeping a map from the
 * downloader's ID to a DownloadFileInfo and saving each entry to DownloadInfoStorage. download
 * checks any existing state, checks the destination, enqueues a request that writes to a temp file
 * in the external files dir, and starts a watcher coroutine. The watcher polls every 500 ms and
 * reports progress to native code. When the status is final or unknown, it calls finishDownload,
 * which moves the temp file to its destination, reports the result and drops the entry.
 * initInternal must run first, destroy saves every entry and stops the watchers, and loadDownloads
 * restores saved entries.
 */
package com.brilabex.sdk.low.downloader

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import androidx.annotation.RestrictTo
import com.google.gson.JsonSyntaxException
import com.brilabex.sdk.context.BrilabexContext
import com.brilabex.sdk.diagnostics.LogConnector.LogLevel
import com.brilabex.sdk.low.downloader.common.Downloader
import com.brilabex.sdk.low.http.DownloadInfoStorage
import com.brilabex.sdk.network.NetworkSettings
import com.brilabex.sdk.utils.getIntColumn
import com.brilabex.sdk.utils.sha256
import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The object keeps a Context in a static field, which is why this lint warning is suppressed.
 */
@SuppressLint("StaticFieldLeak")
object AndroidDownloadManager {

    private const val DB_NAME = "DownloadManager.db"
    private const val DOWNLOAD_FILE_EXT = ".tmp"

    private const val TAG = "AndroidDownloadManager"

    /**
     * Set by initInternal to the application context; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var context: Context
    private lateinit var downloader: Downloader
    private var initialized = false

    /**
     * Lazy, so the database is opened on first use, after context has been set.
     */
    private val downloadInfoStorage by lazy {
        DownloadInfoStorage(context, DB_NAME)
    }

    // Protected by synchronizing on it (re-entrancy allowed - straight forward implementation, no heavy multithreading)
    // Key is download ID returned by DownloadManager
    internal val downloads = LinkedHashMap<Long, DownloadFileInfo>()

    /**
     * destroy cancels only the children of this scope, so the scope itself stays usable for later
     * watchers.
     */
    private val downloadWatchersScope = CoroutineScope(Dispatchers.IO)

    /**
     * downloadPtr is an opaque handle that is only stored and passed back to these native
     * callbacks.
     */
    private external fun DownloadFinished(downloadPtr: Long, success: Boolean)
    private external fun DownloadCanceled(downloadPtr: Long)
    private external fun DownloadResume(downloadPtr: Long, id: Long)
    internal external fun DownloadProgress(downloadPtr: Long, downloaded: Long, total: Long)
    private external fun GetUserAgent(): String

    @JvmStatic
    private fun destroy() {
        log("destroy()")
        // Every tracked entry is saved before the map is cleared, so loadDownloads can later match
        // it by url and destination.
        synchronized(downloads) {
            for ((id, downloadFileInfo) in downloads) {
                downloadInfoStorage.insert(id, downloadFileInfo.url, downloadFileInfo.destination)
            }
            downloads.clear()
        }
        downloadWatchersScope.coroutineContext.cancelChildren()
    }

    @JvmStatic
    private fun download(
        id: Long,
        url: String,
        destination: String,
        networkSettingsJson: String,
        downloadPtr: Long
    ): Long {
        synchronized(downloads) {
            // A known id is handled according to the status the downloader reports for it.
            if (downloads[id] != null) {
                val downloadStatus = getDownloadStatus(id)
                when (downloadStatus.first) {
                    DownloadManager.STATUS_SUCCESSFUL -> {
                        log("download $id was already completed in DownloadManager - not downloading again")
                        finishDownload(id)
                        return id
                    }
                    // A null status means the query found no row or threw an exception.
                    DownloadManager.STATUS_FAILED,
                    null -> {
                        log("download $id was not found or found failed in DownloadManager - downloading again")
                        // The stale entry is dropped and control falls through to a fresh enqueue,
                        // so the returned ID differs from the id passed in.
                        downloadInfoStorage.delete(id)
                        downloads.remove(id)
                    }
                    else -> {
                        log("download $id already running")
                        startWatcherJob(id)
                        return id
                    }
                }
            }
            // Returns -1 when the destination already exists or its parent directory is missing
            // and cannot be created.
            if (!checkStorage(destination)) return -1
            val enqueuedId = enqueueRequest(DownloadFileInfo(url, destination, networkSettingsJson, downloadPtr))
            startWatcherJob(enqueuedId)
            return enqueuedId
        }
    }

    private fun enqueueRequest(downloadFileInfo: DownloadFileInfo): Long {
        synchronized(downloads) {
            // The temp name is destination.sha256() with .tmp appended, placed in the app's
            // external files dir.
            val tmpFile = getDestinationInExternalFilesDir(downloadFileInfo)
            val fileTmp = File(context.getExternalFilesDir(null), tmpFile)
            // Any file already at the temp path is deleted before the request is enqueued.
            if (fileTmp.exists()) {
                log("tmpFile: ${tmpFile} already exists, deleting", LogLevel.Warn)
                fileTmp.delete()
            }
            // Malformed JSON, or a null result from fromJson, falls back to default
            // NetworkSettings; other exception types propagate.
            val networkSettings = try {
                NetworkSettings.fromJson(downloadFileInfo.networkSettingsJson)
            } catch (e: JsonSyntaxException) {
                log("Unable to deserialize NetworkSettings from json: ${downloadFileInfo.networkSettingsJson}, using defaults", LogLevel.Warn)
                null
            } ?: NetworkSettings()
            val downloadRequest = DownloadRequest(
                Uri.parse(downloadFileInfo.url),
                tmpFile,
                networkSettings,
                mapOf("User-Agent" to GetUserAgent()))
            val id = downloader.enqueue(downloadRequest)
            log("download(id=$id, address=${downloadFileInfo.url}, destination=${downloadFileInfo.destination}, destinationInExternalFilesDir=$tmpFile), settings=${downloadFileInfo.networkSettingsJson}")
            // The map and storage are updated only after enqueue returns, so a throwing enqueue
            // leaves nothing recorded.
            downloads[id] = downloadFileInfo
            downloadInfoStorage.insert(id, downloadFileInfo.url, downloadFileInfo.destination)
            return id
        }
    }

    /**
     * Moves the temp file only when the status is SUCCESSFUL and an entry exists; any other status
     * is reported as a failure. Before DownloadFinished, one last progress update is sent with the
     * final byte counts.
     */
    internal fun finishDownload(id: Long) {
        synchronized(downloads) {
            val (status, reason) = getDownloadStatus(id)
            var success = false
            if (status == DownloadManager.STATUS_SUCCESSFUL) {
                val info = downloads[id]
                if (info != null) {
                    val tmpFile = getDestinationInExternalFilesDir(info)
                    val tmpAbsolutePath = "${context.getExternalFilesDir(null)?.absolutePath}/${tmpFile}"
                    val fileAbsolutePath = File(tmpAbsolutePath)
                    val finalFileAbsolutePath = File(info.destination)
                    success = moveFile(fileAbsolutePath, finalFileAbsolutePath)
                    getDownloadProgress(id)?.let { (downloaded, total) -> DownloadProgress(info.downloadPtr, downloaded, total) }
                }
            }
            // The report and cleanup run for every status, so failed and unknown downloads also
            // leave the map and storage; an id missing from the map is ignored.
            val info = downloads[id]
            if (info != null) {
                val file = File(info.destination)
                val readable = file.canRead()
                val writeable = file.canWrite()
                log("downloadFinished(id=$id, result=${if (success) "success" else "failed (reason: $reason)"}, address=${info.url}, destination=${info.destination} (readable=$readable, writeable=$writeable)")
                DownloadFinished(info.downloadPtr, success)
                downloads.remove(id)
                downloadInfoStorage.delete(id)
            }
        }
    }

    @JvmStatic
    private fun cancel(id: Long) {
        log("Cancelling download $id")
        synchronized(downloads) {
            downloads.remove(id)
                ?.run { DownloadCanceled(downloadPtr) }
                ?: log("Download $id not found in downloads map", LogLevel.Warn)
            downloadInfoStorage.delete(id)
        }
        val query = DownloadQuery(DownloadQuery.Filter.ByIds(id))
        try {
            downloader.query(query).use { cursor ->
                if (cursor.moveToFirst()) {
                    val status = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                    // getColumnIndex returns -1 when the column is missing.
                    if (status < 0)
                        log("Cancelling $id error - column COLUMN_STATUS not found", LogLevel.Warn)
                    else if (cursor.getInt(status) != DownloadManager.STATUS_SUCCESSFUL)
                        // remove returns the number of downloads removed, so 1 means this one was
                        // removed.
                        if (downloader.remove(id) == 1)
                            log("Download $id successfully removed from DownloadManager")
                        else
                            log("Couldn't remove download $id from DownloadManager")
                    else
                        log("Download $id already finished, not doing anything")
                } else {
                    log("Download $id not found in DownloadManager", LogLevel.Warn)
                }
            }
        } catch (e: Exception) {
            log("Exception occurred when cancelling download with ID $id: $e")
            // Removal is still attempted when the query throws.
            log("Removing download ID $id with result ${downloader.remove(id)}")
        }
    }

    /**
     * Used when a query has just thrown, so this path skips querying and only calls remove; 0
     * means nothing was removed.
     */
    private fun cancelWithoutQuery(id: Long) {
        log("Cancelling download $id without query")
        synchronized(downloads) {
            downloads.remove(id)
                ?.run { DownloadCanceled(downloadPtr) }
                ?: log("Download $id not found in downloads map", LogLevel.Warn)
            downloadInfoStorage.delete(id)
        }
        if (downloader.remove(id) == 0) {
            log("Could not remove download $id")
        }
    }

    /**
     * Returns (status, reason). The reason is read only for PAUSED and FAILED, and (null, null)
     * means no row was found. If the query throws, the download is cancelled, native code gets
     * DownloadCanceled, and the watcher's next finishDownload finds no entry.
     */
    internal fun getDownloadStatus(id: Long): Pair<Int?, Int?> {
        val query = DownloadQuery(DownloadQuery.Filter.ByIds(id))
        try {
            downloader.query(query).use { cursor ->
                if (cursor.moveToFirst()) {
                    val status = cursor.getIntColumn(DownloadManager.COLUMN_STATUS)
                    val reason = when (status) {
                        DownloadManager.STATUS_PAUSED,
                        DownloadManager.STATUS_FAILED -> cursor.getIntColumn(DownloadManager.COLUMN_REASON)
                        else -> null
                    }
                    return status to reason
                }
                return null to null
            }
        } catch (e: Exception) {
            log("Exception occurred while getting download status for ID $id: $e")
            cancelWithoutQuery(id)
            return null to null
        }
    }

    /**
     * Returns (bytes so far, total) from the same row, for example (512, 2048). It returns null
     * when there is no row or a column is missing, and it also cancels the download if the query
     * throws.
     */
    internal fun getDownloadProgress(id: Long): Pair<Long, Long>? {
        val query = DownloadQuery(DownloadQuery.Filter.ByIds(id))
        try {
            downloader.query(query).use { cursor ->
                if (cursor.moveToFirst()) {
                    val bytesSoFar = cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
                    val totalSize = cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)
                    if (bytesSoFar >= 0 && totalSize >= 0) {
                        return cursor.getLong(bytesSoFar) to cursor.getLong(totalSize)
                    }
                }
            }
        } catch (e: Exception) {
            log("Exception occurred while getting download progress for ID $id: $e")
            cancelWithoutQuery(id)
            return null
        }
        return null
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @JvmStatic
    fun initInternal(context: Context, downloader: Downloader) {
        // Only the first call takes effect; later calls with other arguments are ignored.
        if (!initialized) {
            this.context = context.applicationContext
            this.downloader = downloader
            initialized = true
        }
    }

    @JvmStatic
    private fun loadDownloads(files: List<DownloadFileInfo>) {
        synchronized(downloads) {
            val storedDownloadsInfo = downloadInfoStorage.getDownloadInfo()

            files.forEach {
                storedDownloadsInfo.firstOrNull { downloadStorageInfo ->
                    downloadStorageInfo.url == it.url && downloadStorageInfo.destination == it.destination
                }?.run {
                    downloads[this.id] = it
                    log("resuming download ${this.id}")
                    DownloadResume(it.downloadPtr, this.id)
                }
            }
        }
    }

    private fun moveFile(source: File, destination: File): Boolean {
        // An existing destination only triggers a warning and does not stop the move.
        if (destination.exists()) {
            log("Destination file already exists: ${destination.absolutePath}", LogLevel.Warn)
        }
        // Tries renameTo first and falls back to Files.move with REPLACE_EXISTING. The finally
        // block belongs only to that fallback and deletes the source whether or not the move
        // succeeds.
        return if (source.renameTo(destination)) true else try {
            Files.move(source.toPath(), destination.toPath(), StandardCopyOption.REPLACE_EXISTING)
            true
        } catch (e: IOException) {
            log("moveFile IOException: ${e.message}")
            false
        } finally {
            source.delete()
        }
    }

    private fun getDestinationInExternalFilesDir(downloadFileInfo: DownloadFileInfo): String = downloadFileInfo.destination.sha256() + DOWNLOAD_FILE_EXT

    /**
     * Fails if the destination exists or has no parent. Otherwise the parent must exist or be
     * created, so /a/b/f.bin with /a/b missing calls mkdirs.
     */
    private fun checkStorage(destination: String): Boolean {
        File(destination).absoluteFile.let { string ->
            if (string.exists()) {
                log("File ${string.absolutePath} already exists!")

                return false
            }
            string.parentFile?.let { parent -> return parent.exists() || parent.mkdirs() } ?: return false
        }
    }

    private fun startWatcherJob(downloadId: Long) {
        downloadWatchersScope.launch {
            log("starting watcher for download $downloadId")
            // PAUSED, PENDING and RUNNING keep the loop going. delay is cancellable, so destroy
            // stops the loop at its next wait.
            while (isActive) {
                val (status, _) = getDownloadStatus(downloadId)
                if (status == null || status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED) {
                    finishDownload(downloadId)
                    break
                }

                // Progress is sent only while the entry is still in the map, so nothing is
                // reported after cancel or finish.
                getDownloadProgress(downloadId)?.let { (downloaded, total) ->
                    synchronized(downloads) {
                        downloads[downloadId]?.let {
                            DownloadProgress(it.downloadPtr, downloaded, total)
                        }
                    }
                }

                delay(500L)
            }
        }
    }

    /**
     * Logs through the BrilabexContext singleton under TAG, at Debug level unless a level is
     * given.
     */
    private fun log(text: String, level: LogLevel = LogLevel.Debug) {
        BrilabexContext.getInstance().log(TAG, text, level)
    }
}

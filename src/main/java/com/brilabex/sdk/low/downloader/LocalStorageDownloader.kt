/*
 * Stands in for real downloads by copying files from a local source directory into a destination
 * directory, and reports progress through the same Downloader contract and DownloadManager status
 * and byte columns. enqueue gives each request a negative ID from a shared counter and stores a
 * DownloadInfo in a concurrent map. It then launches a copy coroutine on an IO scope, and that
 * coroutine writes status and byte counts into the same record, calling the request's callback on
 * each status change. query reads those records by ID. remove cancels and waits for the copy,
 * deletes the destination file and drops the record.
 */
package com.brilabex.sdk.low.downloader

import android.app.DownloadManager
import android.database.Cursor
import android.database.MatrixCursor
import android.util.Log

import com.brilabex.sdk.low.downloader.common.Downloader
import com.brilabex.sdk.utils.DownloaderPathParser
import com.brilabex.sdk.utils.copyWithProgressTo

import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

import kotlin.io.NoSuchFileException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class LocalStorageDownloader(
    val sourcePath: String,
    val destinationPath: String
) : Downloader {

    companion object {
        private const val TAG = "LocalStorageDownloader"
    }

    /**
     * SupervisorJob keeps one copy coroutine's failure from cancelling the other copies running in
     * this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * IDs run -2, -3, -4 and so on, always below -1, which is the rule TestDownloader uses to
     * route queries and removals here.
     */
    private val lastId = AtomicLong(-2)
    private val requests = ConcurrentHashMap<Long, DownloadInfo>()

    /**
     * totalBytes stays -1 until the source length is read, and status starts as PENDING before the
     * copy coroutine runs.
     */
    data class DownloadInfo(
        val id: Long,
        var downloadedBytes: Long = 0L,
        var totalBytes: Long = -1L,
        var status: Int = DownloadManager.STATUS_PENDING,
        var job: Job? = null,
        val request: DownloadRequest
    ) {
        // The status is assigned before the callback runs, so the callback sees the new value on
        // this record.
        fun changeStatus(newStatus: Int) {
            status = newStatus
            request.onStateChangedCallback(this)
        }
    }

    override fun query(query: DownloadQuery): Cursor {
        val cursor = MatrixCursor(
            arrayOf(
                DownloadManager.COLUMN_STATUS,
                DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR,
                DownloadManager.COLUMN_TOTAL_SIZE_BYTES
            )
        )

        // Any other filter yields a cursor that has the three columns but no rows.
        if (query.filter !is DownloadQuery.Filter.ByIds) {
            Log.w(TAG, "Only querying by ID is supported.")
            return cursor
        }

        for (id in query.filter.ids) {
            // Unknown or already removed IDs are skipped, so the cursor can hold fewer rows than
            // IDs; rows follow the order of the given IDs.
            val info = requests[id] ?: continue
            cursor.addRow(arrayOf<Any>(info.status, info.downloadedBytes, info.totalBytes))
        }

        return cursor
    }

    override fun enqueue(request: DownloadRequest): Long {
        // getAndDecrement returns the current value and then lowers it, so the first request gets
        // -2 and the next gets -3.
        val downloadInfo = DownloadInfo(lastId.getAndDecrement(), request = request)
        // The record is stored before the copy is launched, so query and remove can find it even
        // while it is still pending.
        requests[downloadInfo.id] = downloadInfo

        Log.d(TAG, "Starting local download with ID ${downloadInfo.id} for ${request.uri}")

        // Keep the job so that remove() can cancel a running copy
        downloadInfo.job = downloadInfo.downloadFile(scope)

        return downloadInfo.id
    }

    override fun remove(vararg ids: Long): Int {
        var removed = 0
        for (id in ids) {
            val info = requests[id] ?: continue
            // runBlocking blocks the caller until the copy coroutine has finished, so the file is
            // deleted only after nothing is writing to it.
            runBlocking {
                info.job?.cancelAndJoin()
                File(destinationPath, info.request.destinationInExternalFilesDir).delete()
                // The count rises only if this call actually removed the entry.
                if (requests.remove(id) != null) removed++
            }
        }

        // Counts only the requested IDs that were found and removed.
        return removed
    }

    /**
     * Being an extension on DownloadInfo lets the coroutine update that record's fields directly
     * while still reading this downloader's paths.
     */
    private fun DownloadInfo.downloadFile(scope: CoroutineScope): Job {
        return scope.launch {
            try {
                val path = request.uri.path
                if (path.isNullOrBlank()) {
                    throw IllegalArgumentException("Invalid URI path.")
                }

                // The URI path is turned into a path relative to sourcePath by the path parser.
                val source = File(sourcePath, pathParser.parsePath(path))
                val destination = File(destinationPath, request.destinationInExternalFilesDir)

                destination.parentFile?.mkdirs()

                if (!source.exists()) {
                    throw NoSuchFileException(
                        source,
                        reason = "The source file doesn't exist. " +
                            "Make sure you are downloading files that are available in tests."
                    )
                }

                // totalBytes is set before RUNNING is reported, so a query made during the copy
                // already shows the size.
                totalBytes = source.length()

                changeStatus(DownloadManager.STATUS_RUNNING)

                // The coroutine's isActive is passed in so the copy can notice a cancel from
                // remove, and each progress value is stored in downloadedBytes.
                source.copyWithProgressTo(destination, true, { isActive }) {
                    downloadedBytes = it
                }

                changeStatus(DownloadManager.STATUS_SUCCESSFUL)

                Log.d(TAG, "Download successfully finished for $id.")
            } catch (e: Exception) {
                Log.e(TAG, "Download failed for $id: ${e.message}")

                changeStatus(DownloadManager.STATUS_FAILED)
            }
        }
    }

    internal val pathParser = DownloaderPathParser()
}

/*
 * Acts as a Downloader that routes every call to one of two downloaders. enqueue chooses by the
 * category of the URI path. query and remove choose by ID, and this only works because
 * LocalStorageDownloader hands out IDs below -1.
 */
package com.brilabex.sdk.low.downloader

import android.database.Cursor
import android.database.MergeCursor
import android.util.Log

import com.brilabex.sdk.low.downloader.common.Downloader
import com.brilabex.sdk.utils.DownloaderPathParser

/**
 * Sends map, WCL and voice downloads to [LocalStorageDownloader] and all others
 * to [AndroidSystemDownloader]. Downloads are told apart by their IDs:
 * - [LocalStorageDownloader] IDs are < -1
 * - [AndroidSystemDownloader] IDs are >= -1
 */
class TestDownloader(
    private val localStorageDownloader: LocalStorageDownloader,
    private val androidSystemDownloader: AndroidSystemDownloader,
    private val downloaderPathParser: DownloaderPathParser,
) : Downloader {
    companion object {
        private const val TAG = "TestDownloader"
    }

    override fun query(query: DownloadQuery): Cursor {
        if (query.filter is DownloadQuery.Filter.ByIds) {
            val localDownloads = mutableListOf<Long>()
            val serverDownloads = mutableListOf<Long>()

            for (id in query.filter.ids) {
                // -1 is routed to the system side, and that is also the value enqueue returns for
                // a blank path.
                if (id < -1) {
                    localDownloads += id
                } else {
                    serverDownloads += id
                }
            }

            // If no ID is local, including when the ID list is empty, the original query goes
            // unchanged to the system downloader.
            return if (localDownloads.isEmpty()) {
                androidSystemDownloader.query(query)
            } else if (serverDownloads.isEmpty()) {
                localStorageDownloader.query(query)
            } else {
                // For a mixed list, each side is queried for its own IDs, and MergeCursor returns
                // all local rows first and then the system rows, not the order of the requested
                // IDs.
                val localCursor = localStorageDownloader.query(DownloadQuery(DownloadQuery.Filter.ByIds(localDownloads)))
                val serverCursor = androidSystemDownloader.query(DownloadQuery(DownloadQuery.Filter.ByIds(serverDownloads)))

                MergeCursor(arrayOf(localCursor, serverCursor))
            }
        }

        // Non-ID filters reach only the system downloader, so local copies never show up in their
        // results.
        return androidSystemDownloader.query(query)
    }

    override fun enqueue(request: DownloadRequest): Long {
        val path = request.uri.path

        if (path.isNullOrBlank()) {
            Log.e(TAG, "Invalid URI path.")
            // Nothing is enqueued in this case, and -1 is returned as the ID.
            return -1
        }
        return when {
                // Map, WCL and voice paths are copied from local storage, and every other path is
                // passed to the system downloader.
                downloaderPathParser.isMapPath(path) ||
                downloaderPathParser.isWclPath(path) ||
                downloaderPathParser.isVoicePath(path) -> {
                    localStorageDownloader.enqueue(request)
                }
                else -> androidSystemDownloader.enqueue(request)
            }
    }

    override fun remove(vararg ids: Long): Int {
        val localDownloads = mutableListOf<Long>()
        val serverDownloads = mutableListOf<Long>()

        for (id in ids) {
            if (id < -1) {
                localDownloads += id
            } else {
                serverDownloads += id
            }
        }

        var removedCount = 0

        // Each downloader is called only when it has IDs, and the result is the sum of both
        // removal counts.
        if (localDownloads.isNotEmpty()) {
            removedCount += localStorageDownloader.remove(*localDownloads.toLongArray())
        }

        if (serverDownloads.isNotEmpty()) {
            removedCount += androidSystemDownloader.remove(*serverDownloads.toLongArray())
        }

        return removedCount
    }
}

package com.brilabex.sdk.low.downloader

import android.app.DownloadManager
import android.content.Context
import android.database.Cursor
import com.brilabex.sdk.low.downloader.common.Downloader

/**
 * Adapts the Downloader interface to Android's DownloadManager. Each request or query is turned
 * into a platform object at call time, and context is used only for that. Callers should close the
 * cursor that query returns.
 */
class AndroidSystemDownloader(private val context: Context, private val downloadManager: DownloadManager) :
    Downloader {
    /**
     * Enqueue a new download. The download will start automatically once the download
     * manager is ready to execute it and connectivity is available.
     *
     * @param request the parameters specifying this download
     * @return an ID for the download, unique across the system. This ID is used to make future
     * calls related to this download.
     */
    override fun enqueue(request: DownloadRequest): Long  = downloadManager.enqueue(request.toDownloadManagerRequest(context))

    /**
     * Query the download manager about downloads that have been requested.
     *
     * @param query parameters to filter by
     * @return a Cursor over the result set of downloads, with columns consisting of all the
     * COLUMN_* constants.
     */
    override fun query(query: DownloadQuery): Cursor = downloadManager.query(query.toDownloadManagerQuery())

    /**
     * Cancel downloads and remove them from the download manager.  Each download will be stopped if
     * it was running, and it will no longer be accessible through the download manager.
     * If there is a downloaded file, the partial or complete file will be deleted.
     *
     * @param ids the IDs of the downloads to remove
     * @return the number of downloads actually removed
     */
    override fun remove(vararg ids: Long): Int = downloadManager.remove(*ids)
}

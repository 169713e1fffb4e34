package com.brilabex.sdk.low.downloader.common

import android.database.Cursor
import com.brilabex.sdk.low.downloader.DownloadQuery
import com.brilabex.sdk.low.downloader.DownloadRequest

/**
 * The Downloader interface declares methods for queuing downloads.
 */
interface Downloader {

    /**
     * Enqueues a new download.
     *
     * @param request the parameters specifying this download
     * @return the ID of the enqueued download
     */
    fun enqueue(request : DownloadRequest) : Long

    /**
     * Queries the downloader for a set of downloads matching the given query.
     *
     * @param query object that specifies the downloads to query
     * @return a cursor over the result set of downloads
     */
    fun query(query : DownloadQuery) : Cursor

    /**
     * Removes downloads.
     *
     * @param ids the IDs of the downloads to remove
     * @return the number of downloads removed
     */
    fun remove(vararg ids : Long) : Int
}

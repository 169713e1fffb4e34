/*
 * Wraps either an ID filter or a status filter and converts it into a DownloadManager.Query for
 * the system downloader.
 */
package com.brilabex.sdk.low.downloader

import android.app.DownloadManager

data class DownloadQuery(
    val filter: Filter
) {

    @Suppress("unused")
    fun toDownloadManagerQuery(): DownloadManager.Query =
        DownloadManager.Query().apply {
            // setFilterById takes vararg longs, so the ID list is spread from a LongArray.
            when (filter) {
                is Filter.ByIds -> setFilterById(*filter.ids.toLongArray())
                is Filter.ByStatus -> setFilterByStatus(filter.status)
            }
        }

    sealed class Filter {
        data class ByIds(val ids: List<Long>) : Filter() {
            @Suppress("MemberVisibilityCanBePrivate")
            constructor(vararg ids: Long) : this(ids.toList())
        }
        data class ByStatus(val status: Int) : Filter()
    }
}

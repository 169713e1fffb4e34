/*
 * Keeps decoded bitmaps in an LRU cache whose budget is counted in bytes, since sizeOf returns
 * each bitmap's allocation byte count, so maxSize must be given in bytes. With a logger, creation
 * and every removal or replacement are logged with sizes in MiB.
 */
package com.veldanix.bikeapp.util.impl

import android.graphics.Bitmap
import androidx.collection.LruCache
import androidx.compose.runtime.internal.StabilityInferred
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.util.ByteSizeUtils

/**
 * Memory cache for [Bitmap] objects, sized by their allocation byte count.
 */
@StabilityInferred(parameters = 0)
internal class BitmapMemoryCache<K : Any>(
    maxSize: Int,
    private val platformLogger: AppLogger? = null,
) : LruCache<K, Bitmap>(maxSize) {

    init {
        platformLogger?.log("MemoryCache")
        platformLogger?.verbose("init")
    }

    override fun entryRemoved(evicted: Boolean, key: K, oldValue: Bitmap, newValue: Bitmap?) {
        super.entryRemoved(evicted, key, oldValue, newValue)
        platformLogger?.apply {
            val oldSize = ByteSizeUtils.bytesToMegabytes(oldValue.allocationByteCount)
            // newValue is null when the entry was evicted or removed rather than replaced by put,
            // so the log then shows null.
            val newSize = newValue?.allocationByteCount?.let { "${ByteSizeUtils.bytesToMegabytes(it)}MiB" }
            verbose("evicted: $evicted, key: $key, oldValue.sizeOf: ${oldSize}MiB, newValue.sizeOf: $newSize")
        }
    }

    override fun sizeOf(key: K, value: Bitmap): Int = value.allocationByteCount
}

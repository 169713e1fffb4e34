/*
 * Memoizes bitmaps built by subclasses in one process-wide cache of ten entries. The key combines
 * the factory's class, its parcelled fields, screen density and UI mode. createBitmap calls
 * createOriginalBitmap only on a miss, so equal factories share one bitmap, and a density or UI
 * mode change yields a fresh one.
 */
package com.brilabex.navi.utils.bitmapfactory

import android.content.Context
import android.graphics.Bitmap
import android.os.Parcel
import android.util.Base64
import androidx.collection.LruCache
import com.brilabex.navi.utils.BrilabexStringJoiner
import com.brilabex.sdk.map.`object`.BitmapFactory

abstract class CacheBitmapFactory : BitmapFactory() {

    private fun Context.getBitmapCacheId(): String = BrilabexStringJoiner("_").apply {
        append(this@CacheBitmapFactory.javaClass.canonicalName)

        val parcel = Parcel.obtain()
        writeToParcel(parcel, 0)
        val processedData: ByteArray = Base64.encode(parcel.marshall(), 0)
        append(String(processedData, Charsets.UTF_8))
        parcel.recycle()

        append(resources.displayMetrics.densityDpi.toString())
        append(resources.configuration.uiMode.toString())
    }.toString()

    /**
     * Runs under the shared cache's lock, so at most one bitmap is built at a time across all
     * factories; a null result is not stored and is rebuilt on every call.
     */
    override fun createBitmap(context: Context): Bitmap? {
        return synchronized(BITMAP_CACHE) {
            val cacheId = context.getBitmapCacheId()

            var bitmap: Bitmap? = BITMAP_CACHE[cacheId]
            if (bitmap == null) {
                bitmap = createOriginalBitmap(context)
                if (bitmap != null) {
                    BITMAP_CACHE.put(cacheId, bitmap)
                }
            }
            bitmap
        }
    }

    abstract fun createOriginalBitmap(context: Context): Bitmap?

    companion object {
        private val BITMAP_CACHE = LruCache<String, Bitmap>(10)
    }
}

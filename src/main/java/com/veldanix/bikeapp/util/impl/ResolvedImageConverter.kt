/*
 * Turns id-tagged PNG bytes into bitmaps, reusing earlier decodes cached under (id, sampleSize).
 * Each call compares the bytes' content hash with the hash stored for that id and drops that id's
 * bitmaps when it differs, computes a sample size if a target size is given, and decodes only on a
 * cache miss. At creation and on each change to the garage entries, ids that no entry's articleId
 * matches are purged from both caches.
 */
package com.veldanix.bikeapp.util.impl

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.SystemClock
import android.util.Size
import androidx.compose.runtime.internal.StabilityInferred
import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.util.ImageDecoder
import com.veldanix.bikeapp.util.KeyValueCache
import io.realm.RealmResults
import kotlin.math.max

/**
 * Decodes resolved PNG images to [Bitmap] with caching; decoding a Bitmap is a heavy workload, so redundant
 * decodes are avoided.
 */
@StabilityInferred(parameters = 0)
internal class ResolvedImageConverter(
    garageEntriesRepository: GarageEntryRepository,
    private val pngHashCache: KeyValueCache<String, Int>,
    private val bitmapCache: KeyValueCache<Pair<String, Int>, Bitmap>,
    private val logger: AppLogger? = null,
) : ImageDecoder {

    init {
        logger?.log("ResolvedImageConverter")
        logger?.verbose("init")
    }

    /**
     * Property initializers and init blocks run in declaration order, so this is set before the
     * init block below reads it.
     */
    private var garageEntries: RealmResults<GarageEntry>? = garageEntriesRepository.getGarageEntriesSorted()

    /**
     * Purges once now and again whenever the results change; if the repository returns null,
     * neither happens.
     */
    init {
        garageEntries?.let {
            invalidateStaleIds(it)

            it.addChangeListener { results -> invalidateStaleIds(results) }
        }
    }

    override fun decodeScaled(
        resolvedPngImage: Pair<String, ByteArray>,
        requestedSize: Size,
    ): Pair<String, Bitmap> = resolveBitmap(resolvedPngImage, requestedSize)

    override fun decode(
        resolvedPngImage: Pair<String, ByteArray>,
    ): Pair<String, Bitmap> = resolveBitmap(resolvedPngImage, null)

    private fun decodeBitmap(bytes: ByteArray, options: BitmapFactory.Options): Bitmap {
        options.inJustDecodeBounds = false
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
    }

    private fun invalidateBitmapsForIds(ids: Set<String>) {
        // One id can hold several bitmaps, one per sample size, and all of them are dropped.
        val staleBitmapKeys = bitmapCache.keys().filter { (id, _) -> id in ids }
        staleBitmapKeys.forEach { key ->
            bitmapCache.invalidate(key)
        }
    }

    private fun invalidateStaleIds(results: RealmResults<GarageEntry>) {
        val validIds = results.mapTo(mutableSetOf()) { it.articleId }
        // The hash cache serves as the set of known ids, so only ids it still holds can be found
        // stale.
        val staleIds = pngHashCache.keys().filterNot { it in validIds }

        staleIds.forEach(pngHashCache::invalidate)
        invalidateBitmapsForIds(staleIds.toSet())

        logger?.apply {
            verbose("bitmap cache invalidated ids: $staleIds")
        }
    }

    /**
     * Returns the id only when a stored hash differs from the new one; a first sighting just
     * records the hash. Different bytes with equal contentHashCode count as unchanged.
     */
    private fun hasImageChanged(id: String, bytes: ByteArray): String? {
        val cachedHash: Int? = pngHashCache.load(id)
        val hash = bytes.contentHashCode()
        when {
            cachedHash == null -> {
                pngHashCache.put(id, hash)
            }
            cachedHash != hash -> {
                pngHashCache.put(id, hash)
                return id
            }
            // else unchanged - continue
        }
        return null
    }


    /**
     * Compute and set inSampleSize on provided options without changing inJustDecodeBounds
     */
    private fun computeSampleSize(
        bytes: ByteArray,
        size: Size,
        options: BitmapFactory.Options,
    ) {
        // The flag is restored afterwards so the bounds-only pass does not carry over to the
        // caller's options.
        val currentJustBounds = options.inJustDecodeBounds
        options.inJustDecodeBounds = true
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
        // Sizes are floored at 1 so a zero request cannot keep the loop condition true. Example: a
        // 4000x3000 image at 500x500 gives halves 2000x1500; the loop doubles 1 to 2 to 4 and
        // stops since 1500/4 = 375 < 500, giving 4.
        options.inSampleSize = calculateInSampleSize(
            options,
            max(size.width, 1),
            max(size.height, 1)
        )
        options.inJustDecodeBounds = currentJustBounds
    }

    private fun resolveBitmap(
        pair: Pair<String, ByteArray>,
        size: Size?,
    ): Pair<String, Bitmap> {
        val elapsedRealtimeClock: () -> Long = { SystemClock.elapsedRealtimeNanos() }
        val formatElapsed: Long.(() -> Long) -> String = { clock -> (clock() - this).formatNanos() }
        val startedAt = elapsedRealtimeClock()

        val id = pair.first
        val bytes = pair.second

        // Must run before the lookup, so changed bytes under the same id are decoded afresh rather
        // than served from the old bitmap.
        hasImageChanged(id, bytes)?.let {
            invalidateBitmapsForIds(setOf(it))
            logger?.verbose("bitmap cache invalidated id: $it")
        }

        // With no size the options keep their default sample size, which means a full-resolution
        // decode.
        val options = BitmapFactory.Options()
        // If caller requested a size we must decode bounds first to compute sample size
        size?.let { computeSampleSize(bytes, it, options) }

        val resolvedOptions = options
        // Check bitmap cache by composite cache key (id + sampleSize)
        val cachedBitmap = bitmapCache.load(id to options.inSampleSize)
        cachedBitmap?.let {
            logger?.apply {
                val elapsed = startedAt.formatElapsed(elapsedRealtimeClock)
                verbose("bitmap cache hit id: $id, sampleSize: ${resolvedOptions.inSampleSize}, elapsed: $elapsed")
            }
            return id to it
        }

        // Not in cache. Decoding according to options / inJustDecodeBounds semantics
        val bitmap = decodeBitmap(bytes, resolvedOptions)
        // Store decoded bitmap in cache so subsequent calls with same key avoid decoding
        bitmapCache.put(id to options.inSampleSize, bitmap)

        logger?.apply {
            val elapsed = startedAt.formatElapsed(elapsedRealtimeClock)
            verbose("bitmap cache miss id: $id, sampleSize: ${resolvedOptions.inSampleSize}, elapsed: $elapsed")
        }

        return id to bitmap
    }

}

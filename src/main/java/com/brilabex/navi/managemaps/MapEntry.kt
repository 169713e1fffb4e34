package com.brilabex.navi.managemaps

import android.os.Parcelable

import com.brilabex.navi.utils.LocaleAwareComparable
import com.brilabex.navi.utils.extensions.fdiv
import com.brilabex.sdk.map.MapInstaller.MapStatus
import com.brilabex.sdk.map.data.MapVersion

import kotlin.math.roundToLong

/**
 * progress is a percentage. downloadedBytes() scales size by it: size 2,000 with progress 25 gives
 * 500, and any progress of 0 or below gives 0. downloadedOrDownloading() calls the open checks, so
 * subclass overrides apply there too.
 */
sealed class MapEntry(open val iso: String,
                        val regions: Set<String> = emptySet(),
                        val name: String = "",
                        val flagName: String,
                        open var size: Long = 0L,
                        var progress: Int = 0,
                        val countrySplit: Boolean = false,
                        var updatable: Boolean = false,
                        var selected: Boolean = false,
                        var status: MapStatus = MapStatus.Unknown,
                        var mapVersion: MapVersion) : Parcelable, LocaleAwareComparable {

    /**
     * Get corresponding download size to the actual progress.
     */
    fun downloadedBytes() = if (progress > 0) (size * (progress fdiv 100)).roundToLong() else 0L

    /**
     * Return if this map entry is downloaded (ready to be used).
     */
    open fun downloaded() = status == MapStatus.Installed || status == MapStatus.Loaded

    /**
     * Return if this map entry is downloading or already downloaded.
     */
    fun downloadedOrDownloading() = downloading() || downloaded()

    /**
     * Return if this map entry is being installed or updated.
     */
    open fun downloading() = status == MapStatus.Installing || status == MapStatus.Updating

    /**
     * Locale-aware ordering uses the stored name unchanged.
     */
    override fun getLocalizedName(): String = name
}

// newest map version among the entries, compared by year and month
fun Collection<MapEntry>.mapVersion(): MapVersion? =
    maxByOrNull { it.mapVersion.year * 100 + it.mapVersion.month }?.mapVersion

/**
 * Weighted percentage: each entry's progress (0 to 100) counts in proportion to its size.
 */
fun Collection<MapEntry>.progress(
    others: Collection<NonMapEntry> = setOf()
): Int {
    val totalSize =
        others.map { it.size }.sum() + map { it.size }.sum()

    // downloaded entries count as fully done
    val progressSize = others.map { it.size * it.progress }
        .sum() + map { (if (it.downloaded()) 100 else it.progress) * it.size }.sum()

    // This also avoids dividing by zero when every size is zero.
    if (progressSize == 0L) {
        return 0
    }

    // Integer division truncates. Sizes 100 and 300 at 50 and 100 give 35000/400 = 87.
    return (progressSize / totalSize).toInt()
}

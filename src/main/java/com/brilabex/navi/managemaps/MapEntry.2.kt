package com.brilabex.navi.managemaps

import com.brilabex.sdk.map.data.MapVersion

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

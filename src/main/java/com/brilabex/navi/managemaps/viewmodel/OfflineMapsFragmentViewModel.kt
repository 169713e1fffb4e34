package com.brilabex.navi.managemaps.viewmodel

private const val TOTAL_PROGRESS = 100
private const val START_PROGRESS = 0

private const val DEFAULT_COUNT = 0
private const val DEFAULT_SIZE = 0L

/**
 * Sums into a Long, so large totals don't overflow Int. An empty iterable gives 0.
 */
fun <T> Iterable<T>.sumByLong(selector: (T) -> Long): Long {
    var sum = 0L
    for (element in this) {
        sum += selector(element)
    }
    return sum
}

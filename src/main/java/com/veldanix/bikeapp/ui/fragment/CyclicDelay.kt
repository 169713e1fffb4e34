/*
 * Feeds the list items to the callback in wrap-around order, waiting timeout milliseconds after
 * each, until the coroutine is cancelled.
 */
package com.veldanix.bikeapp.ui.fragment

import kotlinx.coroutines.delay

suspend fun <T> cycleWithDelay(
    @Suppress("SameParameterValue") timeout: Long,
    items: List<T>,
    callback: (T) -> Unit
) {
    var currentIndex = 0

    while (true) {
        callback.invoke(items[currentIndex])
        delay(timeout)
        currentIndex = (currentIndex + 1) % items.size
    }
}

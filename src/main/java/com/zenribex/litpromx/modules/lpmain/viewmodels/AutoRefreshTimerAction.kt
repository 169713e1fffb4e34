package com.zenribex.litpromx.modules.lpmain.viewmodels

import com.zenribex.litpromx.modules.lpmain.autolap.BKOfflineIngester
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Calls the refresh handler on the main dispatcher right away and then
 * after every BK_AUTO_REFRESH delay.
 */
internal class AutoRefreshTimerAction(
    private val refreshHandler: () -> Unit
) {
    suspend fun run() {
        // Ends only when the coroutine is cancelled, which delay honours.
        while (true) {
            Timber.d("NZN_QS: BK_AUTO REFRESH")
            // Only the handler runs on Main, and the wait stays off it.
            withContext(Dispatchers.Main) {
                refreshHandler()
            }

            delay(BKOfflineIngester.BK_AUTO_REFRESH)
        }
    }
}

/*
 * Drives periodic timer updates. After an initial wait it loops forever, posting onTimerUpdate to
 * the main thread every delayMs while the fragment is added.
 */
package com.zenribex.litpromx.modules.sharedanalytics.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SetFrameRateLoop(
    private val delayMs: Long,
    private val fragment: LapDetailFragment
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        delay(delayMs)
        // Ends only when the calling coroutine is cancelled at a delay.
        while (true) {
            if (fragment.isAdded) {
                scope.launch(Dispatchers.Main) {
                    fragment.onTimerUpdate()
                }
            }
            delay(delayMs)
        }
    }
}

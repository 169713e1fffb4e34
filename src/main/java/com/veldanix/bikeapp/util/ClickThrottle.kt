package com.veldanix.bikeapp.util

/**
 * A utility class to manage click events, ensuring that an action is only triggered if a certain
 * interval has passed since the last click.
 * This is useful for preventing rapid, accidental double-clicks on UI elements.
 *
 */
object ClickThrottle {
    private const val THROTTLE_INTERVAL_MS = 500L


    /**
     * One timestamp is shared by every caller, so any throttled click blocks all others for 500
     * ms.
     */
    private var lastClickTime: Long = 0L

    /**
     * Runs the given action if the minimum time interval has passed since the last action was run.
     * The timestamp of the last action is updated if the action is run.
     *
     * @param block The lambda function to execute.
     */
    fun runThrottled(block: () -> Unit) {
        // Check if the current time is greater than the last click time plus the interval.
        if (isIntervalElapsed()) {
            // Stamped before block runs, so a throwing block still starts the interval.
            updateLastClickTime()
            block()
        }
    }

    /**
     * Strict comparison: exactly 500 ms later is still blocked.
     */
    private fun isIntervalElapsed(): Boolean = System.currentTimeMillis() - lastClickTime > THROTTLE_INTERVAL_MS

    private fun updateLastClickTime() {
        lastClickTime = System.currentTimeMillis()
    }
}

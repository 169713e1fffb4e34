package com.zenribex.litpromx.modules.sharedanalytics.views

/**
 * Holds a sample count with min and max values. range is their difference as a Float, so 60 and
 * 180 give 120.
 */
data class SessionHrData(val hrDataNumSamples: Int, val hrDataMin: Int, val hrDataMax: Int) {
    val range: Float
        get() {
            return (hrDataMax - hrDataMin).toFloat()
        }
}

/*
 * Records start and end times in milliseconds and reports elapsed whole seconds, for the request
 * and activity subclasses.
 */
package com.brilabex.sdk.diagnostics

import java.util.concurrent.TimeUnit

open class StopWatchDiagnosticsData {

    var startTime: Long = 0
        private set
    var endTime: Long = 0
        private set

    fun elapsedSeconds() : Long{
        // An end time of zero means still running, so now is used; 1999 ms gives 1.
        return TimeUnit.MILLISECONDS.toSeconds((if (endTime != 0L) endTime else System.currentTimeMillis()) - startTime)
    }

    fun reset() {
        startTime = 0
        endTime = 0
    }

    fun start(startTime: Long = System.currentTimeMillis()) {
        this.startTime = startTime
    }

    fun stop(endTime: Long = System.currentTimeMillis()) {
        this.endTime = endTime
    }

}

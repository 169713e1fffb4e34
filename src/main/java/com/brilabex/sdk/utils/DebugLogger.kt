/*
 * Sends SDK log messages to the LogConnector held by BrilabexContext or, when none is set, to
 * logcat at a priority mapped from the connector's log level. logMemory and logError are thin
 * wrappers that fix the level and pass their message on to log.
 */
package com.brilabex.sdk.utils

import android.util.Log
import com.brilabex.sdk.context.BrilabexContext
import com.brilabex.sdk.diagnostics.LogConnector

internal object DebugLogger {

    private const val LOG_TAG = "BRILABEX"

    @JvmStatic
    private fun logMemory() {
        val runtime = Runtime.getRuntime()
        val memoryFormat = "Memory: (max=%s, total=%s, free=%s)"
        // Each value is a raw byte count from Runtime, inserted through %s without any unit
        // conversion.
        val memoryMessage = String.format(memoryFormat, runtime.maxMemory(), runtime.totalMemory(), runtime.freeMemory())
        log(LogConnector.LogLevel.Debug, memoryMessage)
    }

    @JvmStatic
    private fun logError(message: String) {
        log(LogConnector.LogLevel.Error, message)
    }

    @JvmStatic
    private fun log(logLevel: LogConnector.LogLevel, message: String) {
        // Routes to the registered log connector if one exists, otherwise to logcat under the
        // BRILABEX tag.
        val logger = BrilabexContext.getInstance().logConnector
        if (logger != null) {
            logger.onLogReceived(message, logLevel)
        } else {
            Log.println(convertLogLevelToPriority(logLevel), LOG_TAG, message)
        }
    }

    /**
     * Metrics and ProcedureCall are written to logcat at INFO like Info itself, and any level not
     * listed falls through to ASSERT.
     */
    private fun convertLogLevelToPriority(level: LogConnector.LogLevel): Int {
        return when (level) {
            LogConnector.LogLevel.Trace -> Log.VERBOSE
            LogConnector.LogLevel.Debug -> Log.DEBUG
            LogConnector.LogLevel.Info -> Log.INFO
            LogConnector.LogLevel.Warn -> Log.WARN
            LogConnector.LogLevel.Error -> Log.ERROR
            LogConnector.LogLevel.Metrics -> Log.INFO
            LogConnector.LogLevel.ProcedureCall -> Log.INFO
            else -> Log.ASSERT
        }
    }
}

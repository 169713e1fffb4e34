/*
 * Logging sink for the library; AuthImpl logs non-200 response bodies only at VERBOSE.
 */
package com.brilabex.lib.auth

interface AuthLogger {
    fun logMessage(logLevel: LogLevel, tag: String, message: String)

    enum class LogLevel {
        VERBOSE,
        DEBUG,
        INFO,
        WARNING,
        ERROR
    }
}

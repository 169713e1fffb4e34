/*
 * Discards every message; Auth.build installs it, so built instances log nothing.
 */
package com.brilabex.lib.auth

internal class AuthLoggerImpl: AuthLogger {
    override fun logMessage(logLevel: AuthLogger.LogLevel, tag: String, message: String) {

    }
}

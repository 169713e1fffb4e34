/*
 * Filters messages by a minimum level and sends each one that passes to Logcat under the current
 * tag. Every level but VERBOSE is also written to an optional FileStore sink, and WARNING and
 * ERROR are added to the Crashlytics log. Tag, level and sink are mutable, and each change applies
 * to all later messages.
 */
package com.veldanix.bikeapp.platform.impl

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.veldanix.bikeapp.platform.AppLogger.LogLevel
import com.veldanix.bikeapp.platform.FileStore

class AppLogger(
    private var tag: String = "AppLogger",
    private var level: LogLevel = LogLevel.INFO,
    private val crashlytics: FirebaseCrashlytics?,
    private var logSink: FileStore? = null,
) : com.veldanix.bikeapp.platform.AppLogger {

    private fun writeLog(level: LogLevel, message: String) {
        // Compares by LogLevel's own ordering; a message below the configured level reaches no
        // output at all.
        if (level >= this.level) {
            when (level) {
                LogLevel.VERBOSE -> {
                    // Verbose output goes to Logcat only, never to the sink or Crashlytics.
                    Log.v(tag, message)
                }
                LogLevel.INFO -> {
                    Log.i(tag, message)
                    // Sink lines begin with a space and take the form " I/tag: message".
                    logSink?.writeLine(" I/$tag: $message")
                }
                LogLevel.DEBUG -> {
                    Log.d(tag, message)
                    logSink?.writeLine(" D/$tag: $message")
                }
                LogLevel.WARNING -> {
                    Log.w(tag, message)
                    logSink?.writeLine(" W/$tag: $message")
                    // Crashlytics entries use the same format as the sink line, but without the
                    // leading space.
                    crashlytics?.log("W/$tag: $message")
                }
                LogLevel.ERROR ->
                {
                    Log.e(tag, message)
                    logSink?.writeLine(" E/$tag: $message")
                    crashlytics?.log("E/$tag: $message")
                }
            }
        }
    }

    override fun log(tag: String) {
        // Despite its name, this logs nothing and only replaces the tag used by later messages.
        this.tag = tag
    }

    override fun setSink(logSink: FileStore?) {
        // Passing null stops file output while Logcat output goes on.
        this.logSink = logSink
    }

    override fun getSink(): FileStore? {
        return logSink
    }
    fun getCrashlytics(): FirebaseCrashlytics? {
        return crashlytics
    }

    override fun debug(message: String) {
        writeLog(LogLevel.DEBUG, message)
    }

    fun getLevel(): LogLevel {
        return level
    }

    override fun error(message: String) {
        writeLog(LogLevel.ERROR, message)
    }

    fun setLevel(level: LogLevel) {
        // Takes effect from the next writeLog call, with no buffered messages to re-filter.
        this.level = level
    }

    override fun getTag(): String {
        return tag
    }

    override fun info(message: String) {
        writeLog(LogLevel.INFO, message)
    }

    override fun verbose(message: String) {
        writeLog(LogLevel.VERBOSE, message)
    }

    override fun warning(message: String) {
        writeLog(LogLevel.WARNING, message)
    }
}

package com.brilabex.navi.managers.sygiclogger

import android.util.Log
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Writes the navigation's log lines to the logger the host registered with [putBrilabexLogger],
 * or to the Android log while none is registered.
 */
@Singleton
class BrilabexLoggerImpl @Inject constructor() : BrilabexLogger {

    override fun v(tag: String, message: String) {
        hostLogger?.v(tag, message) ?: Log.v(tag, message)
    }

    override fun d(tag: String, message: String) {
        hostLogger?.d(tag, message) ?: Log.d(tag, message)
    }

    override fun i(tag: String, message: String) {
        hostLogger?.i(tag, message) ?: Log.i(tag, message)
    }

    override fun w(tag: String, message: String) {
        hostLogger?.w(tag, message) ?: Log.w(tag, message)
    }

    override fun e(tag: String, message: String) {
        hostLogger?.e(tag, message) ?: Log.e(tag, message)
    }

    companion object {
        @Volatile
        private var hostLogger: BrilabexLogger? = null

        /**
         * Registers the host app's logger for every BrilabexLoggerImpl; null goes back to the
         * Android log.
         */
        @JvmStatic
        fun putBrilabexLogger(logger: BrilabexLogger?) {
            hostLogger = logger
        }
    }
}

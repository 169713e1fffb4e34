package com.brilabex.navi.managers.sygiclogger

import android.util.Log
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Writes the navigation's log lines to the Android log.
 */
@Singleton
class BrilabexLoggerImpl @Inject constructor() : BrilabexLogger {

    override fun v(tag: String, message: String) {
        Log.v(tag, message)
    }

    override fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    override fun i(tag: String, message: String) {
        Log.i(tag, message)
    }

    override fun w(tag: String, message: String) {
        Log.w(tag, message)
    }

    override fun e(tag: String, message: String) {
        Log.e(tag, message)
    }
}

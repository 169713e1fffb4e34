package com.veldanix.bikeapp.platform.impl

import com.brilabex.navi.managers.sygiclogger.BrilabexLogger
import com.veldanix.bikeapp.platform.AppLogger

/**
 * The navigation's log lines in the app's own log, each level on the app logger's level of the
 * same name, with the navigation's tag before the message.
 */
class BrilabexLoggerImpl2(private val logger: AppLogger) : BrilabexLogger {

    override fun v(tag: String, message: String) = logger.verbose("$tag: $message")

    override fun d(tag: String, message: String) = logger.debug("$tag: $message")

    override fun i(tag: String, message: String) = logger.info("$tag: $message")

    override fun w(tag: String, message: String) = logger.warning("$tag: $message")

    override fun e(tag: String, message: String) = logger.error("$tag: $message")
}

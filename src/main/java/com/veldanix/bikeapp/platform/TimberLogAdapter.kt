/*
 * Bridges Timber to AppLogger: each Timber call is folded into one string and passed to the
 * AppLogger method matching its Android priority.
 */
package com.veldanix.bikeapp.platform

import android.util.Log
import timber.log.Timber

class TimberLogAdapter(
    private val logger: AppLogger
) : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // A tag is prefixed with a space, so tag "Net" and message "up" give "Net up"; a null tag
        // leaves the message alone.
        val tagLog = tag?.let { "$it $message" } ?: message
        // Only these five priorities reach the logger; any other priority matches no branch and is
        // dropped.
        when (priority) {
            Log.VERBOSE -> {
                logger.verbose(tagLog)
            }

            Log.INFO -> {
                logger.info(tagLog)
            }

            Log.DEBUG -> {
                logger.debug(tagLog)
            }

            Log.WARN -> {
                logger.warning(tagLog)
            }

            Log.ERROR -> {
                logger.error(tagLog)
            }
        }
    }
}

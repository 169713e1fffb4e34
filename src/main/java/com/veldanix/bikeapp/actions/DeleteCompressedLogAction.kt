/*
 * Runs a log deletion through an injected suspend deleter, launched on a coroutine scope that
 * defaults to the main dispatcher with its own Job, so dispatchDelete returns before deletion
 * happens.
 */
package com.veldanix.bikeapp.actions

import com.veldanix.bikeapp.platform.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DeleteCompressedLogAction(
    private val deleteCompressedLog: LogDeleter,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job()),
    private val logger: AppLogger?,
) {
    /**
     * A null name is logged and passed to the deleter unchanged; the info line is skipped when no
     * logger is given.
     */
    fun dispatchDelete(compressedLog: String? = null) {
        coroutineScope
            .launch {
                logger?.info("$TAG delete compressed log $compressedLog dispatched")
                deleteCompressedLog(compressedLog)
            }
    }
    interface LogDeleter {
        suspend operator fun invoke(compressedLog: String?)
    }
    companion object {
        private const val TAG = "[DeleteCompressedLogAction]"
    }
}

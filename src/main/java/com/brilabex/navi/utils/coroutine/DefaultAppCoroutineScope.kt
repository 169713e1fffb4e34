package com.brilabex.navi.utils.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

class DefaultAppCoroutineScope(dispatcherProvider: DispatcherProvider) : AppCoroutineScope {
    /**
     * Each scope gets its own SupervisorJob, so one failing child never cancels its siblings.
     */
    override val main = CoroutineScope(SupervisorJob() + dispatcherProvider.main())
    override val default = CoroutineScope(SupervisorJob() + dispatcherProvider.default())
    override val io = CoroutineScope(SupervisorJob() + dispatcherProvider.io())
}

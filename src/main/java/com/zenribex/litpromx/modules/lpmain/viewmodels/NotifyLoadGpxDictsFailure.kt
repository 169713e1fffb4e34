package com.zenribex.litpromx.modules.lpmain.viewmodels

import kotlinx.coroutines.CoroutineScope

// Coroutine block that reports a failed GPX dictionary load to the given handler.
internal fun notifyLoadGpxDictsFailure(failureHandler: () -> Unit): suspend CoroutineScope.() -> Unit = {
    failureHandler()
}

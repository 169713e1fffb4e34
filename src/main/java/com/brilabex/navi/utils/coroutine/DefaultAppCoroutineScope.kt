/*
 * Holds three coroutine scopes, one for each dispatcher the provider gives. Each is created once
 * at construction and returned by its getter.
 */
package com.brilabex.navi.utils.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

class DefaultAppCoroutineScope(dispatcherProvider: DispatcherProvider) : AppCoroutineScope {
    /**
     * A SupervisorJob keeps one failed child from cancelling the other children of the same scope.
     */
    private val main = CoroutineScope(SupervisorJob() + dispatcherProvider.main())
    private val default = CoroutineScope(SupervisorJob() + dispatcherProvider.default_())
    private val io = CoroutineScope(SupervisorJob() + dispatcherProvider.io())

    override fun getMain() = main
    override fun getDefault() = default
    override fun getIo() = io
}

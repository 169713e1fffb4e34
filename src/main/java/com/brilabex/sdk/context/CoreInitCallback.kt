package com.brilabex.sdk.context

/**
 * Callback receiving the result of a module initialization.
 *
 * The result is delivered via either [onInstance] in case of success or [onError] in case of failure.
 *
 * @param T - class of received instance.
 */
interface CoreInitCallback<T> {
    /**
     * Called once module was initialized successfully
     *
     * @param instance - instance of the module
     */
    fun onInstance(instance: T)

    /**
     * Called when initialization of the module fails
     *
     * @param error - reason of the failure
     */
    fun onError(error: CoreInitException)
}

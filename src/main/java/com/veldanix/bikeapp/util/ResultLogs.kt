/*
 * Logs the outcome of a Result through an optional logger and returns the same Result, so it can
 * sit in a call chain.
 */
package com.veldanix.bikeapp.util

import com.veldanix.bikeapp.platform.AppLogger

fun <T> Result<T>.logResult(
    logger: AppLogger?,
    contextDesc: String,
    successInfoTransformer: ((T) -> String)? = null,
): Result<T> {
    this.onSuccess {
        // The transformer adds ": text" after "success"; for example, returning "3" logs "sync
        // success: 3".
        logger?.info("$contextDesc success${successInfoTransformer?.let { ": ${it(this.getOrThrow())}" } ?: ""}")
    }
    this.onFailure {
        logger?.warning("$contextDesc failure: $it")
    }
    return this
}

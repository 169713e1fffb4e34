package com.veldanix.bikeapp.util

import com.github.kittinunf.result.Result

/**
 * Convert the library's Result type to Kotlin's Result type.
 *
 * @return A Kotlin [Result] with [V] value on successful result and [Throwable] on failure result.
 */
inline fun <V : Any, E : Exception> Result<V, E>.toKotlinResult(): kotlin.Result<V> =
    when (this) {
        is Result.Success -> kotlin.Result.success(value)
        is Result.Failure -> kotlin.Result.failure(error)
    }

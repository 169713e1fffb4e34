package com.brilabex.sdk.http

/**
 * Retry behaviour of a [Connection]: no retries, or retries with exponential backoff.
 */
enum class RetryType {
    None,
    ExponentialBackoff
}

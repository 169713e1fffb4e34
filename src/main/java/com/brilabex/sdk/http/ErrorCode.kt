package com.brilabex.sdk.http

/**
 * Error codes of failed requests passed to the engine with Http.RequestError.
 */
enum class ErrorCode(val value: Int) {
    Error(1),
    Timeout(2),
    Cancel(3)
}

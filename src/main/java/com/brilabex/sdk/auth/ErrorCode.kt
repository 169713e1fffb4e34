package com.brilabex.sdk.auth

/**
 * Error codes used in BuildHeadersCallback
 * @see BuildHeadersCallback
 */
enum class ErrorCode {
    NetworkError,
    BadResponseData,
    NotAuthenticated,
    WrongCredentials,
    TokenExpired,
    ServerError,
    UnrecognizedResponseError
}

package com.brilabex.lib.auth

/**
 * Error codes passed to LoginCallback, BuildHeadersCallback and SignInStateChangeListener.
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

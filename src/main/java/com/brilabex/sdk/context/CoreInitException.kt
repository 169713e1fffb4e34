package com.brilabex.sdk.context

/**
 * Exception reporting a failed module initialization
 *
 * @property code the result of the initialization
 */
class CoreInitException(val code: ErrorCode, message: String) : RuntimeException(message) {
    enum class ErrorCode {
        /**
         * SDK does not have a valid license
         */
        NoLicense,

        /**
         * Module is already being initialized
         */
        AlreadyInitializing,

        /**
         * Other error occurred
         */
        RuntimeError
    }

    // the stack trace is not captured
    @Synchronized
    override fun fillInStackTrace(): Throwable {
        // Skipping the stack walk keeps construction cheap, but logged traces will show no frames,
        // only code and message.
        return this
    }
}

/*
 * Wraps an AuthenticationException as a ConnectionError and turns its Short error code into
 * readable text for toString.
 */
package com.veldanix.mob.services.rpc

import com.veldanix.mob.ConnectionError

class AuthenticationError(val e: AuthenticationException) : ConnectionError() {
    /**
     * The branches compare Short literals because errorCode is a Short. Any code without a branch,
     * such as 7, yields "unknown 7".
     */
    fun mapCodeToString() =
        when (e.errorCode) {
            1.toShort() -> "cuo certificate is invalid"
            2.toShort() -> "app certificate is invalid"
            3.toShort() -> "cuo signature is invalid"
            4.toShort() -> "app signature is invalid"
            5.toShort() -> "handshake verification failed (app)"
            6.toShort() -> "handshake verification failed (cuo)"
            50.toShort() -> "de/encryption error"
            51.toShort() -> "message order wrong"
            (-22).toShort() -> "certificate is missing (app bug)"
            (-21).toShort() -> "key is missing (app bug)"
            99.toShort() -> "generic error"
            else -> "unknown ${e.errorCode}"
        }

    /**
     * If there is no cause, the cause part prints as null.
     */
    override fun toString() =
        "AuthenticationError(reason=${mapCodeToString()},message=${e.message}," +
            " cause=${e.cause?.message})"
}

/*
 * Routes one incoming characteristic value through the authentication flow. Once the CU-finished
 * wait state is reached, the value goes to a dedicated handler. Otherwise it is parsed into
 * notifications, and only authentication notifications are kept. Frame 0 items are decrypted with
 * handshake keys to detect error messages, and the rest go to receiveNotification. The filter runs
 * over every item before any is received.
 */
package com.veldanix.mob.services.rpc

import com.veldanix.mob.bt.BtCharacteristic
import com.veldanix.mob.cuo.authentication.util.encodeHex
import com.veldanix.mob.services.rpc.models.rpc.core.AuthenticationNotification
import com.veldanix.mob.services.rpc.models.rpc.core.NotificationResponse
import javax.crypto.AEADBadTagException

internal suspend fun AuthenticationService.handleAuthNotification(c: BtCharacteristic) {
    try {
        // After success, further notifications on this path are ignored.
        if (authenticationSuccessful.get()) {
            return
        }
        if (STATE == "WAIT_FOR_CU_AUTHENTICATION_FINISHED") {
            handleCuoAuthenticationFinishedNotification(c)
            return
        }

        val response = NotificationResponse(c.value)

        if (response.notificationName == "invalid") {
            logger?.warning("$TAG received invalid notification: ${response.notificationDescription}")
        }

        response.notifications.mapNotNull {
            when (it) {
                is AuthenticationNotification -> it
                else -> null
            }
        }.filter {
            logger?.verbose("$TAG authNotification incoming: ${it.rawNotification.encodeHex()}")
            // can legitimately fail - it's plaintext instead
            if (it.frameNumber == 0.toByte()) {
                val decrypted = try {
                    // In the two hello states the handshake keys may be absent or the data
                    // plaintext, so either failure falls back to the raw bytes.
                    if (STATE == "WAIT_FOR_CU_HELLO" || STATE == "SEND_APP_HELLO") {
                        try {
                            handshakeDecryptForce(it.data)
                        } catch (e: AEADBadTagException) {
                            logger?.debug("$TAG authNotification is plaintext (cannot decrypt using handshake keys)")
                            it.data
                        } catch (e: UninitializedPropertyAccessException) {
                            logger?.debug("$TAG authNotification is plaintext (app did not generate handshake keys)")
                            it.data
                        }
                    } else {
                        handshakeDecryptForce(it.data)
                    }
                } catch (e: AEADBadTagException) {
                    // Outside the hello states a failed decrypt keeps the notification, which
                    // reaches receiveNotification undecrypted, and the error check is skipped.
                    return@filter true // note! true
                }

                // For example, MESSAGE_ERROR followed by [x, y] passes [x, y] to handleErrorData.
                // A payload shorter than two bytes makes copyOfRange throw into the outer catch.
                if (decrypted.copyOfRange(0, 2).contentEquals(AuthenticationService.MESSAGE_ERROR)) {
                    logger?.debug("$TAG incoming error via notification")
                    handleErrorData(decrypted.drop(2).toByteArray())
                    return@filter false
                }
            }
            return@filter true
        }.forEach { receiveNotification(it) }

    } catch (e: Exception) {
        // Any exception from parsing, decrypting or handling ends the flow via fail with code 99.
        fail(99, e.message ?: "unknown error", e, true)
    }
}

/*
 * Holds an operation's in-progress flag, outcome and message.
 */
package com.veldanix.mobsdk.transport.ble.bluetoothleclient

data class OperationResult(
    val ongoing: Boolean,
    val success: Boolean,
    val resultMessage: String
)

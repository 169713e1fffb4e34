package com.veldanix.mobsdk.transport.ble.bluetoothleclient

internal data class OperationResult(
    val ongoing: Boolean,
    val success: Boolean,
    val resultMessage: String
)

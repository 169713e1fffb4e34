/*
 * Describes a single queued BLE step: a label, the operation to run, and an optional callback told
 * whether it finished successfully.
 */
package com.veldanix.mobsdk.transport.ble.bluetoothleclient

open class BleCommand(
    val name: String,
    val operation: () -> OperationResult,
    val onCompleted: ((Boolean) -> Unit)? = null
)

@file:JvmName("BleCommandQueueKt")

package com.veldanix.mobsdk.transport.ble.bluetoothleclient

/**
 * ongoing = true makes the queue wait for onCommandCompleted before running the next command.
 */
val OperationResultSuccessOngoing = OperationResult(success = true, ongoing = true, result = "success")
val OperationResultSuccess = OperationResult(success = true, ongoing = false, result = "success")
fun OperationResultError(resultMessage: String) = OperationResult(success = false, ongoing = false, result = resultMessage)

/*
 * Shared results for queued operations: ongoing success waits for onCommandCompleted, plain
 * success finishes at once, and OperationResultError builds a finished failure.
 */
@file:JvmName("BleCommandQueueKt")

package com.veldanix.mobsdk.transport.ble.bluetoothleclient

val operationResultSuccessOngoing = OperationResult(success = true, ongoing = true, resultMessage = "success")
val operationResultSuccess = OperationResult(success = true, ongoing = false, resultMessage = "success")
fun OperationResultError(resultMessage: String) = OperationResult(success = false, ongoing = false, resultMessage = resultMessage)

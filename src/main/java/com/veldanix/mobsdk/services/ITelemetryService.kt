/*
 * Suspending telemetry operations. Each one wraps its PRpcResponse in a Result, so failures come
 * back as values instead of being thrown.
 */
package com.veldanix.mobsdk.services

import com.veldanix.mobsdk.prpc.PRpcResponse

interface ITelemetryService {
    suspend fun telemetryConfigure(configure: Pair<Short, Short>): Result<PRpcResponse>
    suspend fun telemetryGetValue(datapointId: Short): Result<PRpcResponse>
    suspend fun telemetryReset(): Result<PRpcResponse>
    suspend fun telemetrySetTime(): Result<PRpcResponse>
    suspend fun telemetryStart(): Result<PRpcResponse>
    suspend fun telemetryStop(): Result<PRpcResponse>
}

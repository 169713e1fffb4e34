/*
 * Declares the telemetry operations a device link must offer; each suspending call reports its
 * outcome as a Result wrapping a PRpcResponse.
 */
package com.veldanix.mobsdk.mastercontract

import com.veldanix.mob.services.rpc.models.rpc.core.requestBuilder.RPCRequestBuilder
import com.veldanix.mobsdk.prpc.PRpcResponse
import com.veldanix.mobsdk.prpc.TelemetryControlCommand
import com.veldanix.mobsdk.services.ITelemetryListener
import java.util.ArrayList

interface IMasterContract {
    suspend fun setTelemetryTime(): Result<PRpcResponse>
    suspend fun telemetryControl(command: TelemetryControlCommand): Result<PRpcResponse>
    suspend fun execute(executionName: String, requestBuilder: RPCRequestBuilder): Result<PRpcResponse>
    /**
     * The pair is passed whole; MasterContractTelemetryService treats first as the datapoint id
     * and second as the sample rate.
     */
    suspend fun telemetryConfigure(configure: Pair<Short, Short>): Result<PRpcResponse>
    fun enableNotification(telemetryListeners: ArrayList<ITelemetryListener>)
}

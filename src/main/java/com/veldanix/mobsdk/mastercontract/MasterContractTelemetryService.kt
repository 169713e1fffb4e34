/*
 * Adapts an IMasterContract to ITelemetryService by forwarding each telemetry request to the
 * contract and logging the outcome. Every method except telemetryGetValue logs failure and success
 * through the optional logger, then returns the contract's Result unchanged, so callers still see
 * errors. telemetryReset chains two calls in order, STOP then RESET, and stops early if STOP
 * fails. No state is kept between calls apart from the injected contract and logger.
 */
package com.veldanix.mobsdk.mastercontract

import com.veldanix.kmrc.platform.BaseLogger
import com.veldanix.mob.services.rpc.models.rpc.core.requestBuilder.RPCGetRequestBuilder
import com.veldanix.mobsdk.prpc.PRPCException
import com.veldanix.mobsdk.prpc.PRpcResponse
import com.veldanix.mobsdk.prpc.TelemetryControlCommand
import com.veldanix.mobsdk.services.ITelemetryService

class MasterContractTelemetryService(
    private val masterContract: IMasterContract,
    private val logger: BaseLogger?
    ): ITelemetryService {
    /**
     * Prefix put into every log message so these lines can be told apart.
     */
    val TAG = "[MasterContractTelemetryService]"

    override suspend fun telemetryStop(): Result<PRpcResponse> {
        val result = masterContract.telemetryControl(TelemetryControlCommand.STOP)
        // Logging happens only inside the callbacks; the Result is neither unwrapped nor rethrown.
        result.onFailure { ex ->
            logger?.error("ERROR: $TAG telemetryControl(STOP) - ${ex.message}")
        }
        result.onSuccess { response ->
            logger?.info("SUCCESS: $TAG telemetryControl(STOP)")
        }
        return result
    }

    override suspend fun telemetrySetTime(): Result<PRpcResponse> {
        val result = masterContract.setTelemetryTime()
        result.onFailure { ex ->
            if (ex is PRPCException) {
                logger?.error("ERROR: $TAG telemetry set time fails: ${ex.pRpcResponse}\n. Exception: ${ex.message}")
            } else {
                logger?.error("ERROR: $TAG telemetry set time fails: ${ex.message}")
            }
        }
        result.onSuccess { response ->
            logger?.info("SUCCESS: $TAG telemetry set time - session id: ${response.sessionId.toInt()}")
        }
        return result
    }

    override suspend fun telemetryConfigure(configure: Pair<Short, Short>): Result<PRpcResponse> {
        val datapointId = configure.first
        val sampleRate = configure.second
        val result = masterContract.telemetryConfigure(configure)
        result.onFailure { ex ->
            logger?.error("ERROR: $TAG telemetryConfigure(datapointId:$datapointId, sampleRate:$sampleRate) - ${ex.message}")
        }
        result.onSuccess { response ->
            logger?.info("SUCCESS: $TAG telemetryConfigure(datapointId:$datapointId, sampleRate:$sampleRate)")
        }
        return result
    }

    override suspend fun telemetryStart(): Result<PRpcResponse> {
        val result = masterContract.telemetryControl(TelemetryControlCommand.START)
        result.onFailure { ex ->
            logger?.error("ERROR: $TAG telemetryControl(START) - ${ex.message}")
        }
        result.onSuccess { response ->
            logger?.info("SUCCESS: $TAG telemetryControl(START)")
        }
        return result
    }

    override suspend fun telemetryReset(): Result<PRpcResponse> {
        val stopResult = masterContract.telemetryControl(TelemetryControlCommand.STOP)
        stopResult.onSuccess { response ->
            logger?.info("SUCCESS: $TAG telemetryControl(STOP)")
        }
        stopResult.onFailure { ex ->
            logger?.error("ERROR: $TAG telemetryControl(STOP) - ${ex.message}")
            // This return exits telemetryReset itself, because onFailure is inline, so RESET is
            // never sent after a failed STOP and the caller receives the STOP failure.
            return stopResult
        }

        // Reached only when STOP succeeded; the RESET result, not the STOP one, is returned.
        val resetResult = masterContract.telemetryControl(TelemetryControlCommand.RESET)
        resetResult.onSuccess { response ->
            logger?.info("SUCCESS: $TAG telemetryControl(RESET)")
        }
        resetResult.onFailure { ex ->
            logger?.error("ERROR: $TAG telemetryControl(RESET) - ${ex.message}")
        }
        return resetResult
    }

    override suspend fun telemetryGetValue(datapointId: Short): Result<PRpcResponse> {
        // The name embeds the id in decimal, e.g. datapointId 7 gives "getValueForDatapointId_7".
        // Unlike the other methods, this one does no logging.
        val executionName = "getValueForDatapointId_${datapointId.toInt()}"
        val builder = RPCGetRequestBuilder(datapointId)
        return masterContract.execute(executionName, builder)
    }

}

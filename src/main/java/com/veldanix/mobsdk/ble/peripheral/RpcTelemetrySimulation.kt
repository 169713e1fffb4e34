/*
 * Simulates a telemetry device behind a byte-level RPC protocol. handleRpcRequest splits each
 * request into a header and data, then dispatches on the opcode to a set-timestamp, configure or
 * control handler, and each returns a 4-byte response. A timestamp must be set before configure or
 * control succeed. Configure records a sample rate per datapoint after checking it against the
 * contract JSON, and control starts, stops or clears telemetry. Each started datapoint gets its
 * own coroutine on the Main dispatcher, which pushes random values stamped with the simulated
 * clock through onRpcNotification.
 */
package com.veldanix.mobsdk.ble.peripheral

import com.veldanix.kmrc.platform.BaseLogger
import com.veldanix.mob.cuo.authentication.util.encodeBytes
import com.veldanix.mob.services.rpc.models.rpc.core.utils.byteArrayToLongs
import com.veldanix.mob.services.rpc.models.rpc.core.utils.byteArrayToShorts
import com.veldanix.mob.services.rpc.models.rpc.core.utils.longsToByteArray
import com.veldanix.mob.services.rpc.models.rpc.core.utils.shortsToByteArray
import com.veldanix.mobsdk.contractjson.ContractJson
import com.veldanix.mobsdk.contractjson.ContractJsonManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private const val TAG = "[" + "RpcTelemetrySimulation" + "]"
// rq frame
private const val RQ_OP_CODE_INDEX = 0
private const val RQ_OP_CODE_INDEX_END_EXCL = RQ_OP_CODE_INDEX + 2
/**
 * The session byte directly follows the 2-byte opcode, so the header is opcode at 0..1, session at
 * 2, length at 3, with data from index 4.
 */
private const val RQ_SESSION_ID_INDEX = RQ_OP_CODE_INDEX_END_EXCL

/**
 * Length is a signed byte, so any value above 127 reads as negative and the request ends in a
 * size-mismatch error.
 */
private const val RQ_LENGTH_INDEX = 3
private const val RQ_DATA_INDEX = 4

// op codes
private const val OPCODE_SET_TIMESTAMP: Short = 2
private const val OPCODE_TELEMETRY_CONFIGURE: Short = 3
private const val OPCODE_TELEMETRY_CONTROL: Short = 4

/**
 * The scope value that the set-timestamp payload must carry for the timestamp to be accepted.
 */
private const val SET_TIME_DATAPOINT_ID: Short = 200


/**
 * Simulates the rpc telemetry feature
 */
class RpcTelemetrySimulation(
    val onRpcNotification: (ByteArray) -> Unit,
    contractJson: ContractJson?,
    val logger: BaseLogger?,
) {
    // time
    private var configuredTimeStamp: Long? = null
    /**
     * Wall-clock time at the moment the timestamp was set, used by getTime to advance the
     * simulated clock.
     */
    private var referenceTimeStamp: Long? = null
    private val coroutineScope = CoroutineScope(Dispatchers.Main + Job())
    /**
     * Null when contractJson is null or has no matching subject, which makes configure return
     * error code 2 and the sampling loop log an error.
     */
    private val bikeSignals =
        contractJson?.subjects?.firstOrNull { it.name == "bikeSignals" }

    /**
     * Sample rate per datapoint, kept across stop and start until control command 2 clears it.
     */
    private val telemetryConfigs = mutableMapOf<Short, Short>()
    /**
     * Running job per datapoint, and startTelemetry skips any datapoint whose job is still active
     * so no duplicates run.
     */
    private var telemetryJobs = mutableMapOf<Short, Job>()

    /**
     * Adds elapsed wall time to the set timestamp, e.g. set to 1000 when the wall clock read 5000
     * and now 5250, giving 1250, and returns null until a timestamp is set.
     */
    private fun getTime(): Long? {
        val configuredTimeStamp = configuredTimeStamp
        val referenceTimeStamp = referenceTimeStamp

        return if (configuredTimeStamp != null && referenceTimeStamp != null) {
            configuredTimeStamp + System.currentTimeMillis() - referenceTimeStamp
        } else {
            null
        }
    }

    /**
     * Payload is a 2-byte scope followed by an 8-byte timestamp, 10 bytes in total.
     */
    private fun handleSetTimestamp(sessionId: Byte, data: ByteArray): ByteArray {
        return if (data.size != 10) {
            this.logger?.warning("$TAG invalid size of set timestamp message")
            errorMessage(sessionId)
        } else {
            val scope: Short = byteArrayToShorts(data.copyOfRange(0, 2))[0]
            if (scope == SET_TIME_DATAPOINT_ID) {
                val timestamp: Long = byteArrayToLongs(data.copyOfRange(2, 10))[0]
                this.configuredTimeStamp = timestamp
                this.referenceTimeStamp = System.currentTimeMillis()
                this.logger?.info(
                    "$TAG handleSetTimestamp: datapointId=$scope, timestamp=$timestamp"
                )
                successResponse(sessionId)
            } else {
                errorMessage(sessionId)
            }
        }
    }

    /**
     * Payload is a 2-byte datapoint id followed by a 2-byte sample rate, and this only records the
     * rate without touching running jobs.
     */
    private fun handleTelemetryConfigure(
        sessionId: Byte,
        data: ByteArray
    ): ByteArray {
        if (configuredTimeStamp == null) {
            return errorMessage(sessionId)
        }
        return if (data.size != 4) {
            this.logger?.warning("$TAG invalid size of telemetry configure message, should be 4 but is ${data.size}")
            errorMessage(sessionId)
        } else {
            val datapointId: Short =
                byteArrayToShorts(data.copyOfRange(0, 2))[0]
            val sampleRate: Short =
                byteArrayToShorts(
                    data.copyOfRange(
                        2,
                        4
                    )
                )[0]
            val datapoint = bikeSignals?.datapoints?.find { it.id == datapointId }
            // Error code 2 when the datapoint or its sample rates are not in the contract.
            val sampleRates = datapoint?.sampleRates
                ?: return errorMessage(sessionId, 2)
            // Bounds are inclusive, e.g. with min 10 and max 1000 a rate of 5 returns code 3 while
            // 10 succeeds.
            if (sampleRate < sampleRates.min || sampleRate > sampleRates.max) {
                return errorMessage(sessionId, 3)
            }
            this.logger?.info(
                "$TAG handleTelemetryConfigure: datapointId=$datapointId, sampleRate=$sampleRate"
            )
            // Overwrites any earlier rate for the same datapoint, but a running job keeps its old
            // rate until it is stopped and started again.
            this.configureTelemetryForDatapoint(datapointId, sampleRate)
            successResponse(sessionId)
        }
    }

    private fun handleTelemetryControl(
        sessionId: Byte,
        data: ByteArray
    ): ByteArray {
        if (data.size != 2) {
            this.logger?.warning("$TAG invalid size of telemetry control message")
            return errorMessage(sessionId)
        }
        if (configuredTimeStamp == null) {
            return errorMessage(sessionId)
        }
        val command: Short = byteArrayToShorts(data)[0]
        this.logger?.info("$TAG handleTelemetryControl: command=$command")
        // Commands are 0 stop, 1 start and 2 clear configs, and clearing does not cancel jobs that
        // are already running.
        when (command.toInt()) {
            0 -> {
                this.stopTelemetry()
            }

            1 -> {
                this.startTelemetry()
            }

            2 -> {
                this.cleanTelemetryConfig()
            }

            else -> {
                this.logger?.warning("$TAG invalid telemetry control command")
                return errorMessage(sessionId)
            }
        }
        return successResponse(sessionId)
    }

    private fun startTelemetry() {
        this.telemetryConfigs.forEach { (datapointId, sampleRate) ->
            this.logger?.info(
                "$TAG DatapointID: $datapointId, sampleRate: $sampleRate"
            )
            // Non-positive rates are skipped, since a zero delay would loop without pausing.
            if (sampleRate > 0) {
                val job = this.telemetryJobs[datapointId]
                if (job == null || !job.isActive) {
                    this.telemetryJobs[datapointId] = this.coroutineScope.launch {
                        this@RpcTelemetrySimulation.startTelemetryForDatapoint(datapointId, sampleRate)
                    }
                }
            }
        }
    }

    /**
     * Waits one period before the first sample, then runs until its job is cancelled, with each
     * delay serving as the cancellation point.
     */
    private suspend fun startTelemetryForDatapoint(
        datapointId: Short,
        sampleRate: Short
    ) {
        logger?.info(
            "$TAG startTelemetryForDatapoint: datapointId=$datapointId, sampleRate=$sampleRate"
        )
        delay(sampleRate.toLong())
        while (true) {
            bikeSignals?.let { subject ->
                subject.datapoints?.find { dp ->
                    dp.id == datapointId
                }?.let { datapoint ->
                    val appType = datapoint.appType
                    ContractJsonManager.getLengthForDataType(appType).let { length ->
                        val value = kotlin.random.Random.nextBytes(length)
                        // Samples are dropped silently while the simulated clock is unset.
                        getTime()?.let { time ->
                            onRpcNotification(
                                telemetryNotificationMessage(datapointId, value, time)
                            )
                            logger?.info(
                                "$TAG onRpcNotification: datapointId=$datapointId, value=${
                                    value.encodeBytes()
                                }, time=$time"
                            )
                        }
                    }
                }
            } ?: logger?.error("Simulation is not working due to missing information of contract json")
            delay(sampleRate.toLong())
        }
    }

    private fun stopTelemetry() {
        this.telemetryJobs.values.forEach { it.cancel() }
        // Clearing after cancelling lets the next start relaunch every configured datapoint.
        this.telemetryJobs.clear()
    }

    /**
     * Layout is 0x07 0x00, a content-length byte, 0x00, then an 8-byte time, a 2-byte datapoint id
     * and the value, e.g. a 4-byte value gives content 14 and an 18-byte message.
     */
    private fun telemetryNotificationMessage(
        datapointId: Short,
        value: ByteArray,
        time: Long
    ): ByteArray {
        val replyHeader = byteArrayOf(
            0x07, 0x00
        )
        val dpXValue = shortsToByteArray(arrayOf(datapointId))
        val telemetryContent = (longsToByteArray(arrayOf(time)) + dpXValue + value)
        // The content size is kept in one byte, so sizes above 255 wrap.
        val reply = (replyHeader + byteArrayOf(telemetryContent.size.toByte(), 0) + telemetryContent)
        if (this.logger != null) {
            logger?.info(
                "$TAG telemetryNotificationMessage: ${reply.contentToString()}, size: ${reply.size}"
            )
        }
        return reply
    }

    /**
     * Public entry point that returns the response synchronously, while any telemetry is delivered
     * later through onRpcNotification.
     */
    fun handleRpcRequest(request: ByteArray): ByteArray {
        logger?.let { logger ->
            logger.info("$TAG handleRpcRequest: request: ${request.contentToString()}")
        }
        logger?.info("$TAG handleRpcRequest: request.size: ${request.size}")
        if (request.size < RQ_DATA_INDEX) {
            this.logger?.warning("$TAG request is shorter than its header")
            // A request of 3 bytes still echoes byte 2 as the session, and a shorter one uses 0.
            return errorMessage(request.getOrElse(RQ_SESSION_ID_INDEX) { 0 })
        }
        val opCode: Short =
            byteArrayToShorts(request.copyOfRange(RQ_OP_CODE_INDEX, RQ_OP_CODE_INDEX_END_EXCL))[0]
        val sessionId: Byte = request[RQ_SESSION_ID_INDEX]
        val length: Byte = request[RQ_LENGTH_INDEX]
        // Bytes beyond the declared length are ignored, and too few bytes cause the size-mismatch
        // error below.
        val data: ByteArray = request.drop(RQ_DATA_INDEX).take(length.toInt().coerceAtLeast(0)).toByteArray()
        logger?.let { logger ->
            logger.info("$TAG handleRpcRequest: opCode=$opCode, sessionId=$sessionId, length=$length, data=${data.contentToString()}")
        }
        return if (data.size != length.toInt()) {
            this.logger?.warning("$TAG given size does not match the provided data")
            errorMessage(sessionId)
        } else {
            when (opCode.toInt()) {
                OPCODE_SET_TIMESTAMP.toInt() -> handleSetTimestamp(sessionId, data)
                OPCODE_TELEMETRY_CONFIGURE.toInt() -> handleTelemetryConfigure(sessionId, data)
                OPCODE_TELEMETRY_CONTROL.toInt() -> handleTelemetryControl(sessionId, data)
                else -> {
                    logger?.warning("$TAG opCode not supported")
                    errorMessage(sessionId)
                }
            }
        }
    }

    private fun cleanTelemetryConfig() {
        telemetryConfigs.clear()
    }

    private fun configureTelemetryForDatapoint(datapointId: Short, sampleRate: Short) {
        telemetryConfigs[datapointId] = sampleRate
    }

    /**
     * Response is the session, 0x00, a code and 0x00, where 0x04 is the default and configure also
     * uses 2 and 3.
     */
    private fun errorMessage(sessionId: Byte, errorCode: Byte = 0x04): ByteArray =
        byteArrayOf(
            sessionId,
            0x00,
            errorCode,
            0x00,
        )

    /**
     * Same layout as errorMessage, with code 0 meaning success.
     */
    private fun successResponse(sessionId: Byte): ByteArray =
        byteArrayOf(
            sessionId,
            0x00,
            0x00,
            0x00,
        )
}

/*
 * Client for the telemetry RPC protocol over an IRpcTransport. Time setting, datapoint
 * configuration and start/stop/reset control all go through execute, which hands the request to a
 * PRpcTaskExecutor and suspends until a Result arrives. After enableNotification, notifications
 * from the transport are split into timestamp/datapoint/value triples, using value sizes from the
 * contract JSON, then logged for timing analysis and delivered to telemetry listeners. The maps of
 * configured sample rates and last timestamps per datapoint are written by the configure and
 * control calls and read by the analysis log.
 */
package com.veldanix.mobsdk.prpc

import com.veldanix.kmrc.platform.BaseLogger
import com.veldanix.mob.services.rpc.models.rpc.core.requestBuilder.RPCConfigureRequestBuilder
import com.veldanix.mob.services.rpc.models.rpc.core.requestBuilder.RPCControlRequestBuilder
import com.veldanix.mob.services.rpc.models.rpc.core.requestBuilder.RPCRequestBuilder
import com.veldanix.mob.services.rpc.models.rpc.core.utils.byteArrayToFloats
import com.veldanix.mob.services.rpc.models.rpc.core.utils.byteArrayToInts
import com.veldanix.mob.services.rpc.models.rpc.core.utils.byteArrayToLongs
import com.veldanix.mob.services.rpc.models.rpc.core.utils.byteArrayToShorts
import com.veldanix.mob.services.rpc.models.rpc.core.utils.byteArrayToUInts
import com.veldanix.mob.services.rpc.models.rpc.core.utils.byteArrayToULongs
import com.veldanix.mob.services.rpc.models.rpc.core.utils.byteArrayToUShorts
import com.veldanix.mobsdk.bccu.BCcuAuth
import com.veldanix.mobsdk.contractjson.ContractJson
import com.veldanix.mobsdk.contractjson.ContractJsonManager
import com.veldanix.mobsdk.contractjson.ContractJsonSubject
import com.veldanix.mobsdk.mastercontract.IMasterContract
import com.veldanix.mobsdk.services.ITelemetryListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

const val OPCODE_TELEMETRY_CONFIGURE: Short = 3
const val OPCODE_TELEMETRY_CONTROL: Short = 4

/**
 * Offsets into a notification: notify code at bytes 0–1, length at byte 2, triple data from byte
 * 4. parsePRpcNotification uses the same offsets as literals.
 */
const val NOTIFY_CODE_START_INDEX: Int = 0
const val LENGTH_START_INDEX: Int = 2
const val DATA_START_INDEX: Int = 4

const val STUFFING_START_INDEX: Int = 3
/**
 * Offsets within one triple: an 8-byte timestamp, a 2-byte datapoint id at 8 and the value from
 * 10, so the fixed part is 10 bytes.
 */
const val TIMESTAMP_START_INDEX: Int = 0
const val DATAPOINT_ID_START_INDEX: Int = 8
const val VALUE_START_INDEX: Int = 10
const val TIMESTAMP_DATAPOINT_ID_LENGTH: Int = 10

class PRpcClient(
    private val rpcTransport: IRpcTransport,
    val deviceAddress: String,
    private val coroutineScope: CoroutineScope,
    private val contractJson: ContractJson?,
    val logger: BaseLogger?,
) :
    IMasterContract {
    var auth: BCcuAuth? = null
    private val taskExecutor: PRpcTaskExecutor = PRpcTaskExecutor(rpcTransport, coroutineScope, logger)
    private val TAG = "[PRpcClient]"
    /**
     * Sample rate last sent for each datapoint id by telemetryConfigure. It is read only for the
     * drift log and emptied by a RESET command.
     */
    private val configuredSampleRates = HashMap<Short, Short>()
    /**
     * Last device timestamp seen for each datapoint id, used to compute the interval between
     * consecutive samples. Every telemetryControl call empties it.
     */
    private val datapointTimestamps = HashMap<Short, Long>()

    /**
     * Decodes the value according to the contract type name and renders only its first element.
     * T_STRING skips the first two bytes and reads the rest as ASCII. Any unmatched type name,
     * including the empty one passed when the datapoint is missing, gives "UNDEFINED".
     */
    private fun getStringValueForBytes(value: ByteArray, datapoint: String): String {
        return when (datapoint) {
            "T_INT16" -> (byteArrayToShorts(value)[0]).toString()
            "T_INT64" -> (byteArrayToLongs(value)[0]).toString()
            "T_FLOAT" -> (byteArrayToFloats(value)[0]).toString()
            "T_INT32" -> (byteArrayToInts(value)[0]).toString()
            "T_UINT8" -> (value[0]).toString()
            "T_UINT16" -> (byteArrayToUShorts(value)[0]).toString()
            "T_UINT32" -> (byteArrayToUInts(value)[0]).toString()
            "T_UINT64" -> (byteArrayToULongs(value)[0]).toString()
            "T_INT8" -> (value[0]).toString()
            "T_CHAR" -> (value[0].toInt().toChar()).toString()
            "T_STRING" -> value.drop(2).toByteArray().toString(Charsets.US_ASCII)
            else -> "UNDEFINED"
        }
    }

    /**
     * Writes two log lines per triple. The first sets the phone clock against the device
     * timestamp, with the decoded value. The second sets the interval since the previous sample of
     * the same datapoint against its configured rate. E.g. timestamps 1000 then 1100 for one id
     * log an actual rate of 100, while the first sample logs "no difference".
     */
    private fun logAnalyzeData(
        notificationTriple: PRpcNotificationTriple,
        bikeSignals: ContractJsonSubject
    ) {
        val mdTimeLog = System.currentTimeMillis()
        val datapointList =
            bikeSignals.datapoints.firstOrNull() { it.id == notificationTriple.datapointId }
        val datapointName = datapointList?.name
        val datapointType = datapointList?.type ?: ""
        // Must be read before the map is updated below; otherwise the difference would always be
        // zero.
        val lastTimestamp = datapointTimestamps[notificationTriple.datapointId]?.let { lastNotificationTimestamp ->
            notificationTriple.timestamp - lastNotificationTimestamp
        }
        datapointTimestamps[notificationTriple.datapointId] = notificationTriple.timestamp
        val configuredSampleRate = configuredSampleRates[notificationTriple.datapointId]

        logger?.info("[Analysis] MDTime: $mdTimeLog | BCCUTime: ${notificationTriple.timestamp} | DPName: $datapointName | DPValue: ${
            getStringValueForBytes(
                notificationTriple.value,
                datapointType
            )
        }")
        logger?.info("[Drift Analysis] Actual sample rate: ${lastTimestamp ?: "no difference"} | Set sample rate: $configuredSampleRate | DPName: $datapointName")
    }


    /**
     * Handles each decrypted notification. It reads the 2-byte notify code and the length byte,
     * and only code 7 is unpacked into triples. Code 1 is only logged, and any other code is
     * logged with its raw bytes. Empty input is logged and dropped.
     */
    internal fun parsePRpcNotification(
        decryptedNotification: ByteArray,
        telemetryListeners: ArrayList<ITelemetryListener>
    ) {
        if (decryptedNotification.isEmpty()) {
            logger?.error("$TAG empty notification, maybe an error during decrypting")
            return
        }
        // A 1-byte input makes copyOfRange throw; the exception is caught here, logged, and the
        // notification is dropped.
        val notifyCode: Short = try {
            byteArrayToShorts(decryptedNotification.copyOfRange(0, 2))[0]
        } catch (
            e: Exception
        ) {
            logger?.error("$TAG exception while parsing notifyCode: ${e.message}")
            return
        }

        // Byte 3 is never read; the triple data handed on starts at byte 4.
        val length: Byte = try {
            decryptedNotification.copyOfRange(2, 3)[0]
        } catch (
            e: Exception
        ) {
            logger?.error("$TAG exception while parsing length: ${e.message}")
            return
        }

        if (notifyCode == 1.toShort()) {
            logger?.info("$TAG parsePRpcNotification, message is a tuple")
        } else if (notifyCode == 7.toShort()) {
            processNotificationTriples(
                notifyCode = notifyCode,
                length = length,
                data = decryptedNotification.copyOfRange(4, decryptedNotification.size),
                telemetryListeners = telemetryListeners
            )

        } else {
            logger?.error("$TAG parsePRpcNotification, message is neither a tuple nor a triple")
            logger?.error("$TAG decryptedNotificationMessage: ${decryptedNotification.contentToString()}")
        }
    }


    /**
     * Walks data as back-to-back triples. Each triple is an 8-byte timestamp, a 2-byte datapoint
     * id and a value whose length comes from that datapoint's contract type. Each triple is
     * collected and logged, then one PRpcNotification holding all of them goes to every listener.
     * Any failure, such as a missing contract, an unknown id or a truncated value, is logged, and
     * nothing is delivered for the whole notification.
     */
    private fun processNotificationTriples(
        notifyCode: Short,
        length: Byte,
        data: ByteArray,
        telemetryListeners: ArrayList<ITelemetryListener>
    ) {
        try {
            val notificationTriples: MutableList<PRpcNotificationTriple> = arrayListOf()

            val bikeSignals =
                contractJson?.subjects?.first { it.name == "bikeSignals" }
                    ?: throw ContractJsonException("Cannot read contract json")

            var byteArray = data
            // Example: if a type's length is 4, its triple takes 10 + 4 = 14 bytes, so 28 bytes of
            // data give two triples and end the loop on an empty array.
            while (byteArray.isNotEmpty()) {
                val timestamp = try {
                    byteArrayToLongs(
                        byteArray.copyOfRange(
                            0, 8
                        )
                    )[0]
                } catch (e: Exception) {
                    throw Exception("Error while reading out timestamp. Exception: ${e.message}")
                }

                val datapointId = try {
                    byteArrayToShorts(byteArray.copyOfRange(8, 10))[0]
                } catch (e: Exception) {
                    throw Exception("Error while reading out datapoint id. Exception: ${e.message}")
                }

                // Throws for an id missing from the contract, because without its type the value
                // length, and so the start of the next triple, is unknown.
                val datapoint = bikeSignals.datapoints.first() { it.id == datapointId }
                val dataType = datapoint.type

                val dataLength = try {
                    ContractJsonManager.getLengthForDataType(dataType)
                } catch (e: Exception) {
                    throw Exception("Error while reading out value length. Exception: ${e.message}")
                }

                val byteArrayForTheNextTripple = byteArray.drop(10).toByteArray()

                // copyOfRange throws when fewer than dataLength bytes remain, so a truncated last
                // triple fails the whole notification.
                val value = try {
                    byteArrayForTheNextTripple.copyOfRange(
                        0, dataLength
                    )
                } catch (e: Exception) {
                    throw Exception("Error while copying byte array with length: $dataLength.\nbyteArray to copy${byteArrayForTheNextTripple.contentToString()}, dataType: $dataType \nException: ${e.message}")
                }

                val notificationTriple =
                    PRpcNotificationTriple(
                        timestamp,
                        datapointId,
                        value
                    )
                notificationTriples.add(notificationTriple)
                logAnalyzeData(notificationTriple, bikeSignals)

                byteArray = byteArrayForTheNextTripple.drop(dataLength).toByteArray()
            }


            // Listeners are called only after the whole buffer has been parsed. All of them
            // receive equal notifications with stuffing fixed at 0.
            for (listener in telemetryListeners) {
                listener.onNotification(
                    PRpcNotification(
                        notifyCode, length, 0, notificationTriples
                    )
                )
            }

        } catch (e: Exception) {
            logger?.error("$TAG processNotificationTriples exception: ${e.message}")
        }
    }

    /**
     * Collection is launched first and the transport enabled second. Each call launches another
     * coroutine collecting the notification flow.
     */
    override fun enableNotification(telemetryListeners: ArrayList<ITelemetryListener>) {
        startNotificationHandling(telemetryListeners)
        rpcTransport.enableNotifications()
    }

    /**
     * Turns the callback-based task executor into a suspend call that resumes with a Result. An
     * error-free response gives success, a response with error bytes gives a PRPCException, and
     * the error callback passes its exception through. The isCompleted checks stop a later
     * response callback from resuming the continuation a second time.
     */
    override suspend fun execute(executionName: String, requestBuilder: RPCRequestBuilder): Result<PRpcResponse> =
        suspendCancellableCoroutine { cont ->
            taskExecutor.executePRpc(
                executionName = executionName,
                requestBuilder = requestBuilder,
                responseCallback = { response ->
                    if (response.hasErrors() || cont.isCompleted) {
                        if (!cont.isCompleted){
                            cont.resume(Result.failure(PRPCException(response)))
                        }
                    } else {
                        cont.resume(Result.success(response))
                    }
                },
                errorCallback = { exception ->
                    cont.resume(Result.failure(exception))
                }
            )
        }


    override suspend fun setTelemetryTime(
    ): Result<PRpcResponse> {
        val requestBuilder = RPCSetTimeRequestBuilder(2.toShort())
        return execute("set telemetry time", requestBuilder)
    }

    /**
     * configure pairs a datapoint id with a sample rate, e.g. (12, 100). The rate is recorded
     * before sending, so the drift log shows it even if the request fails.
     */
    override suspend fun telemetryConfigure(configure: Pair<Short, Short>): Result<PRpcResponse> {
        val requestBuilder = RPCConfigureRequestBuilder(
            3,
            configure.first,
            configure.second.toInt()
        )
        logger?.info("$TAG send configuration: datapointID: ${configure.first} sampleRate: ${configure.second}")

        configuredSampleRates[configure.first] = configure.second

        return execute("telemetryConfigure", requestBuilder)
    }

    /**
     * Maps STOP to 0, START to 1 and RESET to 2. RESET also forgets the configured rates, and
     * every command clears the timestamps before sending, so the next sample of each datapoint
     * logs no interval.
     */
    override suspend fun telemetryControl(command: TelemetryControlCommand): Result<PRpcResponse> {
        val requestBuilder =
            RPCControlRequestBuilder(
                4.toShort(),
                when (command) {
                    TelemetryControlCommand.START -> 1
                    TelemetryControlCommand.RESET -> {
                        configuredSampleRates.clear()
                        2
                    }

                    TelemetryControlCommand.STOP -> 0
                }.toShort()
            )
        logger?.info("$TAG clear datapointTimestamps list for analysis logging")
        datapointTimestamps.clear()
        return execute("telemetryControl with command: $command", requestBuilder)
    }


    /**
     * Every notification goes through parsePRpcNotification with this same list object, so
     * listeners added to it later are also called.
     */
    private fun startNotificationHandling(telemetryListeners: ArrayList<ITelemetryListener>) {
        coroutineScope.launch {
            rpcTransport.notification.collect { decryptedNotification ->
                parsePRpcNotification(decryptedNotification, telemetryListeners)
            }
        }
    }
}

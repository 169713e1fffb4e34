/*
 * Turns each RPC callback into log lines. Most result callbacks pass their result to printStatus
 * with a fixed operation code. printStatus looks up that operation in DataManager's tables and
 * logs the names and descriptions of its operation error and RPC error, or passes a failure to
 * onError. Callbacks whose responses carry data log that data after the status. Notifications go
 * to a separate logger, and status-changed notifications for datapoint 203 are also logged as OTA
 * progress percentages.
 */
package com.veldanix.mob.services.rpc.shell

import com.veldanix.kmrc.shell.KLogger
import com.veldanix.mob.services.rpc.LogFile
import com.veldanix.mob.services.rpc.LoggingResponse
import com.veldanix.mob.services.rpc.RPCGetConnectedResponse
import com.veldanix.mob.services.rpc.RPCGetValueResponse
import com.veldanix.mob.services.rpc.RPCListener
import com.veldanix.mob.services.rpc.RPCResponse
import com.veldanix.mob.services.rpc.RPCWifiControlResponse
import com.veldanix.mob.services.rpc.models.rpc.core.NotificationResponse
import com.veldanix.mob.services.rpc.models.rpc.core.StatusChangedNotification
import com.veldanix.mob.services.rpc.models.rpc.core.datamanager.DataManager
import com.veldanix.mob.services.rpc.services.LogIndexEntry

/**
 * kLogger receives results, progress and errors, while notificationLogger receives only
 * notification output.
 */
class AppRpc(
    val kLogger: KLogger,
    private val notificationLogger: KLogger,
    private val logsConsumer: ((List<LogFile>) -> Unit)? = null,
) : RPCListener {

    /**
     * opCode must match the getID of an entry in DataManager.opCodes, compared as a Short. On a
     * successful result, first throws if no entry matches, so each caller's constant has to exist
     * in that table.
     */
    private fun printStatus(response: Result<RPCResponse>, opCode: Int) {
        response.apply {
            getOrNull()?.let {
                val op = DataManager.opCodes.first { op -> op.getID() == opCode.toShort() }
                // Table codes are narrowed with toByte before comparison with the response's error
                // fields, so only their low 8 bits count.
                val oeCode = op.errorcodes.firstOrNull { code -> code.code.toByte() == it.operationError }
                val rpcErrorCode = DataManager.rpcErrorCodes.firstOrNull { code -> code.code.toByte() == it.RPCError }
                // Codes not found in the tables are logged as "unknown status" with an empty
                // description rather than failing.
                val name = oeCode?.name ?: "unknown status"
                val description = oeCode?.description ?: ""
                val rpcStatus = rpcErrorCode?.name ?: "unknown status"
                val rpcDescription = rpcErrorCode?.description ?: ""
                kLogger.log("$name ($description), $rpcStatus ($rpcDescription)")
            }
            // A failed Result skips the lookup above and is reported only through onError.
            exceptionOrNull()?.let {
                onError(it)
            }
        }
    }

    override fun onCanRawLoggingSet(result: Result<RPCResponse>) = printStatus(result, 12)

    override fun onEminiMode6ConfigSet(response: Result<RPCResponse>) = printStatus(response, 16)

    override fun onEminiModeSet(response: Result<RPCResponse>) = printStatus(response, 14)

    override fun onEminiParentalLockSet(response: Result<RPCResponse>) = printStatus(response, 15)

    override fun onFactoryResetExecuted(response: Result<RPCResponse>) = printStatus(response, 17)

    /**
     * The same Result is used for the status line and the data line, so a failure logs the error
     * once and no sensor list.
     */
    override fun onGetConnectedResponse(response: Result<RPCGetConnectedResponse>) {
        response.apply {
            printStatus(response, 11)
            getOrNull()?.let {
                kLogger.log("sensors = [${it.getSensors().joinToString()}], count=${it.getCount()}")
            }
        }
    }

    override fun onLoggingConfigureResponse(result: Result<RPCResponse>) = printStatus(result, 5)

    override fun onLoggingControlResponse(result: Result<RPCResponse>) = printStatus(result, 6)

    override fun onOtaUpdateExecuted(response: Result<RPCResponse>) = printStatus(response, 18)

    override fun onPeripheralSensorCommandResponse(result: Result<RPCResponse>) = printStatus(result, 10)

    override fun onTelemetryConfigureResponse(result: Result<RPCResponse>) = printStatus(result, 3)

    override fun onTelemetryControlResponse(result: Result<RPCResponse>) = printStatus(result, 4)

    override fun onUSTSettingApplied(result: Result<RPCResponse>) = printStatus(result, 7)

    override fun onValueRead(result: Result<RPCGetValueResponse>) {
        result.apply {
            printStatus(result, 1)
            getOrNull()?.let {
                kLogger.log("value = ${it.value.joinToString(", ")}")
            }
        }
    }

    override fun onValueWritten(result: Result<RPCResponse>) = printStatus(result, 2)

    override fun onWebserverBasicAuthConfigured(result: Result<RPCResponse>) = printStatus(result, 13)

    override fun onWifiConfigWritten(result: Result<RPCResponse>) = printStatus(result, 8)

    override fun onWifiControlResponse(response: Result<RPCWifiControlResponse>) {
        response.apply {
            printStatus(response, 9)
            getOrNull()?.let {
                kLogger.log("status = ${it.status}")
            }
        }
    }

    /**
     * The logged message may be null, because Throwable.message is nullable.
     */
    override fun onError(t: Throwable) {
        kLogger.logErr(t.message)
    }

    override fun onIndexFetched(logs: List<LogIndexEntry>) {
        kLogger.log("log index fetched. ${logs.size} logs available")
    }

    /**
     * The downloaded bytes are not kept; only the index, name and size are logged.
     */
    override fun onLogDownloaded(index: Int, fileName: String?, size: Int, log: ByteArray?) {
        kLogger.log("logfile $index downloaded. name = $fileName, size = $size bytes")
    }

    override fun onLogDownloadedFinished() {
        kLogger.log("log download finished")
    }

    override fun onLoggingDataReceived(result: LoggingResponse) {

    }

    override fun onNotificationReceived(result: NotificationResponse) {
        notificationLogger.log("${result.notificationName}:\n${result.notifications.joinToString("\n") { it.toString() }}")
        // Each value[0] is cast to Double and truncated, so a non-Double value throws here. Only
        // readings from 4 to 14 are reported, mapped linearly to 0 to 100 percent; for example,
        // 9.6 becomes 9, and (9 - 4) * 10 gives "50%".
        result.notifications
                .asSequence()
                .filterIsInstance<StatusChangedNotification>()
                .filter { it.datapoint.id == 203.toShort() }
                .map { (it.value[0] as Double).toInt() }
                .filter { it in 4..14 }
                .map { "${(it - 4) * 10}%" }
                .forEach {
                    notificationLogger.log("OTA update in progress ... $it")
                }
    }

    override fun onOtaFileUploaded() {
        kLogger.log("OTA file uploaded successfully")
    }

    /**
     * progress is treated as a fraction, so 0.25 is logged as "25.0%".
     */
    override fun onOtaUploadProgress(progress: Double) {
        kLogger.log("OTA file upload ${progress * 100}%")
    }

    override fun onUstProfileApplied() {
        kLogger.log("profile applied")
    }

    /**
     * The version is logged as the Float's plain string form.
     */
    override fun onVersionRead(version: Float) {
        kLogger.log(version.toString())
    }
}

/*
 * Publishes a connected device's identity and state as state flows, reading each value from the
 * RPC client by memory index and decoding it into text or numbers. In init, one collector clears
 * the data whenever the state is not CONNECTED. Another collector refreshes the VIN and bike type
 * on every CONNECTED status and calls fetchData only when the device is already valid.
 * setDeviceValid marks the device valid and fetches at once if it is connected. fetchData reads
 * the remaining values in one batch and records full success in dataFetched so that later calls
 * skip the reads. Incoming notifications also update the GPS flag.
 */
package com.veldanix.mob.services.rpc.services

import com.veldanix.kmrc.platform.BaseLogger
import com.veldanix.mob.services.BaseService
import com.veldanix.mob.services.BikeType
import com.veldanix.mob.services.ConnectionState
import com.veldanix.mob.services.rpc.RPCClient
import com.veldanix.mob.utils.EventLogger
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Formats a digit string as a version: the first two characters joined by a dot,
 * followed by the remaining digits as a number unless they are all zeros.
 */
fun String.toVersion(): String {
    // Whitespace around the input is removed before any character is counted.
    val normalized = trim()

    // Each of the first two characters is joined to the other by a dot, so "12" gives "1.2". A
    // one-character input stays as it is.
    val major = normalized.take(2).toCharArray().joinToString(".")

    val minor = if (normalized.length >= 3) {
        val minorDigits = normalized.substring(2)
        // Trailing digits made only of zeros add nothing, so "1200" gives just "1.2".
        val isZeroMinor = minorDigits.all { it == '0' }
        // toInt drops leading zeros, so "1205" gives ".5" and the result "1.2.5". Characters that
        // toInt cannot parse, or a value beyond Int, make it throw NumberFormatException.
        if (isZeroMinor) "" else ".${minorDigits.toInt()}"
    } else {
        ""
    }

    return "$major$minor"
}

/**
 * Removes every `.` and formats the result with [toVersion].
 */
fun String.normalizeVersion(): String {
    // Example: "1.20.3" loses its dots to become "1203" and then formats as "1.2.3", because the
    // third and later digits are read as one number.
    return this
        .replace(".", "")
        .toVersion()
}

/**
 * Decodes a two-byte drive time (hours in byte 1, minutes in byte 0) into total minutes.
 */
fun ByteArray.decodeTotalDriveTimeToMinutes(): Int {
    // Example: bytes [30, 2] give 2 * 60 + 30 = 150 minutes. Byte 1 is masked to 0..255, so 0xC8
    // counts as 200 hours. An array with fewer than two bytes makes the indexing throw.
    val lowByte = this[0].toInt()
    val highByte = this[1].toInt() and 0xFF
    return highByte * 60 + lowByte
}

/**
 * With the default scope, children run on Dispatchers.Main under a plain Job. An exception
 * escaping any launched block therefore cancels the scope and every collector started in init.
 */
class RpcBaseService(
    private val rpcClient: RPCClient,
    private val logger: BaseLogger?,
    private val eventLogger: EventLogger?,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job())
): BaseService {
    /**
     * Each value starts as null, meaning it has not been read yet. invalidateData resets all of
     * these values to null except schemaVersion.
     */
    override val gpsAvailable = MutableStateFlow<Boolean?>(null)
    override val vin = MutableStateFlow<String?>(null)
    override val dmc = MutableStateFlow<String?>(null)
    override val hardwareVersion = MutableStateFlow<String?>(null)
    override val firmwareVersion = MutableStateFlow<String?>(null)
    override val schemaVersion = MutableStateFlow<Double?>(null)
    override val bikeType = MutableStateFlow<BikeType?>(null)
    override val totalDriveTimeMinutes = MutableStateFlow<Double?>(null)

    /**
     * This flag is true only after a fetchData batch in which all six reads succeeded.
     * invalidateData sets it back to false.
     */
    private var dataFetched = false

    /**
     * true, once the device was validated successfully
     */
    internal val isValid = MutableStateFlow(false)

    /**
     * Emits only after both sources have a value. stateIn with Eagerly starts collecting in scope
     * at construction and reads false until then. It follows the same rule as
     * ValidAndConnectedCheck.
     */
    val isValidAndConnected = isValid.combine(rpcClient.connectionStatus) { isValidValue, rpcConnectionStatus ->
        isValidValue && rpcConnectionStatus.connectionState == ConnectionState.CONNECTED
    }.stateIn(scope, SharingStarted.Eagerly, false)


    init {
        // Invalidate service data when we disconnect from the bike
        scope.launch {
            // Any state other than CONNECTED clears the data, not only DISCONNECTED. isValid is
            // left unchanged here, so when a validated device reconnects, the connected collector
            // fetches again.
            rpcClient.connectionStatus.filter { connectionStatus ->
                connectionStatus.connectionState != ConnectionState.CONNECTED
            }.collect {
                invalidateData()
            }
        }

        // Fetch all data when we first connect and device was validated successfully
        scope.launch {
            // Each connection refreshes the VIN and bike type (the validation waits for them); it
            // fetches only for a device that is already valid. If validation comes after the
            // connection, setDeviceValid starts the fetch itself.
            rpcClient.connectionStatus.filter { connectionStatus ->
                connectionStatus.connectionState == ConnectionState.CONNECTED
            }.collect(ConnectedStatusHandler(this@RpcBaseService))
        }

        // Register notification handler
        rpcClient.addNotificationListener { notificationResponse ->
            scope.launch {
                // Each notification gets its own coroutine and a new updater, and the listener
                // returns without waiting for either.
                GpsAvailabilityUpdater(notificationResponse, this@RpcBaseService)()
            }
        }
    }

    /**
     * Called from init for every non-CONNECTED status and also by DisconnectedStatusHandler.
     * schemaVersion and isValid keep their values.
     */
    internal fun invalidateData() {
        gpsAvailable.tryEmit(null)
        vin.tryEmit(null)
        dmc.tryEmit(null)
        hardwareVersion.tryEmit(null)
        firmwareVersion.tryEmit(null)
        totalDriveTimeMinutes.tryEmit(null)
        bikeType.tryEmit(null)
        // Clearing this flag lets the next fetchData run the whole batch again instead of skipping
        // it.
        dataFetched = false
    }
    private suspend fun refreshGpsAvailable(): Result<Unit> {
        // Index 31 is also the datapoint that GpsAvailabilityUpdater watches, so polled and pushed
        // values land in the same flow.
        val memoryIndex: Short = 31
        val result = rpcClient.getValue(memoryIndex)

        if (result.isSuccess) {
            // Only the first element counts: exactly 1.0 gives true, and any other value gives
            // false.
            val gpsEnabled = result.getOrThrow().value[0] == 1.0
            gpsAvailable.tryEmit(gpsEnabled)
            logger?.info("$TAG gpsAvailable = $gpsEnabled")
            return Result.success(Unit)
        }

        // A failed Result always carries an exception, so !! only unwraps it, and the caller
        // receives the RPC error unchanged.
        return Result.failure(result.exceptionOrNull()!!)
    }

    internal suspend fun refreshVin(): Result<Unit> {
        val memoryIndex: Short = 1
        val result = rpcClient.getValue(memoryIndex)

        if (result.isSuccess) {
            // VIN is not available on CUO if it is all \x00 or \xff
            val isEmptyOrAllFF = result.getOrThrow().valueAsBytes.all { it == 0.toByte() } || result.getOrThrow().valueAsBytes.all { it == 0xFF.toByte() }
            // An unavailable VIN is published as "" rather than null, so observers can tell a VIN
            // that was read but is absent from one not read yet. An empty byte array passes both
            // checks and also lands here.
            if (isEmptyOrAllFF) {
                vin.tryEmit("")
                logger?.info("$TAG VIN is not available on the CUO")
                return Result.success(Unit)
            }

            // Elements are joined by their toString with no separator between them.
            val vinString = result.getOrThrow().value.joinToString("")
            if (vinString.isNotBlank()) {
                vin.tryEmit(vinString)
                logger?.info("$TAG vin = $vinString")
            } else {
                vin.tryEmit("")
                logger?.warning("$TAG did not get VIN from CUO")
            }
            return Result.success(Unit)
        }

        return Result.failure(result.exceptionOrNull()!!)
    }

    private suspend fun refreshDmc(): Result<Unit> {
        // E
        val dmcPartE = rpcClient.getValue(4)
        // Each part returns the RPC error as soon as its read fails. dmc then keeps its previous
        // value and the later parts are not read.
        dmcPartE.exceptionOrNull()?.let { return Result.failure(it) }
        val partE = dmcPartE.getOrThrow().value.joinToString("")

        // D
        val dmcPartD = rpcClient.getValue(6)
        dmcPartD.exceptionOrNull()?.let { return Result.failure(it) }
        // The cast throws ClassCastException when the value is not a Double, and roundToInt throws
        // for NaN. Either one escapes as an exception rather than as a failed Result.
        val partD = (dmcPartD.getOrThrow().value[0] as Double).roundToInt()

        // C
        val dmcPartC = rpcClient.getValue(5)
        dmcPartC.exceptionOrNull()?.let { return Result.failure(it) }
        val partC = (dmcPartC.getOrThrow().value[0] as Double).roundToInt()

        // B
        val dmcPartB = rpcClient.getValue(7)
        dmcPartB.exceptionOrNull()?.let { return Result.failure(it) }
        val partB = (dmcPartB.getOrThrow().value[0] as Double).roundToInt()

        // F
        val dmcPartF = rpcClient.getValue(8)
        dmcPartF.exceptionOrNull()?.let { return Result.failure(it) }
        val partF = (dmcPartF.getOrThrow().value[0] as Double).roundToInt()

        // H
        val dmcPartH = rpcClient.getValue(9)
        dmcPartH.exceptionOrNull()?.let { return Result.failure(it) }
        val partH = (dmcPartH.getOrThrow().value[0] as Double).roundToInt()

        // J
        val dmcPartJ = rpcClient.getValue(10)
        dmcPartJ.exceptionOrNull()?.let { return Result.failure(it) }
        val partJ = (dmcPartJ.getOrThrow().value[0] as Double).roundToInt()

        // K
        val dmcPartK = rpcClient.getValue(13)
        dmcPartK.exceptionOrNull()?.let { return Result.failure(it) }
        val partK = (dmcPartK.getOrThrow().value[0] as Double).roundToInt()


        // Example: E="A", K=3, D=1, C=2, B=345, F=67, H=8, J=9 gives
        // "A;3;01020003450000067;008;9". K is printed second although it is read last, so the read
        // order does not match the output order.
        val dmcString = String.format("%s;%d;%02d%02d%06d%07d;%03d;%s", partE, partK, partD, partC, partB, partF, partH, partJ)

        // The format widths are minimums, so a longer part such as B=1234567 is printed in full
        // and shifts every later field.
        dmc.tryEmit(dmcString)
        return Result.success(Unit)
    }

    private suspend fun refreshHardwareVersion(): Result<Unit> {
        val result = rpcClient.getValue(9)
        if (result.isSuccess) {
            // toInt truncates toward zero, so 3.7 becomes "3". The same cast rule as in refreshDmc
            // applies.
            val version = (result.getOrThrow().value[0] as Double).toInt().toString()
            hardwareVersion.tryEmit(version)
            return Result.success(Unit)
        }
        return Result.failure(result.exceptionOrNull()!!)
    }

    private suspend fun refreshFirmwareVersion(): Result<Unit> {
        val position: Short = 3
        val result = rpcClient.getValue(position)

        // A Double is taken as a character code, so 49.0 becomes "1". 0.0 becomes the digit "0",
        // not the character with code zero. Any other element type uses toString.
        fun convertToString(value: Any?): String {
            if (value is Double) {
                val intVal = value.toInt()
                return if (intVal == 0) {
                    "0"
                } else {
                    intVal.toChar().toString()
                }
            }
            return value.toString()
        }

        if (result.isSuccess) {
            // Example: [49.0, 50.0, 48.0, 53.0] joins to "1205", which normalizeVersion turns into
            // "1.2.5". Non-digit text past the second character makes normalizeVersion throw.
            val version = result.getOrThrow().value.joinToString("", transform = ::convertToString)
            firmwareVersion.tryEmit(version.normalizeVersion())
            return Result.success(Unit)
        }

        return Result.failure(result.exceptionOrNull()!!)
    }


    private suspend fun refreshSchemaVersion(): Result<Unit> {
        val memoryIndex: Short = 12
        val schemaResult = rpcClient.getValue(memoryIndex)

        // Unlike the firmware converter, this one drops non-Double elements instead of printing
        // them.
        fun convertToString(value: Any?): String {
            if (value is Double) {
                val intVal = value.toInt()
                return if (intVal == 0) {
                    "0"
                } else {
                    intVal.toChar().toString()
                }
            }
            return ""
        }

        if (schemaResult.isSuccess) {
            // Example: [49.0, 46.0, 50.0] gives "1.2" and so 1.2. Text that is not a number gives
            // null, which is still emitted and reported as success.
            val version = schemaResult.getOrThrow().value.joinToString("", transform = ::convertToString).toDoubleOrNull()
            logger?.info("$TAG CUO schema version = $version")
            schemaVersion.tryEmit(version)

            return Result.success(Unit)
        }

        logger?.error("$TAG error during getting schema version: ${schemaResult.exceptionOrNull()?.message}")
        return Result.failure(schemaResult.exceptionOrNull()!!)
    }

    private suspend fun refreshTotalDriveTime(): Result<Unit> {
        val result = rpcClient.getValue(74)
        if (result.isSuccess) {
            // The first two payload bytes are skipped, and bytes 0 and 1 of what remains are
            // decoded.
            val payload = result.getOrThrow().payload.drop(2).toByteArray()
            // An empty remainder also passes this check and yields null. A remainder of a single
            // byte that is not 0xFF makes the decoding throw.
            if (payload.all { it == 0xFF.toByte() }) {
                // All bytes 0xFF means data is not available
                totalDriveTimeMinutes.tryEmit(null)
                return Result.success(Unit)
            }
            val totalDriveTimeMinutesValue = payload.decodeTotalDriveTimeToMinutes()
            totalDriveTimeMinutes.tryEmit(totalDriveTimeMinutesValue.toDouble())
            return Result.success(Unit)
        }

        return Result.failure(result.exceptionOrNull()!!)
    }

    internal suspend fun refreshBikeType(): Result<Unit> {
        val result = rpcClient.getValue(194)
        if (result.isSuccess) {
            val bikeTypeValue: BikeType?

            val payload = result.getOrThrow().payload
            // The code is the third payload byte. Converting it with toUByte makes 0xFF compare as
            // 255 rather than -1.
            val bikeTypeCode: UByte = payload[2].toUByte()

            when (bikeTypeCode) {
                0x00.toUByte() -> bikeTypeValue = BikeType.EMINI
                0x07.toUByte() -> bikeTypeValue = BikeType.X250
                0x08.toUByte() -> bikeTypeValue = BikeType.X350
                0x09.toUByte() -> bikeTypeValue = BikeType.X450
                0xFF.toUByte() -> bikeTypeValue = BikeType.UNKNOWN
                else -> {
                    bikeTypeValue = null
                }
            }

            // Unlisted codes log a warning and publish INVALID, while 0xFF maps to UNKNOWN. A
            // successful read returns success whatever the code is.
            if (bikeTypeValue != null) {
                bikeType.tryEmit(bikeTypeValue)
                logger?.info("$TAG bikeType = ${bikeTypeValue.name}")
            } else {
                logger?.warning("$TAG could not get bikeType for value $bikeTypeCode")
                bikeType.tryEmit(BikeType.INVALID)
            }
            return Result.success(Unit)
        }

        return Result.failure(result.exceptionOrNull()!!)
    }
    override suspend fun disconnectService(): Result<Unit> {
        // Any Exception from the client is returned as a failed Result instead of propagating.
        return try {
            rpcClient.disconnectService()
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun factoryReset(): Result<Unit> {
        // map {} keeps success or failure but discards the client's success value.
        return rpcClient.executeFactoryReset().map { }
    }

    /**
     * Sets the device valid and fetches data if connected
     */
    fun setDeviceValid() {
        // tryEmit on a MutableStateFlow never suspends or fails. Once this value is true, a later
        // CONNECTED status also fetches through ConnectedStatusHandler.
        isValid.tryEmit(true)
        logger?.info("$TAG device was validated successfully. fetching additional data ...")

        if (rpcClient.connectionStatus.value.connectionState == ConnectionState.CONNECTED) {
            fetchData()
        }
    }

    override suspend fun setSuspensionSensorEnabled(enabled: Boolean): Result<Unit> {
        val memoryIndex: Short = 49
        // The setting is written as text: "1,1" enables it and "0,0" disables it. Log lines call
        // it ADCSensorInstalled.
        val value = if (enabled) {
            logger?.info("$TAG enabling suspension sensor")
            "1,1"
        } else {
            logger?.info("$TAG disabling suspension sensor")
            "0,0"
        }
        val result = rpcClient.setValue(memoryIndex, value)
        // A failure is only logged here, and the caller still receives it through the mapped
        // Result.
        if (result.isFailure) {
            logger?.warning("$TAG setting $value for ADCSensorInstalled failed: ${result.exceptionOrNull()?.message}")
        }
        return result.map { }
    }

    /**
     * Returns at once; the reads run one after another in scope, in list order.
     */
    internal fun fetchData() {
        scope.launch {
            try {
                // Once a batch has fully succeeded, every later call skips the reads until
                // invalidateData resets the flag.
                if (!dataFetched) {
                    // Batch 1
                    val resultsBatch1 = listOf(
                        refreshGpsAvailable(),
                        refreshDmc(),
                        refreshHardwareVersion(),
                        refreshFirmwareVersion(),
                        refreshSchemaVersion(),
                        refreshTotalDriveTime(),
                    )

                    // Every failure is logged before success is judged, so one failing read does
                    // not hide another.
                    resultsBatch1.forEach { result ->
                        result.onFailure { error ->
                            logger?.error("$TAG error during fetchData: ${error.message}")
                        }
                    }

                    // One failure leaves dataFetched false, so the whole batch runs again on the
                    // next connect or setDeviceValid, including the reads that succeeded.
                    val allSucceeded1 = resultsBatch1.all { it.isSuccess }

                    // Set dataFetched to true only if all requests succeeded
                    dataFetched = allSucceeded1
                }
            } catch (e: Exception) {
                // An exception that is thrown rather than returned, such as a failed cast, ends
                // the batch early. The later reads are skipped and dataFetched keeps its old
                // value.
                logger?.error("$TAG error during fetchData: ${e.message}")
            }
        }
    }

    /**
     * Because it is declared last, this is initialised after the init block and the flow
     * properties. Every log line carries the client's deviceAddress.
     */
    val TAG = "RpcBaseService[${rpcClient.deviceAddress}]"
}

/*
 * Scans for BLE devices that advertise the bike kit service, connects to one over GATT and turns
 * its notifications into battery levels, location and speed samples, and offline ride syncs.
 * Control runs from connect through onConnectionStateChange, an MTU request, service discovery and
 * then a chain of descriptor reads and notification enables driven by descriptorsToReadQueue. Data
 * notifications feed a byte-level packet parser whose state (curPktType, curPktLen, curPkt) is
 * held on the service, so one packet may span several notifications. Results go to the
 * BKBLEDelegate passed to setDelegate, and completed syncs go to BKOfflineIngester. initialize
 * must run first: the GATT helpers return early while the adapter or gatt is null, and
 * startScanning does nothing while the scanner is null.
 */
package com.zenribex.litpromx.modules.lpmain.session

import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.ParcelUuid
import com.zenribex.litpromx.modules.lpmain.autolap.BKBinUtils
import com.zenribex.litpromx.modules.lpmain.autolap.BKBinUtils.BKLocationAndSpeed
import com.zenribex.litpromx.modules.lpmain.autolap.BKBinUtils.BKPacketTypes
import com.zenribex.litpromx.modules.lpmain.autolap.BKBinUtils.BKSyncFileDescriptor2
import com.zenribex.litpromx.modules.lpmain.autolap.BKBinUtils.BKTimestamp
import com.zenribex.litpromx.modules.lpmain.autolap.BKBinUtils.Companion.decodeFileDescriptorPacket
import com.zenribex.litpromx.modules.lpmain.autolap.BKBinUtils.Companion.decodeLocationAndSpeedPacket
import com.zenribex.litpromx.modules.lpmain.autolap.BKBinUtils.Companion.decodeReadingPacket
import com.zenribex.litpromx.modules.lpmain.autolap.BKBinUtils.Companion.decodeTimestampPacket
import com.zenribex.litpromx.modules.lpmain.autolap.BKBinUtils.Companion.getBKPacketType
import com.zenribex.litpromx.modules.lpmain.autolap.BKOfflineIngester
import com.zenribex.litpromx.modules.lpmain.models.BKReading
import com.zenribex.litpromx.modules.lpmain.util.ShaOne
import com.zenribex.litpromx.modules.lpmain.util.byteArrayOfInts
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.LinkedHashSet
import java.util.UUID
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import timber.log.Timber

// =================
class BKBLEService : Service() {

    // =================
    // PRIVATE vars
    // =================

    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Default + job)
    private val mBinder: IBinder = LocalBinder()

    private var bluetoothLeScanner: BluetoothLeScanner? = null
    /**
     * Receives every event through safe calls, so events raised before setDelegate are dropped.
     */
    private var delegate: BKBLEDelegate? = null

    /**
     * Devices seen while scanning, in insertion order. A batch result replaces the whole set,
     * while a single result adds to it. The same set object is handed to the delegate.
     */
    private val bleDeviceSet: MutableSet<BluetoothDevice> = LinkedHashSet()

    /**
     * Holds the connected device's name, or its address when the name is null.
     * deviceUDIDForConnectedPerp needs it to be non-null.
     */
    private var hasConnectedBikeKitAddrStr: String? = null
    /**
     * True when an auto-connect address is persisted or after addPairedBikeKit. The scan callbacks
     * auto-connect only while it is true.
     */
    private var hasPairedBikeKit = false

    /**
     * Characteristics kept from discovery for later reads and control writes. They stay null until
     * their service is discovered, and nothing in this class resets them.
     */
    private var batteryChar: BluetoothGattCharacteristic? = null
    private var bikeKitCtrlChar: BluetoothGattCharacteristic? = null
    private var bikeKitLocationAndSpeedChar: BluetoothGattCharacteristic? = null

    /**
     * Latest decoded location and speed sample, replaced on each notification of that
     * characteristic.
     */
    private var lastLocAndSpeed : BKLocationAndSpeed  = BKLocationAndSpeed()
    /**
     * Descriptor of the file being synced. It also carries the progress counter
     * (bytesSyncedSoFar), the stage read by getSyncStatus, and the error counters tsErrors,
     * syncErrorTC1 and syncErrorTC2.
     */
    private var syncDescriptor : BKSyncFileDescriptor2 = BKSyncFileDescriptor2()
    /**
     * Last nonzero BPM, passed into each reading decode. syncNextFile resets it to 0.
     */
    private var lastBPM: UInt = 0u
    /**
     * NONE between packets. Otherwise it is the type of the packet being collected, and curPktLen
     * is that type's body length.
     */
    private var curPktType = BKPacketTypes.NONE
    private var curPktLen : UByte = 0u
    /**
     * Body bytes of the packet being collected, without its marker byte.
     */
    private var curPkt : MutableList<Byte> = mutableListOf()
    /**
     * Readings of the file being synced, in arrival order. BK_SYNC_FINISHED hands them to the
     * ingester.
     */
    private var syncReadings: MutableList<BKReading> = mutableListOf()
    /**
     * Running time base for reading decodes. Its null ts marks that no base has been set yet for
     * the current file.
     */
    private var lastTimestamp : BKTimestamp = BKTimestamp()
    /**
     * Used in the sync UDID. initialize replaces it with the signed-in email when one is
     * available.
     */
    private var userAccountEmail: String = "N/A"

    // =================
    // internal vars
    // =================

    private var mBluetoothManager: BluetoothManager? = null
    private var mBluetoothAdapter: BluetoothAdapter? = null
    private var mBluetoothGatt: BluetoothGatt? = null
    private var mBluetoothDeviceAddress: String? = null
    private var mConnectionState = STATE_DISCONNECTED
    private var handler: Handler? = null

    /**
     * Set by startScanning and cleared by stopScanning. While it is set, startScanning returns
     * without starting a second scan.
     */
    private var scanCallback : ScanCallback? = null

    /**
     * Battery byte converted to Float. getBikeKitBattAsPercentageString converts it to volts.
     */
    var lastBatteryValue = 0f
    /**
     * lateinit: it is set in initialize only when a kit is paired, or when a descriptor packet is
     * decoded. Reading it before either happens throws UninitializedPropertyAccessException.
     */
    lateinit var hasFwVerStr : String

    // =================
    // ACTIONS
    // =================

    companion object {

        const val ACTION_GATT_CONNECTED = "com.example.bluetooth.le.ACTION_GATT_CONNECTED"
        const val ACTION_GATT_DISCONNECTED = "com.example.bluetooth.le.ACTION_GATT_DISCONNECTED"
        const val ACTION_GATT_SERVICES_DISCOVERED =
            "com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED"
        const val ACTION_DATA_AVAILABLE = "com.example.bluetooth.le.ACTION_DATA_AVAILABLE"
        const val EXTRA_DATA = "com.example.bluetooth.le.EXTRA_DATA"

        private const val SCAN_PERIOD_IN_MILLIS: Long = (60 * 1000 * 1.5).toLong() // 90sec

        private const val STATE_DISCONNECTED = 0
        private const val STATE_CONNECTING = 1
        private const val STATE_CONNECTED = 2

        /**
         * Builds a 128-bit UUID from a 16-bit number by shifting the number into bits 32 to 63 of
         * the fixed most-significant word, then pairing that word with a fixed least-significant
         * word. For example, 0x180F gives a high word of 0x0000180F00001000.
         */
        private fun convertFromInteger(i: Int): UUID {
            val MSB: Long = 0x0000000000001000L
            val LSB: Long = -0x7fffff7fa064cb05L
            val value = i and -0x1
            return UUID(MSB or (value.toLong() shl 32), LSB)
        }

        /**
         * Keeps only the low 8 bits, so 0x63 and 0x163 both give 0x63. Values from 128 to 255
         * become negative Bytes; for example, 200 gives -56.
         */
        fun getByteFromInt(value: Int): Byte {
            return (value and 0xFF).toByte()
        }

        // heart rate measurement UUID
        val UUID_HEART_RATE_MEASUREMENT =
            java.util.UUID.fromString(SampleGattAttributes.HEART_RATE_MEASUREMENT)

        val heartRateUUID = ParcelUuid(convertFromInteger(0x180D))!!
        val batteryServiceUUID = convertFromInteger(0x180F)!!
        /**
         * Used as the scan filter, the service check in writeCharacteristic and one of the two
         * services handled in onServicesDiscovered.
         */
        val bikeKitServiceUUID = java.util.UUID.fromString("f5b64b90-14ed-11ec-82a8-0242ac130003")!!

        val batteryLevelUUID = convertFromInteger(0x2A19)!!
        val heartRateMeasurementUUID = ParcelUuid(convertFromInteger(0x2A37))!!
        /**
         * Matched against characteristic UUIDs in discovery and in the change callback to pick how
         * each characteristic is treated.
         */
        val bikeKitInfoCharUUID = java.util.UUID.fromString("f5b64b90-14ed-11ec-82a0-0242ac130000")
        val bikeKitDataCharUUID = java.util.UUID.fromString("f5b64b90-14ed-11ec-82a1-0242ac130000")
        val bikeKitCtrlCharUUID = java.util.UUID.fromString("f5b64b90-14ed-11ec-82a2-0242ac130000")
        val bikeKitLocationAndSpeedCharUUID =
            java.util.UUID.fromString("f5b64b90-14ed-11ec-82a3-0242ac130000")
    }

    // =================
    // Custom GATT Callback
    // =================

    private val mGattCallback: BluetoothGattCallback = object : BluetoothGattCallback() {

        // Tells the delegate about the service first, then reports failure if the service has no
        // characteristics. Otherwise each known characteristic is handled by role. Info, data and
        // location characteristics get their descriptors queued and read, which ends in
        // notifications being enabled. The control characteristic is only stored, for writes. The
        // battery characteristic is read directly, stored, and gets its descriptors queued as
        // well. Unknown UUIDs are ignored.
        private fun didDiscoverCharacteristics(service: BluetoothGattService) {

            delegate?.didDiscoverCharacteritics(service)

            if (service.characteristics.isEmpty()) {
                Timber.d("NZN_BKLE: Found 0 characteristics")
                delegate?.didFailToDiscoverCharacteritics(null)
            } else {
                for (gattCharacteristic in service.characteristics) {
                    Timber.d("NZN_BKLE: Bluetooth Manager --> didDiscoverChar --> " + (gattCharacteristic.uuid ?: "unknown"))
                    when (gattCharacteristic.uuid) {
                        bikeKitInfoCharUUID -> {
                            readCharDescriptor(gattCharacteristic)
                        }
                        bikeKitDataCharUUID -> {
                            readCharDescriptor(gattCharacteristic)
                        }
                        bikeKitCtrlCharUUID -> {
                            bikeKitCtrlChar = gattCharacteristic
                        }
                        bikeKitLocationAndSpeedCharUUID -> {
                            bikeKitLocationAndSpeedChar = gattCharacteristic
                            readCharDescriptor(gattCharacteristic)
                        }
                        batteryLevelUUID -> {
                            readCharacteristic(gattCharacteristic)
                            batteryChar = gattCharacteristic
                            readCharDescriptor(gattCharacteristic)
                        }
                    }
                }
            }
        }

        // Starts a read only for descriptors newly added to the queue. A descriptor that is
        // already queued is not read again until onDescriptorWrite removes it.
        private fun readCharDescriptor(gattCharacteristic: BluetoothGattCharacteristic) {
            for (gattDescriptor: BluetoothGattDescriptor in gattCharacteristic.descriptors) {
                if (this.descriptorsToReadQueue.add(gattDescriptor)) {
                    readCharacteristicDescriptor(gattDescriptor)
                }
            }
        }

        // Pending descriptors in insertion order. An entry leaves only after a successful
        // descriptor write, and then the next entry is read. Failed reads or writes leave their
        // entries in place. The set lives in the callback object that connect passes to every
        // connectGatt call.
        val descriptorsToReadQueue: MutableSet<BluetoothGattDescriptor> = LinkedHashSet()

        // When connected, it records the device name, stops scanning, notifies the delegate and
        // asks for a 512-byte MTU. Service discovery waits for onMtuChanged, so it starts only
        // after the MTU exchange. When disconnected, it restarts scanning, which lets the scan
        // callbacks reconnect a paired kit. Other states and the status argument are ignored.
        override fun onConnectionStateChange(
            gatt: BluetoothGatt,
            status: Int,
            newState: Int
        ) {
            when (newState) {
                BluetoothProfile.STATE_CONNECTED -> {
                    mConnectionState = STATE_CONNECTED
                    hasConnectedBikeKitAddrStr = gatt.device.name ?: gatt.device.address
                    stopScanning()
                    delegate?.didConnectedBKPeripheral(gatt)
                    delegate?.didUpdateBKStatus()
                    val requestSuccess: Boolean = gatt.requestMtu(512)
                    Timber.d("NZN_BKLE: Requesting MTU change: request success: $requestSuccess")
                }
                BluetoothProfile.STATE_DISCONNECTED -> {
                    mConnectionState = STATE_DISCONNECTED
                    Timber.d("NZN_BKLE: Disconnected from GATT server.")
                    startScanning()
                }
            }
        }

        // Starts service discovery whatever the status is, so discovery also runs after a failed
        // MTU request. A null gatt skips it.
        override fun onMtuChanged(gatt: BluetoothGatt?, mtu: Int, status: Int) {
            super.onMtuChanged(gatt, mtu, status)
            val requestSuccess: Boolean? = gatt?.discoverServices()
            Timber.d("NZN_BKLE: Attempting to start service discovery: request success = $requestSuccess")
        }

        // Acts only on GATT_SUCCESS. Only the bike kit and battery services are passed on, and
        // other services are only logged.
        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {

            if (status == BluetoothGatt.GATT_SUCCESS) {

                for (bluetoothGattService: BluetoothGattService in gatt.services!!) {
                    Timber.d("NZN_BKLE: onServicesDiscovered() uuid: ${bluetoothGattService.uuid} characteristics: ${bluetoothGattService.characteristics}")

                    when (bluetoothGattService.uuid) {
                        bikeKitServiceUUID -> {
                            didDiscoverCharacteristics(bluetoothGattService)
                        }
                        batteryServiceUUID -> {
                            didDiscoverCharacteristics(bluetoothGattService)
                        }
                    }
                }
            }
        }

        // Only battery reads are acted on. The first byte is stored as a signed Byte, so the value
        // ranges from -128 to 127. An empty value changes nothing.
        override fun onCharacteristicRead(
            gatt: BluetoothGatt,
            characteristic: BluetoothGattCharacteristic,
            status: Int
        ) {

            Timber.d("NZN_BKLE: onCharacteristicRead() status: $status")

            if (status == BluetoothGatt.GATT_SUCCESS) {
                val uuid = characteristic.uuid
                val value = characteristic.value
                Timber.d("NZN_BKLE: onCharacteristicRead() value: $uuid $value")
                when (characteristic.uuid) {
                    batteryLevelUUID -> {
                        characteristic.value.firstOrNull()?.let { v ->
                            this@BKBLEService.lastBatteryValue = v.toFloat()
                            Timber.d("NZN_BKLE: batteryLevelUUID update: ${this@BKBLEService.lastBatteryValue}")
                            delegate?.didUpdateBKStatus()
                        }
                    }
                }
            }
        }

        // A notification with an empty value is skipped entirely, delegate call included. The
        // first byte, d, is used only by the battery branch.
        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {

            Timber.d("NZN_BKLE: onCharacteristicChanged() value: " + characteristic.value)

            val sData: ByteArray = characteristic.value
            if (0 < sData.count()) {

                val d = sData.first()

                when (characteristic.uuid) {
                    bikeKitInfoCharUUID -> {
                        Timber.e("NZN_BKLE: how are we getting here???")
                    }
                    batteryLevelUUID -> {
                        this@BKBLEService.lastBatteryValue = d.toFloat()
                        Timber.d("NZN_BKLE: batteryLevelUUID update: ${this@BKBLEService.lastBatteryValue}")
                        delegate?.didUpdateBKStatus()
                    }
                    bikeKitDataCharUUID -> {

                        Timber.d("NZN_BKLE: Got BikeKit Data of length: ${sData.size}")
                        // Counts the whole notification toward progress before parsing it,
                        // including marker bytes and any bytes dropped as unknown. The
                        // descriptor's counter must already be non-null.
                        this@BKBLEService.syncDescriptor.bytesSyncedSoFar = this@BKBLEService.syncDescriptor.bytesSyncedSoFar!! + sData.size.toUInt()
                        var b : Byte

                        var i = 0
                        while (i < sData.size) {

                            b = sData[i]

                            // A byte starts a packet only between packets, and only if it is one
                            // of the listed marker values. The marker is consumed, not stored, and
                            // the packet type fixes the body length. Inside a packet, every byte
                            // is body, even one equal to a marker value.
                            if ((this@BKBLEService.curPktType == BKPacketTypes.NONE) && ((byteArrayOfInts(0xB1,0xA2,0xA4,0xB3,0xC1,0xA4)).contains(b))) {
                                this@BKBLEService.curPktType = getBKPacketType(b)
                                this@BKBLEService.curPktLen = this@BKBLEService.curPktType.packetLength
                                Timber.d("NZN_BKLE: started a ${this@BKBLEService.curPktType.packetName}")
                                this@BKBLEService.curPkt = mutableListOf()
                                ++i
                                continue
                            } else if (this@BKBLEService.curPktType == BKPacketTypes.NONE) {
                                Timber.d("NZN_BKLE: impossible! what byte is this?? 0x${b.toInt()}")
                                ++i
                                continue
                            } else {
                                this@BKBLEService.curPkt.add(b)
                            }

                            // Checked after each body byte. Because the parser state lives on the
                            // service, a packet can finish in a later notification. For example, a
                            // 12-byte body can get 5 bytes from the end of one notification and 7
                            // from the start of the next.
                            if (this@BKBLEService.curPktLen == this@BKBLEService.curPkt.size.toUByte()) {

                                Timber.d("NZN_BKLE: finished" + this@BKBLEService.curPktType.packetName)

                                // The decoders get a read-only view over the collected packet
                                // body, without the marker byte. order() is set on that view because
                                // the decoders read multi-byte fields little-endian.
                                var byteDataBuf = ByteBuffer.wrap(this@BKBLEService.curPkt.toByteArray()).asReadOnlyBuffer()
                                byteDataBuf.order(ByteOrder.LITTLE_ENDIAN)

                                when (this@BKBLEService.curPktType) {

                                    // Replaces syncDescriptor with the decoded one, so the
                                    // counters and flags come from the decode. fwVer and fileSize
                                    // must be non-null. The firmware version is persisted, and a
                                    // non-empty file moves to stage 1 and is requested through
                                    // syncNextFile.
                                    BKPacketTypes.BK_SYNC_FILE_DESCRIPTOR_2 -> {
                                        this@BKBLEService.syncDescriptor = decodeFileDescriptorPacket(byteDataBuf)
                                        this@BKBLEService.hasFwVerStr =
                                            this@BKBLEService.syncDescriptor.fwVer!!

                                        Timber.d("NZN_BKLE: BikeKit fwVer:${this@BKBLEService.hasFwVerStr} has a syncable file of ${this@BKBLEService.syncDescriptor.fileSize} bytes in storage and curPktLen is ${this@BKBLEService.curPkt.size}")
                                        LPKeyValueData.putLPValue(
                                            applicationContext,
                                            LPKeys.BIKEKIT_FWVERSION,
                                            this@BKBLEService.hasFwVerStr
                                        )

                                        if (this@BKBLEService.syncDescriptor.fileSize!! > 0u) {
                                            this@BKBLEService.syncDescriptor.stage = 1u
                                            syncNextFile()
                                        }
                                    }
                                    BKPacketTypes.BK_READING_2, BKPacketTypes.BK_READING_3-> {

                                        // A reading that arrives with no time base seeds the base
                                        // from the descriptor's ts and the battery and SIV values
                                        // of its first reading, then announces the start of the
                                        // sync.
                                        if (this@BKBLEService.lastTimestamp.ts == null) {
                                            Timber.d("NZN_BKLE: we dont have a lastTimestamp ${this@BKBLEService.lastTimestamp}")
                                            lastTimestamp.ts = this@BKBLEService.syncDescriptor.ts
                                            lastTimestamp.batt = this@BKBLEService.syncDescriptor.firstReading?.batt
                                            lastTimestamp.SIV = this@BKBLEService.syncDescriptor.firstReading?.SIV
                                            delegate?.didStartBKSync()
                                        }

                                        // The decode gets the last BPM and the running time base.
                                        // The reading's ts then becomes the base, so each reading
                                        // follows on from the one before it.
                                        val reading = decodeReadingPacket(this@BKBLEService.curPktType, this@BKBLEService.lastBPM, this@BKBLEService.lastTimestamp, byteDataBuf)
                                        this@BKBLEService.syncReadings.add(reading)
                                        this@BKBLEService.lastTimestamp.ts = reading.ts
                                        // A zero BPM does not overwrite the stored value, so the
                                        // next decode still gets the last nonzero BPM.
                                        if (reading.BPM > 0u) {
                                            this@BKBLEService.lastBPM = reading.BPM
                                        }

                                        // Progress is reported on every tenth reading as bytes
                                        // synced divided by file size. For example, 5,000 of
                                        // 20,000 bytes gives 0.25.
                                        if (this@BKBLEService.syncReadings.size % 10 == 0) {
                                            val pct = this@BKBLEService.syncDescriptor.bytesSyncedSoFar!!.toFloat() / this@BKBLEService.syncDescriptor.fileSize!!.toFloat()
                                            Timber.d("NZN_BKLE: pct: $pct fileSize: ${this@BKBLEService.syncDescriptor.fileSize} bytesSyncedSoFar: ${this@BKBLEService.syncDescriptor.bytesSyncedSoFar}")

                                            delegate?.didUpdateBKSyncProgress(pct)
                                        }
                                    }
                                    BKPacketTypes.BK_TIMESTAMP -> {

                                        val tsPkt = decodeTimestampPacket(byteDataBuf)
                                        // A missing base, or a base at or below 100.0, is replaced
                                        // by this packet and signals sync start. In the other
                                        // branch the base is not replaced. Any difference from it
                                        // other than 0.05, in hundredths, is counted in tsErrors, for
                                        // example 0.1.
                                        if (null == this@BKBLEService.lastTimestamp.ts || (this@BKBLEService.lastTimestamp.ts!! <= 100.0 )) {
                                            delegate?.didStartBKSync()
                                            this@BKBLEService.lastTimestamp = tsPkt
                                        } else if (((tsPkt.ts!! - this@BKBLEService.lastTimestamp.ts!!) * 100.0).roundToInt() != 5) {
                                            Timber.d("NZN_BKLE: \t\twe have a gap in timestamps of ${tsPkt.ts!! - this@BKBLEService.lastTimestamp.ts!!} at ${syncReadings.size}")
                                            syncDescriptor.tsErrors = syncDescriptor.tsErrors!! + 1u
                                        }
                                    }
                                    BKPacketTypes.BK_SYNC_FINISHED -> {

                                        if (this@BKBLEService.syncReadings.size == 0) {
                                            Timber.d("NZN_BKLE: \n\nhow did this happen?? a sync with no data??\n\n\n\n")

                                            // error! do not sync to server, delete file
                                            deleteNextFile()
                                            delegate?.didFinishBKSync()
                                            // This returns from the whole callback. No later byte
                                            // of this notification is parsed, the packet state is
                                            // reset here, and
                                            // didReadValueForCharacteristic is not called.
                                            this@BKBLEService.curPktType = BKPacketTypes.NONE
                                            this@BKBLEService.curPktLen = 0u
                                            return

                                        } else {

                                            // The list is non-empty in this branch. The ride span
                                            // is last ts minus first ts; for example, 100.0 and
                                            // 460.5 give 360.5 as totalLoggingTime, which the
                                            // decoder receives together with the packet body.
                                            val rideStartTime = this@BKBLEService.syncReadings.firstOrNull()!!.ts
                                            val rideEndTime = this@BKBLEService.syncReadings.lastOrNull()!!.ts
                                            val totalLoggingTime: Double = rideEndTime - rideStartTime

                                            val syncFinished = BKBinUtils.decodeSyncFinishedPacket(totalLoggingTime, byteDataBuf)
                                            // Stage 2 is what getSyncStatus reports until the next
                                            // descriptor packet replaces syncDescriptor.
                                            this@BKBLEService.syncDescriptor.stage = 2u

                                            Timber.d("NZN_BKLE: sync ${if (syncFinished.finished != 0u) "Finished" else "ERRORED"} in ${syncFinished.kBps}kBps totalSyncTime:${(syncFinished.syncDur / 1000u).toString()}secs totalLoggingTime: ${totalLoggingTime}secs syncToRideRatio is ${syncFinished.syncToRideTimeRatio}")

                                            // syncErrorTC2 collects bit flags. Bit 1 is set when
                                            // the kit reports finished as 0. Bit 2 is set when
                                            // bytesSent differs from bytesSyncedSoFar minus 10, so
                                            // 20,010 synced with 20,000 sent leaves it clear. Bit
                                            // 4 is set when syncErrorTC1 is above zero. For
                                            // example, finished of 0 with TC1 of 2 gives 5.
                                            if (syncFinished.finished == 0u) {
                                               this@BKBLEService.syncDescriptor.syncErrorTC2 = this@BKBLEService.syncDescriptor.syncErrorTC2!!.or(1u)
                                            }
                                            if  (syncFinished.bytesSent !=  (this@BKBLEService.syncDescriptor.bytesSyncedSoFar!! - 10u)){
                                                this@BKBLEService.syncDescriptor.syncErrorTC2 = this@BKBLEService.syncDescriptor.syncErrorTC2!!.or(2u)
                                            }
                                            if  (syncDescriptor.syncErrorTC1!! > 0u){
                                                this@BKBLEService.syncDescriptor.syncErrorTC2 = this@BKBLEService.syncDescriptor.syncErrorTC2!!.or(4u)
                                            }
                                            // Attaches the descriptor to the result, so its
                                            // counters and flags go to the ingester with the
                                            // readings.
                                            syncFinished.syncDescriptor = syncDescriptor

                                            // add sync ride to list for analysis and server sync
                                            runBlocking {
                                                // runBlocking holds this callback's thread until
                                                // addSyncData returns. deleteNextFile is called from
                                                // addSyncData's callback only when no syncErrorTC2
                                                // flag is set, and didFinishBKSync follows
                                                // afterward.
                                                BKOfflineIngester.addSyncData(deviceUDIDForConnectedPerp(), this@BKBLEService.syncReadings, syncFinished) { session ->
                                                    if (session.laps.size > 0) {
                                                        Timber.d("NZN_BKLE: BKOfflineSession Analyzed laps: ${session.laps.size} and fastestLap of:${session.fastestLap().lapTimeString} and rideTime of ${session.rideTimeString}.  Peak BPM was ${session.peakBPM}")

                                                    } else {
                                                        Timber.d("NZN_BKLE: NEED TO STILL SAVE THIS FOR SERVER PROCESSING!!")
                                                    }

                                                    if (this@BKBLEService.syncDescriptor.syncErrorTC2 == 0u) {
                                                        deleteNextFile();
                                                    }
                                                }
                                            }
                                            delegate?.didFinishBKSync()
                                        }
                                    }
                                    // A completed packet typed NONE is counted in syncErrorTC1,
                                    // which sets bit 4 at the end of the sync.
                                    BKPacketTypes.NONE -> {
                                        Timber.e("NZN_BKLE: impossible!")
                                        this@BKBLEService.syncDescriptor.syncErrorTC1 = this@BKBLEService.syncDescriptor.syncErrorTC1!! + 1u
                                    }
                                    else -> {}
                                }

                                // Runs after every completed packet, so the next byte must be a
                                // marker.
                                this@BKBLEService.curPktType = BKPacketTypes.NONE
                                this@BKBLEService.curPktLen = 0u
                            }

                            i++
                        }
                    }
                    // Location and speed notifications have no marker framing: the whole value is
                    // decoded as little-endian. The four fields read below must be non-null.
                    bikeKitLocationAndSpeedCharUUID -> {
                        val byteDataBuf: ByteBuffer = ByteBuffer.wrap(sData).asReadOnlyBuffer()
                        byteDataBuf.order(ByteOrder.LITTLE_ENDIAN)
                        this@BKBLEService.lastLocAndSpeed = decodeLocationAndSpeedPacket(byteDataBuf)
                        val fixStage = this@BKBLEService.lastLocAndSpeed.fixStage!!.toString()
                        val accelStddev = this@BKBLEService.lastLocAndSpeed.accelStats.std!!.toString()
                        val speedMM = this@BKBLEService.lastLocAndSpeed.speedMM!!
                        val speedEstMM = this@BKBLEService.lastLocAndSpeed.speedEstMM!!.toString()

                        Timber.d("NZN_BKLE: BK --- FIX: $fixStage accelStd: $accelStddev speedMM: $speedMM, $speedEstMM")
                    }
                }

                // Runs after any parsing, for each non-empty notification not cut short by the
                // empty-sync return.
                delegate?.didReadValueForCharacteristic(characteristic)
            }
        }

        // A successful read enables notifications on the descriptor's characteristic, and that
        // writes to each of its descriptors. On failure only a warning is logged and the
        // descriptor stays queued.
        override fun onDescriptorRead(
            gatt: BluetoothGatt?,
            descriptor: BluetoothGattDescriptor?,
            status: Int
        ) {
            super.onDescriptorRead(gatt, descriptor, status)
            Timber.d("NZN_BKLE: onDescriptorRead() value: " + descriptor?.value)

            if (status == BluetoothGatt.GATT_SUCCESS) {
                val char = descriptor?.characteristic
                if (char != null) {
                    setCharacteristicNotification(char, true)
                } else {
                    Timber.e("NZN_BKLE: descriptor char null")
                }
            } else {
                Timber.w("NZN_BKLE: onDescriptorRead() fail")
            }
        }

        // On success it removes the written descriptor and reads the queue's head. The write
        // completion therefore drives the next read, until the queue is empty.
        override fun onDescriptorWrite(
            gatt: BluetoothGatt?,
            descriptor: BluetoothGattDescriptor?,
            status: Int
        ) {
            super.onDescriptorWrite(gatt, descriptor, status)
            Timber.d("NZN_BKLE: onDescriptorWrite()")

            if (status == BluetoothGatt.GATT_SUCCESS) {
                descriptor?.run {
                    descriptorsToReadQueue.remove(this)
                }

                val itr = descriptorsToReadQueue.iterator()
                if (itr.hasNext()) {
                    readCharacteristicDescriptor(itr.next())
                }
            }
        }
    }

    /**
     * Clears scanCallback so that a later startScanning can begin a new scan.
     */
    private fun stopScanning() {
        Timber.d("NZN_BKLE: stopScanning")

        bluetoothLeScanner?.stopScan(scanCallback)
        scanCallback = null
    }

    /**
     * Sends a single-byte command. It needs an open gatt that exposes the bike kit service. The
     * return value is whether the gatt accepted the write request, not a reply from the device.
     */
    private fun writeCharacteristic(payload: Byte, characteristic: BluetoothGattCharacteristic): Boolean {

        if (mBluetoothGatt == null) {
            Timber.e("NZN_BKLE: lost connection")
            return false
        }

        val service = mBluetoothGatt!!.getService(bikeKitServiceUUID)
        if (service == null) {
            Timber.e("NZN_BKLE: service not found!")
            return false
        }

        characteristic.value = byteArrayOf(payload)
        return mBluetoothGatt!!.writeCharacteristic(characteristic)
    }

    /**
     * The result is only logged; completion arrives in onDescriptorWrite.
     */
    private fun writeCharacteristicDescriptor(bluetoothGattDescriptor: BluetoothGattDescriptor, payload: ByteArray) {

        if (mBluetoothAdapter == null || mBluetoothGatt == null) {
            Timber.d("NZN_BKLE: BluetoothAdapter not initialized")
            return
        }

        bluetoothGattDescriptor.value = payload
        val descriptorWriteSuccess = mBluetoothGatt!!.writeDescriptor(bluetoothGattDescriptor)
        Timber.d("NZN_BKLE: descriptorWriteSuccess enabling notify: $descriptorWriteSuccess")
    }

    // =================
    // PUBLIC METHODS
    // =================

    fun addPairedBikeKit(bikeKitDevice: BluetoothDevice) {
        // Stops scanning, connects, and persists the address. Later initialize calls and the scan
        // callbacks then treat this kit as paired and reconnect it.
        stopScanning()
        connect(bikeKitDevice.address)
        hasPairedBikeKit = true

        LPKeyValueData.putLPValue(LPSessionManager.appContext, LPKeys.BIKEKIT_AUTOCONNECT, bikeKitDevice.address)
    }

    /**
     * Releases the gatt. The GATT helpers return early until connect creates a new one.
     */
    fun close() {
        if (mBluetoothGatt == null) {
            return
        }
        mBluetoothGatt!!.close()
        mBluetoothGatt = null
    }

    /**
     * Returning true means an attempt started, not that the link is up; onConnectionStateChange
     * reports the outcome. The same address with an existing gatt reuses that gatt. Otherwise the
     * previous gatt is closed and a new one is opened with autoConnect false.
     */
    fun connect(address: String?): Boolean {
        if (mBluetoothAdapter == null || address == null) {
            Timber.d("NZN_BKLE: BluetoothAdapter not initialized or unspecified address.")
            return false
        }

        if (mBluetoothDeviceAddress != null && address == mBluetoothDeviceAddress && mBluetoothGatt != null) {
            Timber.d("NZN_BKLE: Trying to use an existing mBluetoothGatt for connection.")
            return if (mBluetoothGatt!!.connect()) {
                mConnectionState = STATE_CONNECTING
                true
            } else {
                false
            }
        }

        val device = mBluetoothAdapter!!.getRemoteDevice(address)
        if (device == null) {
            Timber.d("NZN_BKLE: Device not found.  Unable to connect.")
            return false
        }

        mBluetoothGatt?.close()
        mBluetoothGatt = device.connectGatt(this, false, mGattCallback)
        Timber.d("NZN_BKLE: Trying to create a new connection.")
        mBluetoothDeviceAddress = address
        mConnectionState = STATE_CONNECTING

        return true
    }

    /**
     * Joins the ShaOne hash of the account email and the connected device name, minus a fixed
     * prefix, with a dash. It throws if no device name or address has been recorded.
     */
    fun deviceUDIDForConnectedPerp(): String {
        return ShaOne.hash(this.userAccountEmail) + "-" + this.hasConnectedBikeKitAddrStr!!.replace("LITPro ", "")
    }

    /**
     * Only asks for a disconnect. The outcome arrives in onConnectionStateChange, which restarts
     * scanning. The gatt is not closed here.
     */
    fun disconnect() {
        if (mBluetoothAdapter == null || mBluetoothGatt == null) {
            Timber.d("NZN_BKLE: BluetoothAdapter not initialized")
            return
        }

        mBluetoothGatt!!.disconnect()
    }

    /**
     * Volts are (raw + 330) / 100. A raw value of 20 gives 3.50 V, which is outside the three
     * labelled cases. The percentage is then (3.50 − 3.36) × 100 / 0.34 ≈ 41.2, shown as "41%".
     */
    fun getBikeKitBattAsPercentageString() : String {

        val battVoltage = ((this.lastBatteryValue + 330f) / 100f)
        Timber.d("NZN_BKLE: Real BIKEKIT Batt Volt is: $battVoltage")
        // Checked in order. A raw value of 170 or more is FULL, above 90 is CHARGING, and 0 or
        // below is LOADING.
        if (battVoltage >= 5.0f) return "FULL"
        if (battVoltage > 4.2) return "CHARGING"
        if (battVoltage <= 3.3) return "LOADING"

        // 3.36 V maps to 0 and about 3.70 V maps to 100, with results clamped to the range 0 to
        // 100.
        val battLevelNormalized = min(max(0f, (battVoltage - 3.36f) * 100f / 0.34000015258789f), 100f)
        return "${battLevelNormalized.roundToInt()}%"
    }

    fun getSupportedGattServices(): List<BluetoothGattService>? {
        if (mBluetoothGatt == null) return null

        return mBluetoothGatt!!.services
    }

    /**
     * A positive stage returns that stage and bytes synced divided by file size; for example,
     * stage 1 with 5,000 of 20,000 bytes gives 0.25. With no stage, or stage 0, both values are
     * Int 0.
     */
    fun getSyncStatus(): Map<String, Any> {

        if ((this.syncDescriptor.stage != null) && (this.syncDescriptor.stage!! > 0u)) {
            val progress = this.syncDescriptor.bytesSyncedSoFar!!.toFloat() / this.syncDescriptor.fileSize!!.toFloat()
            return mapOf("stage" to this.syncDescriptor.stage!!, "progress" to progress)
        } else {
            return mapOf("stage" to 0, "progress" to 0)
        }
    }

    /**
     * Gets the manager, adapter and scanner, then loads the email and pairing state. It returns
     * false if either system object is missing, and must run before scanning or connecting.
     */
    fun initialize(): Boolean {
        if (mBluetoothManager == null) {
            mBluetoothManager = getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            if (mBluetoothManager == null) {
                Timber.e("NZN_BKLE: Unable to initialize BluetoothManager.")
                return false
            }
        }

        mBluetoothAdapter = mBluetoothManager!!.adapter
        if (mBluetoothAdapter == null) {
            Timber.e("NZN_BKLE: Unable to obtain a BluetoothAdapter.")
            return false
        }

        bluetoothLeScanner = mBluetoothAdapter!!.bluetoothLeScanner
        // The signed-in email goes into the UDID of the kit's syncs, as into the one the kit was
        // paired under.
        LPSessionManager.safeAuthEmail?.let { userAccountEmail = it }

        // The kit counts as paired exactly when an auto-connect address is persisted.
        hasPairedBikeKit = LPKeyValueData.getPersistedString(applicationContext, LPKeys.BIKEKIT_AUTOCONNECT) != null
        Timber.d("NZN_BKLE: initilize() hasPairedBK: $hasPairedBikeKit")

        if (hasPairedBikeKit) {
            this.hasFwVerStr = LPKeyValueData.getPersistedString(applicationContext, LPKeys.BIKEKIT_FWVERSION) ?: "N/A"
        }

        return true
    }

    override fun onBind(intent: Intent): IBinder {
        return mBinder
    }

    /**
     * Keeps bleDeviceSet and the delegate up to date, and connects when a seen device matches the
     * persisted auto-connect address.
     */
    inner class BKScanCallback : ScanCallback() {

        override fun onBatchScanResults(results: MutableList<ScanResult>?) {
            super.onBatchScanResults(results)

            Timber.d("NZN_BKLE: onBatchScanResults size: ${results?.size}")

            if (null != results) {
                // A batch replaces the set, so devices missing from this batch drop out.
                bleDeviceSet.clear()
                bleDeviceSet.addAll(results.map {it.device})
                delegate?.didUpdatePeripheralSet(bleDeviceSet)

                // The persisted address must exist whenever hasPairedBikeKit is true. The set
                // holds each device once, so a batch asks for at most one connect per address.
                if (hasPairedBikeKit) {
                    val addr = LPKeyValueData.getPersistedString(
                        applicationContext,
                        LPKeys.BIKEKIT_AUTOCONNECT
                    )!!

                    for (bleItm in bleDeviceSet) {
                        if (bleItm.address == addr) {
                            connect(bleItm.address)
                        }
                    }
                }
            }
        }

        /**
         * A scan failure is only logged; scanCallback stays set, so startScanning will not retry
         * until stopScanning runs.
         */
        override fun onScanFailed(errorCode: Int) {
            super.onScanFailed(errorCode)

            Timber.e("NZN_BKLE: onScanFailed: errorCode $errorCode")
        }

        /**
         * Adds the device, notifies the delegate with the device and then the whole set, and
         * auto-connects when the address matches the persisted one.
         */
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            super.onScanResult(callbackType, result)

            Timber.d("NZN_BKLE: onScanResult: single")
            bleDeviceSet.add(result.device)

            delegate?.didDiscoverPeripheral(result.device)
            delegate?.didUpdatePeripheralSet(bleDeviceSet)

            if (hasPairedBikeKit) {
                val addr = LPKeyValueData.getPersistedString(
                    applicationContext,
                    LPKeys.BIKEKIT_AUTOCONNECT
                )!!
                if (result.device.address == addr) {
                    Timber.d("NZN_BKLE: BK AUTO CONNECT")
                    connect(addr)
                }
            }
        }
    }

    /**
     * Gives bound clients a direct reference to this service instance.
     */
    inner class LocalBinder : Binder() {
        val service: BKBLEService
            get() = this@BKBLEService
    }

    /**
     * Issues a read on each of the battery, location and speed, and control characteristics that
     * has been discovered. The results arrive in onCharacteristicRead.
     */
    fun powerDownBikeKit() {

        if ( this.batteryChar != null) {
            readCharacteristic(this.batteryChar)
            Timber.d("zzzz $Unit")
        } else { Timber.d("zzzz char null") }

        if ( this.bikeKitLocationAndSpeedChar != null) {
            readCharacteristic(this.bikeKitLocationAndSpeedChar)
            Timber.d("zzzz $Unit")
        } else { Timber.d("zzzz char null") }

        if ( this.bikeKitCtrlChar != null) {
            readCharacteristic(this.bikeKitCtrlChar)
            Timber.d("zzzz $Unit")
        } else { Timber.d("zzzz char null") }
    }

    /**
     * Sends command byte 5 on the control characteristic. Nothing is sent if that characteristic
     * has not been discovered.
     */
    fun readBikInfo() {
        Timber.d("NZN_BKLE: calling readBikInfo")
        if (this.bikeKitCtrlChar != null) {
            val payload = getByteFromInt(5)
            writeCharacteristic(payload, this.bikeKitCtrlChar!!)
        }
    }

    /**
     * The result arrives in onCharacteristicRead, which only acts on the battery level.
     */
    fun readCharacteristic(characteristic: BluetoothGattCharacteristic?) {
        if (mBluetoothAdapter == null || mBluetoothGatt == null) {
            Timber.d("NZN_BKLE: BluetoothAdapter not initialized")
            return
        }
        val requestSuccess: Boolean? = mBluetoothGatt?.readCharacteristic(characteristic)
        Timber.d("NZN_BKLE: reading char: $requestSuccess")
    }

    /**
     * The result arrives in onDescriptorRead, which enables notifications on success.
     */
    fun readCharacteristicDescriptor(descriptor: BluetoothGattDescriptor) {
        if (mBluetoothAdapter == null || mBluetoothGatt == null) {
            Timber.w("NZN_BKLE: readCharacteristicDescriptor() fail: BluetoothAdapter not initialized")
            return
        }
        val success = mBluetoothGatt?.readDescriptor(descriptor)
        Timber.d("NZN_BKLE: descriptor read success: $success")
    }

    /**
     * Sends command byte 1 on the control characteristic, only if that characteristic has been
     * discovered.
     */
    fun readNextSyncableFileSize() {
        if (this.bikeKitCtrlChar != null) {
        Timber.d("NZN_BKLE: calling readNextSyncableFileSize")
        val payload = getByteFromInt(1)
        writeCharacteristic(payload, this.bikeKitCtrlChar!!)
    }}

    /**
     * The disconnect restarts scanning, but with the flag cleared and the address removed, the
     * scan callbacks no longer auto-connect.
     */
    fun removePairedBikeKit() {
        disconnect()
        hasPairedBikeKit = false
        hasConnectedBikeKitAddrStr = null

        LPKeyValueData.removeLPValue(LPSessionManager.appContext, LPKeys.BIKEKIT_AUTOCONNECT)
        LPKeyValueData.removeLPValue(LPSessionManager.appContext, LPKeys.BIKEKIT_FWVERSION)
    }

    /**
     * Turns on local notification delivery, then writes the notification-enable value to each
     * descriptor. Each write's completion drives onDescriptorWrite.
     */
    fun setCharacteristicNotification(characteristic: BluetoothGattCharacteristic, enabled: Boolean) {

        if (mBluetoothAdapter == null || mBluetoothGatt == null) {
            Timber.d("NZN_BKLE: BluetoothAdapter not initialized")
            return
        }
        val nofityReqSuccess = mBluetoothGatt?.setCharacteristicNotification(characteristic, enabled)
        Timber.d("NZN_BKLE: nofity success: " + nofityReqSuccess)
        for (item in characteristic.descriptors) {
            writeCharacteristicDescriptor(item, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)
        }
    }

    /**
     * Calls onServiceReady on the new delegate straight away.
     */
    fun setDelegate(newDelegate: BKBLEDelegate) {
        delegate = newDelegate
        delegate?.onServiceReady()
    }

    /**
     * Scans with the bike kit service filter in low-power mode and no timeout. The scan runs until
     * stopScanning, which a connection or onDestroy triggers.
     */
    fun startScanning() {
        Timber.d("NZN_BKLE: startScanning")

        if (scanCallback != null) {
            Timber.e("NZN_BKLE: startScanning: already scanning")
            return
        }

        scanCallback = BKScanCallback()
        bluetoothLeScanner?.startScan(buildScanFilters(), buildScanSettings(), scanCallback)
    }

    private fun buildScanFilters(): List<ScanFilter> {
        Timber.d("NZN_BKLE: buildScanFilters")

        return listOf(
            ScanFilter.Builder()
                .setServiceUuid(ParcelUuid(bikeKitServiceUUID))
                .build()
        )
    }

    /**
     * Resets the per-file state before requesting the file, so readings from an earlier file do
     * not carry over. The control characteristic must have been discovered.
     */
    fun syncNextFile() {
        Timber.d("NZN_BKLE: calling syncNextFile")
        this.lastBPM = 0u
        this.lastTimestamp = BKTimestamp()
        this.syncReadings = mutableListOf<BKReading>()

        val payload = getByteFromInt(0x63)
        writeCharacteristic(payload, this.bikeKitCtrlChar!!)
    }

    private fun buildScanSettings(): ScanSettings {
        return ScanSettings.Builder().apply {
                setScanMode(ScanSettings.SCAN_MODE_LOW_POWER)
            }.build()
    }

    fun deleteNextFile() {
        Timber.d("NZN_BKLE: calling deleteNextFile")
    }

    /**
     * Closes the gatt when the last client unbinds.
     */
    override fun onUnbind(intent: Intent): Boolean {
        close()
        return super.onUnbind(intent)
    }

    /**
     * Stops any active scan before the service is destroyed.
     */
    override fun onDestroy() {
        stopScanning()
        super.onDestroy()
    }
}

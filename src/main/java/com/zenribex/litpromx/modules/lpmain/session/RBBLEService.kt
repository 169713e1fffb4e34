package com.zenribex.litpromx.modules.lpmain.session

import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.zenribex.litpromx.modules.lpmain.util.ShaOne
import java.util.LinkedHashSet
import timber.log.Timber

/**
 * Bound service that finds and connects RaceBox units over BLE and hands each event to its
 * [delegate] on the main thread (through the RB*Action classes beside it), in the form of
 * BKBLEService for the BikeKit.
 */
class RBBLEService : Service() {

    private val mBinder: IBinder = LocalBinder()
    private val mainHandler = Handler(Looper.getMainLooper())

    var delegate: RBBLEDelegate? = null
    var status: RBStatus = RBStatus.getDefaultRBStatus()
    val bleDeviceSet: MutableSet<BluetoothDevice> = LinkedHashSet()

    private var mBluetoothAdapter: BluetoothAdapter? = null
    private var mBluetoothGatt: BluetoothGatt? = null
    private var connectedDeviceName: String? = null
    private var scanning = false
    var userAccountEmail: String = "N/A"

    inner class LocalBinder : Binder() {
        val service: RBBLEService
            get() = this@RBBLEService
    }

    override fun onBind(intent: Intent): IBinder = mBinder

    fun initialize(): Boolean {
        val manager = getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?
        mBluetoothAdapter = manager?.adapter
        if (mBluetoothAdapter == null) {
            Timber.e("RBBLE: Unable to obtain a BluetoothAdapter.")
            return false
        }
        return true
    }

    private fun post(action: () -> Unit) {
        mainHandler.post(action)
    }

    private val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            val name = result.device.name ?: return
            if (!name.startsWith("RaceBox")) return
            bleDeviceSet.add(result.device)
            post(RBScanResultAction(this@RBBLEService, result))
        }

        override fun onScanFailed(errorCode: Int) {
            Timber.e("RBBLE: onScanFailed: errorCode $errorCode")
        }
    }

    fun startScanning() {
        val scanner = mBluetoothAdapter?.bluetoothLeScanner ?: return
        if (scanning) return
        scanning = true
        scanner.startScan(scanCallback)
    }

    fun stopScanning() {
        if (!scanning) return
        scanning = false
        mBluetoothAdapter?.bluetoothLeScanner?.stopScan(scanCallback)
    }

    private val mGattCallback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, gattStatus: Int, newState: Int) {
            when (newState) {
                BluetoothProfile.STATE_CONNECTED -> {
                    status.connectionStatus = "connected"
                    post(RBConnectedAction(this@RBBLEService, gatt))
                    gatt.discoverServices()
                }
                BluetoothProfile.STATE_DISCONNECTED -> {
                    status = RBStatus.getDefaultRBStatus()
                    post(RBDisconnectedAction(this@RBBLEService, gatt))
                }
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, gattStatus: Int) {
            if (gattStatus != BluetoothGatt.GATT_SUCCESS) {
                post(DidFailDiscoverCharacteristicsAction(this@RBBLEService))
                return
            }
            gatt.services.forEach { post(DidDiscoverCharacteristicsAction(this@RBBLEService, it)) }
        }

        @Deprecated("Deprecated in API 33")
        override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, gattStatus: Int) {
            if (gattStatus == BluetoothGatt.GATT_SUCCESS) post(ReadCharacteristicAction(this@RBBLEService, characteristic))
        }
    }

    fun connect(address: String): Boolean {
        val adapter = mBluetoothAdapter ?: return false
        val device = adapter.getRemoteDevice(address) ?: return false
        return connect(device)
    }

    /** Connects a unit found by a scan (or paired before); its name gives the unit's serial. */
    fun connect(device: BluetoothDevice): Boolean {
        stopScanning()
        connectedDeviceName = device.name ?: device.address
        status.connectionStatus = "connecting"
        mBluetoothGatt?.close()
        mBluetoothGatt = device.connectGatt(this, false, mGattCallback)
        return true
    }

    fun disconnect() {
        status.connectionStatus = "disconnecting"
        mBluetoothGatt?.disconnect()
    }

    fun close() {
        mBluetoothGatt?.close()
        mBluetoothGatt = null
    }

    fun setRecording(recording: Boolean) {
        status.recordingStatus = if (recording) "recording" else "not_recording"
        val gatt = mBluetoothGatt ?: return
        post { delegate?.didUpdateRBStatus(deviceUDIDForConnectedPerp(), status) }
        Timber.d("RBBLE: recording $recording on ${gatt.device.address}")
    }

    /** The account hash joined to the unit's serial, as the BikeKit UDIDs are formed. */
    fun deviceUDIDForConnectedPerp(): String = deviceUDID(userAccountEmail, connectedDeviceName ?: "")

    companion object {
        /** In the form the pairing screen registers a unit's owner: "RaceBox Mini S 1234567" gives "<hash>-RB1234567". */
        fun deviceUDID(email: String, deviceName: String): String =
            ShaOne.hash(email) + "-" + deviceName.replace(Regex("RaceBox Mini S |RaceBox Micro "), "RB")
    }

    override fun onUnbind(intent: Intent?): Boolean {
        stopScanning()
        close()
        return super.onUnbind(intent)
    }
}

/*
 * Declares the public contract of the BLE service: start-up, delegate registration, pairing,
 * connecting to a paired device by UDID, recording control and scanning control.
 */
package com.zenribex.litpromx.modules.lpmain.session

import android.bluetooth.BluetoothDevice

// MARK: Public API

interface RBBLEInterface {
    // Lifecycle
    fun startRBBLEService(callback: (() -> Unit)? = null)
    val status: RBStatus
    fun previouslyPairedDeviceUDID(): String?
    fun setDelegate(delegate: RBBLEDelegate)
    fun addPairedRaceBox(device: BluetoothDevice)
    fun removePairedRaceBox()

    // Connection
    fun connectPreviouslyPaired(udid: String)
    /**
     * This overload takes an explicit timeout in seconds; the other overload leaves the timeout to
     * the implementation.
     */
    fun connectPreviouslyPaired(udid: String, timeoutInSeconds: Long)
    fun disconnect()

    // Synchronization
    fun startRecording()
    fun stopRecording()

    // General
    fun getDeviceUDID(device: BluetoothDevice? = null): String

    // Scanning
    fun stopScanning()
    fun scanningForceEnabled(value: Boolean)
}

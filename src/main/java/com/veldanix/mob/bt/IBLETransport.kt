package com.veldanix.mob.bt

import com.veldanix.kmrc.transport.BaseTransport

/**
 * BLE transport bound to a single peripheral; the registry keeps one per deviceAddress.
 */
interface IBLETransport : BaseTransport {

    /**
     * Registry key for this transport, so it is expected to stay the same for the object's
     * lifetime.
     */
    val deviceAddress: String

    /**
     * Value that is checked against the actual MTU.
     * If null it won't be checked.
     */
    var minNeededMtu: Int?

    /**
     * Initial MTU value requested from the peripheral when connecting with a Bluetooth GATT connection.
     * Can be null to avoid requesting an MTU at all.
     */
    var mtuToRequest: Int?

    /**
     * Contains the actual MTU after MTU was be successfully negotiated, null otherwise.
     */
    var actualMtu: Int?

    /**
     * Check if the GATT connection has been established.
     * This is not the same as being bonded or ready to send data.
     */
    val isConnected: Boolean

    /**
     * Check if a GATT connection is being established.
     */
    val isConnecting: Boolean

    /**
     * Read the value of a characteristic asynchronously.
     *
     * Explicitly notify if it fails.
     */
    fun read(characteristic: BtCharacteristic, onComplete: Receiver<BtCharacteristic>)

    /**
     * Write a value to a characteristic asynchronously.
     */
    fun write(characteristic: BtCharacteristic, onComplete: Receiver<BtCharacteristic>)

    /**
     * Observe characteristic notifications.
     *
     * @param onSubscriptionUpdated Called when subscriptions change. Useful to determine unsubscription if a connection drops.
     */
    fun subscribe(characteristic: BtCharacteristic, onSubscriptionUpdated: ResultListener?, characteristicChangeReceiver: Receiver<BtCharacteristic>)

    /**
     * Observe characteristic indications.
     *
     * @param onSubscriptionUpdated Called when subscriptions change. Useful to determine unsubscription if a connection drops.
     */
    fun subscribeToIndication(characteristic: BtCharacteristic, onSubscriptionUpdated: ResultListener?, characteristicChangeReceiver: Receiver<BtCharacteristic>)

    /**
     * Unsubscribe from characteristic notifications.
     */
    fun unsubscribe(characteristic: BtCharacteristic)

    /**
     * Unsubscribe from characteristic notifications.
     */
    fun unsubscribeWithResult(characteristic: BtCharacteristic, onSubscriptionUpdated: ResultListener?)
    /**
     * Unsubscribe a particular characteristicChangeReceiver from characteristic notifications.
     */
    fun unsubscribe(characteristic: BtCharacteristic, characteristicChangeReceiver: Receiver<BtCharacteristic>)

    /**
     * Unsubscribe from characteristic indications.
     */
    fun unsubscribeToIndication(characteristic: BtCharacteristic, characteristicChangeReceiver: Receiver<BtCharacteristic>)

    /**
     * Reconnects to the previously connected device, which is useful to connect to bonded devices.
     */
    fun reconnect(timeout: Long)

    /**
     * Tries to create a GATT connection to the device.
     */
    fun connect(timeout: Long, autoConnect: Boolean? = null)

    /**
     * Terminate the connection to the associated device if any.
     */
    fun disconnect()

    /**
     * Whether the client should never connect with autoConnect = true.
     */
    var neverAutoConnect: Boolean

    /**
     * The listener receives connect and disconnect lifecycle callbacks and RSSI reads for this
     * device only.
     */
    fun addConnectionListener(listener: BleConnectionListener)

    /**
     * Counterpart of addConnectionListener, taking the same listener type.
     */
    fun removeConnectionListener(listener: BleConnectionListener)
}

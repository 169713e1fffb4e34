/*
 * Keeps a Bluetooth LE GATT link to one device address on Android and exposes reads, writes and
 * notification or indication subscriptions through IBLETransport. A connect call builds a
 * ConnectionAttempt, and internalConnect picks a device in this order: one already found by a
 * scan, a bonded one, a cached LE one, or else a fresh scan. connectGatt then hands events to
 * gattCallback, which moves them onto mainScope for the handler functions, and those call back
 * into onServiceDiscovered, onMtuChanged and the on* delivery methods here. GATT operations are
 * wrapped as BleCommand lambdas and enqueued on commandQueue. Receivers are kept in
 * per-characteristic maps and matched by service and characteristic UUID. A failed attempt is
 * retried while retries and time remain, and the autoConnect flag is flipped between tries unless
 * the caller fixed it.
 */
package com.veldanix.mobsdk.transport.ble.bluetoothleclient

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.veldanix.kmrc.platform.BaseLogger
import com.veldanix.mob.BleConnectionError
import com.veldanix.mob.ConnectionErrorReason
import com.veldanix.mob.bt.BleConnectionListener
import com.veldanix.mob.bt.BtCharacteristic
import com.veldanix.mob.bt.IBLETransport
import com.veldanix.mob.bt.Receiver
import com.veldanix.mob.bt.ResultListener
import com.veldanix.mob.utils.EventLogger

import java.io.IOException
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Client bound to a single deviceAddress; callbackScope, where listener notifications run,
 * defaults to mainScope, and mainScope carries the GATT event handling, timeouts and delayed
 * connects.
 */
@SuppressLint("MissingPermission")
class BleAndroidClient(override val deviceAddress: String, private val context: Context, val logger: BaseLogger?, internal val analytics: EventLogger?, internal val mainScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job()), internal val callbackScope: CoroutineScope = mainScope) : IBLETransport {
    var lastMtuChangeStatus: Int? = null
    internal val TAG = "[BleAndroidClient][device=$deviceAddress]"

    /**
     * Last MTU reported through onMtuChanged; onServiceDiscovered compares it with mtuToRequest to
     * decide whether an MTU request is still needed.
     */
    override var actualMtu: Int? = null

    /**
     * Lower bound for the granted MTU; onMtuChanged requests this value again when the peripheral
     * grants less.
     */
    override var minNeededMtu: Int? = null

    /**
     * When null, the MTU step is skipped and setup finishes right after service discovery.
     */
    override var mtuToRequest: Int? = null

    /**
     * When true, internalConnect passes autoConnect=false to connectGatt no matter what the
     * attempt or its defaults say.
     */
    override var neverAutoConnect = false

    /**
     * Wall-clock time in ms before which internalConnect will not call connectGatt; set by
     * delayNextConnect each time a GATT client is closed.
     */
    private var nextConnectMinTime = 0L

    /**
     * Read on each access from the lazily created BluetoothManager; bondedDevice treats a null
     * adapter as "no bonded device".
     */
    private val bluetoothAdapter
        get() = bluetoothManager.adapter

    private val bluetoothManager by lazy {
        context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    }

    /**
     * Every read, write, descriptor and MTU operation is enqueued here, and its lambda runs only
     * when the queue invokes it, so it reads bluetoothGatt at that time and not at enqueue time.
     */
    internal val commandQueue = BleCommandQueue(mainScope, logger)

    /**
     * Set only by a successful connectGatt in connectDevice and cleared in internalDisconnect
     * after disconnect and close; connectDevice refuses to run while it is non-null.
     */
    internal var bluetoothGatt: BluetoothGatt? = null

    /**
     * Persistent receivers for notifications and indications; they stay until an unsubscribe call
     * or clearSubscriptions removes them.
     */
    private val changeSubscriptions = LinkedHashMap<BtCharacteristic, MutableList<Receiver<BtCharacteristic>>>()
    /**
     * One-shot receivers: onCharacteristicRead removes the whole entry before delivering, so each
     * registered receiver gets one read result.
     */
    private val readSubscriptions = LinkedHashMap<BtCharacteristic, MutableList<Receiver<BtCharacteristic>>>()
    /**
     * One-shot receivers for write confirmations, drained the same way by onCharacteristicWritten.
     */
    private val writeSubscriptions = LinkedHashMap<BtCharacteristic, MutableList<Receiver<BtCharacteristic>>>()
    /**
     * One-shot listeners drained by onDescriptorWritten, whatever the write status.
     */
    private val descWriteSubscriptions = LinkedHashMap<BtCharacteristic, MutableList<ResultListener>>()

    /**
     * onMtuChanged completes the setup only once this is true, so an MTU change reported before
     * discovery does not end the attempt.
     */
    internal var servicesDiscovered = false
    /**
     * Non-null for the whole connect process, from the first internalConnect until the setup
     * finishes or the attempt fails for good; isConnected is false while it is set.
     */
    internal var connectionAttempt: ConnectionAttempt? = null

    /**
     * Called on every internalDisconnect, so subscribers must register again after a reconnect.
     */
    internal fun clearSubscriptions() {
        changeSubscriptions.clear()
        descWriteSubscriptions.clear()
        readSubscriptions.clear()
        writeSubscriptions.clear()
    }

    /**
     * Current per-step timeout; it is replaced on each resetConnectionAttemptTimeout and cancelled
     * on setup finish, on failure and on disconnect.
     */
    private var connectTimeoutJob: Job? = null

    /**
     * Pending connectGatt that waits out nextConnectMinTime; internalDisconnect cancels it so a
     * disconnect during the wait stops the connect.
     */
    private var delayedConnectJob: Job? = null

    /**
     * Keeps registerReceiver and unregisterReceiver paired, because unregistering a receiver that
     * is not registered throws IllegalArgumentException.
     */
    private var listeningForBluetoothStateChanges = false

    /**
     * A copy-on-write list, so the forEach loops that launch notifications iterate a snapshot even
     * if a listener is added or removed meanwhile.
     */
    internal var connectionListeners: MutableList<BleConnectionListener> = CopyOnWriteArrayList()

    /**
     * timeout is the total budget in ms for all tries and retries is how many extra tries follow a
     * failure; a null autoConnect means the flag is chosen per device source and flipped on each
     * retry, and singleStepTimeout caps the timeout for each step.
     */
    internal data class ConnectionAttemptParams(
        val timeout: Long,
        val retries: Int,
        val autoConnect: Boolean? = null,
        val singleStepTimeout: Long = 10000L,
        val bondingTimeout: Long = 60000L
    )

    // state during a connection attempt
    internal data class ConnectionAttempt(
        val params: ConnectionAttemptParams,
        val startTime: Long,
        var retriesLeft: Int,
        var nextConnectWithAutoConnect: Boolean?,
        var scannedDevice: BluetoothDevice? = null,
        var status: Status? = null,
    ) {
        // Current phase of the attempt; internalDisconnect checks for Scanning to stop the scan,
        // and requestMtu checks RequestingMtu to avoid restarting the step timeout.
        enum class Status {
            Scanning,
            ConnectingGatt,
            WaitingForBond,
            DiscoveringServices,
            RequestingMtu
        }

        // Measured from startTime, which initialConnectionAttemptState sets once, so retries draw
        // on the same budget.
        val elapsedTime: Long
            get() = System.currentTimeMillis() - startTime

        // Clamped at 0; with timeout 30000 and 31000 ms elapsed it is 0, not -1000.
        val timeLeft: Long
            get() = max(0L, params.timeout - elapsedTime)

        // The step timeout is the remaining budget capped at singleStepTimeout, with a 3000 ms
        // floor. With timeout 30000: at 5000 ms elapsed it is min(10000, 25000) = 10000; at 25000
        // ms it is 5000; at 29000 ms the 1000 ms left is raised to 3000.
        val nextStepTimeout: Long
            get() {
                return max(3000L, min(params.singleStepTimeout, timeLeft))
            }

        // A scan may use the whole remaining budget with the same 3000 ms floor, so a fresh 30000
        // ms attempt scans for up to 30000 ms.
        val nextScanTimeout: Long
            get() {
                return max(3000L, timeLeft)
            }

        // Snapshot used only in logs when an attempt fails.
        val statusText: String
            get() {
                return "retriesLeft=$retriesLeft, elapsedTime=$elapsedTime, timeLeft=$timeLeft, status=$status, nextConnectWithAutoConnect=$nextConnectWithAutoConnect, scannedDevice=${scannedDevice?.address}"
            }
    }

    /**
     * Not routed through commandQueue; the value reaches listeners through
     * gattCallback.onReadRemoteRssi, and nothing happens when there is no GATT client.
     */
    fun readRemoteRssi() {
        bluetoothGatt?.readRemoteRssi()
    }

    /**
     * The receiver is registered before the read is enqueued, so it is already in
     * readSubscriptions when onCharacteristicRead delivers the result.
     */
    override fun read(characteristic: BtCharacteristic, onComplete: Receiver<BtCharacteristic>) {
        subscribeTo(characteristic, readSubscriptions, onComplete)
        enqueueReadCharacteristic(characteristic.service, characteristic.characteristic)
    }

    /**
     * Only an established link is torn down first; while an attempt is running, isConnected is
     * false, so no disconnect happens and connect just logs that an attempt is active.
     */
    override fun reconnect(timeout: Long) {
        if (isConnected) {
            disconnect()
        }
        connect(timeout)
    }

    /**
     * The receiver is stored even without a GATT client, but then neither the enable command nor
     * onSubscriptionUpdated runs. If the local descriptor already holds the enable value,
     * onSubscriptionUpdated fires at once; on a failed enable it only logs and is never called.
     */
    override fun subscribe(characteristic: BtCharacteristic, onSubscriptionUpdated: ResultListener?, characteristicChangeReceiver: Receiver<BtCharacteristic>) {
        subscribeTo(characteristic, changeSubscriptions, characteristicChangeReceiver)

        if (bluetoothGatt != null && !isNotificationEnabled(characteristic.service, characteristic.characteristic)) {
            enqueueEnableNotification(characteristic.service, characteristic.characteristic) { successful ->
                if (successful) {
                    onSubscriptionUpdated?.onFinished()
                } else {
                    logger?.error("$TAG could not enable notification")
                }
            }
        } else if (bluetoothGatt != null) {
            onSubscriptionUpdated?.onFinished()
        }
    }

    /**
     * Same flow as subscribe, checked and written with the indication value of the configuration
     * descriptor.
     */
    override fun subscribeToIndication(characteristic: BtCharacteristic, onSubscriptionUpdated: ResultListener?, characteristicChangeReceiver: Receiver<BtCharacteristic>) {
        subscribeTo(characteristic, changeSubscriptions, characteristicChangeReceiver)

        if (bluetoothGatt != null && !isIndicationEnabled(characteristic.service, characteristic.characteristic)) {
            enqueueEnableIndication(characteristic.service, characteristic.characteristic) { successful ->
                if (successful) {
                    onSubscriptionUpdated?.onFinished()
                } else {
                    logger?.error("$TAG could not enable indication")
                }
            }
        } else if (bluetoothGatt != null) {
            onSubscriptionUpdated?.onFinished()
        }
    }

    /**
     * Removes the receiver from every list whose key has matching UUIDs; the map entries and the
     * notification setting on the peripheral are left as they are.
     */
    override fun unsubscribe(characteristic: BtCharacteristic, characteristicChangeReceiver: Receiver<BtCharacteristic>) {
        val subscription = changeSubscriptions
            .filterKeys { it.service == characteristic.service && it.characteristic == characteristic.characteristic }
            .filterValues { it.contains(characteristicChangeReceiver) }

        subscription.values.forEach { it.remove(characteristicChangeReceiver) }
    }

    /**
     * Same removal as unsubscribe; the indication setting on the peripheral is not changed here.
     */
    override fun unsubscribeToIndication(characteristic: BtCharacteristic, characteristicChangeReceiver: Receiver<BtCharacteristic>) {
        val subscription = changeSubscriptions
            .filterKeys { it.service == characteristic.service && it.characteristic == characteristic.characteristic }
            .filterValues { it.contains(characteristicChangeReceiver) }

        subscription.values.forEach { it.remove(characteristicChangeReceiver) }
    }

    /**
     * Receivers for the characteristic are dropped only after the disable command reports success;
     * on failure they stay registered and onSubscriptionUpdated is not called.
     */
    override fun unsubscribeWithResult(characteristic: BtCharacteristic, onSubscriptionUpdated: ResultListener?) {
        enqueueDisableNotification(characteristic.service, characteristic.characteristic) { successful ->
            if (successful) {
                val keysToDelete = changeSubscriptions
                    .filterKeys { it.service == characteristic.service && it.characteristic == characteristic.characteristic }
                    .keys
                for (key in keysToDelete) {
                    changeSubscriptions.remove(key)
                }

                onSubscriptionUpdated?.onFinished()
            } else {
                logger?.error("$TAG could not enable notification")
            }
        }
    }

    /**
     * The bytes to write are taken from characteristic.value when the command is enqueued, and the
     * receiver gets one confirmation through onCharacteristicWritten.
     */
    override fun write(characteristic: BtCharacteristic, onComplete: Receiver<BtCharacteristic>) {
        subscribeTo(characteristic, writeSubscriptions, onComplete)
        enqueueWriteCharacteristic(characteristic.service, characteristic.characteristic, characteristic.value)
    }

    /**
     * Unlike unsubscribeWithResult, the receivers are removed right away without waiting for the
     * disable command, so notifications that arrive before it runs reach nobody.
     */
    override fun unsubscribe(characteristic: BtCharacteristic) {
        enqueueDisableNotification(characteristic.service, characteristic.characteristic)
        val keysToDelete = changeSubscriptions
            .filterKeys { it.service == characteristic.service && it.characteristic == characteristic.characteristic }
            .keys

        for (key in keysToDelete) {
            changeSubscriptions.remove(key)
        }
    }

    /**
     * Searches the adapter's bonded set by address; null when there is no adapter or no bond.
     */
    private fun bondedDevice(): BluetoothDevice? {
        val bondedDevices = bluetoothAdapter?.bondedDevices
        return bondedDevices?.firstOrNull { it.address == deviceAddress }
    }

    /**
     * Safe to call without a pending timeout; it only cancels the job if one exists.
     */
    private fun cancelConnectionAttemptTimeout() {
        connectTimeoutJob?.cancel()
        logger?.info("$TAG cancel connection attempt timeout")
    }

    // autoConnect: If this parameter is set to true, Android will automatically scan, when the device becomes available.
    // false will try to connect immediately.
    private fun connectDevice(
        device: BluetoothDevice,
        autoConnect: Boolean,
        shouldBond: Boolean
    ) {
        // Guards against leaking a second GATT client, since bluetoothGatt would be overwritten
        // without being closed.
        if (bluetoothGatt != null) {
            logger?.error("$TAG connectDevice called, but bluetoothGatt is not null. Make sure connectDevice is only called once until disconnected.")

            return
        }
        // A scan started by scanAndConnect may still be running when a scanned device is
        // connected, so it is stopped before connectGatt.
        BluetoothLEManager.stopScan()
        logger?.info("$TAG stop scanning for devices")

        // Bonding is started only for scanned or cached devices, not ones already bonded; the
        // return value of createBond is not checked.
        if (shouldBond) {
            device.createBond()
        }

        // TRANSPORT_LE makes Android use LE even for a dual-mode device, and gattCallback receives
        // all events for this client.
        val connection = device
            .connectGatt(context, autoConnect, gattCallback, BluetoothDevice.TRANSPORT_LE)
        if (connection != null) {
            logger?.info("$TAG GATT connect to ${connection.device.address}")

            bluetoothGatt = connection
        } else {
            logger?.error("$TAG received null from connectGatt -> cancel connection attempt")

            bluetoothGatt = null

            // Passed as not complete, so onConnectionAttemptFailed can retry while retries and
            // time remain.
            onConnectionAttemptFailed(BleConnectionError(ConnectionErrorReason.GATT_CONN_FAIL_NULL), false)
        }
    }

    /**
     * Writes the disable value to the Client Characteristic Configuration Descriptor (0x2902); the
     * write is skipped when the locally cached descriptor value already equals it.
     */
    private fun enqueueDisableIndication(serviceUUId: UUID, charUUId: UUID) {
        commandQueue.enqueueCommand(BleCommand("disableIndication $serviceUUId ~ $charUUId", {
            val gatt =
                bluetoothGatt ?: return@BleCommand OperationResultError("bluetoothGatt is null")
            val opRes =
                gatt.getService(serviceUUId)?.getCharacteristic(charUUId)?.let { characteristic ->
                    characteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"))
                        ?.let { descriptor ->
                            if (!descriptor.value.contentEquals(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE)) {
                                // The local call only stops Android from routing notifications for
                                // this characteristic; the descriptor write that follows tells the
                                // peripheral to stop sending them.
                                gatt.setCharacteristicNotification(characteristic, false)
                                descriptor.value = BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE
                                if (gatt.writeDescriptor(descriptor)) {
                                    operationResultSuccessOngoing
                                } else {
                                    OperationResultError("writeDescriptor returned false")
                                }
                            } else {
                                operationResultSuccess
                            }
                        }
                } ?: OperationResultError("couldn't get descriptor")
            // Yields the ongoing success once writeDescriptor accepted the request, plain success
            // when nothing had to be written, and an error when the service, characteristic or
            // descriptor is missing.
            opRes
        }))
    }

    /**
     * Same steps as enqueueDisableIndication, plus onCompleted, which is passed to BleCommand with
     * the command's outcome.
     */
    private fun enqueueDisableNotification(
        serviceUUId: UUID,
        charUUId: UUID,
        onCompleted: ((success: Boolean) -> Unit)? = null
    ) {
        commandQueue.enqueueCommand(
            BleCommand(
                "disableNotification $serviceUUId ~ $charUUId",
                {
                    val gatt = bluetoothGatt
                        ?: return@BleCommand OperationResultError("bluetoothGatt is null")
                    val opRes =
                        gatt.getService(serviceUUId)?.getCharacteristic(charUUId)
                            ?.let { characteristic ->
                                characteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"))
                                    ?.let { descriptor ->
                                        if (!descriptor.value.contentEquals(
                                                BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE
                                            )
                                        ) {
                                            gatt.setCharacteristicNotification(characteristic, false)
                                            descriptor.value =
                                                BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE
                                            if (gatt.writeDescriptor(descriptor)) {
                                                operationResultSuccessOngoing
                                            } else {
                                                OperationResultError("writeDescriptor returned false")
                                            }
                                        } else {
                                            operationResultSuccess
                                        }
                                    }
                            } ?: OperationResultError("couldn't get descriptor")
                    opRes
                },
                onCompleted
            )
        )
    }

    /**
     * setCharacteristicNotification(true) enables local delivery for both notifications and
     * indications, and the descriptor value picks which one the peripheral sends.
     */
    private fun enqueueEnableIndication(serviceUUId: UUID, charUUId: UUID, onCompleted: ((success: Boolean) -> Unit)? = null) {
        commandQueue.enqueueCommand(BleCommand("enableIndication $serviceUUId ~ $charUUId", {
            val gatt =
                bluetoothGatt ?: return@BleCommand OperationResultError("bluetoothGatt is null")
            val opRes =
                gatt.getService(serviceUUId)?.getCharacteristic(charUUId)?.let { characteristic ->
                    characteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"))
                        ?.let { descriptor ->
                            if (!descriptor.value.contentEquals(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE)) {
                                gatt.setCharacteristicNotification(characteristic, true)
                                descriptor.value = BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
                                if (gatt.writeDescriptor(descriptor)) {
                                    operationResultSuccessOngoing
                                } else {
                                    OperationResultError("writeDescriptor returned false")
                                }
                            } else {
                                operationResultSuccess
                            }
                        }
                }
            // A null result from the chain, meaning a missing service, characteristic or
            // descriptor, becomes an error instead of a silent no-op.
            opRes ?: OperationResultError("couldn't get descriptor")
        }, onCompleted))
    }

    /**
     * The check compares the descriptor's locally cached value, so a value that was never read or
     * written here does not equal the enable value, and the write goes ahead.
     */
    private fun enqueueEnableNotification(
        serviceUUId: UUID,
        charUUId: UUID,
        onCompleted: ((success: Boolean) -> Unit)? = null
    ) {
        commandQueue.enqueueCommand(BleCommand("enableNotification $serviceUUId ~ $charUUId", {
            val gatt =
                bluetoothGatt ?: return@BleCommand OperationResultError("bluetoothGatt is null")
            val opRes =
                gatt.getService(serviceUUId)?.getCharacteristic(charUUId)?.let { characteristic ->
                    characteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"))
                        ?.let { descriptor ->
                            if (!descriptor.value.contentEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
                                gatt.setCharacteristicNotification(characteristic, true)
                                descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                                if (gatt.writeDescriptor(descriptor)) {
                                    operationResultSuccessOngoing
                                } else {
                                    OperationResultError("writeDescriptor returned false")
                                }
                            } else {
                                operationResultSuccess
                            }
                        }
                }
            opRes ?: OperationResultError("couldn't get descriptor")
        }, onCompleted))
    }

    /**
     * No property check is done here, unlike the write path; the stack's answer to
     * readCharacteristic decides success.
     */
    private fun enqueueReadCharacteristic(serviceUUId: UUID, charUUId: UUID) {
        commandQueue.enqueueCommand(BleCommand("readCharacteristic $serviceUUId ~ $charUUId", {
            val gatt =
                bluetoothGatt ?: return@BleCommand OperationResultError("bluetoothGatt is null")
            val opRes = gatt.getService(serviceUUId)?.getCharacteristic(charUUId)
                ?.let { characteristic ->
                    if (gatt.readCharacteristic(characteristic)) {
                        operationResultSuccessOngoing
                    } else {
                        OperationResultError("readCharacteristic returned false")
                    }
                }
            opRes ?: OperationResultError("couldn't get characteristic")
        }))
    }

    /**
     * The value is set on the characteristic object from gatt and sent with a write request when
     * the command runs.
     */
    private fun enqueueWriteCharacteristic(
        serviceUUId: UUID,
        charUUId: UUID,
        data: ByteArray
    ) {
        commandQueue.enqueueCommand(BleCommand("writeCharacteristic $serviceUUId ~ $charUUId", {
            val gatt =
                bluetoothGatt ?: return@BleCommand OperationResultError("bluetoothGatt is null")
            val opRes = gatt.getService(serviceUUId)?.getCharacteristic(charUUId)
                ?.let { characteristic ->
                    if (characteristic.properties and BluetoothGattCharacteristic.PROPERTY_WRITE == 0) {
                        return@let OperationResultError("characteristic doesn't have property write")
                    }
                    characteristic.value = data
                    if (gatt.writeCharacteristic(characteristic)) {
                        operationResultSuccessOngoing
                    } else {
                        OperationResultError("writeCharacteristic returned false")
                    }
                }
            opRes ?: OperationResultError("couldn't get characteristic")
        }))
    }

    /**
     * Stays false during discovery and the MTU request even when the link is up, because
     * connectionAttempt is only cleared once setup finishes.
     */
    override val isConnected: Boolean
        get() = connectionAttempt == null && gattConnectionState == BluetoothProfile.STATE_CONNECTED

    /**
     * retriesLeft starts at params.retries and the first autoConnect choice at params.autoConnect,
     * which may be null to leave it to internalConnect.
     */
    private fun initialConnectionAttemptState(params: ConnectionAttemptParams) = ConnectionAttempt(params, System.currentTimeMillis(), params.retries, params.autoConnect)

    override val isConnecting: Boolean
        get() {
            return connectionAttempt != null
        }

    /**
     * Also the retry entry point: onConnectionAttemptFailed calls it again with the same attempt
     * after changing retriesLeft and nextConnectWithAutoConnect.
     */
    internal fun internalConnect(connectionAttempt: ConnectionAttempt) {
        listenForBluetoothStateChanges(context)

        // First try, if device is in range and can be connected directly
        // false will have the system immediately try to connect to the device.
        // true will have the system scan in background, until the device is available, this will make it faster the next time.
        val device: BluetoothDevice?
        val autoConnect: Boolean
        val shouldBond: Boolean

        if (connectionAttempt.scannedDevice != null) {
            logger?.info("$TAG device scanned -> try gatt connect")
            device = connectionAttempt.scannedDevice
            // A just-scanned device defaults to a direct connect; an attempt value that is already
            // set wins unless neverAutoConnect forbids it.
            autoConnect = !neverAutoConnect && (connectionAttempt.nextConnectWithAutoConnect ?: false)
            shouldBond = true
        } else {
            val bonded = bondedDevice()
            if (bonded != null) {
                logger?.info("$TAG device bonded -> try gatt connect")
                device = bonded
                // A bonded device defaults to autoConnect=true. With params.autoConnect null the
                // tries go true, false, true, because each failure flips the stored value.
                autoConnect = !neverAutoConnect && (connectionAttempt.nextConnectWithAutoConnect ?: true)
                shouldBond = false
            } else {
                // getRemoteDevice returns an object for any valid address, so the device type is
                // what tells whether the stack already knows the device as LE; DEVICE_TYPE_UNKNOWN
                // or classic types fall through to a scan.
                var cachedDevice: BluetoothDevice? = bluetoothAdapter.getRemoteDevice(deviceAddress)

                // only a device known as BLE device counts as cached
                if (cachedDevice?.type != BluetoothDevice.DEVICE_TYPE_LE) {
                    cachedDevice = null
                }

                if (cachedDevice != null) {
                    logger?.info("$TAG device cached -> try gatt connect")
                    device = cachedDevice
                    autoConnect = !neverAutoConnect && (connectionAttempt.nextConnectWithAutoConnect ?: false)
                    shouldBond = true
                } else {
                    logger?.info("$TAG device is not cached -> try scan and connect")
                    // device is not cached -> scan and connect
                    device = null
                    autoConnect = false
                    shouldBond = true
                }
            }
        }

        if (device != null) {
            logger?.info("$TAG gatt connect options: autoConnect=$autoConnect, shouldBond=$shouldBond")
        }

        // Stored back into the attempt so that onConnectionAttemptFailed can flip it for the next
        // try.
        connectionAttempt.nextConnectWithAutoConnect = autoConnect
        // Published before connecting so callbacks, isConnecting and bleListener see the active
        // attempt.
        this.connectionAttempt = connectionAttempt

        if (device != null) {
            connectionAttempt.status = ConnectionAttempt.Status.ConnectingGatt

            // The previous step timeout is stopped so it cannot fire while waiting out
            // nextConnectMinTime; the new one starts only when connectGatt is about to run.
            cancelConnectionAttemptTimeout()

            // Example: a client closed at t=1000 sets nextConnectMinTime to 4000; a connect at
            // t=2000 waits about 2000 ms, recomputed from the current time when delay starts.
            if (nextConnectMinTime > System.currentTimeMillis()) {
                val waitTime = nextConnectMinTime - System.currentTimeMillis()
                logger?.info("$TAG delay gatt connect for ${waitTime}ms")
                delayedConnectJob = mainScope.launch {
                    delay(nextConnectMinTime - System.currentTimeMillis())
                    resetConnectionAttemptTimeout(connectionAttempt.nextStepTimeout)
                    connectDevice(device, autoConnect, shouldBond)
                }
            } else {
                resetConnectionAttemptTimeout(connectionAttempt.nextStepTimeout)
                connectDevice(device, autoConnect, shouldBond)
            }
        } else {
            // No usable device object, so the address has to be found by a scan first; bleListener
            // comes back here with scannedDevice set.
            scanAndConnect(connectionAttempt)
        }
    }

    /**
     * Asks BluetoothManager about the GATT profile for our device; with no client it reports
     * DISCONNECTED without asking the system.
     */
    internal val gattConnectionState: Int
        get() {
            val device = bluetoothGatt
                ?: return BluetoothProfile.STATE_DISCONNECTED
            return bluetoothManager.getConnectionState(device.device, BluetoothProfile.GATT)
        }

    /**
     * Called after each close so the next connectGatt waits at least delayMs, 3000 ms by default.
     */
    internal fun delayNextConnect(delayMs: Long = 3000) {
        nextConnectMinTime = System.currentTimeMillis() + delayMs
    }

    // Disconnect directly and additionally call onDisconnect
    internal fun internalDisconnect(completeConnectionAttempt: Boolean, reason: BleConnectionError) {
        // Order matters: timers and the pending connect are stopped first, then receivers and
        // broadcast receivers, then the GATT client, and only then are listeners told, so no stale
        // timeout or delayed connect runs after the outcome is reported.
        logger?.info("$TAG internalDisconnect (completeConnectionAttempt = $completeConnectionAttempt)")

        if (delayedConnectJob?.isActive == true) {
            logger?.info("$TAG cancel delayed connect")
        }

        connectTimeoutJob?.cancel()
        delayedConnectJob?.cancel()
        clearSubscriptions()

        if (listeningForBluetoothStateChanges) {
            listeningForBluetoothStateChanges = false
            context.unregisterReceiver(bluetoothStateChangeBroadcastReceiver)
            context.unregisterReceiver(bluetoothBondStateBroadcastReceiver)
        }

        // disconnect is followed by close to release the client, and the reconnect gap starts only
        // when a client actually existed.
        bluetoothGatt?.let {
            it.disconnect()
            bluetoothGatt?.close()
            bluetoothGatt = null
            delayNextConnect()
        }

        connectionAttempt?.let { ca ->
            if (ca.status == ConnectionAttempt.Status.Scanning) {
                logger?.info("$TAG cancel scan and connect")

                BluetoothLEManager.listeners.remove(bleListener)
                BluetoothLEManager.stopScan()
            }

            // With completeConnectionAttempt=false this may retry through internalConnect; let
            // returns Unit here, so the onDisconnected branch below runs only when no attempt
            // exists.
            onConnectionAttemptFailed(reason, completeConnectionAttempt)
        } ?: connectionListeners.forEach { connectionListener ->
            callbackScope.launch {
                connectionListener.onDisconnected()
            }
        }
    }

    /**
     * Checks only the locally cached descriptor value and does no remote read; false whenever the
     * client, service, characteristic or descriptor is missing.
     */
    private fun isIndicationEnabled(serviceUUId: UUID, charUUId: UUID): Boolean {
        return bluetoothGatt?.let { gatt ->
            gatt.getService(serviceUUId)?.getCharacteristic(charUUId)
                ?.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"))
                ?.let { descriptor ->
                    descriptor.value.contentEquals(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE)
                }
        } ?: false
    }

    /**
     * Same local check as isIndicationEnabled with the notification value; subscribe uses it to
     * skip a descriptor write that is not needed.
     */
    private fun isNotificationEnabled(serviceUUId: UUID, charUUId: UUID): Boolean {
        return bluetoothGatt?.let { gatt ->
            gatt.getService(serviceUUId)?.getCharacteristic(charUUId)
                ?.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"))
                ?.let { descriptor ->
                    descriptor.value.contentEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)
                }
        } ?: false
    }

    /**
     * Registered on the first internalConnect and unregistered only by internalDisconnect; the
     * flag makes repeated connects and retries register once.
     */
    private fun listenForBluetoothStateChanges(context: Context) {
        if (listeningForBluetoothStateChanges) { return }

        listeningForBluetoothStateChanges = true
        context.registerReceiver(
            bluetoothStateChangeBroadcastReceiver,
            IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        )
        context.registerReceiver(
            bluetoothBondStateBroadcastReceiver,
            IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
        )
    }

    /**
     * Every receiver under every key with matching UUIDs is called, and the entries stay for the
     * next notification.
     */
    internal fun onCharacteristicChanged(characteristic: BtCharacteristic) {
        val relevantSubscriptions = changeSubscriptions.filterKeys {
            it.service == characteristic.service && it.characteristic == characteristic.characteristic
        }
        relevantSubscriptions.values.forEach { list ->
            list.forEach { it.receive(characteristic) }
        }
    }

    /**
     * Entries are removed before delivery, so two reads queued for the same characteristic with
     * different receivers are both answered by the first result, and the second result finds no
     * receiver.
     */
    internal fun onCharacteristicRead(characteristic: BtCharacteristic) {
        val relevantSubscriptions = readSubscriptions.filterKeys {
            it.service == characteristic.service && it.characteristic == characteristic.characteristic
        }

        val keysToDelete = relevantSubscriptions.keys
        keysToDelete.forEach { key ->
            readSubscriptions.remove(key)?.onEach { receiver ->
                receiver.receive(characteristic)
            }
        }
    }

    /**
     * Same one-shot draining as onCharacteristicRead, keyed by UUIDs, for write confirmations.
     */
    internal fun onCharacteristicWritten(characteristic: BtCharacteristic) {
        val relevantSubscriptions = writeSubscriptions.filterKeys {
            it.service == characteristic.service && it.characteristic == characteristic.characteristic
        }

        val keysToDelete = relevantSubscriptions.keys
        keysToDelete.forEach { key ->
            writeSubscriptions.remove(key)?.onEach { receiver ->
                receiver.receive(characteristic)
            }
        }
    }

    /**
     * Does nothing when no attempt is active. It retries when a retry is left, at least 500 ms of
     * budget remain and the failure is not final. Example: retries 5, timeout 30000, failure at
     * 4000 ms elapsed gives retriesLeft 4 and a new internalConnect with the flag flipped, unless
     * params.autoConnect fixes it.
     */
    internal fun onConnectionAttemptFailed(error: BleConnectionError, completeAttempt: Boolean = false) {
        cancelConnectionAttemptTimeout()

        connectionAttempt?.let { ca ->
            logger?.info("$TAG connection attempt failed because of ${error.reason.name} ${error.cause?.let { "($it)" }}, completeAttempt = $completeAttempt")
            logger?.info("$TAG connection attempt status: ${ca.statusText}")

            if (ca.retriesLeft > 0 && ca.timeLeft >= 500 && !completeAttempt) {
                ca.retriesLeft -= 1
                ca.status = null
                ca.nextConnectWithAutoConnect = ca.params.autoConnect ?: ca.nextConnectWithAutoConnect?.not()
                internalConnect(ca)
            } else {
                logger?.info("$TAG complete connection attempt")

                // The attempt is cleared before listeners are notified, so isConnecting is already
                // false when they run.
                this.connectionAttempt = null
                connectionListeners.forEach { connectionListener ->
                    callbackScope.launch {
                        notifyConnectFailed(connectionListener, error)
                    }
                }
            }
        }
    }

    /**
     * Callers clear connectionAttempt first, so listeners see isConnecting false and, with the
     * link up, isConnected true.
     */
    private fun onConnectionSetupFinished() {
        connectTimeoutJob?.cancel()

        connectionListeners.forEach { connectionListener ->
            callbackScope.launch {
                notifyConnected(connectionListener)
            }
        }
    }

    /**
     * The write status is ignored; every listener with matching UUIDs gets onFinished once and is
     * then removed.
     */
    internal fun onDescriptorWritten(characteristic: BtCharacteristic, status: Int) {
        val relevantSubscriptions = descWriteSubscriptions.filterKeys {
            it.service == characteristic.service && it.characteristic == characteristic.characteristic
        }

        val keysToDelete = relevantSubscriptions.keys
        keysToDelete.forEach { key ->
            descWriteSubscriptions.remove(key)?.onEach { listener ->
                listener.onFinished()
            }
        }
    }

    /**
     * Example: mtuToRequest 247 and actualMtu null makes it request 247 and leave the attempt open
     * for onMtuChanged; if actualMtu is already 247, setup finishes here.
     */
    internal fun onServiceDiscovered() {
        servicesDiscovered = true

        val mtu = mtuToRequest
        if (mtu != null && actualMtu != mtu) {
            requestMtu(mtu)
        } else {
            // finish connection attempt
            connectionAttempt = null
            onConnectionSetupFinished()
        }
    }

    /**
     * The step timeout restarts only when the attempt enters RequestingMtu, so repeated requests
     * from onMtuChanged share one step budget; without an attempt no timeout is set.
     */
    private fun requestMtu(mtu: Int) {

        logger?.info("$TAG request MTU of $mtu")


        connectionAttempt?.let {
            if (it.status != ConnectionAttempt.Status.RequestingMtu) {
                resetConnectionAttemptTimeout(it.nextStepTimeout)
            }

            it.status = ConnectionAttempt.Status.RequestingMtu
        }

        // The result comes back through gattCallback.onMtuChanged; requestMtu() returning false
        // fails only this command, not the attempt.
        commandQueue.enqueueCommand(BleCommand("Request MTU $mtu", {
            val gatt =
                bluetoothGatt ?: return@BleCommand OperationResultError("bluetoothGatt == null")
            if (gatt.requestMtu(mtu)) {
                operationResultSuccessOngoing
            } else {
                OperationResultError("requestMtu() returned false")
            }
        }))
    }

    /**
     * Registered with BluetoothLEManager by scanAndConnect; results for other addresses, or ones
     * arriving without an active attempt, are ignored.
     */
    internal val bleListener = object : BluetoothScanListener {
        override fun deviceFound(btdevice: BluetoothDevice) {
            if (btdevice.address == deviceAddress && connectionAttempt != null) {
                connectionAttempt?.scannedDevice = btdevice
                BluetoothLEManager.stopScan()

                // scannedDevice is set first, so internalConnect takes the scanned-device branch
                // and connects instead of scanning again.
                internalConnect(connectionAttempt!!)
            }
        }

        override fun scanFinished() {
            // if connection_attempt is still set here, we have to cancel it
            connectionAttempt?.let {
                // Not final, so the attempt may retry within its budget, possibly with another
                // scan if no bonded or cached device turns up.
                onConnectionAttemptFailed(BleConnectionError(ConnectionErrorReason.DEVICE_NOT_FOUND), false)
            }
        }

        // Nothing to do at scan start; timeouts come from the attempt's step and scan timers.
        override fun scanStarted() {
        }
    }

    /**
     * Only STATE_OFF is handled; turning Bluetooth on again does not reconnect here.
     */
    private val bluetoothStateChangeBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
                when (state) {
                    BluetoothAdapter.STATE_OFF -> {
                        logger?.info("$TAG bluetooth disabled -> disconnect")

                        // Handled on mainScope like the GATT events, so it does not race the
                        // handlers that change connectionAttempt and bluetoothGatt.
                        mainScope.launch {
                            val reason = BleConnectionError(ConnectionErrorReason.BT_DISABLED, IOException("bluetooth is disabled"))
                            if (connectionAttempt != null) {
                                // Forcefully disconnect if we are trying to connect or trying to scan.
                                internalDisconnect(
                                    completeConnectionAttempt = true,
                                    reason = reason
                                )
                            } else if (gattConnectionState == BluetoothProfile.STATE_CONNECTED) {
                                // Otherwise clear the connection nicely
                                bluetoothGatt?.disconnect()
                                connectionListeners.forEach {
                                    callbackScope.launch {
                                        notifyDisconnected(it)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Bond changes are only logged; the connect flow does not wait on them here.
     */
    private val bluetoothBondStateBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            mainScope.launch {
                when (intent?.action) {
                    BluetoothDevice.ACTION_BOND_STATE_CHANGED -> {
                        val bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE)
                        val previousBondState = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.BOND_NONE)
                        val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)

                        logger?.info("$TAG bondState=$bondState, previousBondState=$previousBondState, name=${device?.name}")
                    }
                }
            }
        }
    }

    /**
     * Creates the list for a new key and ignores a callback already in it. Example: subscribing
     * the same receiver twice to one characteristic leaves one entry, so it is called once per
     * event.
     */
    private fun <C> subscribeTo(
        characteristic: BtCharacteristic,
        subscriptions: MutableMap<BtCharacteristic, MutableList<C>>,
        callback: C
    ) {
        if (subscriptions[characteristic] == null) {
            subscriptions[characteristic] = ArrayList()
        }

        if (subscriptions[characteristic]!!.contains(callback)) {
            // ignore
        } else {
            subscriptions[characteristic]!!.add(callback)
        }
    }

    /**
     * Ignores duplicates so a listener is notified once per event.
     */
    override fun addConnectionListener(listener: BleConnectionListener) {
        if (!connectionListeners.contains(listener)) {
            connectionListeners.add(listener)
        }
    }

    /**
     * Retries are fixed at 5. Example: connect(30000, null) gives params(30000, 5, null) and at
     * most six tries within 30 s in total.
     */
    override fun connect(timeout: Long, autoConnect: Boolean?) {
        when {
            isConnected -> logger?.info("$TAG connect not started because the device is already connected (connection-attempt-status=${connectionAttempt?.status})")
            isConnecting -> logger?.info("$TAG connect not started because a connection attempt is already active (connection-attempt-status=${connectionAttempt?.status})")
            else -> internalConnect(initialConnectionAttemptState(ConnectionAttemptParams(timeout, 5, autoConnect)))
        }
    }

    override fun disconnect() {
        logger?.info("$TAG disconnect called")

        // will cancel active connection attempts
        internalDisconnect(completeConnectionAttempt = true, reason = BleConnectionError(ConnectionErrorReason.DISCONNECTED))
    }

    /**
     * Android calls these off the main thread; each handler moves the work onto mainScope so
     * client state is only changed there.
     */
    private val gattCallback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            mainScope.launch { this@BleAndroidClient.handleConnectionStateChange(gatt, newState, status) }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            mainScope.launch { handleServicesDiscovered(gatt, this@BleAndroidClient, status) }
        }

        override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            // The characteristic is converted before the coroutine is launched, inside the
            // callback itself.
            val btCharacteristic = characteristic.asBtCharacteristic()
            mainScope.launch { this@BleAndroidClient.handleCharacteristicRead(gatt, btCharacteristic, status) }
        }

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            val btCharacteristic = characteristic.asBtCharacteristic()
            mainScope.launch { this@BleAndroidClient.handleCharacteristicWrite(gatt, btCharacteristic, status) }
        }

        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            val btCharacteristic = characteristic.asBtCharacteristic()
            mainScope.launch { this@BleAndroidClient.handleCharacteristicChanged(gatt, btCharacteristic) }
        }

        override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) {
            mainScope.launch { handleMtuChanged(gatt, this@BleAndroidClient, mtu, status) }
        }

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            val btCharacteristic = descriptor.btCharacteristic()
            mainScope.launch { this@BleAndroidClient.handleDescriptorWrite(gatt, btCharacteristic, status) }
        }

        override fun onReadRemoteRssi(gatt: BluetoothGatt?, rssi: Int, status: Int) {
            // Unlike the other callbacks this one skips mainScope and goes straight to listeners
            // on callbackScope.
            connectionListeners.forEach { connectionListener ->
                callbackScope.launch {
                    notifyRssiRead(connectionListener, rssi)
                }
            }
        }
    }

    /**
     * Example: minNeededMtu 185 and a granted 23 causes a new request for 185; a grant of 185 or
     * more finishes setup, but only once services have been discovered.
     */
    fun onMtuChanged(newMtu: Int) {
        actualMtu = newMtu
        val neededMtu = minNeededMtu
        // If the granted MTU is below minNeededMtu, minNeededMtu (not mtuToRequest) is requested
        // again, and the step timeout already running for the MTU request keeps running.
        if (neededMtu != null && neededMtu > newMtu) {
            logger?.debug("$TAG MTU changed to $newMtu but $neededMtu required -> try to request MTU again")

            requestMtu(neededMtu)
        } else if (servicesDiscovered) {
            // finish connection attempt
            connectionAttempt = null
            onConnectionSetupFinished()
        }
    }

    /**
     * Removing a listener that was never added has no effect.
     */
    override fun removeConnectionListener(listener: BleConnectionListener) {
        connectionListeners.remove(listener)
    }

    /**
     * A timeout is only armed while an attempt exists; the launched job runs the two-argument
     * resetConnectionAttemptTimeout, and keeping the job lets the next reset or a cancel stop it.
     */
    internal fun resetConnectionAttemptTimeout(timeout: Long) {
        logger?.info("$TAG reset connection attempt timeout to $timeout")

        connectTimeoutJob?.cancel()
        connectionAttempt?.let {
            connectTimeoutJob = mainScope.launch {
                resetConnectionAttemptTimeout(timeout, this@BleAndroidClient)
            }
        }
    }

    /**
     * Status becomes Scanning so internalDisconnect knows to stop the scan; the scan's completion
     * callback calls scanAndConnectTimeout on mainScope with the timeout used.
     */
    private fun scanAndConnect(connectionAttempt: ConnectionAttempt) {
        connectionAttempt.status = ConnectionAttempt.Status.Scanning

        BluetoothLEManager.listeners.add(bleListener)
        // nextScanTimeout gives the scan the whole remaining budget, at least 3000 ms.
        val timeout = connectionAttempt.nextScanTimeout
        BluetoothLEManager.scan(deviceAddress, null, timeout) {
            mainScope.launch {
                scanAndConnectTimeout(connectionAttempt, timeout, this@BleAndroidClient)
            }
        }
    }
}

/*
 * Runs a simulated BLE peripheral on the phone. It opens a GATT server, registers three services
 * and then starts advertising, reporting progress and errors as text to a PeripheralListener.
 * Setup steps are queued Runnables that a worker thread from start() runs one at a time. After
 * each step the worker waits until a GATT or advertising callback clears isBusy under busyLock.
 * Incoming writes are decoded as a 16-byte prefix, a visibility byte at index 16 and data from
 * index 17. The public send methods build frames the same way and notify the single tracked
 * connected device.
 */
package com.veldanix.mobsdk.ble.peripheral;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattServerCallback;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.content.Context;

import com.veldanix.kmrc.platform.BaseLogger;
import com.veldanix.mob.cuo.authentication.util.ExtensionsKt;
import com.veldanix.mobsdk.MobSdk;
import com.veldanix.mobsdk.ble.common.BccuKeyEvent;
import com.veldanix.mobsdk.ble.common.BleServiceUuids;
import com.veldanix.mobsdk.ble.common.NavigationCmd;
import com.veldanix.mobsdk.contractjson.ContractJsonManager;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.BlockingDeque;
import java.util.concurrent.LinkedBlockingDeque;

import kotlin.Unit;

/**
 * MissingPermission lint is suppressed for the whole class, so the host app must already hold the
 * Bluetooth permissions these calls need before it constructs or uses a Peripheral.
 */
@SuppressLint("MissingPermission")
public class Peripheral {
    /**
     * Opened once in the constructor with mGattServerCallback; every response and notification in
     * this class goes through this one server.
     */
    private final BluetoothGattServer bluetoothGattServer;
    private final PeripheralListener peripheralListener;
    /**
     * The only device that notifications are sent to: set on connect and cleared on disconnect by
     * the GATT callback, and read by the public send methods.
     */
    private BluetoothDevice connectedBluetoothDevice = null;
    /**
     * FIFO of setup tasks that the worker thread from start() drains; the deque is unbounded, so
     * put does not wait in practice.
     */
    BlockingDeque<Runnable> runnables = new LinkedBlockingDeque<>();
    /**
     * Guards isBusy; callbacks clear the flag and call notifyAll on this lock to wake the worker.
     */
    private final Object busyLock = new Object();
    /**
     * Handed to the queued Advertiser; both outcomes clear isBusy, so the worker goes on to later
     * tasks whether advertising started or not.
     */
    AdvertiseCallback advertiseCallback = new AdvertiseCallback() {
        @Override
        public void onStartFailure(int errorCode) {
            // Error codes outside the five handled cases are reported as "unknown".
            String errorMessage = "unknown";

            switch (errorCode) {
                case ADVERTISE_FAILED_ALREADY_STARTED:
                    errorMessage = "ADVERTISE_FAILED_ALREADY_STARTED " + Thread.currentThread().getId();
                    break;
                case ADVERTISE_FAILED_DATA_TOO_LARGE:
                    errorMessage = "ADVERTISE_FAILED_DATA_TOO_LARGE\nTry shortening your device name.";
                    break;
                case ADVERTISE_FAILED_FEATURE_UNSUPPORTED:
                    errorMessage = "ADVERTISE_FAILED_FEATURE_UNSUPPORTED";
                    break;
                case ADVERTISE_FAILED_INTERNAL_ERROR:
                    errorMessage = "ADVERTISE_FAILED_INTERNAL_ERROR";
                    break;
                case ADVERTISE_FAILED_TOO_MANY_ADVERTISERS:
                    errorMessage = "ADVERTISE_FAILED_TOO_MANY_ADVERTISERS";
                    break;
            }

            peripheralListener.onError("BLE Advertising onStartFailure: " + errorMessage);
            // Cleared on failure as well, otherwise the worker would wait on busyLock forever and
            // never run anything queued after the advertiser.
            synchronized (busyLock) {
                isBusy = false;
                busyLock.notifyAll();
            }
        }

        @Override
        public void onStartSuccess(AdvertiseSettings settingsInEffect) {
            peripheralListener.onMessage("Started BLE Advertising succeeded ");
            synchronized (busyLock) {
                isBusy = false;
                busyLock.notifyAll();
            }
        }
    };

    // Copies the payload into a buffer filled with 1s; the last byte holds the padding length.
    private static byte[] addPadding(byte[] payload, int totalLength) {
        byte[] result = new byte[totalLength];
        Arrays.fill(result, (byte) 1);
        System.arraycopy(payload, 0, result, 0, payload.length);
        // Example: an 18-byte frame padded to 32 keeps bytes 0 to 17, gets 1 in bytes 18 to 30 and
        // 14 in byte 31. If payload.length exceeds totalLength arraycopy throws, and at equal
        // lengths the last payload byte is overwritten with 0.
        result[totalLength - 1] = (byte) (totalLength - payload.length);
        return result;
    }

    /**
     * Builds the frame skeleton: a 16-byte prefix plus mPayload data bytes, all set to 1, so
     * callers write their data from index 16; for example, createDummyByteArray(2) gives 18 bytes.
     */
    private static byte[] createDummyByteArray(int mPayload) {
        byte[] dummyArray = new byte[mPayload + 16];
        Arrays.fill(dummyArray, (byte) 1);
        return dummyArray;
    }

    /**
     * Created as a field initializer, which runs before the constructor body, so it is ready when
     * the constructor passes it to openGattServer.
     */
    private final BluetoothGattServerCallback mGattServerCallback = new BluetoothGattServerCallback() {
        // When false, everything after index 16 counts as data; when true, the data length comes
        // from a trailing padding-count byte like the one addPadding writes.
        boolean expectedFramedMessage = false;

        @Override
        public void onCharacteristicReadRequest(BluetoothDevice device, int requestId, int offset, BluetoothGattCharacteristic characteristic) {
            peripheralListener.onMessage("onCharacteristicReadRequest() " + device.getAddress() + " " + characteristic.getUuid());
            // Reads of these two characteristics get fixed ASCII replies from offset 0 instead of
            // a stored characteristic value.
            if (characteristic.getUuid().equals(BleServiceUuids.SCA_HANDLEBAR_PRESSURES_CHARACTERISTIC)) {
                bluetoothGattServer.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, 0, "SCA".getBytes());
            }

            if (characteristic.getUuid().equals(BleServiceUuids.TBT_NAV_COMMAND_CHARACTERISTIC)) {
                bluetoothGattServer.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, 0, "TBT".getBytes());
            }
        }

        @Override
        public void onCharacteristicWriteRequest(BluetoothDevice device, int requestId, BluetoothGattCharacteristic characteristic, boolean preparedWrite, boolean responseNeeded, int offset, byte[] value) {
            // Without framing the payload is copied into a buffer sized to the data after the header.
            byte[] newValue = new byte[Math.max(value.length - 17, 0)];
            peripheralListener.onMessage("onCharacteristicWriteRequest() got data: " + device.getAddress() + " " + characteristic.getUuid() + " raw data: " + ExtensionsKt.encodeBytes(value));
            byte payload = 0;
            // Unframed length: a 20-byte write gives dataLength 3, and writes shorter than 17
            // bytes give a negative value.
            int dataLength = value.length - 17;
            if (expectedFramedMessage) {
                // Framed length: a 32-byte frame ending in 14 gives 32 - 14 - 17 = 1 data byte;
                // the padding byte is signed, so values above 127 read as negative.
                payload = value.length > 0 ? value[value.length - 1] : 0;
                dataLength = value.length - payload - 17;
                newValue = new byte[Math.max(dataLength, 0)];
            }
            // Rejects short writes with a negative dataLength, and frames whose padding byte is
            // negative. For example, a padding byte of 0xF0 reads as -16 and gives len - 1, more
            // than the len - 17 bytes actually present. The branches below copy from index 17 only
            // when this holds.
            boolean hasHeader = dataLength >= 0 && dataLength <= value.length - 17;

            // Default no-op; only the RPC branch replaces it, with work that must run after the
            // write has been acknowledged.
            Runnable runnable = () -> {
            };

            if (characteristic.getUuid().equals(BleServiceUuids.TBT_TURN_ROAD_CHARACTERISTIC)) {
                String visibility = "";
                String currentValue = "";
                // Writes longer than 64 bytes are only flagged in the log text and are not
                // decoded.
                if (value.length > 64) {
                    currentValue += " <- Max Spec Length (32 Bytes)";
                } else if (hasHeader) {
                    // newValue was sized to dataLength, so this copy fills it exactly before it is
                    // decoded as UTF-8 text.
                    System.arraycopy(value, 17, newValue, 0, dataLength);
                    currentValue = new String(newValue, StandardCharsets.UTF_8);
                    // Byte 16 is the visibility level: 0 is none, 1 is half and 2 is full; any
                    // other value leaves visibility empty.
                    if (value[16] == 0x0) {
                        visibility = "none";
                    } else if (value[16] == 0x1) {
                        visibility = "half";
                    } else if (value[16] == 0x2) {
                        visibility = "full";
                    }
                }
                peripheralListener.onMessage("onCharacteristicWriteRequest() " + device.getAddress() + " " + characteristic.getUuid() + " visibility: " + visibility + " value: " + currentValue);
            } else if (characteristic.getUuid().equals(BleServiceUuids.TBT_NAVIGATION_STATE_CHARACTERISTIC)) {
                String visibility = "";
                String currentValue = "";
                // Uses only byte 16 and ignores hasHeader; the length check keeps value[16] in
                // range, and codes other than 0 to 3 log an empty value.
                if (value.length > 32) {
                    currentValue += " <- Max Spec Length (32 Bytes)";
                } else if (value.length <= 16) {
                    currentValue = "";
                } else if (value[16] == 0x0) {
                    currentValue = "navigation off; gps off";
                } else if (value[16] == 0x1) {
                    currentValue = "navigation active; gps off";
                } else if (value[16] == 0x2) {
                    currentValue = "navigation off; gps on";
                } else if (value[16] == 0x3) {
                    currentValue = "navigation on; gps on";
                }
                peripheralListener.onMessage("onCharacteristicWriteRequest() " + device.getAddress() + " " + characteristic.getUuid() + " visibility: " + visibility + " value: " + currentValue);
            } else if (characteristic.getUuid().equals(BleServiceUuids.TBT_TURN_ICON_CHARACTERISTIC)) {
                String visibility = "";
                String currentValue = "";
                String icon = "";
                // Needs at least one data byte; only value[17] is used, so currentValue and icon
                // both show that same byte as a signed number.
                if (hasHeader && dataLength >= 1) {
                    System.arraycopy(value, 17, newValue, 0, 1);
                    currentValue = String.valueOf(newValue[0]);

                    if (value[16] == 0x0) {
                        visibility = "none";
                    } else if (value[16] == 0x1) {
                        visibility = "half";
                    } else if (value[16] == 0x2) {
                        visibility = "full";
                    }
                    icon = String.valueOf(value[17]);
                }
                peripheralListener.onMessage("onCharacteristicWriteRequest() " + device.getAddress() + " " + characteristic.getUuid() + " visibility: " + visibility + " value: " + currentValue + " icon: " + icon);
            } else if (characteristic.getUuid().equals(BleServiceUuids.TBT_INFO_CHARACTERISTIC)) {
                String visibility = "";
                String currentValue = "";
                // The info, EST, distance-to-destination and turn-distance branches all decode the
                // same way: UTF-8 text from index 17 plus visibility from byte 16, with no upper
                // length limit.
                if (hasHeader) {
                    System.arraycopy(value, 17, newValue, 0, dataLength);
                    currentValue = new String(newValue, StandardCharsets.UTF_8);

                    if (value[16] == 0x0) {
                        visibility = "none";
                    } else if (value[16] == 0x1) {
                        visibility = "half";
                    } else if (value[16] == 0x2) {
                        visibility = "full";
                    }
                }
                peripheralListener.onMessage("onCharacteristicWriteRequest() " + device.getAddress() + " " + characteristic.getUuid() + " visibility: " + visibility + " value: " + currentValue);
            } else if (characteristic.getUuid().equals(BleServiceUuids.TBT_EST_CHARACTERISTIC)) {
                String visibility = "";
                String currentValue = "";
                // Same decoding as the info branch above.
                if (hasHeader) {
                    System.arraycopy(value, 17, newValue, 0, dataLength);
                    currentValue = new String(newValue, StandardCharsets.UTF_8);

                    if (value[16] == 0x0) {
                        visibility = "none";
                    } else if (value[16] == 0x1) {
                        visibility = "half";
                    } else if (value[16] == 0x2) {
                        visibility = "full";
                    }
                }
                peripheralListener.onMessage("onCharacteristicWriteRequest() " + device.getAddress() + " " + characteristic.getUuid() + " visibility: " + visibility + " value: " + currentValue);
            } else if (characteristic.getUuid().equals(BleServiceUuids.TBT_DIST_TO_DEST_CHARACTERISTIC)) {
                String visibility = "";
                String currentValue = "";
                // Same decoding as the info branch above.
                if (hasHeader) {
                    System.arraycopy(value, 17, newValue, 0, dataLength);
                    currentValue = new String(newValue, StandardCharsets.UTF_8);

                    if (value[16] == 0x0) {
                        visibility = "none";
                    } else if (value[16] == 0x1) {
                        visibility = "half";
                    } else if (value[16] == 0x2) {
                        visibility = "full";
                    }
                }
                peripheralListener.onMessage("onCharacteristicWriteRequest() " + device.getAddress() + " " + characteristic.getUuid() + " visibility: " + visibility + " value: " + currentValue);
            } else if (characteristic.getUuid().equals(BleServiceUuids.TBT_TURN_DISTANCE_CHARACTERISTIC)) {
                String visibility = "";
                String currentValue = "";
                // Same decoding as the info branch above.
                if (hasHeader) {
                    System.arraycopy(value, 17, newValue, 0, dataLength);
                    currentValue = new String(newValue, StandardCharsets.UTF_8);

                    if (value[16] == 0x0) {
                        visibility = "none";
                    } else if (value[16] == 0x1) {
                        visibility = "half";
                    } else if (value[16] == 0x2) {
                        visibility = "full";
                    }
                }
                peripheralListener.onMessage("onCharacteristicWriteRequest() " + device.getAddress() + " " + characteristic.getUuid() + " visibility: " + visibility + " value: " + currentValue);
            } else if (characteristic.getUuid().equals(BleServiceUuids.TBT_NOTIFICATION_CHARACTERISTIC)) {
                String visibility = "";
                String currentValue = "";
                // Decoded like the turn icon: only the first data byte, shown as a signed number.
                if (hasHeader && dataLength >= 1) {
                    System.arraycopy(value, 17, newValue, 0, 1);
                    currentValue = String.valueOf(newValue[0]);

                    if (value[16] == 0x0) {
                        visibility = "none";
                    } else if (value[16] == 0x1) {
                        visibility = "half";
                    } else if (value[16] == 0x2) {
                        visibility = "full";
                    }
                }
                peripheralListener.onMessage("onCharacteristicWriteRequest() " + device.getAddress() + " " + characteristic.getUuid() + " visibility: " + visibility + " value: " + currentValue);
            } else if (characteristic.getUuid().equals(UUID.fromString("71ced1ac-0601-44f5-9454-806ff70b3e02"))) {
                byte[] responseValue = telemetrySimulation.handleRpcRequest(value);

                // Deferred so the notification goes out after the write response below; it targets
                // the device that wrote, not connectedBluetoothDevice.
                runnable = () -> {
                    BluetoothGattCharacteristic responseCharacteristic = bluetoothGattServer
                            .getService(UUID.fromString("71ced1ac-0600-44f5-9454-806ff70b3e02"))
                            .getCharacteristic(UUID.fromString("71ced1ac-0602-44f5-9454-806ff70b3e02"));

                    responseCharacteristic.setValue(responseValue);
                    bluetoothGattServer.notifyCharacteristicChanged(device, responseCharacteristic, false);
                    peripheralListener.onMessage("[RPC] send response " + ExtensionsKt.encodeBytes(responseValue));
                };

                peripheralListener.onMessage("[RPC] request received " + ExtensionsKt.encodeBytes(value));
            } else {
                // Writes to any other characteristic are only logged, with empty visibility and
                // value.
                peripheralListener.onMessage("onCharacteristicWriteRequest() " + device.getAddress() + " " + characteristic.getUuid() + " visibility: " + " value: ");
            }

            // Acknowledged with GATT_SUCCESS and "OK" whether or not the payload could be decoded.
            if (responseNeeded) {
                peripheralListener.onMessage("Response for characteristic write needed. Sending Response.");
                bluetoothGattServer.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, 0, "OK".getBytes());
            }

            // Runs the deferred RPC notification now that the response has been sent; for other
            // characteristics this does nothing.
            runnable.run();
        }

        @Override
        public void onConnectionStateChange(BluetoothDevice device, int status, int newState) {
            // Only one device is tracked: a new connection replaces the stored device, and any
            // disconnect clears it, after which the send methods return without notifying.
            switch (newState) {
                case BluetoothGatt.STATE_DISCONNECTED:
                    connectedBluetoothDevice = null;
                    peripheralListener.onMessage("Device disconnected: " + device.getAddress());
                    break;
                case BluetoothGatt.STATE_CONNECTED:
                    peripheralListener.onMessage("Device connected: " + device.getAddress());
                    connectedBluetoothDevice = device;
                    break;
                default:
                    peripheralListener.onError("unknown connection state " + newState + " " + device.getAddress());
                    break;
            }

            super.onConnectionStateChange(device, status, newState);
        }

        @Override
        public void onDescriptorReadRequest(BluetoothDevice device, int requestId, int offset, BluetoothGattDescriptor descriptor) {
            peripheralListener.onMessage("onDescriptorReadRequest() " + device.getAddress() + " " + descriptor.getUuid());
            // For the client configuration descriptor, the reply is the notifications-enabled
            // value rather than anything a client wrote earlier.
            if (descriptor.getUuid() == BleServiceUuids.BTLE_SPEC_CLIENT_CHARACTERISTIC_CONFIGURATION) {
                bluetoothGattServer.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, 0, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            }
        }

        @Override
        public void onDescriptorWriteRequest(BluetoothDevice device, int requestId, BluetoothGattDescriptor descriptor, boolean preparedWrite, boolean responseNeeded, int offset, byte[] value) {
            peripheralListener.onMessage("onDescriptorWriteRequest() " + device.getAddress());
            // The written value is not stored; the write is only acknowledged, and only when it
            // targets the configuration descriptor.
            if (responseNeeded) {
                peripheralListener.onMessage("Response for descriptor write needed. Sending Response.");
                if (descriptor.getUuid() == BleServiceUuids.BTLE_SPEC_CLIENT_CHARACTERISTIC_CONFIGURATION) {
                    bluetoothGattServer.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, 0, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                }
            }
        }

        @Override
        public void onServiceAdded(int status, BluetoothGattService bluetoothGattService) {
            peripheralListener.onMessage("onServiceAdded() " + bluetoothGattService.getUuid());
            // Releases the worker after each service registration, whatever the status, so the
            // next queued service or the advertiser can run.
            synchronized (busyLock) {
                isBusy = false;
                busyLock.notifyAll();
            }
        }

        @Override
        public void onExecuteWrite(BluetoothDevice device, int requestId, boolean execute) {
            peripheralListener.onMessage("onExecuteWrite() " + device.getAddress());
        }

        @Override
        public void onMtuChanged(BluetoothDevice device, int mtu) {
            peripheralListener.onMessage("onMtuChanged()" + "\nMTU is now: " + mtu + "\ndev: " + device.getAddress());
        }

        @Override
        public void onNotificationSent(BluetoothDevice device, int status) {
            peripheralListener.onMessage("onNotificationSent() " + device.getAddress());
        }

        @Override
        public void onPhyRead(BluetoothDevice device, int txPhy, int rxPhy, int status) {
            peripheralListener.onMessage("onPhyRead() " + device.getAddress());
        }

        @Override
        public void onPhyUpdate(BluetoothDevice device, int txPhy, int rxPhy, int status) {
            peripheralListener.onMessage("onPhyUpdate() " + device.getAddress());
        }
    };

    /**
     * True from the moment the worker starts a task until a callback reports that task finished;
     * read and written only while holding busyLock.
     */
    private boolean isBusy;
    /**
     * Assigned at the end of the constructor; it answers RPC writes and pushes its own
     * notifications through sendTelemetryNotification.
     */
    private RpcTelemetrySimulation telemetrySimulation;

    /**
     * Opens the server and queues the three service registrations, then advertising, in that
     * order; nothing on the queue runs until start() is called.
     */
    public Peripheral(UUID serviceUuid, PeripheralListener peripheralListener, BaseLogger logger) {
        this.peripheralListener = peripheralListener;
        // The Context comes from MobSdk.getContext(), so the SDK must hold a context before a
        // Peripheral is constructed.
        BluetoothManager bluetoothManager = (BluetoothManager) MobSdk.getContext().getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
        BluetoothLeAdvertiser mBluetoothLeAdvertiser = bluetoothAdapter.getBluetoothLeAdvertiser();
        // Opened before any service is queued, because each GattServiceAdder receives this server.
        bluetoothGattServer = bluetoothManager.openGattServer(MobSdk.getContext(), mGattServerCallback);

        ScaServiceProfile scaServiceProfile = new ScaServiceProfile();
        TbtServiceProfile tbtServiceProfile = new TbtServiceProfile();
        RpcServiceProfile rpcServiceProfile = new RpcServiceProfile();

        // Queue order is execution order, so all three services are registered before advertising
        // begins.
        addGattService(scaServiceProfile);
        addGattService(tbtServiceProfile);
        addGattService(rpcServiceProfile);

        try {
            // Queued last, so it runs only after onServiceAdded has released the worker three
            // times.
            runnables.put(new Advertiser(serviceUuid, mBluetoothLeAdvertiser, advertiseCallback));
        } catch (InterruptedException e) {
            // An interruption here is only reported, unlike in addGattService, where it is
            // rethrown.
            peripheralListener.onError(e.getMessage());
        }

        // The lambda returns Unit.INSTANCE because the simulation takes a Kotlin function; each
        // byte array it emits becomes a notification to the connected device.
        telemetrySimulation = new RpcTelemetrySimulation(bytes -> {
            sendTelemetryNotification(bytes);
            return Unit.INSTANCE;
        }, ContractJsonManager.INSTANCE.getContractJson(), logger);
    }

    /**
     * Notifies the 0603 characteristic of the service used for RPC replies, and does nothing when
     * no device is connected.
     */
    private void sendTelemetryNotification(byte[] bytes) {
        // Copying the field to a local means the null check and the notify see the same device,
        // even if a disconnect clears the field in between.
        BluetoothDevice device = connectedBluetoothDevice;
        if (device != null) {
            peripheralListener.onMessage("[RPC] send notification " + ExtensionsKt.encodeBytes(bytes));
            BluetoothGattCharacteristic bluetoothGattCharacteristic = bluetoothGattServer
                    .getService(UUID.fromString("71ced1ac-0600-44f5-9454-806ff70b3e02"))
                    .getCharacteristic(UUID.fromString("71ced1ac-0603-44f5-9454-806ff70b3e02"));
            bluetoothGattCharacteristic.setValue(bytes);
            bluetoothGattServer.notifyCharacteristicChanged(device, bluetoothGattCharacteristic, false);
        }
    }

    /**
     * Notifies the handlebar characteristic with 0xFF and 0 at indices 16 and 17, padded to 32
     * bytes with 14 in the last byte; these are the same bytes that resetKeyPressure sends.
     */
    public void activateRcm() {
        BluetoothDevice device = connectedBluetoothDevice;
        if (device != null) {
            BluetoothGattCharacteristic bluetoothGattCharacteristic = bluetoothGattServer
                    .getService(BleServiceUuids.SCA_SERVICE)
                    .getCharacteristic(BleServiceUuids.SCA_HANDLEBAR_PRESSURES_CHARACTERISTIC);
            byte[] mPayload = createDummyByteArray(2);
            byte[] val = new byte[]{(byte) 0xFF, (byte) 0};
            System.arraycopy(val, 0, mPayload, 16, val.length);
            bluetoothGattCharacteristic.setValue(addPadding(mPayload, 32));
            bluetoothGattServer.notifyCharacteristicChanged(device, bluetoothGattCharacteristic, false);
        }
    }

    /**
     * Queues a service registration for the worker. Called after construction, it runs after
     * everything queued earlier, including advertising.
     */
    public void addGattService(BluetoothGattService bluetoothGattService) {
        try {
            runnables.put(new GattServiceAdder(bluetoothGattService, bluetoothGattServer));
        } catch (InterruptedException e) {
            // Interruption is rethrown as an unchecked exception here, while the constructor only
            // reports it.
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * Same 32-byte frame as activateRcm, except that index 16 holds 0x00 instead of 0xFF.
     */
    public void deactivateRcm() {
        BluetoothDevice device = connectedBluetoothDevice;
        if (device != null) {
            BluetoothGattCharacteristic bluetoothGattCharacteristic = bluetoothGattServer.getService(BleServiceUuids.SCA_SERVICE)
                    .getCharacteristic(BleServiceUuids.SCA_HANDLEBAR_PRESSURES_CHARACTERISTIC);
            byte[] mPayload = createDummyByteArray(2);
            byte[] val = new byte[]{(byte) 0x0, (byte) 0};
            System.arraycopy(val, 0, mPayload, 16, val.length);
            bluetoothGattCharacteristic.setValue(addPadding(mPayload, 32));
            bluetoothGattServer.notifyCharacteristicChanged(device, bluetoothGattCharacteristic, false);
        }
    }

    /**
     * Notifies a key press: 0xFF at index 16 and the event's byte at index 17, padded to 32 bytes;
     * returns quietly when no device is connected.
     */
    public void handlebarKeyPressure(BccuKeyEvent event) {
        BluetoothDevice device = connectedBluetoothDevice;
        if (device == null) {
            return;
        }

        BluetoothGattCharacteristic bluetoothGattCharacteristic = bluetoothGattServer
                .getService(BleServiceUuids.SCA_SERVICE)
                .getCharacteristic(BleServiceUuids.SCA_HANDLEBAR_PRESSURES_CHARACTERISTIC);
        Random random = new Random(System.nanoTime());
        int side = random.nextInt(2);

        byte[] mPayload = createDummyByteArray(2);
        // Index 16 is always 0xFF here; only the second byte carries the event.
        byte[] press = new byte[]{(byte) 0xFF, event.getValue()};
        System.arraycopy(press, 0, mPayload, 16, press.length);

        bluetoothGattCharacteristic.setValue(addPadding(mPayload, 32));
        bluetoothGattServer.notifyCharacteristicChanged(device, bluetoothGattCharacteristic, false);
    }

    /**
     * Notifies a one-byte navigation command on the TBT command characteristic: a 17-byte skeleton
     * with the command at index 16, padded to 32 bytes so the last byte is 15.
     */
    public void navigationCommand(NavigationCmd navigationCommand) {
        BluetoothDevice device = connectedBluetoothDevice;
        if (device == null) {
            return;
        }

        BluetoothGattCharacteristic bluetoothGattCharacteristic = bluetoothGattServer
                .getService(BleServiceUuids.TBT_SERVICE)
                .getCharacteristic(BleServiceUuids.TBT_NAV_COMMAND_CHARACTERISTIC);

        byte[] mPayload = createDummyByteArray(1);
        byte[] nav_cmd = new byte[]{navigationCommand.getValue()};
        System.arraycopy(nav_cmd, 0, mPayload, 16, nav_cmd.length);

        bluetoothGattCharacteristic.setValue(addPadding(mPayload, 32));
        bluetoothGattServer.notifyCharacteristicChanged(device, bluetoothGattCharacteristic, false);
    }

    /**
     * Sends the release frame, 0xFF then 0 at indices 16 and 17, padded to 32 bytes; returns with
     * no connected device.
     */
    public void resetKeyPressure() {
        BluetoothDevice device = connectedBluetoothDevice;
        if (device == null) {
            return;
        }

        BluetoothGattCharacteristic bluetoothGattCharacteristic = bluetoothGattServer
                .getService(BleServiceUuids.SCA_SERVICE)
                .getCharacteristic(BleServiceUuids.SCA_HANDLEBAR_PRESSURES_CHARACTERISTIC);
        Random rand = new Random(System.nanoTime());
        int side = rand.nextInt(2);

        byte[] mPayload = createDummyByteArray(2);
        byte[] releaseVal = new byte[]{(byte) 0xFF, (byte) 0};
        System.arraycopy(releaseVal, 0, mPayload, 16, releaseVal.length);

        bluetoothGattCharacteristic.setValue(addPadding(mPayload, 32));
        bluetoothGattServer.notifyCharacteristicChanged(device, bluetoothGattCharacteristic, false);
    }

    /**
     * Starts a worker thread that runs queued tasks in order, one task per completing callback.
     * Each call starts another thread that shares the same queue and flag.
     */
    public void start() {
        new Thread(new Runnable() {
            public void run() {
                while (true) {
                    synchronized (busyLock) {
                        // Waits for the previous task's callback to clear isBusy; wait releases
                        // busyLock so that callback can take the lock.
                        while (isBusy) {
                            try {
                                busyLock.wait();
                            } catch (InterruptedException e) {
                                peripheralListener.onError(e.getMessage());
                                return;
                            }
                        }

                        try {
                            // take blocks until a task is queued; isBusy is set before run, so the
                            // next pass waits for this task's callback.
                            Runnable runnable = runnables.take();
                            isBusy = true;
                            runnable.run();
                        } catch (Exception e) {
                            // Any exception from take or from a task ends the worker, so tasks
                            // still in the queue never run.
                            peripheralListener.onError(e.getMessage());
                            return;
                        }
                    }
                }
            }
        }).start();

    }
}

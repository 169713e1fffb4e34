/*
 * Drives one BLE GATT connection to a device and writes sample navigation data to it, reporting
 * progress through a CentralInterface listener. All state is static. connect stores the listener,
 * and the callback chain stores the BluetoothGatt and the two discovered services, which every
 * send method then reads, so sends only work after service discovery has finished. Connecting runs
 * as a fixed chain: connect, MTU request, service discovery, then notifications on the nav command
 * characteristic and after that on the handlebar characteristic. Each send method picks a random
 * sample, places it from offset 16 of a buffer filled with 0x01, pads it to 32, 48 or 64 bytes,
 * and writes it.
 */
package com.veldanix.mobsdk.ble.central;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.veldanix.mobsdk.MobSdk;
import com.veldanix.mobsdk.ble.common.BccuKeyEvent;
import com.veldanix.mobsdk.ble.common.BleServiceUuids;
import com.veldanix.mobsdk.ble.common.NavigationCmd;

import java.util.Arrays;
import java.util.Random;
import java.util.UUID;

public class Central {

    /**
     * Set from the connected callback through setBluetoothGatt and read by every send method and
     * by the bond receiver.
     */
    private static BluetoothGatt bluetoothGatt;

    private static BluetoothGattService tbtService;
    private static BluetoothGattService scaService;
    private static CentralInterface centralInterface;

    /**
     * Chooses the truncation limit in createMessage: false keeps up to MAX_PAYLOAD_SIZE characters
     * and true up to DEFAULT_PAYLOAD_SIZE; nothing in this class changes it.
     */
    private static boolean truncateStringsToDefaultSize = false;
    private static final int MAX_PAYLOAD_SIZE = 32;
    private static final int DEFAULT_PAYLOAD_SIZE = 20;

    /**
     * Requested right after connecting; the MTU callback then starts service discovery.
     */
    private static final int MTU_SIZE = 67;

    /**
     * Standard Client Characteristic Configuration descriptor.
     */
    private static final UUID CLIENT_CONFIG_DESCRIPTOR = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");



    @SuppressLint("MissingPermission")
    public static void connect(BluetoothDevice device, Context context, CentralInterface central) {
        centralInterface = central;
        BluetoothManager btManager = (BluetoothManager) MobSdk.getContext().getSystemService(Context.BLUETOOTH_SERVICE);

        // The listener is stored before this check, so even a refused call replaces it; the call
        // is refused only when a gatt is already stored and the system still lists the device as
        // GATT-connected.
        if (bluetoothGatt != null && btManager.getConnectedDevices(BluetoothProfile.GATT).contains(device)) {
            centralInterface.onError("Device is/seems already connected! Do not connect again. FAILED.");
            return;
        }

        // Set up on every connect that passes the guard; any earlier registration is replaced.
        setupBondBroadcastReceiver(context);

        // A new callback is built on each connect that passes the guard, and it writes into the
        // shared static fields rather than its own state.
        BluetoothGattCallback btCallback = new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                String address = gatt.getDevice().getAddress();

                if (status == BluetoothGatt.GATT_SUCCESS) {
                    // The gatt is stored before the MTU request because later callbacks and all
                    // send methods read it through the static field.
                    if (newState == BluetoothProfile.STATE_CONNECTED) {
                        centralInterface.onMessage("Successfully connected to " + address);
                        setBluetoothGatt(gatt);
                        gatt.requestMtu(MTU_SIZE);
                        centralInterface.setDeviceAddress(gatt.getDevice().getAddress());
                    } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                        centralInterface.onMessage("Successfully disconnected from " + address);

                        gatt.close();
                    }
                } else if (status == BluetoothGatt.GATT_FAILURE) {
                    centralInterface.onError("Error " + status + " encountered for " + address + "! Disconnecting...");
                    gatt.close();
                } else {
                    centralInterface.onMessage("Connection state changed\nNew Status " + status + " for " + address);
                    gatt.close();
                }
            }

            @Override
            public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
                centralInterface.onMessage("MTU Change status " + status + " new MTU size " + mtu);
                // Discovery starts only once the MTU exchange reports back, whatever its status,
                // so no service lookup runs before this point.
                gatt.discoverServices();
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                super.onServicesDiscovered(gatt, status);
                Log.w("servicesFound", "Found some services");
                // Both services are cached for the send methods and the notification setup below;
                // a device lacking either one leaves that field null.
                setTbtService(gatt.getService(BleServiceUuids.TBT_SERVICE));

                setScaService(gatt.getService(BleServiceUuids.SCA_SERVICE));

                // The listener hears of success before any descriptor write is issued, so it can
                // start sending while notifications are still being enabled.
                centralInterface.onConnectionSuccess();

                BluetoothGattCharacteristic navCmd = getTbtService().getCharacteristic(BleServiceUuids.TBT_NAV_COMMAND_CHARACTERISTIC);
                // Only one descriptor write may be pending, so the second one follows from
                // onDescriptorWrite.
                if (!enableNotification(getBluetoothGatt(), navCmd)) {
                    // If the nav command has no CCC descriptor or its write cannot be queued, no
                    // onDescriptorWrite follows for it, so the handlebar notification is enabled
                    // here directly.
                    BluetoothGattCharacteristic scaHandle = getScaService().getCharacteristic(BleServiceUuids.SCA_HANDLEBAR_PRESSURES_CHARACTERISTIC);
                    enableNotification(getBluetoothGatt(), scaHandle);
                }
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
                super.onDescriptorWrite(gatt, descriptor, status);
                // Starts the second descriptor write once the nav command write completes,
                // regardless of its status; the handlebar descriptor write also lands here but
                // matches no branch, which ends the chain.
                if (descriptor.getCharacteristic().getUuid().equals(BleServiceUuids.TBT_NAV_COMMAND_CHARACTERISTIC)) {
                    BluetoothGattCharacteristic scaHandle = getScaService().getCharacteristic(BleServiceUuids.SCA_HANDLEBAR_PRESSURES_CHARACTERISTIC);
                    enableNotification(gatt, scaHandle);
                }
            }

            @Override
            public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
                super.onReliableWriteCompleted(gatt, status);
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    centralInterface.onMessage("Write Success");
                } else if (status == BluetoothGatt.GATT_FAILURE) {
                    centralInterface.onError("Write Error");
                } else  {
                    centralInterface.onMessage("Write Status: " + status);
                }
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                super.onCharacteristicWrite(gatt, characteristic, status);
                centralInterface.onMessage("Write confirm r'cvd." + characteristic.getUuid());
            }

            @Override
             public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
                super.onCharacteristicChanged(gatt, characteristic);
                Log.w("CharChanged", characteristic.getUuid().toString());
                // The two UUID checks are independent; a notification matches at most one of them.
                if (characteristic.getUuid().equals(BleServiceUuids.TBT_NAV_COMMAND_CHARACTERISTIC)) {
                    byte[] bytes = characteristic.getValue();
                    for (byte aByte : bytes) {
                        Log.w("tbt", "received byte: " + aByte);
                    }
                    // The command is read from byte 16, so this notification must be at least 17
                    // bytes long.
                    NavigationCmd cmd = NavigationCmd.fromByte(bytes[16]);
                    centralInterface.onNavCommandButtonReceived(cmd);
                    Log.w("Nav Command", "Key received -> "+ cmd.name());
                }

                if (characteristic.getUuid().equals(BleServiceUuids.SCA_HANDLEBAR_PRESSURES_CHARACTERISTIC)) {
                    byte[] bytes = characteristic.getValue();

                    for (byte aByte : bytes) {
                        Log.w("SCA/RCM", "received byte: " + aByte);
                    }

                    String rcmMode = "";

                    // Byte 16 gives the RCM mode: 0 maps to "off" and -1 (0xFF as a signed byte)
                    // to "on", while any other value leaves an empty string that is still passed
                    // to the listener.
                    if (bytes[16] == 0) {
                        rcmMode = "off";
                    } else if (bytes[16] == -1) {
                        rcmMode = "on";
                    }

                    // Byte 17 holds the key event, so this notification must be at least 18 bytes
                    // long.
                    BccuKeyEvent cmd = BccuKeyEvent.fromByte(bytes[17]);
                    centralInterface.onScaButtonReceived(cmd);
                    centralInterface.onRcmReceived(rcmMode);
                    Log.w("Sca/RCM Handlebar", "Key received -> " + cmd.name() + "RCM mode: " + rcmMode);
                }
            }
        };

        // autoConnect is false, so this is a direct connection attempt; every later step runs from
        // btCallback.
        device.connectGatt(context, false, btCallback);
    }

    /**
     * Turns on local delivery, then writes ENABLE_NOTIFICATION_VALUE to the CCC descriptor. It
     * returns false when the characteristic has no such descriptor or the write cannot be queued;
     * true means an onDescriptorWrite callback is due.
     */
    @SuppressLint("MissingPermission")
    private static boolean enableNotification(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        gatt.setCharacteristicNotification(characteristic, true);
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CONFIG_DESCRIPTOR);
        if (descriptor == null) {
            return false;
        }
        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        return gatt.writeDescriptor(descriptor);
    }

    /**
     * Trailing bytes keep the 0x01 fill. paddedSize must be at least the input length, or
     * arraycopy throws.
     */
    private static byte[] addPadding(byte[] originalArray, int paddedSize) {
        byte[] newArray = new byte[paddedSize];
        Arrays.fill(newArray, (byte) 0x01);
        System.arraycopy(originalArray, 0, newArray, 0, originalArray.length);

        return newArray;
        // [index 0 , index1 , ..... n, P , P .. P] -> where : n = originalArray.lenght; P = paddingIndex
    }

    /**
     * Layout is 16 filler bytes, one visibility byte, then the text bytes, padded to 48, or to 64
     * once 16 + 1 + text length + 1 reaches 48, that is, text of 30 bytes or more. Example: "Exit
     * 2" (6 bytes) gives 23 bytes, padded to 48; a string cut to 31 characters gives 48 bytes,
     * padded to 64.
     */
    @SuppressLint("MissingPermission")
    private static void createMessage(UUID characteristicUUID, String info, String[] turnInfos) {
        BluetoothGattCharacteristic characteristic = tbtService.getCharacteristic(characteristicUUID);

        // A fresh generator is seeded from nanoTime on every call.
        Random rn = new Random(System.nanoTime());
        int selectedIndex = rn.nextInt(turnInfos.length);
        String selectedString = turnInfos[selectedIndex];

        byte[] infoArray;

        if (truncateStringsToDefaultSize) {
            infoArray = truncateString(selectedString,DEFAULT_PAYLOAD_SIZE).getBytes();
        } else {
            infoArray = truncateString(selectedString,MAX_PAYLOAD_SIZE).getBytes();
        }

        Log.w("central", "createMessage: payload length" + infoArray.length);
        // One extra byte at the front holds the visibility value.
        byte[] finalArray = new byte[infoArray.length + 1];

        byte randomVis = getRandomVisibility();

        finalArray[0] = randomVis;

        System.arraycopy(infoArray, 0, finalArray, 1, infoArray.length);

        Log.w("central", "createMessage: finalArray before padding length" + infoArray.length);

        // The buffer is 16 + finalArray length, so the copy at offset 16 fills it exactly.
        byte[] newfinalArray = createDummyByteArray(finalArray.length);
        System.arraycopy(finalArray, 0, newfinalArray, 16, finalArray.length);

        Log.w("central", "createMessage: bytes before padding length" + infoArray.length);

        infoArray = addPadding(newfinalArray, newfinalArray.length + 1 >= 48 ? 64 : 48);

        Log.w("central", "createMessage: bytes with padding length" + infoArray.length);
        characteristic.setValue(infoArray);
        // The result arrives later in onCharacteristicWrite; the listener message below is sent
        // straight away.
        bluetoothGatt.writeCharacteristic(characteristic);

        centralInterface.onMessage(info + " - vis: " + getVisibilityAsString(randomVis) + " info: " + turnInfos[selectedIndex]);
    }

    /**
     * Returns 0, 1 or 2, which getVisibilityAsString reports as none, half and full.
     */
    private static byte getRandomVisibility() {
        Random rnVis = new Random(System.nanoTime());
        int selectedIndex = rnVis.nextInt(3);

        byte[] visArray = {0, 1, 2};

        return visArray[selectedIndex];
    }

    /**
     * Returns length bytes plus the 16-byte prefix, all 0x01. Callers overwrite from index 16.
     */
    private static byte[] createDummyByteArray(int length) {
        byte[] b = new byte[16+length];
        Arrays.fill(b, (byte) 0x01);

        return b;
    }

    /**
     * Sends one of these samples through createMessage, labelled ETD in the listener message.
     */
    public static void sendDistanceToDestination() {
        String[] infoArray = {"23,5 km", "111 km", "150 m", "121,4 km"};
        createMessage(BleServiceUuids.TBT_TURN_DISTANCE_CHARACTERISTIC, "ETD", infoArray);
    }

    /**
     * Sends one of these time samples through createMessage, labelled ETA.
     */
    public static void sendEta() {
        String[] infoArray = {"12:21 pm", "23:59", "1am"};
        createMessage(BleServiceUuids.TBT_EST_CHARACTERISTIC, "ETA", infoArray);
    }

    /**
     * Layout is 16 filler bytes, two visibility bytes, then the text, with a limit of 17 that
     * would cut text to 13 characters plus "...". It pads to 48 once 16 + 2 + text length reaches
     * 32, else to 32. Example: "Waypoint nav" (12) gives 30 bytes, padded to 32; "Not navigating"
     * (14) gives exactly 32, padded to 48.
     */
    @SuppressLint("MissingPermission")
    public static void sendNavNotification() {
        BluetoothGattCharacteristic characteristic = tbtService.getCharacteristic(BleServiceUuids.TBT_NOTIFICATION_CHARACTERISTIC);

        final String[] info = {"Recalculating..", "Waypoint nav", "Not navigating"};

        Random rn = new Random(System.nanoTime());
        int selectedIndex = rn.nextInt(info.length);
        final String selectedInfo = info[selectedIndex];

        final byte[] infoArray = truncateString(selectedInfo, 17).getBytes();
        byte[] finalArray = new byte[infoArray.length + 2];

        byte randomVis1 = getRandomVisibility();
        byte randomVis2 = getRandomVisibility();

        finalArray[0] = randomVis1;
        finalArray[1] = randomVis2;
        System.arraycopy(infoArray, 0, finalArray, 2, infoArray.length);

        // adding 16 byte padding at front
        byte[] newfinalArray = new byte[finalArray.length + 16];
        Arrays.fill(newfinalArray, (byte) 0x01);

        System.arraycopy(finalArray, 0, newfinalArray, 16, finalArray.length);

        characteristic.setValue(addPadding(newfinalArray, newfinalArray.length >= 32 ? 48 : 32));
        bluetoothGatt.writeCharacteristic(characteristic);

        // Only the first visibility byte is reported to the listener.
        centralInterface.onMessage("Notification - vis: " + getVisibilityAsString(randomVis1) + " info: " + info[selectedIndex]);

    }

    /**
     * Sends a random state from 0 to 3 at byte 16 of a 17-byte buffer, padded with 0x01 to 32
     * bytes. stateArray holds 0 to 3 in order, so the reported index equals the value sent.
     */
    @SuppressLint("MissingPermission")
    public static void sendNavigationState() {

        Random rn = new Random(System.nanoTime());
        int selectedIndex = rn.nextInt(4);

        BluetoothGattCharacteristic characteristic = tbtService.getCharacteristic(BleServiceUuids.TBT_NAVIGATION_STATE_CHARACTERISTIC);

        final byte[] infoArray = createDummyByteArray(1);

        byte[] stateArray = new byte[]{0, 1, 2, 3};

        final byte[] payload = new byte[]{stateArray[selectedIndex]};
        System.arraycopy(payload, 0, infoArray, 16, payload.length);

        characteristic.setValue(addPadding(infoArray, 32));

        bluetoothGatt.writeCharacteristic(characteristic);

        centralInterface.onMessage("sent TBT STATE -> " + selectedIndex);

    }

    public static void sendTurnDistance() {
        String[] infoArray = {"23,5 km", "111 km", "150 m", "121,4 km"};
        createMessage(BleServiceUuids.TBT_TURN_DISTANCE_CHARACTERISTIC, "Turn distance", infoArray);
    }

    /**
     * Puts a random visibility at byte 16 and a turn value of 1 or 0 at byte 17, then pads to 32
     * bytes.
     */
    @SuppressLint("MissingPermission")
    public static void sendTurnIcon() {

        Random rn = new Random(System.nanoTime());
        int selectedIndex = rn.nextInt(2);

        // 16byte padding is done in this function
        byte[] turnArray = new byte[]{1, 0};
        final byte payload = turnArray[selectedIndex];

        byte randomVis = getRandomVisibility();

        final BluetoothGattCharacteristic characteristic = tbtService.getCharacteristic(BleServiceUuids.TBT_TURN_ICON_CHARACTERISTIC);

        final byte[] infoArray = createDummyByteArray(2);

        final byte[] newPayload = new byte[]{randomVis, payload};
        System.arraycopy(newPayload, 0, infoArray, 16, newPayload.length);

        characteristic.setValue(addPadding(infoArray, 32));

        bluetoothGatt.writeCharacteristic(characteristic);

        // The listener receives the raw turn value, 1 or 0.
        centralInterface.onMessage("Turn icon - vis: " + getVisibilityAsString(randomVis) + " turnDirection " + String.valueOf(payload));

    }

    public static void sendTurnInfo() {
        String[]  infoArray = {"Exit 2", "Next exit Berlin", "Straight ahead"};
        createMessage(BleServiceUuids.TBT_INFO_CHARACTERISTIC, "Turn info", infoArray);
    }

    /**
     * The second sample exceeds both limits, so createMessage truncates it and reports the new
     * length.
     */
    public static void sendTurnRoad() {
        String[]  infoArray = {"Schlossallee", "Via Einaudi blablabla very very long super longer much longer wah wah wah wah", "Musterweg-Beispiel-St 23A, 12345"};
        createMessage(BleServiceUuids.TBT_TURN_ROAD_CHARACTERISTIC, "Turn road", infoArray);
    }

    /**
     * A string longer than the limit keeps its first limit - 4 characters plus "...", ending one
     * below the limit: at 32 it becomes 28 + 3 = 31. Shorter strings pass unchanged. Lengths count
     * chars, not encoded bytes.
     */
    private static String truncateString(String info, int defaultStringSize) {
        if (info.length() > defaultStringSize) {
            info = info.substring(0, (defaultStringSize - 3 - 1)).concat("...");
            centralInterface.onMessage("Truncating string to length: " + info.length());
        }
        return info;
    }

    /**
     * Package-private accessors and setters over the shared static connection state.
     */
    static BluetoothGatt getBluetoothGatt() {
        return bluetoothGatt;
    }

    static CentralInterface getCentralInterface() {
        return centralInterface;
    }

    static BluetoothGattService getScaService() {
        return scaService;
    }

    static BluetoothGattService getTbtService() {
        return tbtService;
    }

    static void setBluetoothGatt(BluetoothGatt bluetoothGatt) {
        Central.bluetoothGatt = bluetoothGatt;
    }

    static void setScaService(BluetoothGattService scaService) {
        Central.scaService = scaService;
    }

    static void setTbtService(BluetoothGattService tbtService) {
        Central.tbtService = tbtService;
    }

    /**
     * Any value other than 0, 1 or 2 yields an empty string.
     */
    private static String getVisibilityAsString(byte visibility) {
        String visibilityString = "";
        if (visibility == 0) {
            visibilityString = "none";
        } else if (visibility == 1) {
            visibilityString = "half";
        } else if (visibility == 2) {
            visibilityString = "full";
        }

        return visibilityString;
    }

    /**
     * Reports bond changes only for the device of the stored gatt, and sends a separate message
     * for broadcasts about any other device.
     */
    private static final BroadcastReceiver bondStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            final BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

            // While no gatt is stored, every broadcast goes to the other-device branch.
            if (getBluetoothGatt() != null && device.getAddress().equals(getBluetoothGatt().getDevice().getAddress())) {

                if (action == null)
                    return;

                if (action.equals(BluetoothDevice.ACTION_BOND_STATE_CHANGED)) {
                    final int bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR);

                    final int previousBondState = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, -1);
                    String message = "";

                    switch (bondState) {
                        case BluetoothDevice.BOND_NONE: { // 10
                            // Bonding failed
                            message = "Failed or None.";
                            break;
                        }
                        case BluetoothDevice.BOND_BONDING: { // 11
                            message = "Bonding.";
                            break;
                        }
                        case BluetoothDevice.BOND_BONDED: { // 12
                            message = "Bonded.";
                            break;
                        }
                        // Bond states outside the three listed produce no message.
                        default:
                            return;
                    }
                    centralInterface.onMessage("BOND " + message);
                }
            } else {
                centralInterface.onMessage("bluetoothGatt callback for other device : " + device.getAddress());
            }
        }
    };

    /**
     * Unregisters before registering so that repeated connects keep one registration.
     * unregisterReceiver throws IllegalArgumentException when the receiver is not registered,
     * which is expected on the first call. The application context ties the registration to the
     * app rather than to the caller's context.
     */
    private static void setupBondBroadcastReceiver(Context context) {
        Context appContext = context.getApplicationContext();
        try {
            appContext.unregisterReceiver(bondStateReceiver);
        } catch (IllegalArgumentException ignored) {
            // not registered yet
        }
        appContext.registerReceiver(bondStateReceiver,
                new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
        );
    }

}

/*
 * Static helpers for Bluetooth transport setup, both reading state from the BtControl singleton.
 * checkBluetoothAvailable maps the adapter state to a CcuServiceError thrown as
 * RrInternallException. connectPairedDevice searches the bonded devices for an address and opens a
 * client socket on the first match. Neither method enables the adapter or starts pairing.
 */
package com.veldanix.bikeapp.ccu.impl.helper;

import android.bluetooth.BluetoothDevice;

import com.veldanix.kmrc.TransportMap;
import com.veldanix.kmrc.request_response.exceptions.RrInternallException;
import com.veldanix.mob.ccu.CcuServiceError;
import com.veldanix.mobsdk.transport.BtAndroidClientKSocket;
import com.veldanix.mobsdk.transport.BtControl;

import java.util.Set;

public class BluetoothHelper {

    public static void checkBluetoothAvailable() throws RrInternallException {
        BtControl.State state = BtControl.getInstance().getState();
        // UNAVAILABLE means no Bluetooth support, while DISABLED and TRYTOENABLE both count as
        // disabled, so an enable still in progress also fails. Every other state returns normally.
        switch (state) {
            case UNAVAILABLE:
                throw new RrInternallException(CcuServiceError.BLUETOOTH_NOT_SUPPORTED, CcuServiceError.BLUETOOTH_NOT_SUPPORTED.description());
            case DISABLED:
            case TRYTOENABLE:
                throw new RrInternallException(CcuServiceError.BLUETOOTH_DISABLED, CcuServiceError.BLUETOOTH_DISABLED.description());
            default:
                //ok
                return;
        }
    }

    public static BtAndroidClientKSocket connectPairedDevice(String bluetoothAddress, TransportMap remap) throws RrInternallException {
        Set<BluetoothDevice> pairedDevices = BtControl.getInstance().getPairedDevices();

        // The address match uses exact String.equals, so letter case must match the form
        // getAddress returns. A null address never matches and ends in DEVICE_NOT_PAIRED.
        for (BluetoothDevice pairedDevice : pairedDevices) {
            if (pairedDevice.getAddress()
                    .equals(bluetoothAddress)) {
                // The socket's service UUID comes from remap, which is read only once an address
                // has matched.
                return new BtAndroidClientKSocket(pairedDevice, remap.uuidString());
            }
        }

        //we do not have the device bond
        throw new RrInternallException(CcuServiceError.DEVICE_NOT_PAIRED, CcuServiceError.DEVICE_NOT_PAIRED.description());
    }
}

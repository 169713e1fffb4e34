/*
 * Client-side Bluetooth socket that opens its link by connecting out to a device, given as a
 * BluetoothDevice or an address string, plus a service entry point.
 */
package com.veldanix.mobsdk.transport;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.NonNull;

import com.veldanix.kmrc.io.ksocket.LinkingListener;

import java.io.IOException;

public class BtAndroidClientKSocket extends BtAndroidKSocket {

    public BtAndroidClientKSocket(@NonNull BluetoothDevice device, String serviceEntryPoint) {
        super(device, serviceEntryPoint);
    }

    public BtAndroidClientKSocket(@NonNull String deviceAddress, String serviceEntryPoint) {
        super(deviceAddress, serviceEntryPoint);
    }

    @Override
    public void establishConnection(LinkingListener linkingListener) throws IOException {
        // Delegates to the base class connect, passing the listener through, and any IOException
        // from it reaches the caller.
        super.connect(linkingListener);
    }

}

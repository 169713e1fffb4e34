package com.veldanix.mobsdk.transport;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import androidx.annotation.NonNull;

import com.veldanix.kmrc.io.ksocket.KSocket;
import com.veldanix.kmrc.io.ksocket.LinkingListener;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.UUID;

/**
 * Bluetooth RFCOMM (serial port profile) over the Android Bluetooth API. The service is the
 * transport map's UUID string on the remote device.
 */
public abstract class BtAndroidKSocket extends KSocket {

    private final BluetoothDevice device;
    private final String serviceEntryPoint;
    private volatile BluetoothSocket bluetoothSocket = null;

    protected BtAndroidKSocket(@NonNull BluetoothDevice device, String serviceEntryPoint) {
        this.device = device;
        this.serviceEntryPoint = serviceEntryPoint;
    }

    protected BtAndroidKSocket(@NonNull String deviceAddress, String serviceEntryPoint) {
        this(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(deviceAddress), serviceEntryPoint);
    }

    protected void connect(LinkingListener linkingListener) throws IOException {
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(UUID.fromString(serviceEntryPoint));
        // Set before linking, so a close during linking aborts the connect.
        bluetoothSocket = socket;
        linkingListener.linking();
        socket.connect();
        in = new DataInputStream(socket.getInputStream());
        out = new DataOutputStream(socket.getOutputStream());
    }

    @Override
    public void close() throws IOException {
        BluetoothSocket socket = bluetoothSocket;
        if (socket != null) {
            socket.close();
        }
    }

    @Override
    public String toString() {
        return "btspp://" + device.getAddress() + ":" + serviceEntryPoint;
    }
}

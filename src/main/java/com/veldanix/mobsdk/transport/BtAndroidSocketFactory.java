package com.veldanix.mobsdk.transport;

import com.veldanix.kmrc.io.ksocket.KSocket;
import com.veldanix.kmrc.io.ksocket.KSocketFactory;

/**
 * KSocketFactory whose RFCOMM client sockets go through the Android Bluetooth API; TCP stays as in
 * the base factory.
 */
public class BtAndroidSocketFactory extends KSocketFactory {
    @Override
    protected KSocket createRfCommClientKSocket(String remoteName, String uuidString) {
        return new BtAndroidClientKSocket(remoteName, uuidString);
    }
}

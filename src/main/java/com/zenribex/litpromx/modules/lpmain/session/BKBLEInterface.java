/*
 * Contract for a Bluetooth service object: set a delegate, start the service, pair or unpair a
 * device, and power down.
 */
package com.zenribex.litpromx.modules.lpmain.session;

import android.bluetooth.BluetoothDevice;

import org.jetbrains.annotations.NotNull;

public interface BKBLEInterface {
    void setDelegate(@NotNull BKBLEDelegate delegate);
    void startBKBLEService();
    void removePairedBikeKit();
    void powerDownBK();
    void addPairedBikeKit(@NotNull BluetoothDevice device);
}

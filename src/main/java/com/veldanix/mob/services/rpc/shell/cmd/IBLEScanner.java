/*
 * Scanning contract for devices offering one service UUID, with a timeout in seconds and an
 * explicit stop.
 */
package com.veldanix.mob.services.rpc.shell.cmd;

import java.util.UUID;

public interface IBLEScanner {
    void stopScan();
    void scan(UUID serviceUUID, int timeInSeconds);
}

/*
 * Lists the three framework kinds KMRC, GRPC and BLE, without behaviour.
 */
package com.veldanix.kmrc;

public enum Framework {

    KMRC,
    GRPC,
    BLE
}

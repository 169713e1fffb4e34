/*
 * Lists the device kinds; every service accessor returns null for CCU2.
 */
package com.veldanix.mobsdk

enum class DeviceType {
    CUO,
    BCCU,
    CCU2,
}

/*
 * Lists device states, each paired with an integer code; the error states use codes 1 through 8.
 */
package com.veldanix.bikeapp.ui.compose.drawables

enum class DeviceState(val value: Int) {
    /**
     * Code 1 is shared by six states (OFF, ERROR, BOOTING, IDLE, LOGGING, DOWNLOAD), so a code
     * alone cannot identify which of these is meant.
     */
    OFF(1),
    ERROR(1),
    ERROR_CAN(2),
    ERROR_WIFI(3),
    ERROR_BT(4),
    ERROR_ANALOG(5),
    ERROR_VIN_MISMATCH(6),
    ERROR_LOGGING_MEM_FULL(7),
    ERROR_RESET_NOT_POSSIBLE_PARENTAL_LOCK(8),
    BOOTING(1),
    IDLE(1),
    LOGGING(1),
    DOWNLOAD(1)
}

/*
 * Six bike connection states, each mapped by getColorRes to a color resource id.
 */
package com.veldanix.bikeapp.util;

import com.veldanix.R;

import kotlin.NoWhenBranchMatchedException;

public enum BikeConnectionState {
    UNSUPPORTED,
    SUPPORTED,
    OUT_OF_RANGE,
    CLAIMED,
    CONNECTING,
    CONNECTED;

    /**
     * Yields four distinct colors. CONNECTED, SUPPORTED and UNSUPPORTED each get their own, and
     * the rest keep the initial value. Example: OUT_OF_RANGE falls through with no change.
     */
    public final int getColorRes() {
        // Claimed, connecting and out-of-range bikes share the "registered" color.
        int colorRes = R.color.bluetooth_bike_2_registered;
        switch (this) {
            case CONNECTED:
                colorRes = R.color.bluetooth_bike_3_connected;
                break;
            case CLAIMED:
            case CONNECTING:
            case OUT_OF_RANGE:
                break;
            case SUPPORTED:
                colorRes = R.color.bluetooth_bike_1_supported;
                break;
            case UNSUPPORTED:
                colorRes = R.color.bluetooth_bike_0_unsupported;
                break;
            // Unreachable while every constant has a case. A constant added without a case makes
            // this call throw.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return colorRes;
    }
}

/*
 * Three GPS fix states: off, waiting for a fix, and fix acquired.
 */
package com.veldanix.bikeapp.ui.compose.drawables;

public enum GpsFixState {
    OFF,
    WAIT_FIX,
    FIX
}

/*
 * Three connection states: off, waiting for a connection, and connected.
 */
package com.veldanix.bikeapp.ui.compose.drawables;

public enum ConnectionState2 {
    OFF,
    WAITING_CONNECTION,
    CONNECTED
}

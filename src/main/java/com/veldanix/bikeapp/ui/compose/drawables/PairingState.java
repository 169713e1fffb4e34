/*
 * Four pairing states, running from off through advertising and waiting to connected.
 */
package com.veldanix.bikeapp.ui.compose.drawables;

public enum PairingState {
    OFF,
    ADVERTISING,
    WAITING_CONNECTION,
    CONNECTED
}

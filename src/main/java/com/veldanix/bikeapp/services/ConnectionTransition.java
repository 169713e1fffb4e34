/*
 * Names the direction of a connection change: connecting or disconnecting.
 */
package com.veldanix.bikeapp.services;

public enum ConnectionTransition {
    CONNECTING,
    DISCONNECTING
}

/*
 * Five status message kinds, including loading and none.
 */
package com.veldanix.bikeapp.ui.compose.global;

public enum StatusMessageType {
    OK,
    ERROR,
    INFO,
    LOADING,
    NONE
}

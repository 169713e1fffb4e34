/*
 * Five statuses an item can show, from active to disabled.
 */
package com.veldanix.bikeapp.ui.compose.global;

public enum ItemStatus {
    ACTIVE,
    INACTIVE,
    ERROR,
    SUCCESS,
    DISABLED
}

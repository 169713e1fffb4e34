/*
 * Two-value marker for whether a sync run has started or finished.
 */
package com.veldanix.bikeapp.repo.impl;

public enum SyncState {
    STARTED,
    FINISHED
}

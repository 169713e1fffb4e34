/*
 * Package-private enum that gives each of its two sync sources a fixed name string, set in the
 * constructor and returned by getSyncName.
 */
package com.veldanix.bikeapp.services.ridingcoach;

import org.jetbrains.annotations.NotNull;

enum SyncSource {
    CCU2("KTMCCUSync"),
    CUO("KTMCUOSync");

    @NotNull
    private final String syncName;

    private SyncSource(String syncName) {
        this.syncName = syncName;
    }

    @NotNull
    public final String getSyncName() {
        return this.syncName;
    }
}

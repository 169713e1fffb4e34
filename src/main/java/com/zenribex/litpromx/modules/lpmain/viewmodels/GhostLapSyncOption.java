package com.zenribex.litpromx.modules.lpmain.viewmodels;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * GhostLapSyncOption - used to decide how to sync up two laps
 */
public enum GhostLapSyncOption {
    Time,
    Position;

    /**
     * Built once from values(); getEntries returns this same list, in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<GhostLapSyncOption> getEntries() {
        return $ENTRIES;
    }
}

/*
 * Enumerates four secondary metric choices, None, Accel, Decel and Coast; getEntries returns one
 * list built from values() when the enum loads.
 */
package com.zenribex.litpromx.modules.lpmain.viewmodels;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SecondaryMetricsOption {
    None,
    Accel,
    Decel,
    Coast;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<SecondaryMetricsOption> getEntries() {
        return $ENTRIES;
    }
}

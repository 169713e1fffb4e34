/*
 * Lists the heatmap coloring choices, None through Gear, and getEntries hands back one list built
 * from values() at class load, in declaration order.
 */
package com.zenribex.litpromx.modules.lpmain.viewmodels;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Option for heatmap coloring
 */
public enum HeatmapOption {
    None,
    Speed,
    Accel,
    Decel,
    Gear;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<HeatmapOption> getEntries() {
        return $ENTRIES;
    }
}

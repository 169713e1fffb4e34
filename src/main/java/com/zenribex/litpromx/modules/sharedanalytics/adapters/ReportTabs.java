/*
 * Four report tabs in declaration order, exposed through one entries list that is created when the
 * enum class loads.
 */
package com.zenribex.litpromx.modules.sharedanalytics.adapters;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ReportTabs {
    LapPlaybackSpeedMultiplier,
    HeatmapFunction,
    SecondaryMetric,
    GhostLapSyncFunction;

    /**
     * Returns a entries list for this enum.
     */
    @NotNull
    public static EnumEntries<ReportTabs> getEntries() {
        return $ENTRIES;
    }
    /**
     * Runs after the four constants exist, and list order follows the declaration, so
     * HeatmapFunction is entry 1.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}

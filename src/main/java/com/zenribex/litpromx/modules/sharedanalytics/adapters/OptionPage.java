/*
 * Three option pages in declaration order, exposed through one entries list that is built when the
 * class loads.
 */
package com.zenribex.litpromx.modules.sharedanalytics.adapters;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("unchecked")
public enum OptionPage {
    ReportSettings,
    ComparisonSettings,
    ExtraDataViews;

    /**
     * Returns a entries list for this enum.
     */
    @NotNull
    public static EnumEntries<OptionPage> getEntries() {
        return $ENTRIES;
    }
    /**
     * Runs after the constants are created, so values() holds all three, and every getEntries call
     * returns this same list.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}

/*
 * Three tab positions, left to right; getEntries returns a list of them created once from values()
 * when the enum loads.
 */
package com.zenribex.litpromx.modules.lpmain.views;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum TabType {
    LEFT,
    MIDDLE,
    RIGHT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<TabType> getEntries() {
        return $ENTRIES;
    }
}

/*
 * Single-constant enum holding only NOTIFICATIONS_TAB; getEntries returns a one-element list
 * created once when the class loads.
 */
package com.zenribex.litpromx.modules.lpmain.util;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum BottomNavTabsEnum {
    NOTIFICATIONS_TAB;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<BottomNavTabsEnum> getEntries() {
        return $ENTRIES;
    }
}

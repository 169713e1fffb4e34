/*
 * Four bottom navigation tab constants; getEntries hands back a list built once from values(), so
 * its order follows the declarations.
 */
package com.zenribex.litpromx.modules.lpmain.util;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum BottomNavTabs {
    LP_ANALYTICS,
    ADD_SESSION,
    TEAM,
    PROFILE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<BottomNavTabs> getEntries() {
        return $ENTRIES;
    }
}

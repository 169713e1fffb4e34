/*
 * The four theme constants the theme helpers branch on; each helper handles all four and throws
 * for anything else.
 */
package com.zenribex.litpromx.modules.lpmain.util;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum KTMTheme {
    KTM,
    HQV,
    GG,
    LP;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<KTMTheme> getEntries() {
        return $ENTRIES;
    }
}

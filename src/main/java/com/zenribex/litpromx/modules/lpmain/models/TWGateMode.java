/*
 * Declares three constants, HELPER, VALID and EXPANDED, and exposes them through getEntries as a
 * Kotlin EnumEntries list built once from values().
 */
package com.zenribex.litpromx.modules.lpmain.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum TWGateMode {
    HELPER,
    VALID,
    EXPANDED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<TWGateMode> getEntries() {
        return $ENTRIES;
    }
}

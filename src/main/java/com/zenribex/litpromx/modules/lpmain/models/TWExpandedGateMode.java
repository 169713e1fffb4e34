/*
 * Declares three constants, VALID, DRAW and ERROR, and exposes them through getEntries as a Kotlin
 * EnumEntries list built once from values().
 */
package com.zenribex.litpromx.modules.lpmain.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum TWExpandedGateMode {
    VALID,
    DRAW,
    ERROR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<TWExpandedGateMode> getEntries() {
        return $ENTRIES;
    }
}

/*
 * Declares two constants, HOTLAP and DEFAULT, and exposes them through getEntries as a Kotlin
 * EnumEntries list built once from values().
 */
package com.zenribex.litpromx.modules.lpmain.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum NotificationType {
    HOTLAP,
    DEFAULT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<NotificationType> getEntries() {
        return $ENTRIES;
    }
}

/*
 * Declares a one-constant enum, LINK, and exposes its constants through getEntries as a Kotlin
 * EnumEntries list built once from values().
 */
package com.zenribex.litpromx.modules.lpmain.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum NotificationButtonInfoType {
    LINK;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<NotificationButtonInfoType> getEntries() {
        return $ENTRIES;
    }
}

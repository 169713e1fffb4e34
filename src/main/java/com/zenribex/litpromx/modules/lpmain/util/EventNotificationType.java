/*
 * Three value kinds, each paired with a fixed string key: BOOLEAN with "isset", INT with
 * "counter", STRING with "name"; getKey returns that string.
 */
package com.zenribex.litpromx.modules.lpmain.util;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum EventNotificationType {
    BOOLEAN("isset"),
    INT("counter"),
    STRING("name");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String key;

    /**
     * The key is set per constant at class load and cannot change afterwards.
     */
    EventNotificationType(String key) {
        this.key = key;
    }

    @NotNull
    public static EnumEntries<EventNotificationType> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getKey() {
        return this.key;
    }
}

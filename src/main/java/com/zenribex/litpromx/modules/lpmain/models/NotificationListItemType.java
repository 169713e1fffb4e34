/*
 * Declares five constants, HEADER followed by four ENTRY_ kinds, and exposes them through
 * getEntries as a Kotlin EnumEntries list built once from values(), in declaration order.
 */
package com.zenribex.litpromx.modules.lpmain.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum NotificationListItemType {
    HEADER,
    ENTRY_LINKED_USER,
    ENTRY_DEFAULT_IMAGE,
    ENTRY_IMAGE_WITH_ICON,
    ENTRY_DEFAULT_MESSAGE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<NotificationListItemType> getEntries() {
        return $ENTRIES;
    }
}

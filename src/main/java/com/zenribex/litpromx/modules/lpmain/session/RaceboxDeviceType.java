/*
 * Lists three device type constants, NOT_SET among them; getEntries returns them in declaration
 * order from a list built once.
 */
package com.zenribex.litpromx.modules.lpmain.session;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum RaceboxDeviceType {
    MINI, MICRO, NOT_SET;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<RaceboxDeviceType> getEntries() {
        return $ENTRIES;
    }
}

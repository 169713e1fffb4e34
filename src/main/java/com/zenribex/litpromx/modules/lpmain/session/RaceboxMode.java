/*
 * Three modes, each carrying a description string that currently equals its own constant name.
 */
package com.zenribex.litpromx.modules.lpmain.session;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum RaceboxMode {
    NONE("NONE"), MANUAL("MANUAL"), SMART("SMART");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String description;

    RaceboxMode(String description) {
        this.description = description;
    }

    @NotNull
    public static EnumEntries<RaceboxMode> getEntries() {
        return $ENTRIES;
    }

    /**
     * Returns the text passed to the constructor; renaming a constant without its string would
     * make name() and the description differ.
     */
    @NotNull
    public final String getDescription() {
        return this.description;
    }
}

/*
 * Units shown next to a value, each holding its display text.
 */
package com.veldanix.bikeapp.ui.compose.global;

import org.jetbrains.annotations.NotNull;

public enum DisplayUnit {
    RPM("RPM"),
    PERCENT("%"),
    NONE("");

    /**
     * The text returned by getValue, for example "%" for PERCENT.
     */
    private final @NotNull String value;

    DisplayUnit(String value) {
        this.value = value;
    }

    public final @NotNull String getValue() {
        return this.value;
    }
}

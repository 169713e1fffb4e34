package com.brilabex.navi.managers.datetime;

import org.jetbrains.annotations.NotNull;

public final class DateTimeFormatterImplKt {
    /**
     * The surrounding spaces are part of the separator, so the values it joins need no padding of
     * their own.
     */
    @NotNull
    private static final String RANGE_SEPARATOR = " - ";
}

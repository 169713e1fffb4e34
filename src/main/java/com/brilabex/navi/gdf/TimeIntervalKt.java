/*
 * Holds two shared default intervals, each created once when the class loads.
 */
package com.brilabex.navi.gdf;

import java.util.Calendar;

import org.jetbrains.annotations.NotNull;

public final class TimeIntervalKt {

    @NotNull
    private static final TimeInterval.Hours HOURS_24_INTERVAL = new TimeInterval.Hours(0, 0, 24 * 60);

    /**
     * The first day of the week is read from the default locale once, at class load, for example
     * Calendar.SUNDAY in the US and Calendar.MONDAY in Germany. Later locale changes are ignored.
     */
    @NotNull
    private static final TimeInterval.Days DAYS_7_INTERVAL = new TimeInterval.Days(Calendar.getInstance().getFirstDayOfWeek(), 7);

    @NotNull
    public static final TimeInterval.Hours getHOURS_24_INTERVAL() {
        return HOURS_24_INTERVAL;
    }

    @NotNull
    public static final TimeInterval.Days getDAYS_7_INTERVAL() {
        return DAYS_7_INTERVAL;
    }
}

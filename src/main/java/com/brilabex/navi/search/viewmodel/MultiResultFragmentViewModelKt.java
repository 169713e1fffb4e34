/*
 * Holds constants for the multi-result search screen. These are two saved-state key strings, a
 * delay and durations stored as longs, and animation fractions stored as floats.
 */
package com.brilabex.navi.search.viewmodel;

import org.jetbrains.annotations.NotNull;

public final class MultiResultFragmentViewModelKt {
    @NotNull
    private static final String SAVED_STATE_RESULTS = "SAVED_STATE_RESULTS";
    @NotNull
    private static final String SAVED_STATE_SEARCH_TEXT = "SAVED_STATE_SEARCH_TEXT";
    private static final long MAP_CENTER_UPDATE_DELAY = 500L;
    private static final long MAP_ANIMATION_DURATION = 400L;
    public static final float WARNING_VIEW_ANIMATION_FULL = 1f;
    public static final float WARNING_VIEW_ANIMATION_MARGINS = 0f;
    /**
     * Sits between WARNING_VIEW_ANIMATION_MARGINS (0) and WARNING_VIEW_ANIMATION_FULL (1), so it
     * marks a point 80% of the way along that range.
     */
    public static final float WARNING_VIEW_ANIMATION_THRESHOLD = 0.8f;
    public static final long BUTTONS_ANIMATION_DURATION = 300L;
}

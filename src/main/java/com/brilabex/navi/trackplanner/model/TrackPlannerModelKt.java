/*
 * Holds three private channel constants for a default RGB colour, each within 0 to 255.
 */
package com.brilabex.navi.trackplanner.model;

public final class TrackPlannerModelKt {
    private static final int defaultColorR = 0xFF;
    private static final int defaultColorG = 0x66;
    private static final int defaultColorB = 0x00;
}

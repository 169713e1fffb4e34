/*
 * Holds a single private constant of 12, named as a count of weeks.
 */
package com.zenribex.litpromx.modules.sharedanalytics.views;

public final class AthleteSeatTimeGraphViewKt {
   private static final int ATHLETE_SEAT_TIME_NUM_WEEKS = 12;
}

/*
 * Holds only a private constant, the number 12, named as a week count.
 */
package com.zenribex.litpromx.modules.ktmanalytics.views;

public final class KTMAthleteSeatTimeGraphViewKt {
   private static final int ATHLETE_SEAT_TIME_NUM_WEEKS = 12;
}

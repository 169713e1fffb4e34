/*
 * Holds a single private constant of 5, named as a count of zones.
 */
package com.zenribex.litpromx.modules.sharedanalytics.views;

public final class DetailSessionLapHrGraphKt {
   private static final int NUM_ZONES = 5;
}

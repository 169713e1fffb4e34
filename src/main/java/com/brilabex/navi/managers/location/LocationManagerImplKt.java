/*
 * Interval constants, with FASTEST_INTERVAL fixed at a tenth of UPDATE_INTERVAL: 1000 / 10 = 100.
 */
package com.brilabex.navi.managers.location;

public final class LocationManagerImplKt {
  public static final long UPDATE_INTERVAL = 1000L;

  public static final long FASTEST_INTERVAL = UPDATE_INTERVAL / 10;
}

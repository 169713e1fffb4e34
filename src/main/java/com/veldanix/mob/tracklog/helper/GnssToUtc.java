package com.veldanix.mob.tracklog.helper;

/**
 * GNSS (GPS) time to UTC: GPS time counts weeks and milliseconds of the week from 1980-01-06
 * 00:00 UTC and runs ahead of UTC by the leap seconds.
 */
public final class GnssToUtc {
    private static final long GPS_EPOCH_MS = 315964800000L;
    private static final long WEEK_MS = 7L * 24 * 60 * 60 * 1000;

    private GnssToUtc() {
    }

    /**
     * UTC in ms since 1970 of GPS week weekNumber, millisecond of week sowTimestamp.
     */
    public static long convertToMs(int weekNumber, long sowTimestamp, int leapSeconds) {
        return GPS_EPOCH_MS + weekNumber * WEEK_MS + sowTimestamp - leapSeconds * 1000L;
    }
}

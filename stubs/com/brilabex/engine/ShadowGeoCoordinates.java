// Stand-in for the native navigation engine libbrilabex (not rebuilt): the distance between two
// coordinates of GeoCoordinates, as the great-circle distance in metres on a sphere of the Earth's
// mean radius.
package com.brilabex.engine;

import com.brilabex.sdk.position.GeoCoordinates;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = GeoCoordinates.class, isInAndroidSdk = false)
public class ShadowGeoCoordinates {

    private static final double EARTH_RADIUS_M = 6_371_008.8;

    @Implementation
    protected double DistanceTo(GeoCoordinates from, GeoCoordinates to) {
        double lat1 = Math.toRadians(from.getLatitude());
        double lat2 = Math.toRadians(to.getLatitude());
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(to.getLongitude() - from.getLongitude());
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1.0, Math.sqrt(a)));
    }
}

// Stand-in for the native navigation engine libbrilabex (not rebuilt): the receiving side of GpsLocationManager.
// Each location the device reports becomes the engine's position; its bearing, if it has one, the
// course (position listeners, cameras turned to the vehicle's direction).
package com.brilabex.engine;

import android.location.Location;

import com.brilabex.sdk.low.gps.GpsLocationManager;
import com.brilabex.sdk.low.gps.LocationInfo;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.position.GeoCourse;
import com.brilabex.sdk.position.GeoPosition;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = GpsLocationManager.class, isInAndroidSdk = false)
public class ShadowGpsLocationManager {

    @Implementation
    protected static void UpdateLocation(LocationInfo info) {
        Location location = info.toLocation("gps");
        ShadowPositionManager.positionChanged(new GeoPosition(
                new GeoCoordinates(location.getLatitude(), location.getLongitude(), location.getAltitude()),
                location.getSpeed(), location.getBearing(),
                location.getAccuracy(), location.getAccuracy(), location.getVerticalAccuracyMeters(),
                location.getTime()));
        if (location.hasBearing()) {
            ShadowPositionManager.courseChanged(new GeoCourse(location.getBearing(), location.getBearingAccuracyDegrees(), location.getTime()));
            ShadowCamera.courseChanged(location.getBearing());
        }
    }

    @Implementation
    protected static void StatusChange(int status) {
    }
}

package com.veldanix.mob.tracklog.packets;

import java.io.Serializable;

/**
 * Latitude and longitude in degrees, elevation in metres.
 */
public class GpsCoordinate implements Serializable {
    public final double latitude;
    public final double longitude;
    public final double elevation;

    public GpsCoordinate(double latitude, double longitude, double elevation) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.elevation = elevation;
    }

    @Override
    public String toString() {
        return latitude + "," + longitude + "," + elevation;
    }
}

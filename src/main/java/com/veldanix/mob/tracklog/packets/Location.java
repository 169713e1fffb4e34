/*
 * Decodes a location payload of three big-endian signed 32-bit integers into a GpsCoordinate,
 * dividing the first two by ten million and the third by one hundred. The constructor only records
 * the type, so gpsCoordinate stays null until parse runs.
 */
package com.veldanix.mob.tracklog.packets;

import com.veldanix.mob.tracklog.TrackLoggingError;
import com.veldanix.mob.tracklog.TrackLoggingException;

import java.io.DataInputStream;
import java.io.IOException;

public class Location extends Packet {

    /**
     * This value is used to extract the GPS coordinates from their raw form
     */
    private static final double GEO_DEGREE_FRACTION = 10000000.0d;
    private static final double GEO_ELEVATION_FRACTION = 100.0d;

    public GpsCoordinate gpsCoordinate;

    /**
     * Consumes exactly 12 bytes. For example, raw values 482000000 and 12345 give 48.2 and 123.45.
     * A stream that ends early surfaces as INTERNAL_IO_ERROR.
     */
    void parse(DataInputStream dataStream) throws TrackLoggingException {
        try {
            gpsCoordinate =  new GpsCoordinate(
                    dataStream.readInt() / GEO_DEGREE_FRACTION,
                    dataStream.readInt() / GEO_DEGREE_FRACTION,
                    dataStream.readInt() / GEO_ELEVATION_FRACTION
            );
        } catch (IOException ioe) {
            throw new TrackLoggingException(TrackLoggingError.INTERNAL_IO_ERROR, ioe.getMessage());
        }
    }

    Location(PacketType packetType) throws TrackLoggingException {
        super(packetType);
    }
}

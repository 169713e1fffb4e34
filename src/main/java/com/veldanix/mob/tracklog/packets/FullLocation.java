package com.veldanix.mob.tracklog.packets;

import com.veldanix.mob.tracklog.TrackLoggingError;
import com.veldanix.mob.tracklog.TrackLoggingException;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

/**
 * Record header location (19 bytes): millisecond of the GPS week (uint32), latitude, longitude
 * (int32, 1e-7 degree), elevation (int32, cm), number of satellites, fix type and horizontal
 * accuracy (uint8 each).
 */
public class FullLocation extends Location {
    public long sowTimestamp;
    public short satellites;
    public short fixType;
    public short accuracy;

    public FullLocation(@NotNull UnsignedDataInputStream dataStream) throws TrackLoggingException {
        super(PacketType.FULLLOCATION);
        try {
            sowTimestamp = dataStream.unsignedIntToLong();
            parse(dataStream);
            satellites = dataStream.unsignedByteToShort();
            fixType = dataStream.unsignedByteToShort();
            accuracy = dataStream.unsignedByteToShort();
        } catch (IOException ioe) {
            throw new TrackLoggingException(TrackLoggingError.INTERNAL_IO_ERROR, ioe.getMessage());
        }
    }
}

package com.veldanix.mob.tracklog.packets;

import com.veldanix.mob.tracklog.TrackLoggingError;
import com.veldanix.mob.tracklog.TrackLoggingException;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

/**
 * Sample location (14 bytes): latitude, longitude (int32, 1e-7 degree), elevation (int32, cm) and
 * the speed (uint16, cm/s).
 */
public class ShortLocation extends Location {
    public int speed;

    public ShortLocation(@NotNull UnsignedDataInputStream dataStream) throws TrackLoggingException {
        super(PacketType.SHORTLOCATION);
        parse(dataStream);
        try {
            speed = dataStream.unsignedShortToInt();
        } catch (IOException ioe) {
            throw new TrackLoggingException(TrackLoggingError.INTERNAL_IO_ERROR, ioe.getMessage());
        }
    }
}

package com.veldanix.mob.tracklog.packets;

import com.veldanix.mob.tracklog.TrackLoggingError;
import com.veldanix.mob.tracklog.TrackLoggingException;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

/**
 * Heart rate of the rider (1 byte, beats per minute).
 */
public class Hrm extends Packet {
    public short heartRate;

    public Hrm(@NotNull UnsignedDataInputStream dataStream) throws TrackLoggingException {
        super(PacketType.HRM);
        try {
            heartRate = dataStream.unsignedByteToShort();
        } catch (IOException ioe) {
            throw new TrackLoggingException(TrackLoggingError.INTERNAL_IO_ERROR, ioe.getMessage());
        }
    }
}

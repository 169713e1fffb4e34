package com.veldanix.mob.tracklog.packets;

import com.veldanix.mob.tracklog.TrackLoggingError;
import com.veldanix.mob.tracklog.TrackLoggingException;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

/**
 * Record header packet of the CCU (8 bytes): GPS week number (uint16), leap seconds (uint8),
 * record counter (uint32) and the logging state (uint8).
 */
public class CcuPacket extends Packet {
    public int weekNumber;
    public short leapSeconds;
    public long recordCounter;
    public short state;

    public CcuPacket(@NotNull UnsignedDataInputStream dataStream) throws TrackLoggingException {
        super(PacketType.CCUPACKET);
        try {
            weekNumber = dataStream.unsignedShortToInt();
            leapSeconds = dataStream.unsignedByteToShort();
            recordCounter = dataStream.unsignedIntToLong();
            state = dataStream.unsignedByteToShort();
        } catch (IOException ioe) {
            throw new TrackLoggingException(TrackLoggingError.INTERNAL_IO_ERROR, ioe.getMessage());
        }
    }
}

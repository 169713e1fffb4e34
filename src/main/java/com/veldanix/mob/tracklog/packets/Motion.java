package com.veldanix.mob.tracklog.packets;

import com.veldanix.mob.tracklog.TrackLoggingError;
import com.veldanix.mob.tracklog.TrackLoggingException;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

/**
 * Motion sensor sample (14 bytes): acceleration x, y, z and rotation rate x, y, z (int16 each) and
 * the temperature of the sensor (int16).
 */
public class Motion extends Packet {
    public short accelerationX;
    public short accelerationY;
    public short accelerationZ;
    public short rotationX;
    public short rotationY;
    public short rotationZ;
    public short temperature;

    public Motion(@NotNull UnsignedDataInputStream dataStream) throws TrackLoggingException {
        super(PacketType.MOTION);
        try {
            accelerationX = dataStream.readShort();
            accelerationY = dataStream.readShort();
            accelerationZ = dataStream.readShort();
            rotationX = dataStream.readShort();
            rotationY = dataStream.readShort();
            rotationZ = dataStream.readShort();
            temperature = dataStream.readShort();
        } catch (IOException ioe) {
            throw new TrackLoggingException(TrackLoggingError.INTERNAL_IO_ERROR, ioe.getMessage());
        }
    }
}

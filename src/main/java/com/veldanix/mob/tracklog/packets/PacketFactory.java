package com.veldanix.mob.tracklog.packets;

import com.veldanix.mob.tracklog.TrackLoggingException;

import org.jetbrains.annotations.NotNull;

/**
 * Builds the packet of a type from its payload.
 */
public final class PacketFactory {
    /**
     * Size of the packet type in front of every payload.
     */
    public static final int PACKET_TYPE_SIZE = 2;

    private PacketFactory() {
    }

    public static Packet createPacket(@NotNull PacketType packetType, @NotNull UnsignedDataInputStream dataStream)
            throws TrackLoggingException {
        switch (packetType) {
            case CCUPACKET:
                return new CcuPacket(dataStream);
            case FULLLOCATION:
                return new FullLocation(dataStream);
            case SHORTLOCATION:
                return new ShortLocation(dataStream);
            case HRM:
                return new Hrm(dataStream);
            case MOTION:
                return new Motion(dataStream);
            case FOUR_STROKE_D20:
                return new Offroad4StrokeD20(dataStream);
            case FOUR_STROKE_D1:
                return new Offroad4StrokeD1(dataStream);
            case TWO_STROKE_D20:
                return new Offroad2StrokeD20(dataStream);
            case TWO_STROKE_D1:
                return new Offroad2StrokeD1(dataStream);
            case STREET_D20:
                return new StreetD20(dataStream);
            case STREET_D1:
                return new StreetD1(dataStream);
            default:
                throw new IllegalStateException("unknown packet type " + packetType);
        }
    }
}

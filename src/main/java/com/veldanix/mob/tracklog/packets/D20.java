package com.veldanix.mob.tracklog.packets;

import com.veldanix.mob.tracklog.TrackLoggingException;

/**
 * Bike data sampled 20 times a second.
 */
public abstract class D20 extends Packet {
    D20(PacketType packetType) throws TrackLoggingException {
        super(packetType);
    }
}

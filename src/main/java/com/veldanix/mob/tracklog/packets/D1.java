package com.veldanix.mob.tracklog.packets;

import com.veldanix.mob.tracklog.TrackLoggingException;

/**
 * Bike data sampled once a second (record header).
 */
public abstract class D1 extends Packet {
    D1(PacketType packetType) throws TrackLoggingException {
        super(packetType);
    }
}

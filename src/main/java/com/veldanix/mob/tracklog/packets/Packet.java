package com.veldanix.mob.tracklog.packets;

import com.veldanix.mob.tracklog.TrackLoggingException;

import java.io.Serializable;

/**
 * One packet of a binary track (bucket): a two byte type (see PacketType) and its payload.
 */
public abstract class Packet implements Serializable {
    public final PacketType packetType;

    Packet(PacketType packetType) throws TrackLoggingException {
        this.packetType = packetType;
    }
}

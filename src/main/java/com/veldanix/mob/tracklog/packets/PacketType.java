/*
 * Lists each binary packet kind with its two header bytes, payload length and display name.
 * valueOf(byte[]) maps a header to its constant, and BinaryTrackReader then reads length() payload
 * bytes after the two-byte header. Every constant shares the first header byte 0x24, so only the
 * second byte tells them apart.
 */
package com.veldanix.mob.tracklog.packets;

import com.veldanix.mob.tracklog.TrackLoggingError;
import com.veldanix.mob.tracklog.TrackLoggingException;

public enum PacketType {
    CCUPACKET((byte)0x24, (byte)0xF0, 8, "CCU Packet"),
    FULLLOCATION((byte)0x24, (byte)0xAA, 19, "Full Location"),
    SHORTLOCATION((byte)0x24, (byte)0x44, 14, "Short Location"),
    HRM((byte)0x24, (byte)0xBB, 1, "HRM"),
    MOTION((byte)0x24, (byte)0x55, 14, "Motion"),

    FOUR_STROKE_D20((byte)0x24, (byte)0xE1, 5, "Offroad Bike 4 Stroke Data 20"),
    FOUR_STROKE_D1((byte)0x24, (byte)0xE2, 3, "Offroad Bike 4 Stroke Data 1"),
    TWO_STROKE_D20((byte)0x24, (byte)0xF1, 5, "Offroad Bike 2 Stroke Data 20"),
    TWO_STROKE_D1((byte)0x24, (byte)0xF2, 2, "Offroad Bike 2 Stroke Data 1"),

    STREET_D20((byte)0x24, (byte)0xD1, 9, "Street Bike Data 20"),
    STREET_D1((byte)0x24, (byte)0xD2, 5, "Street Bike Data 1");

    /**
     * BinaryTrackReader sizes its read buffer at twice this value.
     */
    public static final int MAX_BINARY_RECORD_LENGTH = 803;

    private final byte major;
    private final byte minor;
    private final int length;
    private final String name;

    PacketType(byte major, byte minor, int length, String name) {
        this.major = major;
        this.minor = minor;
        this.length = length;
        this.name = name;
    }

    /**
     * Scans the constants in declaration order and returns the first whose two bytes equal
     * buffer[0] and buffer[1]; for example, 0x24 0xE2 gives FOUR_STROKE_D1. Bytes past index 1 are
     * ignored, and an unknown header throws BUCKET_PARSER_ERROR.
     */
    public static PacketType valueOf(byte[] buffer) throws TrackLoggingException {
        for (PacketType packetType : values()) {
            if (buffer[0] == packetType.major && buffer[1] == packetType.minor) {
                return packetType;
            }
        }
        throw new TrackLoggingException(
                TrackLoggingError.BUCKET_PARSER_ERROR,
                String.format("Packet type 0x%X%X does not exist", buffer[0], buffer[1])
        );
    }

    /**
     * Gives the payload size in bytes, not counting the two header bytes.
     */
    public int length() {
        return length;
    }

    @Override
    public String toString() {
        return name;
    }
}

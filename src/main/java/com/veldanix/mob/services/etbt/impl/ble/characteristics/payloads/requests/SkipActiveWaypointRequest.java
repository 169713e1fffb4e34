/*
 * Request of type SKIP_ACTIVE_WAYPOINT (0x04) that carries a waypoint id byte and a reserved byte.
 * The int constructor masks the id to its low byte and sets the reserved byte to 0xff; serialize
 * writes the base part, then the id, then the reserved byte. The byte[] constructor reads id and
 * reserved back from indices 1 and 2, and RequestDispatcher tries it third, after start and stop
 * navigation.
 */
package com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.requests;

import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.requests.base.RequestBase;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.types.UInt8;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class SkipActiveWaypointRequest extends RequestBase {
    private static final int RESERVED_VALUE = 0xff;
    public static byte param2 = (byte) 0xff;
    private final UInt8 waypointId;
    private final UInt8 reserved;

    public SkipActiveWaypointRequest(int waypointId) {
        super(RequestType.SKIP_ACTIVE_WAYPOINT);
        // Masking keeps the low byte, so 0x17d becomes 0x7d and -3 becomes 0xfd (253).
        this.waypointId = new UInt8(waypointId & 0xff);
        this.reserved = new UInt8(RESERVED_VALUE);
    }

    public static void main(String[] args) {
        // Round trip with waypoint id 0x7d (125).
        SkipActiveWaypointRequest destinationMessage = new SkipActiveWaypointRequest(0x7d);
        System.out.println(destinationMessage);
        SkipActiveWaypointRequest destinationMessageCopy = new SkipActiveWaypointRequest(destinationMessage.serialize());
        System.out.println(destinationMessageCopy);
    }

    @Override
    public byte[] serialize() {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        DataOutputStream writer = new DataOutputStream(stream);
        try {
            // The write order matches the parser: base part first, id at index 1, reserved byte at
            // index 2.
            writer.write(super.serialize());
            writer.write(this.waypointId.serialize());
            writer.write(this.reserved.serialize());
            return stream.toByteArray();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public SkipActiveWaypointRequest(byte[] buffer) {
        super(buffer, RequestType.SKIP_ACTIVE_WAYPOINT);
        this.waypointId = new UInt8(new byte[]{buffer[1]});
        // The reserved byte is stored as received, so a parsed copy re-serializes whatever value
        // the sender put there, which may not be 0xff.
        this.reserved = new UInt8(new byte[]{buffer[2]});
    }

    @Override
    public String toString() {
        return super.toString() + String.format(" waypointId %d", this.waypointId());
    }

    public int waypointId() {
        return this.waypointId.getValue();
    }
}

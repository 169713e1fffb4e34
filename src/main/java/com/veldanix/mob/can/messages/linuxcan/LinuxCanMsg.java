/*
 * Converts CAN frames between a byte layout and an immutable object holding id, payload length and
 * payload. In the layout, bytes 0 to 3 hold the id in little-endian order, byte 4 holds the
 * payload length, bytes 5 to 7 are not read, and the payload starts at byte 8. The byte-array
 * constructor parses this layout and toBytes writes it back; two other constructors copy the
 * fields from other message types.
 */
package com.veldanix.mob.can.messages.linuxcan;

import com.veldanix.mob.can.messages.CanMessageBase;
import com.veldanix.mob.can.messages.cia.Cia315CanMsg;

public class LinuxCanMsg {

    private final long canId;
    private final int payloadLength;
    private final byte[] payload;

    public LinuxCanMsg(byte[] da) {
        if (da == null || da.length < 8/*byte offset*/) {
            throw new IllegalArgumentException("CAN frame too short");
        }
        // Each shifted byte is masked to drop sign extension from negative bytes, and the long
        // mask on the top byte keeps the id positive; bytes 0x78, 0x56, 0x34, 0x12 give
        // 0x12345678.
        canId = ((da[3] << 24) & 0xFF000000L) |
                ((da[2] << 16) & 0x00FF0000) |
                ((da[1] << 8)  & 0x0000FF00) |
                ((da[0])       & 0x000000FF);
        payloadLength = (da[4] & 0xFF);
        // The length byte may not exceed the bytes after the header; a 12-byte array allows at
        // most 4 payload bytes.
        if (payloadLength > da.length - 8/*byte offset*/) {
            throw new IllegalArgumentException("CAN frame payload length exceeds frame size");
        }
        payload = new byte[payloadLength];
        System.arraycopy(da, 8/*byte offset*/, payload, 0, payloadLength);
    }

    public byte[] toBytes() {
        // Bytes 5 to 7 are never written and stay zero.
        byte[] msg = new byte[8/*byte offset*/ + payloadLength];

        // CAN id in little-endian byte order
        msg[0] = (byte) ((canId & 0x000000FF));
        msg[1] = (byte) ((canId & 0x0000FF00) >> 8);
        msg[2] = (byte) ((canId & 0x00FF0000) >> 16);
        msg[3] = (byte) ((canId & 0xFF000000) >> 24);

        msg[4] = (byte) (payloadLength & 0xFF);

        System.arraycopy(payload, 0, msg, 8/*byte offset*/, payloadLength);

        return msg;
    }

    public LinuxCanMsg(CanMessageBase m) {
        canId = m.getCanId();
        payloadLength = m.getPayloadLength();
        // Copies only the first payloadLength bytes, so the source payload must be at least that
        // long.
        payload = new byte[payloadLength];
        System.arraycopy(m.getPayload(), 0, payload, 0, payloadLength);
    }

    public LinuxCanMsg(Cia315CanMsg m315) {
        canId = m315.getCanId();
        payloadLength = m315.getPayloadLength();
        payload = new byte[payloadLength];
        System.arraycopy(m315.getPayload(), 0, payload, 0, payloadLength);
    }

    public long getCanId() {
        return canId;
    }

    public byte[] getPayload() {
        // Returns the internal array, so a caller's changes alter this message.
        return payload;
    }

    public int getPayloadLength() {
        return payloadLength;
    }

}

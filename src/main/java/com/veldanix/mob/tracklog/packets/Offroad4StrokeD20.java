/*
 * Unpacks a five-byte bit-packed four-stroke data 20 payload. Each field's bits are copied out of
 * buffer8 into byte-aligned slots of buffer6, which is then reread as a stream for engine speed,
 * throttle position, gear and ignition timing. Throttle and timing are halved, and read failures
 * become INTERNAL_IO_ERROR.
 */
package com.veldanix.mob.tracklog.packets;

import com.veldanix.mob.tracklog.TrackLoggingError;
import com.veldanix.mob.tracklog.TrackLoggingException;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public class Offroad4StrokeD20 extends D20 {
    private static final double IGAP_FACTOR = 0.5d;
    private static final double ITHM_FACTOR = 0.5d;

    public int engineSpeed;
    public double throttlePosition;
    public short gearPosition;
    public double ignitionTiming;

    public Offroad4StrokeD20(
            @NotNull UnsignedDataInputStream dataStream
    ) throws TrackLoggingException {
        super(PacketType.FOUR_STROKE_D20);
        try {
            // buffer8 holds the five payload bytes, matching the FOUR_STROKE_D20 length. buffer6
            // starts zeroed, which the OR steps below rely on.
            byte[] buffer8 = new byte[5];
            byte[] buffer6 = new byte[6];
            dataStream.readFully(buffer8);

            // Engine speed
            buffer6[0] = buffer8[0];
            buffer6[1] = buffer8[1];

            // Throttle position
            buffer6[2] |= (buffer8[1] & 0x01) << 7;
            buffer6[2] |= (buffer8[2] & 0x80) >> 1;
            buffer6[2] |= (buffer8[2] & 0x40) >> 1;
            buffer6[2] |= (buffer8[2] & 0x20) >> 1;
            buffer6[2] |= (buffer8[2] & 0x10) >> 1;
            buffer6[2] |= (buffer8[2] & 0x08) >> 1;
            buffer6[2] |= (buffer8[2] & 0x04) >> 1;
            buffer6[2] |= (buffer8[2] & 0x02) >> 1;

            // Gear position
            buffer6[3] = 0;
            buffer6[3] |= (buffer8[2] & 0x01) << 2;
            buffer6[3] |= (buffer8[3] & 0x80) >> 6;
            buffer6[3] |= (buffer8[3] & 0x40) >> 6;

            // Ignition timing
            buffer6[4] = 0;
            buffer6[4] |= (buffer8[3] & 0x20) >> 5;
            buffer6[5] |= (buffer8[3] & 0x10) << 3;
            buffer6[5] |= (buffer8[3] & 0x08) << 3;
            buffer6[5] |= (buffer8[3] & 0x04) << 3;
            buffer6[5] |= (buffer8[3] & 0x02) << 3;
            buffer6[5] |= (buffer8[3] & 0x01) << 3;
            buffer6[5] |= (buffer8[4] & 0x80) >> 5;
            buffer6[5] |= (buffer8[4] & 0x40) >> 5;
            buffer6[5] |= (buffer8[4] & 0x20) >> 5;

            UnsignedDataInputStream packetBuffer = new UnsignedDataInputStream(new ByteArrayInputStream(buffer6));

            // These reads must follow the slot order of buffer6: two bytes, one, one, then two.
            engineSpeed = packetBuffer.unsignedShortToInt() >> 1;
            throttlePosition = packetBuffer.unsignedByteToShort() * IGAP_FACTOR;
            gearPosition = packetBuffer.unsignedByteToShort();
            // readShort is signed, but the high byte is only 0 or 1, so the raw value is 0 to 511
            // and the timing 0 to 255.5.
            ignitionTiming = packetBuffer.readShort() * ITHM_FACTOR;
        } catch (IOException ioe) {
            throw new TrackLoggingException(TrackLoggingError.INTERNAL_IO_ERROR, ioe.getMessage());
        }
    }
}

/*
 * Decodes a three-byte four-stroke data 1 payload into atmospheric pressure, water temperature and
 * two 2-bit mode values. It reads one byte per field in order and wraps any read failure as
 * INTERNAL_OS_ERROR.
 */
package com.veldanix.mob.tracklog.packets;

import com.veldanix.mob.tracklog.TrackLoggingError;
import com.veldanix.mob.tracklog.TrackLoggingException;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public class Offroad4StrokeD1 extends D1 {
    private static final int ATMOSPHERIC_PRESSURE_OFFSET = 30;
    private static final double ATMOSPHERIC_PRESSURE_FACTOR = 0.5d;
    private static final int WATER_TEMPERATURE_OFFSET = -40;

    public double atmosphericPressure;
    public short waterTemperature;
    public short tractionControlMode;
    public short mapSwitchMode;

    public Offroad4StrokeD1(
            @NotNull UnsignedDataInputStream dataStream
    ) throws TrackLoggingException {
        super(PacketType.FOUR_STROKE_D1);
        try {
            // The raw byte is read as unsigned, offset by 30 and halved, so raw 170 gives (170 +
            // 30) * 0.5 = 100.0.
            atmosphericPressure = (
                    dataStream.unsignedByteToShort() +
                            ATMOSPHERIC_PRESSURE_OFFSET
                    ) * ATMOSPHERIC_PRESSURE_FACTOR;
            // Raw 100 gives 60, and the full range runs from -40 to 215.
            waterTemperature = (short) (dataStream.unsignedByteToShort() +
                            WATER_TEMPERATURE_OFFSET);
            byte options = dataStream.readByte();
            // Both mode fields start at zero, so ORing builds them: bits 7 and 6 of options become
            // bits 1 and 0, and options 0xB0 gives tractionControlMode 2.
            tractionControlMode |= (options & 0x80) >> 6;
            tractionControlMode |= (options & 0x40) >> 6;
            // Bits 5 and 4 become bits 1 and 0, so 0xB0 gives mapSwitchMode 3. Bits 3 to 0 of
            // options are ignored.
            mapSwitchMode |= (options & 0x10) >> 4;
            mapSwitchMode |= (options & 0x20) >> 4;
        } catch (IOException ioe) {
            throw new TrackLoggingException(TrackLoggingError.INTERNAL_OS_ERROR, ioe.getMessage());
        }
    }
}

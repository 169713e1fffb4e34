/*
 * Describes one signal inside a CAN payload held in a BitMask64 and converts between its raw bits
 * and a physical value. The constructor maps the start bit into BitMask64 numbering, where bit 0
 * is the most significant. get reads dbcLength bits there, sign-extends them for signed signals
 * and applies scaling and offset. set reverses the scaling and writes the bits back. getNamedValue
 * and toString replace the number with a label when one is defined.
 */
package com.veldanix.mob.can;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Can Signal class
 * to store a signal, storage is in can message in bigEndian order
 *
 */
public class CanSignal {

    /*
         *
         * PRIVATE FIELDS
         *
         */

    // short display name
    private final String metricName;

    // information (read only except bitPosition)
    private final int dbcLength;
    private final BitMask64.Endianness endianness;
    private final BitMask64.Signedness signedness;
    private final double scaling;
    private final int offset;
    private final @Nullable String unit;
    private final @Nullable String note;
    private final @Nullable HashMap<Long, String> namedValue;
    /**
     * Held by reference, not copied; signals built on the same BitMask64 read and write the same
     * bits.
     */
    private final BitMask64 payload;
    // using ptr to payload
    private int bitPosition;

    /*
         *
         * PUBLIC CONSTRUCTOR
         *
         */

    public CanSignal(
            String metricName,
            int bitPosition,
            int dbcLength,
            BitMask64.Endianness endianness,
            BitMask64.Signedness signedness,
            double scaling,
            int offset,
            @Nullable String unit,
            @Nullable String note,
            @Nullable HashMap<Long, String> namedValue,
            @NotNull BitMask64 payload) {

        this.metricName = metricName;

        this.dbcLength = dbcLength;
        this.endianness = endianness;
        this.signedness = signedness;
        this.scaling = scaling;
        this.offset = offset;
        this.unit = unit;
        this.note = note;
        this.namedValue = namedValue;

        // A Big start bit is mirrored within its byte: DBC bit 12 gives 7 - 4 + 8 = 11, and bit 0
        // gives 7. Little keeps it unchanged.
        this.payload = payload;

        // calculate bigEndian bit position
        if (endianness.equals(BitMask64.Endianness.Big)) {
            // begin byte positioning with 0-7
            this.bitPosition = 7 - (bitPosition % 8) + (bitPosition / 8) * 8;
        } else {
            this.bitPosition = bitPosition;
        }

    }

    public static void main(String[] args) {
        // Writes 255 into an 8-bit unsigned little-endian signal at bit 0, which fills the top
        // byte of the mask, then reads it back.
        CanSignal cs = new CanSignal("Test",0, 8, BitMask64.Endianness.Little, BitMask64.Signedness.Unsigned, 1.0,0,"",null, null,new BitMask64());

        cs.set(255);
        cs.get();
    }

    public String getNamedValue() {
        long value = get();
        String valueStr;
        // The lookup key is the scaled physical value from get, not the raw bits, so map keys must
        // be physical values.
        if ((namedValue != null) && (namedValue.containsKey(value))) {
            valueStr = namedValue.get(value);
        } else {
            valueStr = "" + value;
        }
        return valueStr;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getNamedValue());
        if (unit != null) {
            sb.append(" ").append(unit);
        }
        // Underscores become dots and the name is left-justified in 32 columns, e.g. Engine_Speed
        // prints as Engine.Speed followed by the value and unit.
        return String.format("%-32s %s", getMetricName().replace("_","."), sb.toString());
    }
    public CanSignal(
            String metricName,
            int bitPosition,
            int dbcLength,
            BitMask64.Endianness endianness,
            BitMask64.Signedness signedness,
            double scaling,
            int offset,
            String unit,
            String note,
            BitMask64 payload) {
        this(metricName,bitPosition, dbcLength, endianness, signedness, scaling, offset, unit,note,null,  payload);
    }

    // ignore unit/note/hashMap
    public CanSignal(String metricName,
                     int bitPosition,
                     int dbcLength,
                     BitMask64.Endianness endianness,
                     BitMask64.Signedness signedness,
                     double scaling,
                     int offset,
                     BitMask64 payload) {
        this(metricName,bitPosition, dbcLength, endianness, signedness, scaling, offset, null,null,null, payload);
    }

    /*
         *
         * PUBLIC FUNCTIONS
         *
         */
    public long get() {
        long raw = payload.get(bitPosition, dbcLength);
        // Two's-complement sign extension: an 8-bit signed raw of 200 has its top bit set, so it
        // becomes 200 - 256 = -56. A 64-bit field is skipped because the long already carries the
        // sign.
        if (!signedness.equals(BitMask64.Signedness.Unsigned) && dbcLength < 64
                && ((raw >>> (dbcLength - 1)) & 1L) != 0) {
            raw -= 1L << dbcLength;
        }
        // The scaled result is truncated toward zero, e.g. raw 7 with scaling 0.5 and offset 0
        // gives 3.
        return (long) ((double) raw * scaling + offset);
    }

    public String getMetricName() {
        return metricName;
    }

    public String getUnit() {
        return unit;
    }

    public void set(long physicalValue) {
        // Inverse of get: physical 100 with offset 40 and scaling 0.5 stores (100 - 40) / 0.5 =
        // 120, truncated. BitMask64.set keeps only the low dbcLength bits, so negative raw values
        // are stored as two's complement.
        payload.set(bitPosition, dbcLength, (long) ((physicalValue - offset) / scaling));
    }
}

package com.veldanix.mob.can;

import java.nio.ByteBuffer;
import java.util.StringJoiner;

/**
 * Bitwise Operations
 */
public class BitMask64 {

    private static final int MAX_NR_BITS = Long.SIZE;
    /**
     * Bit 0 is the most significant bit of holder; size only bounds the indexes check accepts.
     */
    private final int size;
    private long holder;

    public BitMask64() {
        this(MAX_NR_BITS);
    }

    public BitMask64(int size) {
        super();
        if (size > MAX_NR_BITS) {
            throw new RuntimeException("BitMask64 can only hold " + MAX_NR_BITS + " bits");
        }
        this.size = size;
        holder = 0;
    }

    public BitMask64(byte[] data) {
        // The first byte ends up in the highest eight bits (bit 0 onward); more than eight bytes
        // makes size exceed 64 and throws.
        this(data.length * 8);
        for (byte current : data) {
            holder = (holder << 8) | (current & 0xFF);
        }
        holder <<= MAX_NR_BITS - size;
    }

    private void check(int start, int length) {
        if (start < 0 || start > size - 1 || (length < 1) | (start + length > size)) {
            throw new RuntimeException("BitMask64 index out of range");
        }
    }

    public static void main(String[] args) {
        try {
            BitMask64 bm = new BitMask64();
            bm.set(0, 125);

            System.out.println(bm);
            System.out.println("\nResult: " + bm.get(15));

            bm.set(0, 64, 0x0102030405060708L);
            System.out.println(bm);

            bm.toByteArray();

        } catch (RuntimeException e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns the field right-aligned: get(4, 8) takes holder bits 59..52 and shifts them down by
     * 52.
     */
    public long get(int start, int length) {
        check(start, length);
        long masq = 0;
        // or all bit in context
        for (int n = start; n < start + length;n++) {
            masq |= (1L << (MAX_NR_BITS - 1 - n));
        }
        // and masqued bit and bring it to front
        return (holder & masq) >>> (MAX_NR_BITS - start - length);
    }

    /**
     * Value bits above length are dropped; set(4, 8, 0xAB) writes 0xAB into holder bits 59..52.
     */
    public void set(int start, int length, long value) {
        check(start, length);
        // first create empty (0) bit pattern in context
        long masq = 0;
        for (int n = 0; n < length;n++) {
            // or bits to build
            masq |= (1L << n);
            // and clear bit in original position
            holder &= ~(1L << (MAX_NR_BITS - start - length + n));
        }
        // and place bits into original
        holder |= ((value & masq) << (MAX_NR_BITS - start - length));

    }

    public byte[] toByteArray() {
        // holder's eight bytes, big-endian: the first byte holds bits 0 to 7.
        ByteBuffer bb = ByteBuffer.allocate(Long.BYTES);
        bb.putLong(0, holder);
        return bb.array();
    }

    @Override
    public String toString() {
        StringJoiner sj = new StringJoiner(" ");
        for (int n = 0; n < size;n++) {
            if (n % 8 == 0) {
                sj.add("\n");
            }
            sj.add(get(n) == 1 ? "1" : "0");
        }
        return sj.toString();
    }

    public long get(int bitNumber) {
        return get(bitNumber, 1);
    }

    public void set(int bitNumber, long value) {
        set(bitNumber, 1, value);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(holder);
    }

    public enum Signedness {
        Signed,
        Unsigned,
    }
    public enum Endianness {
        Little,
        Big
    }
}

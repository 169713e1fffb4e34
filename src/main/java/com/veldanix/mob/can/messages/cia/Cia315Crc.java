package com.veldanix.mob.can.messages.cia;

/**
 * The CRC-16 of a CiA 315 packet (polynomial 0x1021, MSB first).
 */
final class Cia315Crc {
    private Cia315Crc() {
    }

    /**
     * The CRC of the first length bytes of data, starting from crc.
     */
    static int crc(int crc, byte[] data, int length) {
        for (int i = 0; i < length; i++) {
            crc ^= (data[i] & 0xFF) << 8;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
            crc &= 0xFFFF;
        }
        return crc;
    }
}

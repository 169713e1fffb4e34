/*
 * Holds an unsigned 16-bit value as an int in 0..65535 and converts it to and from two big-endian
 * bytes. The int constructor keeps only the low 16 bits, so 0x12345 becomes 0x2345. serialize
 * writes the high byte first, then the low byte.
 */
package com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.types;

// VARIABLE  | TYPE
// ===============
// index 0   | byte : UInt16 high Byte
// index 1   | byte : UInt16 low byte

public class UInt16 {

  public static final int UINT16_SIZE = 2;

  private final int integer;

  public UInt16(final int uint16) {
    this.integer = uint16 & 0xFFFF;
  }

  public static void main(String[] args) {
    UInt16 originUInt16 = new UInt16(0xFFFF);
    System.out.println("'" + originUInt16 + "'");
    originUInt16 = new UInt16(originUInt16.serialize());
    System.out.println("'" + originUInt16 + "'");
  }

  public UInt16(byte[] uint16bigendian) {
    if (uint16bigendian == null || uint16bigendian.length < 2) {
      throw new IndexOutOfBoundsException("UInt16 byte buffer too small");
    }
    // The masks undo sign extension: {0xFF,0xFF} gives 0xFF00 | 0xFF = 65535, not a negative
    // number. Bytes beyond the first two are ignored.
    this.integer = ((uint16bigendian[0] << 8) & 0xFF00) | (((int) uint16bigendian[1]) & 0xff);
  }

  public int getValue() {
    return integer;
  }

  public byte[] serialize() {
    byte[] tmpBuf = new byte[UINT16_SIZE];
    tmpBuf[0] = (byte) ((integer & 0xFF00) >> 8);
    tmpBuf[1] = (byte) (integer & 0xFF);
    return tmpBuf;
  }

  @Override public String toString() {
    return String.valueOf(integer);
  }
}

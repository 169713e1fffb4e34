/*
 * Holds an unsigned 8-bit value in 0..255 and converts it to and from a single byte. Both
 * constructors mask with 0xFF, so new UInt8(0x1FF) holds 255 and a byte of 0x80 reads back as 128,
 * not -128. serialize always returns a one-element array.
 */
package com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.types;

// VARIABLE  | TYPE
// ===============
// index 0   | byte : UInt8

public class UInt8 {

  public static final int UINT8_SIZE = 1;

  private final int integer;

  public UInt8(final int uint8) {
    this.integer = uint8 & 0xFF;
  }

  /**
   * Demo: round-trips 0x80, then shows that an empty array and a null array both throw
   * IndexOutOfBoundsException.
   */
  public static void main(String[] args) {
    UInt8 originUInt8 = new UInt8(0x80);
    System.out.println("'" + originUInt8 + "'");
    originUInt8 = new UInt8(originUInt8.serialize());
    System.out.println("'" + originUInt8 + "'");

    try {
      originUInt8 = new UInt8(new byte[] {});
      System.out.println("'" + originUInt8 + "'");
    } catch (RuntimeException ex) {
      System.out.println("Expected error: "+ex.getMessage());
    }

    try {
      originUInt8 = new UInt8((byte[]) null);
      System.out.println("'" + originUInt8 + "'");
    } catch (RuntimeException ex) {
      System.out.println("Expected error: "+ex.getMessage());
    }

  }

  public UInt8(byte[] uint8BB) {
    if (uint8BB == null || uint8BB.length < 1) {
      throw new IndexOutOfBoundsException("UInt8 byte buffer too small");
    }
    // Only the first byte is read; any extra bytes are ignored.
    this.integer = uint8BB[0] & 0xff;
  }

  public int getValue() {
    return integer;
  }

  public byte[] serialize() {
    byte[] tmpBuf = new byte[UINT8_SIZE];
    tmpBuf[0] = (byte) (integer & 0xFF);
    return tmpBuf;
  }

  @Override public String toString() {
    return String.valueOf(integer);
  }
}

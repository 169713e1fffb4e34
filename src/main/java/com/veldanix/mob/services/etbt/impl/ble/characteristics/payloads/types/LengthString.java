/*
 * Encodes a nullable string as a length byte followed by its UTF-8 bytes; a length byte of 0xFF
 * stands for null. serialize, size and the byte-array constructor all follow this layout, so
 * size() always equals serialize().length. The two-argument constructor passes non-null text
 * through StrElipsed.elipse with maxLength before storing it.
 */
package com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.types;

import com.veldanix.mob.utils.StrElipsed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.jetbrains.annotations.Nullable;

// LengthString Format
//
// VARIABLE  | TYPE
// ===============------ length-string -------------
// index 0   | byte : string buffer size b (0xFF for a null string)
//    +b     | string buffer (UTF8)

public class LengthString {

  /**
   * Null is a valid state and round-trips as the single byte 0xFF.
   */
  private final String string;

  public LengthString(@Nullable String string) {
    this.string = string; // might be null
  }

  /**
   * Demo of round trips and error cases. {0xFF,'B'} parses as null because no bytes after the null
   * marker are read. {0x10,'B'} throws because it announces 16 bytes but only one follows.
   */
  public static void main(String[] args) {
    LengthString lengthString;

    lengthString = new LengthString("");
    System.out.println("LengthString: '" + lengthString + "'");
    lengthString = new LengthString(lengthString.serialize());
    System.out.println("LengthString: '" + lengthString + "'");

    System.out.println("'" + new LengthString(new byte[] { (byte) 0xff }) + "'");
    System.out.println("'" + new LengthString(new byte[] { (byte) 0xff, 'B' }) + "'"); // we accept more
    System.out.println("'" + new LengthString(new byte[] {}) + "'");
    System.out.println("'" + new LengthString((String) null) + "'");
    System.out.println("'" + new LengthString(new byte[] {}) + "'");
    System.out.println("'" + new LengthString((String) null) + "'");
    System.out.println("'" + new LengthString("Hello World", 32) + "'");
    System.out.println("'" + new LengthString("Hello World", 10) + "'");
    System.out.println("'" + new LengthString("Hello World", 3) + "'");
    System.out.println("'" + new LengthString("Hello World", 1) + "'");

    lengthString = new LengthString("", 12); // {'' -> serialize -> {0x00}, -> ''}
    System.out.println("LengthString: '" + lengthString + "'");
    lengthString = new LengthString(lengthString.serialize());
    System.out.println("LengthString: '" + lengthString + "'");

    lengthString = new LengthString("", 32); // {'' -> serialize -> {0x00}, -> ''}
    System.out.println("LengthString: '" + lengthString + "'");
    lengthString = new LengthString(lengthString.serialize());
    System.out.println("LengthString: '" + lengthString + "'");

    lengthString = new LengthString("", 11); // {'' -> serialize -> {0x00}, -> ''}
    System.out.println("LengthString: '" + lengthString + "'");
    lengthString = new LengthString(lengthString.serialize());
    System.out.println("LengthString: '" + lengthString + "'");

    lengthString = new LengthString("", 5); // {'' -> serialize -> {0x00}, -> ''}
    System.out.println("LengthString: '" + lengthString + "'");
    lengthString = new LengthString(lengthString.serialize());
    System.out.println("LengthString: '" + lengthString + "'");

    // and the exceptions
    try {
      System.out.println("'" + new LengthString((byte[]) null) + "'");
    } catch (RuntimeException rte) {
      System.out.println("Error: " + rte.getMessage());
    }

    try {
      System.out.println("'" + new LengthString(new byte[] {}) + "'");
    } catch (RuntimeException rte) {
      System.out.println("Error: " + rte.getMessage());
    }

    try {
      System.out.println("'" + new LengthString(new byte[] { 0x10, 'B' }) + "'");
    } catch (RuntimeException rte) {
      System.out.println("Error: " + rte.getMessage());
    }
  }

  public byte[] serialize() {
    if (string == null) {
      return new byte[] { (byte) 0xff };
    }
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
      // The length byte is the UTF-8 byte count, so "é" writes 0x02 before its two bytes.
      dos.write((byte) (string.getBytes(StandardCharsets.UTF_8).length & 0xFF));
      dos.write(string.getBytes(StandardCharsets.UTF_8));
      return baos.toByteArray();
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }

  // always >= 1
  public int size() {
    // Counts the length byte plus the UTF-8 bytes, matching serialize().length: "abc" gives 4 and
    // null gives 1.
    if (string == null) {
      return 1; // just null
    }
    return (string.getBytes(StandardCharsets.UTF_8).length + 1); // b + string
  }

  /**
   * Null stays null here rather than becoming "", so serialize still emits the 0xFF marker.
   */
  public LengthString(@Nullable String string, int maxLength) {
    this.string = (string != null ? StrElipsed.elipse(string, maxLength) : null);
  }

  public LengthString(byte[] byteBuffer) {
    // The length byte is required, so a null or empty buffer throws IndexOutOfBoundsException.
    if (byteBuffer == null || byteBuffer.length == 0) {
      throw new IndexOutOfBoundsException("string buffer length is missing");
    }
    // {0x02,'h','i','x'} gives "hi" and leaves 'x' unread. {0x03,'h','i'} throws because len + 1 =
    // 4 exceeds the buffer length of 3.
    final int len = (byteBuffer[0] & 0xFF);
    // 0xFF is reserved as the null marker, so when parsing, a length byte of 255 never means 255
    // bytes of text.
    if (len == 0xFF) {
      // null string
      this.string = null;
      return;
    } else if (byteBuffer.length < (len + 1)) {
      throw new IllegalArgumentException("buffer for length string too small");
    } else {
      // index 1...
      this.string = new String(Arrays.copyOfRange(byteBuffer, 1, len + 1), StandardCharsets.UTF_8);
    }
  }

  /**
   * Returns null when the length byte was 0xFF or when a constructor received a null string.
   */
  @Nullable
  public String getValue() {
    return string;
  }

  /**
   * Returns null for a null value, so string concatenation prints "null".
   */
  @Override public String toString() {
    return string;
  }
}

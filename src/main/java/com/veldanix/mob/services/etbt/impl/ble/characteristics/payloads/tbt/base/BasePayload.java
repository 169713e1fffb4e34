/*
 * Encodes BLE characteristic payloads and sends them. Every payload carries a CharacteristicUuid,
 * and sendCharacteristic writes that UUID's bytes directly followed by the payload's serialize()
 * output. The static helpers write and read a UTF-8 string prefixed by a one-byte length.
 * Subclasses override serialize() to add their own fields after whatever the parent writes.
 */
package com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.tbt.base;

import com.veldanix.kmrc.io.ConnectiveEndpoint;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.BlePayload;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.CharacteristicUuid;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class BasePayload implements BlePayload {

  private final CharacteristicUuid characteristicUuid;

  public BasePayload(CharacteristicUuid characteristicUuid) {
    this.characteristicUuid = characteristicUuid;
  }

  /**
   * Reads the first byte as an unsigned length and then exactly that many bytes, so {0x02,'h','i'}
   * gives "hi" and any trailing bytes are ignored. An empty array reads -1, which masks to 255, so
   * the short read that follows throws RuntimeException.
   */
  public static String parseUTF8String(byte[] data) {
    ByteArrayInputStream bais = new ByteArrayInputStream(data);
    DataInputStream dis = new DataInputStream(bais);
    try {
      int length = dis.read() & 0xFF;
      if (length == 0) {
        return "";
      } else {
        byte[] stringBuffer = new byte[length];
        if (dis.read(stringBuffer) != length) {
          throw new RuntimeException("name length missmatch");
        }
        return new String(stringBuffer, StandardCharsets.UTF_8);
      }
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }

  public static void sendCharacteristic(BlePayload payload, ConnectiveEndpoint connectiveEndpoint) throws IOException {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    // The UUID bytes and the payload are joined in one buffer so that both go out in a single
    // sendMsg call.
    baos.write(payload.characteristicUuid().toByteArray());
    baos.write(payload.serialize());
    connectiveEndpoint.sendMsg(baos.toByteArray());
  }

  public static byte[] strToCharacteristic(String str) throws IOException {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    // The length byte counts UTF-8 bytes, not chars. An empty string yields {0x00}, which
    // parseUTF8String reads back as "".
    dos.write(str.getBytes(StandardCharsets.UTF_8).length & 0xFF);
    if (str.length() > 0) {
      dos.write(str.getBytes(StandardCharsets.UTF_8));
    }
    return baos.toByteArray();
  }

  @Override public CharacteristicUuid characteristicUuid() {
    return characteristicUuid;
  }

  /**
   * A plain base payload has no body, so sendCharacteristic sends only the UUID bytes for it.
   */
  @Override public byte[] serialize() {
    return new byte[0];
  }

  /**
   * Subclasses append their own fields to this UUID text.
   */
  @Override public String toString() {
    return characteristicUuid.toString();
  }
}

/*
 * Turn-icon payload: the visibility part, then one byte for the icon type. A null icon becomes
 * TurnIconType.UNDEFINED when building. The parsing constructor reads the icon from index 1 after
 * VisibilityCharacteristic has taken its part of the buffer.
 */
package com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.tbt;

import com.veldanix.mob.services.etbt.TurnIconType;
import com.veldanix.mob.services.etbt.Visibility;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.BlePayload;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.CharacteristicUuid;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.tbt.base.VisibilityCharacteristic;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.jetbrains.annotations.Nullable;

public class TurnIcon extends VisibilityCharacteristic implements BlePayload {

  private final TurnIconType turnIconType;

  public TurnIcon(@Nullable final TurnIconType turnIconType, @Nullable final Visibility visibility) {
    super(CharacteristicUuid.TURN_ICON, visibility);
    // The default keeps serialize() from calling binary() on null.
    this.turnIconType = turnIconType == null ? TurnIconType.UNDEFINED : turnIconType;
  }

  /**
   * Round-trip demo: serializes a ferry icon and parses the bytes back, printing both.
   */
  public static void main(final String[] args) {
    final TurnIcon favorite1 = new TurnIcon(TurnIconType.FERRY, Visibility.FULL);

    System.out.println(favorite1);
    final TurnIcon favorite2 = new TurnIcon(favorite1.serialize());
    System.out.println(favorite2);
  }

  @Override
  public byte[] serialize() {
    final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
    final DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
    try {
      dataOutputStream.write(super.serialize());
      // The icon byte goes directly after the visibility part, where the parsing constructor looks
      // for it.
      dataOutputStream.write(turnIconType.binary());
      return byteArrayOutputStream.toByteArray();
    } catch (final IOException e) {
      throw new RuntimeException(e);
    }
  }

  public TurnIcon(final byte[] receivedBuffer) {
    super(CharacteristicUuid.TURN_ICON, receivedBuffer);
    // Index 1 expects the visibility part in the first byte; it matches serialize() only while
    // super.serialize() writes one byte.
    turnIconType = TurnIconType.findByBinary(receivedBuffer[1]);
  }

  public TurnIconType iconType() {
    return turnIconType;
  }

  @Override
  public String toString() {
    return super.toString() +
      " " + turnIconType;
  }
}

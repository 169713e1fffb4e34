/*
 * Carries one Visibility value for a characteristic and encodes it as a single byte. A null
 * visibility becomes Visibility.OFF on construction, and serialize writes visibility.binary(). The
 * byte-array constructor reads only element 0 back through Visibility.findByBinary, which lets
 * LabelCharacteristic append its own bytes after it.
 */
package com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.tbt.base;

import com.veldanix.mob.services.etbt.Visibility;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.BlePayload;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.CharacteristicUuid;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class VisibilityCharacteristic extends BasePayload implements BlePayload {

  private final Visibility visibility;

  public VisibilityCharacteristic(@NotNull CharacteristicUuid characteristicUuid,
      @Nullable Visibility visibility) {
    super(characteristicUuid);
    // Defaulting here means serialize and toString never see a null visibility.
    this.visibility = (visibility == null ? Visibility.OFF : visibility);
  }

  /**
   * Round-trip demo: OFF is serialized and then parsed back from those bytes.
   */
  public static void main(String[] args) {
    VisibilityCharacteristic visibilityCharacteristic = new VisibilityCharacteristic(CharacteristicUuid.TURN_ICON,
        Visibility.OFF);
    System.out.println(visibilityCharacteristic);
    VisibilityCharacteristic visibilityCharacteristic2 = new VisibilityCharacteristic(
        visibilityCharacteristic.characteristicUuid(), visibilityCharacteristic.serialize());
    System.out.println(visibilityCharacteristic2);

  }

  @Override public byte[] serialize() {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
      dos.write(visibility.binary());
      return baos.toByteArray();
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }

  public VisibilityCharacteristic(CharacteristicUuid characteristicUuid, byte[] visibility) {
    super(characteristicUuid);
    // Only index 0 is read, so longer arrays are accepted; an empty array throws
    // ArrayIndexOutOfBoundsException.
    this.visibility = Visibility.findByBinary(visibility[0]);
  }

  @Override public String toString() {
    return super.toString() + " " + visibility;
  }

  public Visibility visibility() {
    return visibility;
  }
}

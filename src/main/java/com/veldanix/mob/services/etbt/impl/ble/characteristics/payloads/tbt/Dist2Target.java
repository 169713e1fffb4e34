/*
 * Label payload for the DIST2TARGET characteristic with a length limit of 8. Encoding, decoding
 * and visibility handling all come from LabelCharacteristic; this class only fixes the
 * characteristic and the limit.
 */
package com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.tbt;

import com.veldanix.mob.services.etbt.Visibility;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.BlePayload;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.CharacteristicUuid;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.tbt.base.LabelCharacteristic;

public class Dist2Target extends LabelCharacteristic implements BlePayload {

  private static final int MAX_STRING_LENGTH = 8;

  public Dist2Target(final String label, final Visibility visibility) {
    super(CharacteristicUuid.DIST2TARGET, label, MAX_STRING_LENGTH, visibility);
  }

  /**
   * Round-trip demo: serializes a distance label and parses the bytes back, printing both.
   */
  public static void main(final String[] args) {

    final LabelCharacteristic dist2Target = new Dist2Target("123 km", Visibility.FULL);

    System.out.println(dist2Target);
    final Dist2Target dist2Target2 = new Dist2Target(dist2Target.serialize());
    System.out.println(dist2Target2);
  }

  public Dist2Target(final byte[] receivedBuffer) {
    super(CharacteristicUuid.DIST2TARGET, receivedBuffer);
  }
}

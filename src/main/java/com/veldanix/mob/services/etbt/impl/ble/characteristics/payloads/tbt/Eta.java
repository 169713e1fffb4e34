/*
 * Label payload for the ETA characteristic with a length limit of 8. Encoding, decoding and
 * visibility handling all come from LabelCharacteristic; only the characteristic and the limit are
 * set here.
 */
package com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.tbt;

import com.veldanix.mob.services.etbt.Visibility;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.BlePayload;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.CharacteristicUuid;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.tbt.base.LabelCharacteristic;

public class Eta extends LabelCharacteristic implements BlePayload {

  private static final int MAX_STRING_LENGTH = 8;

  public Eta(final String timeString, final Visibility visibility) {
    super(CharacteristicUuid.ETA, timeString, MAX_STRING_LENGTH, visibility);
  }

  /**
   * Round-trip demo: serializes a time label and parses the bytes back, printing both.
   */
  public static void main(final String[] args) {

    final LabelCharacteristic eta = new Eta("12:45", Visibility.FULL);

    System.out.println(eta);
    final Eta eta2 = new Eta(eta.serialize());
    System.out.println(eta2);
  }

  public Eta(final byte[] receivedBuffer) {
    super(CharacteristicUuid.ETA, receivedBuffer);
  }
}

/*
 * Label payload for the TURN_INFO characteristic with a length limit of 16. Encoding, decoding and
 * visibility handling all come from LabelCharacteristic; only the characteristic and the limit are
 * fixed here.
 */
package com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.tbt;

import com.veldanix.mob.services.etbt.Visibility;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.BlePayload;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.CharacteristicUuid;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.tbt.base.LabelCharacteristic;

public class TurnInfo extends LabelCharacteristic implements BlePayload {

  private static final int MAX_STRING_LENGTH = 16;

  public TurnInfo(final String label, final Visibility visibility) {
    super(CharacteristicUuid.TURN_INFO, label, MAX_STRING_LENGTH, visibility);
  }

  /**
   * Round-trip demo: serializes an info label and parses the bytes back, printing both.
   */
  public static void main(final String[] args) {

    final LabelCharacteristic turnInfo = new TurnInfo("Exit number 89   ", Visibility.FULL);

    System.out.println(turnInfo);
    final TurnInfo turnInfo2 = new TurnInfo(turnInfo.serialize());
    System.out.println(turnInfo2);
  }

  public TurnInfo(final byte[] receivedBuffer) {
    super(CharacteristicUuid.TURN_INFO, receivedBuffer);
  }
}

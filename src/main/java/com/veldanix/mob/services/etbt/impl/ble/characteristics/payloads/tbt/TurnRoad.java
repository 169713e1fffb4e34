/*
 * Label payload for the TURN_ROAD characteristic with a length limit of 32. Encoding, decoding and
 * visibility handling all come from LabelCharacteristic; only the characteristic and the limit are
 * fixed here.
 */
package com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.tbt;

import com.veldanix.mob.services.etbt.Visibility;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.BlePayload;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.CharacteristicUuid;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.tbt.base.LabelCharacteristic;

public class TurnRoad extends LabelCharacteristic implements BlePayload {

  private static final int MAX_STRING_LENGTH = 32;

  public TurnRoad(final String label, final Visibility visibility) {
    super(CharacteristicUuid.TURN_ROAD, label,MAX_STRING_LENGTH, visibility);
  }

  /**
   * Round-trip demo with a non-ASCII road name: serializes it and parses the bytes back, printing
   * both.
   */
  public static void main(final String[] args) {

    final LabelCharacteristic turnRoad = new TurnRoad("Papenstra\u00dfe 15", Visibility.FULL);

    System.out.println(turnRoad);
    final TurnRoad turnRoad2 = new TurnRoad(turnRoad.serialize());
    System.out.println(turnRoad2);
  }

  public TurnRoad(final byte[] receivedBuffer) {
    super(CharacteristicUuid.TURN_ROAD, receivedBuffer);
  }
}

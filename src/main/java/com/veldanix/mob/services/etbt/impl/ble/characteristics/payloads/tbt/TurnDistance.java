/*
 * Label payload for the TURN_DISTANCE characteristic with a length limit of 8. Encoding, decoding
 * and visibility handling all come from LabelCharacteristic. Nullable label and visibility are
 * passed straight to it, and it decides how nulls are handled.
 */
package com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.tbt;

import com.veldanix.mob.services.etbt.Visibility;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.BlePayload;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.CharacteristicUuid;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.tbt.base.LabelCharacteristic;

import org.jetbrains.annotations.Nullable;

public class TurnDistance extends LabelCharacteristic implements BlePayload {

  private static final int MAX_STRING_LENGTH = 8;

  public TurnDistance(@Nullable final String label, @Nullable final Visibility visibility) {
    super(CharacteristicUuid.TURN_DISTANCE, label, MAX_STRING_LENGTH, visibility);
  }

  /**
   * Round-trip demo: serializes a distance label and parses the bytes back, printing both.
   */
  public static void main(final String[] args) {

    final LabelCharacteristic distance = new TurnDistance("123 km", Visibility.FULL);

    System.out.println(distance);
    final TurnDistance distance2 = new TurnDistance(distance.serialize());
    System.out.println(distance2);
  }

  public TurnDistance(final byte[] receivedBuffer) {
    super(CharacteristicUuid.TURN_DISTANCE, receivedBuffer);
  }
}

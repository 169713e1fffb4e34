/*
 * Builds a label payload for a characteristic: one visibility byte written by the parent, then the
 * label's UTF-8 bytes with no length prefix. The string constructor turns a null label into "" and
 * passes it through StrElipsed.elipse with maxDisplaylength. The byte constructor reverses
 * serialize: byte 0 is the visibility and every later byte is label text.
 */
package com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.tbt.base;

import com.veldanix.mob.services.etbt.Visibility;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.BlePayload;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.CharacteristicUuid;
import com.veldanix.mob.utils.StrElipsed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LabelCharacteristic extends VisibilityCharacteristic implements BlePayload {

  private final String label;

  public LabelCharacteristic(@NotNull CharacteristicUuid characteristicUuid,
      @Nullable String label, int maxDisplaylength, @Nullable Visibility visibility) {
    super(characteristicUuid, visibility);
    if (label == null) {
      label = "";
    }
    this.label = StrElipsed.elipse(label, maxDisplaylength);
  }

  /**
   * Round-trip demo: prints a label, serializes it, rebuilds an instance from those bytes and
   * prints it again.
   */
  public static void main(String[] args) {
    LabelCharacteristic labelCharacteristic = new LabelCharacteristic(CharacteristicUuid.DIST2TARGET, "9120 Meters", 10,
        Visibility.FULL);
    System.out.println(labelCharacteristic);
    LabelCharacteristic labelCharacteristic2 = new LabelCharacteristic(CharacteristicUuid.DIST2TARGET,
        labelCharacteristic.serialize());
    System.out.println(labelCharacteristic2);
  }

  @Override
  public byte[] serialize() {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
      // visibility
      dos.write(super.serialize());
      // label
      dos.write(label.getBytes(StandardCharsets.UTF_8));
      return baos.toByteArray();
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }

  public LabelCharacteristic(CharacteristicUuid characteristicUuid, byte[] labelBytes) {
    super(characteristicUuid, labelBytes);
    // Everything from index 1 to the end is taken as label text. This works only because serialize
    // writes the label last and without a length, so a label must stay the final field of this
    // payload. An empty array already fails in the super constructor before this line runs.
    label = new String(Arrays.copyOfRange(labelBytes, 1, labelBytes.length), StandardCharsets.UTF_8);
  }

  public String label() {
    return label;
  }

  @Override public String toString() {
    return super.toString() + " '" + label + "'";
  }
}

/*
 * Encodes the navigation state as two bytes: first a flags byte with guidance on/off in bit 0 and
 * the GPS icon in bit 1, then a guidance volume byte. One constructor takes OnOff values and
 * checks the volume. Another maps a nullable boolean, visibility and volume to defaults. The third
 * decodes a received buffer back into the same fields. A volume of 255 is carried through
 * unchanged and left out of toString().
 */
package com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.tbt;

import com.veldanix.mob.services.etbt.Visibility;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.BlePayload;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.CharacteristicUuid;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.tbt.base.BasePayload;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.types.OnOff;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.jetbrains.annotations.Nullable;

public class NavigationState extends BasePayload implements BlePayload {

  private final OnOff guidanceOnOff;
  private final OnOff gpsIconOnOff;
  /**
   * Either 0 to 100 or 255. The Integer constructor stores any low byte without applying this
   * check.
   */
  private final int guidanceVolume;

  public NavigationState(final OnOff guidanceOnOff, final OnOff gpsIconOnOff, final int guidanceVolume) {

    super(CharacteristicUuid.NAVIGATION_STATE);

    this.guidanceOnOff = guidanceOnOff;
    this.gpsIconOnOff = gpsIconOnOff;

    // 255 is accepted as "volume not set"
    if (guidanceVolume > 100 && guidanceVolume != 255) {
      throw new IllegalArgumentException("guidance volume greater than 100");
    }
    this.guidanceVolume = guidanceVolume;
  }

  /**
   * Null guidance gives OFF, and any visibility other than FULL, including null, turns the GPS
   * icon OFF. A null volume becomes 0.
   */
  public NavigationState(@Nullable final Boolean isGuidanceOn, @Nullable final Visibility visibility,
                         @Nullable final Integer guidanceVolume) {

    super(CharacteristicUuid.NAVIGATION_STATE);

    if (isGuidanceOn != null && isGuidanceOn) {
      guidanceOnOff = OnOff.ON;
    } else {
      guidanceOnOff = OnOff.OFF;
    }
    if (visibility != null && visibility.equals(Visibility.FULL)) {
      gpsIconOnOff = OnOff.ON;
    } else {
      gpsIconOnOff = OnOff.OFF;
    }
    if (guidanceVolume != null) {
      // Keeps only the low 8 bits without the range check: for example, 300 becomes 44 and -1
      // becomes 255.
      this.guidanceVolume = guidanceVolume & 0xff;
    } else {
      this.guidanceVolume = 0;
    }
  }

  public static void main(final String[] args) {

    // Round-trip demo using 255, so the printed state omits the volume.
    final NavigationState favorite1 = new NavigationState(OnOff.ON, OnOff.ON, 255);

    System.out.println(favorite1);
    final NavigationState favorite2 = new NavigationState(favorite1.serialize());
    System.out.println(favorite2);
  }

  @Override
  public byte[] serialize() {

    final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
    final DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
    try {
      // bit 0: guidance, bit 1: GPS icon
      dataOutputStream.write((guidanceOnOff.binary() | (gpsIconOnOff.binary() << 1)));
      // Masked to one byte; DataOutputStream.write(int) writes only the low 8 bits in any case.
      dataOutputStream.write(guidanceVolume & 0xff);
    } catch (final IOException e) {
      throw new RuntimeException(e);
    }
    return byteArrayOutputStream.toByteArray();
  }

  /**
   * Needs at least two bytes, or indexing throws ArrayIndexOutOfBoundsException. Bits above bit 1
   * in the flags byte are ignored.
   */
  public NavigationState(final byte[] receivedBuffer) {

    super(CharacteristicUuid.NAVIGATION_STATE);

    guidanceOnOff = OnOff.findByBinary((byte) ((receivedBuffer[0]) & 0x01));
    gpsIconOnOff = OnOff.findByBinary((byte) (((receivedBuffer[0]) & 0x02) >> 1));
    // & 0xff turns the signed byte into 0 to 255, so a sent 255 reads back as 255 rather than -1.
    guidanceVolume = receivedBuffer[1] & 0xff;

    if (guidanceVolume > 100 && guidanceVolume != 255) {
      throw new IllegalArgumentException("guidance volume greater than 100");
    }
  }

  public int getGuidanceVolume() {
    return guidanceVolume;
  }

  public OnOff gpsIconOnOff() {
    return gpsIconOnOff;
  }

  public OnOff guidanceOnOff() {
    return guidanceOnOff;
  }

  @Override
  public String toString() {
    return super.toString() +
      " " + guidanceOnOff +
      " " + gpsIconOnOff +
      (guidanceVolume != 255 ? " " + guidanceVolume : "");
  }
}

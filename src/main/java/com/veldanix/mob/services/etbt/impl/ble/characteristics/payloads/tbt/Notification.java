/*
 * Notification payload: the visibility part from VisibilityCharacteristic, then one icon byte,
 * then the message as UTF-8 bytes up to the end of the buffer. When building, nulls become
 * defaults: the icon falls back to NOTIFICATION_REROUTING and the text to an empty string. The
 * text is then shortened by StrElipsed.elipse to a limit of 16. The parsing constructor reads the
 * icon from index 1 and the text from index 2 onward.
 */
package com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.tbt;

import com.veldanix.mob.services.etbt.Visibility;
import com.veldanix.mob.services.etbt.icon.NotificationIconType;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.BlePayload;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.CharacteristicUuid;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.tbt.base.VisibilityCharacteristic;
import com.veldanix.mob.utils.StrElipsed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.jetbrains.annotations.Nullable;

public class Notification extends VisibilityCharacteristic implements BlePayload {

  private static final int MAX_STRING_LENGTH = 16;

  private final NotificationIconType notificationIconType;
  private final String notificationText;

  public Notification(final @Nullable NotificationIconType notificationIconType,
                      final @Nullable String notificationText,
                      final @Nullable Visibility visibility) {

    super(CharacteristicUuid.NOTIFICATION, visibility);

    this.notificationIconType = (notificationIconType == null)
                                ? NotificationIconType.NOTIFICATION_REROUTING
                                : notificationIconType;
    // The text is shortened at construction, so serialize() writes it as stored.
    this.notificationText = StrElipsed.elipse(notificationText == null ? ""
                                                                       : notificationText,
      MAX_STRING_LENGTH);
  }

  /**
   * Round-trip demo with a text longer than the limit, so the printed output shows the shortened
   * form.
   */
  public static void main(final String[] args) {
    final Notification notification = new Notification(NotificationIconType.TARGET_REACHED,
      "Route wird neu berechnet", Visibility.OFF);

    System.out.println(notification);
    final Notification notification2 = new Notification(notification.serialize());
    System.out.println(notification2);
  }

  @Override
  public byte[] serialize() {
    final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
    final DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
    try {
      dataOutputStream.write(super.serialize());
      dataOutputStream.write(notificationIconType.binary());
      // No length prefix is written; the text runs to the end of the payload, and that is how the
      // parser finds its end.
      dataOutputStream.write(notificationText.getBytes(StandardCharsets.UTF_8));
      return byteArrayOutputStream.toByteArray();
    } catch (final IOException e) {
      throw new RuntimeException(e);
    }
  }

  public Notification(final byte[] receivedBuffer) {
    super(CharacteristicUuid.NOTIFICATION, receivedBuffer);
    // Fixed offsets: index 0 belongs to the visibility part, so the round trip only lines up while
    // super.serialize() writes exactly one byte.
    notificationIconType = NotificationIconType.findByBinary(receivedBuffer[1]);
    notificationText = new String(Arrays.copyOfRange(receivedBuffer, 2, receivedBuffer.length),
      StandardCharsets.UTF_8);
  }

  public String getNotificationText() {
    return notificationText;
  }

  public NotificationIconType iconType() {
    return notificationIconType;
  }

  @Override
  public String toString() {
    return super.toString() +
      " " + notificationIconType +
      " '" + notificationText + "'";
  }
}

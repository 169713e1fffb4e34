/*
 * Extends a list-item response with a title and a description, each a LengthString limited to 32.
 * They are serialized after the list-item fields, title first. The parsing constructor lets
 * ListItem and ResponseBase consume their bytes first. It then reads the title from the next
 * offset and the description directly after it, using each LengthString's size() to find where the
 * next field starts.
 */
package com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.responses.base;

import com.veldanix.mob.services.etbt.impl.ble.characteristics.BlePayload;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.CharacteristicUuid;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.types.LengthString;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;

import org.jetbrains.annotations.Nullable;

public class WaypointItem extends ListItem implements BlePayload {

  private static final int MAX_TITLE_LENGTH = 32;
  private static final int MAX_DESCRIPTION_LENGTH = 32;
  private final LengthString title;
  private final LengthString description;

  public WaypointItem(final CharacteristicUuid characteristicUuid,
                      final int responseCode, final @Nullable String responsePhrase,
                      final int nrListItems,
                      final int itemId,
                      final @Nullable String title, final @Nullable String description) {

    super(characteristicUuid, responseCode, responsePhrase, nrListItems, itemId);

    this.title = new LengthString(title, MAX_TITLE_LENGTH);
    this.description = new LengthString(description, MAX_DESCRIPTION_LENGTH);
  }

  /**
   * Round-trip demo: serializes a sample waypoint with non-ASCII text and parses the bytes back,
   * printing both.
   */
  public static void main(final String[] args) {

    final CharacteristicUuid characteristicUuid = CharacteristicUuid.FAVORITE;

    final WaypointItem favorite1 = new WaypointItem(characteristicUuid, 100, "Trying", 8, 1,
      "Bahnhofstra\u00dfe 18", "B\u00e4ckerei am Markt");
    System.out.println(favorite1);
    final WaypointItem favorite2 = new WaypointItem(characteristicUuid, favorite1.serialize());
    System.out.println(favorite2);
  }

  @Override
  public byte[] serialize() {
    final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
    final DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
    try {
      dataOutputStream.write(super.serialize());
      // Title before description, matching the order in which the parsing constructor reads them.
      dataOutputStream.write(title.serialize());
      dataOutputStream.write(description.serialize());
      return byteArrayOutputStream.toByteArray();
    } catch (final IOException e) {
      throw new RuntimeException(e);
    }
  }

  public WaypointItem(final CharacteristicUuid characteristicUuid, final byte[] receivedBuffer) {

    super(characteristicUuid, receivedBuffer);

    // Requires at least two bytes beyond the list-item part before the title is read.
    if (receivedBuffer.length < super.size() + 2) {
      throw new IndexOutOfBoundsException("waypoint item buffer too small");
    }
    title = new LengthString(Arrays.copyOfRange(receivedBuffer,
      super.size(), receivedBuffer.length));
    // The description begins where the title ends. For example, if the list-item part takes 10
    // bytes and the title 5, the description is read from offset 15.
    description = new LengthString(Arrays.copyOfRange(receivedBuffer,
      super.size() + title.size(), receivedBuffer.length));
  }

  public String description() {
    return description.getValue();
  }

  @Override
  protected int size() {
    // Must stay in step with serialize(): the list-item part, then the title, then the
    // description.
    return super.size() + title.size() + description.size();
  }

  public String title() {
    return title.getValue();
  }

  @Override
  public String toString() {
    return super.toString() +
      String.format(" title '%s' description '%s'", title(), description());
  }
}

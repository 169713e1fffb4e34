/*
 * Adds a list-item count and an item id to a response payload and writes them after the response
 * code and phrase. Each value is held as a UInt8. One constructor builds the payload from values
 * for sending. The other parses a received buffer: ResponseBase reads its part first, then the two
 * bytes that follow are read. The byte layout is therefore the base part, then the count, then the
 * id.
 */
package com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.responses.base;

import com.veldanix.mob.services.etbt.impl.ble.characteristics.BlePayload;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.CharacteristicUuid;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.types.UInt8;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.jetbrains.annotations.Nullable;

public class ListItem extends ResponseBase implements BlePayload {

  private final UInt8 nrListItems;
  private final UInt8 itemId;

  public ListItem(final CharacteristicUuid characteristicUuid,
                  final int responseCode, final @Nullable String responsePhrase,
                  final int nrListItems,
                  final int itemId) {

    super(characteristicUuid, responseCode, responsePhrase);

    this.nrListItems = new UInt8(nrListItems);
    this.itemId = new UInt8(itemId);
  }

  /**
   * Round-trip check: serializes a sample item, parses the bytes back and prints both so they can
   * be compared.
   */
  public static void main(final String[] args) {

    final CharacteristicUuid characteristicUuid = CharacteristicUuid.NAVIGATION_RESPONSE;

    final ListItem favorite1 = new ListItem(characteristicUuid, 100, "Trying", 8, 1);
    System.out.println(favorite1);
    final ListItem favorite2 = new ListItem(characteristicUuid, favorite1.serialize());
    System.out.println(favorite2);
  }

  @Override
  public byte[] serialize() {
    final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
    final DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
    try {
      // The base bytes must come first, because the parsing constructor finds the count and id at
      // offsets just past the base size.
      dataOutputStream.write(super.serialize());
      dataOutputStream.write(nrListItems.serialize());
      dataOutputStream.write(itemId.serialize());
      return byteArrayOutputStream.toByteArray();
    } catch (final IOException e) {
      throw new RuntimeException(e);
    }
  }

  public ListItem(final CharacteristicUuid characteristicUuid, final byte[] receivedBuffer) {

    super(characteristicUuid, receivedBuffer);

    // super.size() is bound non-virtually here. A plain size() would run a subclass override, such
    // as WaypointItem's, before that subclass's fields are set.
    if (receivedBuffer.length < super.size() + 2) {
      throw new IndexOutOfBoundsException("list item buffer too small");
    }
    // The count sits at the first byte after the code and phrase, and the id at the byte after it.
    nrListItems = new UInt8(new byte[]{receivedBuffer[super.size()]});
    itemId = new UInt8(new byte[]{receivedBuffer[super.size() + 1]});
  }

  public int itemId() {
    return itemId.getValue();
  }

  public int nrListItems() {
    return nrListItems.getValue();
  }

  @Override
  protected int size() {
    // Two extra bytes, one each for the count and the id. Subclasses use this as the offset for
    // their own fields.
    return super.size() + 2;
  }

  @Override
  public String toString() {
    return super.toString() +
      String.format(" nrItems %d itemId %d", nrListItems(), itemId());
  }
}

/*
 * Holds a status-style response for a BLE characteristic: a 16-bit response code and a phrase
 * wrapped in a LengthString with a limit of 32. They are written as the code followed by the
 * phrase's encoded form. Both constructors check the code against 100 to 599, so every instance
 * carries a code in that range. The predicates sort the code into bands of a hundred. size()
 * reports the encoded length so subclasses can locate the fields they append after it.
 */
package com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.responses.base;

import com.veldanix.mob.services.etbt.impl.ble.characteristics.BlePayload;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.CharacteristicUuid;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.tbt.base.BasePayload;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.types.LengthString;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.types.UInt16;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ResponseBase extends BasePayload implements BlePayload {

  /**
   * Bands of a hundred: 1xx provisional, 2xx success, 3xx redirect, 4xx client error, 5xx server
   * error. For example, 404 falls in the client-error band.
   */
  private static final int PROVISIONAL_CODE_MIN = 100;
  private static final int PROVISIONAL_CODE_MAX = 199;

  private static final int SUCCESS_CODE_MIN = 200;
  private static final int SUCCESS_CODE_MAX = 299;

  private static final int REDIRECT_CODE_MIN = 300;
  private static final int REDIRECT_CODE_MAX = 399;

  private static final int CLIENT_ERROR_CODE_MIN = 400;
  private static final int CLIENT_ERROR_CODE_MAX = 499;

  private static final int SERVER_ERROR_CODE_MIN = 500;
  private static final int SERVER_ERROR_CODE_MAX = 599;

  /**
   * Overall range accepted by both constructors; it covers exactly the five bands above.
   */
  private static final int RESPONSE_CODE_MIN = 100;
  private static final int RESPONSE_CODE_MAX = 599;

  private static final int MAX_PHRASE_LENGTH = 32;

  protected final UInt16 responseCode;
  protected final LengthString responsePhrase;

  public ResponseBase(final CharacteristicUuid characteristicUuid,
                      final int responseCodeValue, final @Nullable String responsePhraseValue) {

    super(characteristicUuid);

    if (responseCodeValue < RESPONSE_CODE_MIN ||
      responseCodeValue > RESPONSE_CODE_MAX) {
      throw new IllegalArgumentException("response code out of range 100 to 699");
    }

    responseCode = new UInt16(responseCodeValue);
    responsePhrase = new LengthString(responsePhraseValue, MAX_PHRASE_LENGTH);
  }

  /**
   * Round-trip demo: builds a 200 response, serializes it and parses the bytes back, printing
   * both.
   */
  public static void main(final String[] args) {

    final CharacteristicUuid characteristicUuid = CharacteristicUuid.NAVIGATION_RESPONSE;

    final ResponseBase favorite1 = new ResponseBase(characteristicUuid, 200, "OK");
    System.out.println(favorite1);
    final ResponseBase favorite2 = new ResponseBase(characteristicUuid, favorite1.serialize());
    System.out.println(favorite2);
  }

  @Override
  public byte[] serialize() {

    final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
    final DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
    try {
      // The parser reads the code from the first two bytes and the phrase from the rest, so this
      // write order must match it.
      dataOutputStream.write(responseCode.serialize());
      dataOutputStream.write(responsePhrase.serialize());
    } catch (final IOException e) {
      throw new RuntimeException(e);
    }
    return byteArrayOutputStream.toByteArray();
  }

  public ResponseBase(@NotNull final CharacteristicUuid characteristicUuid, final byte[] receivedBuffer) {

    super(characteristicUuid);

    // Three bytes is the smallest accepted buffer: two for the code and at least one for the
    // phrase.
    if (receivedBuffer.length < 3) {
      throw new IllegalArgumentException("received buffer protocol err, buffer too small");
    }
    responseCode = new UInt16(Arrays.copyOfRange(receivedBuffer, 0, 2));

    if (responseCode.getValue() < RESPONSE_CODE_MIN ||
      responseCode.getValue() > RESPONSE_CODE_MAX) {
      throw new IllegalArgumentException("response code out of range 100 to 699");
    }

    // The phrase is handed every byte after the code. LengthString's size() then marks where it
    // ends, and subclasses use that as their start offset.
    responsePhrase = new LengthString(Arrays.copyOfRange(receivedBuffer, 2, receivedBuffer.length));
  }

  public boolean isClientError() {
    return (responseCode.getValue() >= CLIENT_ERROR_CODE_MIN &&
      responseCode.getValue() <= CLIENT_ERROR_CODE_MAX);
  }

  public boolean isError() {
    return isClientError() || isServerError();
  }

  /**
   * Both constructors reject codes outside 100 to 599, so each instance is exactly one of
   * provisional (100 to 199) or final (200 to 599). For example, 204 makes isSuccess and isFinal
   * true and isProvisional false.
   */
  public boolean isFinal() {
    return (isSuccess() || isRedirect() || isError());
  }

  public boolean isProvisional() {
    return (responseCode.getValue() >= PROVISIONAL_CODE_MIN &&
      responseCode.getValue() <= PROVISIONAL_CODE_MAX);
  }

  public boolean isRedirect() {
    return (responseCode.getValue() >= REDIRECT_CODE_MIN &&
      responseCode.getValue() <= REDIRECT_CODE_MAX);
  }

  public boolean isServerError() {
    return (responseCode.getValue() >= SERVER_ERROR_CODE_MIN &&
      responseCode.getValue() <= SERVER_ERROR_CODE_MAX);
  }

  public boolean isSuccess() {
    return (responseCode.getValue() >= SUCCESS_CODE_MIN &&
      responseCode.getValue() <= SUCCESS_CODE_MAX);
  }

  public int responseCode() {
    return responseCode.getValue();
  }

  @Nullable
  public String responsePhrase() {
    return responsePhrase.getValue();
  }

  /**
   * Encoded length of this part: two code bytes plus the phrase's encoded size. Subclass overrides
   * add their own fields on top of it.
   */
  protected int size() {
    return 2 + responsePhrase.size();
  }

  @Override
  public String toString() {
    return super.toString() +
      String.format(" %d '%s'", responseCode(), responsePhrase);
  }
}

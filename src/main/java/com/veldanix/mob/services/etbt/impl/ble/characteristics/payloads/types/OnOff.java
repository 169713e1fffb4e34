package com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.types;

/**
 * Maps OFF to 0x00 and ON to 0x01 for the wire. findByBinary scans values() and throws
 * NoSuchFieldError for any other byte.
 */
public enum OnOff {
  OFF((byte) 0x00),
  ON((byte) 0x01);

  private final byte binary;

  OnOff(byte binary) {
    this.binary = binary;
  }

  public static OnOff findByBinary(byte binary) {
    for (OnOff onOff : OnOff.values()) {
      if (onOff.binary == binary) {
        return onOff;
      }
    }
    throw new NoSuchFieldError("flag of binary value: " + binary + "does not exist");
  }

  public byte binary() {
    return binary;
  }
}

package com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.types;

/**
 * Maps a result flag to its one-byte wire value: 0x00 for SUCCESS and 0x01 for FAILURE.
 * findByBinary scans values() and throws NoSuchFieldError for any other byte.
 */
public enum Flag {
  SUCCESS((byte) 0x00),
  FAILURE((byte) 0x01);

  private final byte binary;

  Flag(byte binary) {
    this.binary = binary;
  }

  public static Flag findByBinary(byte binary) {
    for (Flag flag : Flag.values()) {
      if (flag.binary == binary) {
        return flag;
      }
    }
    throw new NoSuchFieldError("flag of binary value: " + binary + "does not exist");
  }

  public byte getBinary() {
    return binary;
  }
}

/*
 * Maps single-byte key codes to button events, both short presses and long presses, and back.
 * fromByte scans every constant for a match and throws IllegalArgumentException when none is
 * found, while getValue gives the byte to send.
 */
package com.veldanix.mobsdk.ble.common;

public enum BccuKeyEvent {
    SET("Set-Button", (byte) 0x01),
    BACK("Back-Button", (byte) 0x02),
    DOWN("Down-Button", (byte) 0x04),
    UP("Up-Button", (byte) 0x08),
    BACK_LONG("Back-Button (long)", (byte) 0x12),
    DOWN_LONG("Down-Button (long)", (byte) 0x13),
    UP_LONG("Up-Button (long)", (byte) 0x14);

    private final String name;
    private final byte value;

    BccuKeyEvent(String name, byte value) {
        this.name = name;
        this.value = value;
    }

    /**
     * The match is on exact equality, so a byte with several short-press bits set finds no
     * constant and throws. For example, 0x03 for Set and Back together matches nothing.
     */
    public static BccuKeyEvent fromByte(byte vale) {
        for(BccuKeyEvent keyEvent: BccuKeyEvent.values()) {
            if(keyEvent.value == vale) {
                return keyEvent;
            }
        }

        throw new IllegalArgumentException("no BccuKeyEvent enum value found that equals " + vale);
    }

    public byte getValue() {
        return value;
    }
}

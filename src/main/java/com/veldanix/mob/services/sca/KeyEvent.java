/*
 * Handlebar button events, each pairing a display label with a one-byte code; fromByte maps a code
 * back to its constant by linear search over values().
 */
package com.veldanix.mob.services.sca;

public enum KeyEvent {
    SET("Set-Button", (byte) 0x01),

    BACK("Back-Button", (byte) 0x02),
    DOWN("Down-Button", (byte) 0x03),
    UP("Up-Button", (byte) 0x04),

    /**
     * Each long press is its short-press code plus 0x10, e.g. BACK 0x02 becomes BACK_LONG 0x12.
     */
    BACK_LONG("Back-Button (long)", (byte) 0x12),
    DOWN_LONG("Down-Button (long)", (byte) 0x13),
    UP_LONG("Up-Button (long)", (byte) 0x14);


    private final String name;
    private final byte value;

    KeyEvent(String name, byte value) {
        this.name = name;
        this.value = value;
    }

    public static KeyEvent fromByte(byte val) {
        for (KeyEvent e: KeyEvent.values()) {
            if (e.value == val) return e;
        }

        // An unknown code throws instead of returning null, so callers must handle
        // IllegalArgumentException.
        throw new IllegalArgumentException("no keyevent enum value found that equals " + val);
    }

    public byte getValue() {
        return value;
    }
}

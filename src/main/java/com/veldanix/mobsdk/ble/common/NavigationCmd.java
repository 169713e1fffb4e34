/*
 * Maps single-byte navigation commands to named constants and back, with NONE as zero and each
 * other command as its own bit. fromByte needs an exact match, so a byte combining two commands
 * throws. UNMUTE's 0x80 is the signed byte -128, and it still matches because the comparison is
 * byte to byte.
 */
package com.veldanix.mobsdk.ble.common;

public enum NavigationCmd {
    NONE("None", (byte) 0x0),
    START("Start Navigation", (byte) 0x1),
    STOP("Stop Navigation", (byte) 0x2),
    SKIP_WAYPOINT("Skip Waypoint", (byte) 0x4),
    VOLUME_UP("Volume Up", (byte) 0x10),
    VOLUME_DOWN("Volume Down", (byte) 0x20),
    MUTE("Mute", (byte)0x40),
    UNMUTE("Unmute", (byte)0x80);

    private final String name;
    private final byte value;

    NavigationCmd(String name, byte value) {
        this.name = name;
        this.value = value;
    }

    public static NavigationCmd fromByte(byte vale) {
        for(NavigationCmd keyEvent: NavigationCmd.values()) {
            if(keyEvent.value == vale) {
                return keyEvent;
            }
        }

        throw new IllegalArgumentException("no keyevent enum value found that equals " + vale);
    }

    public byte getValue() {
        return value;
    }
}

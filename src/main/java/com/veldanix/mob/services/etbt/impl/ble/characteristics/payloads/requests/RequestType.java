/*
 * Maps each request kind to the one-byte code written at index 0 of its buffer (as
 * StopNavigationRequest.serialize shows), and findByBinary turns a received code back into its
 * constant by a linear scan over the twelve values in declaration order.
 */
package com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.requests;

public enum RequestType {
    START_NAVIGATION((byte) 0x01),
    STOP_NAVIGATION((byte) 0x02),
    SKIP_ACTIVE_WAYPOINT((byte) 0x04),
    GET_LAST_DESTINATIONS((byte) 0x05),
    GET_FAVORITES((byte) 0x06),
    GET_POI_CATEGORIES((byte) 0x07),
    GET_POIS_BY_CATEGORY((byte) 0x08),
    GET_ACTIVE_WAYPOINT((byte) 0x0a),

    VOLUME_UP((byte) 0x10),
    VOLUME_DOWN((byte) 0x20),
    VOLUME_MUTE((byte) 0x40),
    /**
     * (byte) 0x80 is -128 as a signed Java byte; findByBinary compares byte to byte, so it still
     * matches, but printed values show -128.
     */
    VOLUME_UNMUTE((byte) 0x80),
    ;

    private final byte binary;

    RequestType(byte binary) {
        this.binary = binary;
    }

    /**
     * Example: (byte) 0x90 matches no constant, and the exception message shows '-112' because the
     * byte is printed signed.
     */
    public static RequestType findByBinary(byte binary) {
        for (RequestType type : RequestType.values()) {
            if (type.binary() == binary) {
                return type;
            }
        }

        // This is an Exception, not an Error; undefined codes such as 0x03 end here.
        throw new IllegalArgumentException("request type of binary value: '" + binary + "' does not exist");
    }

    public byte binary() {
        return this.binary;
    }
}

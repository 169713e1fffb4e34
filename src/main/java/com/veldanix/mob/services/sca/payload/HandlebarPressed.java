/*
 * Payload holding one key-press byte, tagged with HANDLEBAR_PRESSURES_UUID so its JSON carries
 * that characteristic alongside the byte.
 */
package com.veldanix.mob.services.sca.payload;

public class HandlebarPressed extends Characteristic {
    public final byte keyPressedEvent;

    public HandlebarPressed(byte keyPressedEvent) {
        super(HANDLEBAR_PRESSURES_UUID);
        this.keyPressedEvent = keyPressedEvent;
    }
}

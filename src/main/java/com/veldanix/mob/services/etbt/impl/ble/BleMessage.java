package com.veldanix.mob.services.etbt.impl.ble;

/**
 * Pairs a UUID string with a raw byte payload, stored as given.
 */
public class BleMessage {
    public byte[] payload;
    public String uuid;

    public BleMessage(String UUID, byte[] message){
        this.uuid = UUID;
        this.payload = message;
    }
}

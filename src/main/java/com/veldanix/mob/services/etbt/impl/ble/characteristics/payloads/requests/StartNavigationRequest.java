/*
 * Request of type START_NAVIGATION (0x01) that holds a waypoint id. Unlike the skip and category
 * requests it keeps no reserved field: serialize always appends 0xff after the id, and the byte[]
 * constructor reads only index 1. RequestDispatcher tries it first.
 */
package com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.requests;

import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.requests.base.RequestBase;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.types.UInt8;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Body follows the base byte: waypoint id at index 1, reserved byte 0xff at index 2.
 */
public class StartNavigationRequest extends RequestBase {
    private final UInt8/*Waypoint Id*/ waypointId;

    public StartNavigationRequest(int waypointId) {
        super(RequestType.START_NAVIGATION);
        // Only the low 8 bits are kept, so 0x101 becomes 0x01.
        this.waypointId = new UInt8(waypointId & 0xff);
    }


    public static void main(String[] args) {
    }

    @Override
    public byte[] serialize() {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        DataOutputStream writer = new DataOutputStream(stream);
        try {
            writer.write(super.serialize());
            writer.write(this.waypointId.serialize());
            // Reserved byte, which fills the request to RequestBase.SIZE.
            writer.write(0xff);
            return stream.toByteArray();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public StartNavigationRequest(byte[] buffer) {
        super(buffer, RequestType.START_NAVIGATION);
        // Index 2 is ignored, so a parsed copy re-serializes with 0xff there whatever was
        // received; a buffer under two bytes throws ArrayIndexOutOfBoundsException here unless the
        // base constructor rejects it first.
        this.waypointId = new UInt8(new byte[]{buffer[1]});
    }

    @Override
    public String toString() {
       return super.toString() + String.format(" waypoint %d", this.waypointId());
    }

    public int waypointId() {
        return this.waypointId.getValue();
    }
}

/*
 * Request of type STOP_NAVIGATION (0x02) with no fields of its own, whose serialize emits a fixed
 * three-byte buffer of the type code and two 0xff bytes, and whose byte[] constructor
 * RequestDispatcher tries second.
 */
package com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.requests;

import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.requests.base.EmptyRequest;

public class StopNavigationRequest extends EmptyRequest {
    /**
     * Constructs the message.
     *
     */
    public StopNavigationRequest() {
        super(RequestType.STOP_NAVIGATION);
    }

    public static void main(String[] args) {
        StopNavigationRequest message = new StopNavigationRequest();
        System.out.println(message);
        StopNavigationRequest messageCopy = new StopNavigationRequest(message.serialize());
        System.out.println(messageCopy);

        // The second pass builds a fresh instance and repeats the same round trip.
        message = new StopNavigationRequest();
        System.out.println(message);
        messageCopy = new StopNavigationRequest(message.serialize());
        System.out.println(messageCopy);
    }

    public StopNavigationRequest(byte[] buffer) {
        // Only the base constructor examines the buffer; bytes 1 and 2 are not read here.
        super(buffer, RequestType.STOP_NAVIGATION);
    }

    @Override
    public byte[] serialize() {
        //special serialization, since content of byte[1] and byte[2] are not defined
        return new byte[]{RequestType.STOP_NAVIGATION.binary(), (byte) 0xff, (byte) 0xff};
    }
}

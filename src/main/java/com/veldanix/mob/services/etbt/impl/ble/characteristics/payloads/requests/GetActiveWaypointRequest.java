/*
 * Request identified only by type GET_ACTIVE_WAYPOINT (0x0a), adding no fields to EmptyRequest;
 * RequestDispatcher tries its byte[] constructor eighth.
 */
package com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.requests;

import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.requests.base.EmptyRequest;

public class GetActiveWaypointRequest extends EmptyRequest {
    /**
     * Constructs the message.
     *
     */
    public GetActiveWaypointRequest() {
        super(RequestType.GET_ACTIVE_WAYPOINT);
    }

    /**
     * Builds a request, prints it, serializes it and parses the bytes back, so both printed forms
     * can be compared.
     */
    public static void main(String[] args) {
        EmptyRequest message = new GetActiveWaypointRequest();
        System.out.println(message);
        GetActiveWaypointRequest messageCopy = new GetActiveWaypointRequest(message.serialize());
        System.out.println(messageCopy);
    }

    public GetActiveWaypointRequest(byte[] buffer) {
        super(buffer, RequestType.GET_ACTIVE_WAYPOINT);
    }
}

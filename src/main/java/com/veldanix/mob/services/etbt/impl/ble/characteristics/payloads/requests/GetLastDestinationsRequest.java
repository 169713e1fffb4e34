/*
 * Request of type GET_LAST_DESTINATIONS (0x05) that hands maxResults to GetterLimitedRequest; the
 * int constructor builds it for sending, and RequestDispatcher tries the byte[] constructor
 * fourth, after start, stop and skip.
 */
package com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.requests;

import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.requests.base.GetterLimitedRequest;

public class GetLastDestinationsRequest extends GetterLimitedRequest {
    public GetLastDestinationsRequest(int maxResults) {
        super(RequestType.GET_LAST_DESTINATIONS, maxResults);
    }

    public static void main(String[] args) {
        // Round-trips a request built with 258 through serialize and the parsing constructor.
        GetterLimitedRequest message = new GetLastDestinationsRequest(258);
        System.out.println(message);
        GetLastDestinationsRequest messageCopy = new GetLastDestinationsRequest(message.serialize());
        System.out.println(messageCopy);
    }

    public GetLastDestinationsRequest(byte[] buffer) {
        super(buffer, RequestType.GET_LAST_DESTINATIONS);
    }

}

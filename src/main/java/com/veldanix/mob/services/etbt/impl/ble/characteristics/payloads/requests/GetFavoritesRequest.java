/*
 * Request of type GET_FAVORITES (0x06) that hands maxResults to GetterLimitedRequest; the int
 * constructor builds it for sending, and RequestDispatcher tries the byte[] constructor fifth.
 */
package com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.requests;

import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.requests.base.GetterLimitedRequest;

public class GetFavoritesRequest extends GetterLimitedRequest {
    public GetFavoritesRequest(int maxResults) {
        super(RequestType.GET_FAVORITES, maxResults);
    }

    public static void main(String[] args) {
        // Round-trips a request built with 258 through serialize and the parsing constructor.
        GetterLimitedRequest message = new GetFavoritesRequest(258);
        System.out.println(message);
        GetFavoritesRequest messageCopy = new GetFavoritesRequest(message.serialize());
        System.out.println(messageCopy);
    }

    public GetFavoritesRequest(byte[] buffer) {
        super(buffer, RequestType.GET_FAVORITES);
    }

}

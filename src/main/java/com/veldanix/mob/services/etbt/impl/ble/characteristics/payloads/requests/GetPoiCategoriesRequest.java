/*
 * Request identified only by type GET_POI_CATEGORIES (0x07), adding no fields to EmptyRequest;
 * RequestDispatcher tries its byte[] constructor sixth.
 */
package com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.requests;

import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.requests.base.EmptyRequest;

public class GetPoiCategoriesRequest extends EmptyRequest {

    /**
     * Round-trips a request through serialize and the byte[] constructor and prints both forms.
     */
    public static void main(String[] args) {
        EmptyRequest message = new GetPoiCategoriesRequest();
        System.out.println(message);
        GetPoiCategoriesRequest messageCopy = new GetPoiCategoriesRequest(message.serialize());
        System.out.println(messageCopy);
    }

    /**
     * Constructs the message.
     *
     */
    public GetPoiCategoriesRequest() {
        super(RequestType.GET_POI_CATEGORIES);
    }

    public GetPoiCategoriesRequest(byte[] buffer) {
        super(buffer, RequestType.GET_POI_CATEGORIES);
    }
}

/*
 * Request identified only by type VOLUME_UP (0x10), adding no fields to EmptyRequest;
 * RequestDispatcher tries its byte[] constructor ninth.
 */
package com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.requests;

import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.requests.base.EmptyRequest;

public class VolumeUpRequest extends EmptyRequest{

    public VolumeUpRequest() {
        super(RequestType.VOLUME_UP);
    }

    public VolumeUpRequest(byte[] buffer) {
        super(buffer, RequestType.VOLUME_UP);
    }
}

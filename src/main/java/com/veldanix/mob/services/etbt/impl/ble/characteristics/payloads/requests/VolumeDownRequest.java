/*
 * Request identified only by type VOLUME_DOWN (0x20), adding no fields to EmptyRequest;
 * RequestDispatcher tries its byte[] constructor tenth.
 */
package com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.requests;

import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.requests.base.EmptyRequest;

public class VolumeDownRequest extends EmptyRequest {
    public VolumeDownRequest() {
        super(RequestType.VOLUME_DOWN);
    }

    public VolumeDownRequest(byte[] buffer) {
        super(buffer, RequestType.VOLUME_DOWN);
    }
}

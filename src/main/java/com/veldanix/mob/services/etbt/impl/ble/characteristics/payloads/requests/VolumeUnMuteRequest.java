/*
 * Request identified only by type VOLUME_UNMUTE (0x80), adding no fields to EmptyRequest;
 * RequestDispatcher tries its byte[] constructor last.
 */
package com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.requests;

import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.requests.base.EmptyRequest;

public class VolumeUnMuteRequest extends EmptyRequest {
    public VolumeUnMuteRequest() {
        super(RequestType.VOLUME_UNMUTE);
    }

    public VolumeUnMuteRequest(byte[] buffer) {
        super(buffer, RequestType.VOLUME_UNMUTE);
    }

}

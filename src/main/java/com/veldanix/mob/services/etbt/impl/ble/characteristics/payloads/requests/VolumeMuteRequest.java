/*
 * Request identified only by type VOLUME_MUTE (0x40), adding no fields to EmptyRequest;
 * RequestDispatcher tries its byte[] constructor eleventh.
 */
package com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.requests;

import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.requests.base.EmptyRequest;

public class VolumeMuteRequest extends EmptyRequest {
    public VolumeMuteRequest() {
        super(RequestType.VOLUME_MUTE);
    }

    public VolumeMuteRequest(byte[] buffer) {
        super(buffer, RequestType.VOLUME_MUTE);
    }
}

package com.veldanix.mob.services.etbt;

import static org.junit.Assert.assertEquals;

import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.requests.StartNavigationRequest;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.requests.base.RequestBase;

import org.junit.Test;

/**
 * The eTBT BLE request payloads as the dashboard side writes them and the navigation side reads
 * them back.
 */
public class EtbtPayloadsTest {
    @Test
    public void startNavigationRequestIsAFullFrameThatParsesBack() {
        byte[] frame = new StartNavigationRequest(7).serialize();
        assertEquals(RequestBase.SIZE, frame.length);
        assertEquals(7, new StartNavigationRequest(frame).waypointId());
    }
}

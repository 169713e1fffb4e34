/*
 * Decoded characteristic value that knows its characteristic and serializes back to bytes.
 */
package com.veldanix.mob.services.etbt.impl.ble.characteristics;

public interface BlePayload {
	CharacteristicUuid characteristicUuid();

	byte[] serialize();
}

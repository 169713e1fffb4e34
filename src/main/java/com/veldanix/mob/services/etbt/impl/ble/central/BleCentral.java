/*
 * Abstraction for a Bluetooth Low Energy central link to one device. It opens by MAC address,
 * registers a service, notification characteristics and a listener, writes characteristics, and
 * closes.
 */
package com.veldanix.mob.services.etbt.impl.ble.central;

import java.io.IOException;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;

public interface BleCentral {
	void open(@NotNull String macAdress);

	void close();

	void registerBleCentralListener(@NotNull BleCentralListener bleCentralListener);

	void writeCharacteristic(@NotNull UUID characteristicUuid, byte[] data) throws IOException;

	void registerPrimaryService(@NotNull UUID serviceUuid);

	void registerNotificationUuid(@NotNull UUID characteristicUuid);
}

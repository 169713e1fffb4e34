/*
 * Callbacks through which a BleCentral reports log and error text, connection changes, and
 * characteristic notifications with their raw bytes.
 */
package com.veldanix.mob.services.etbt.impl.ble.central;

import java.util.UUID;

import org.jetbrains.annotations.NotNull;

public interface BleCentralListener {
	void onLog(@NotNull String message);

	void onError(@NotNull String message);

	void onConnected();

	void onDisconnected();

	void onNotification(@NotNull UUID uuid, byte[] data);
}

package com.veldanix.mob.services.etbt.sendqueue;

import com.google.gson.JsonObject;

/**
 * Callbacks reporting the outcome of sending one queued JSON message.
 */
public interface JsonSendQueueListener {

	/**
	 * Called when the specified jsonObject was sent.
	 */
	void onJsonMessageSent(JsonObject jsonObject, int counter);

	/**
	 * Called when an error happened during send.
	 */
	void onJsonQueueError(JsonObject jsonObject, String message);

	/**
	 * Called when there is currently no connection.
	 */
	void onJsonQueueNotConnected(JsonObject jsonObject);

}

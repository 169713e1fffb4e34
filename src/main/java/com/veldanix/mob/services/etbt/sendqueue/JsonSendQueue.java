/*
 * Sends JSON messages to a connected endpoint in FIFO order on a daemon thread that the
 * constructor starts. put appends to the shared list and wakes the sender. The sender takes one
 * message at a time and sends it as UTF-8 bytes, or only logs it when the endpoint is not
 * CONNECTED. wait4emptyQueue blocks until the list is empty and no send is running. The list's
 * monitor guards the list and isSending.
 */
package com.veldanix.mob.services.etbt.sendqueue;

import com.google.gson.JsonObject;
import com.veldanix.kmrc.io.ConnectionState;
import com.veldanix.kmrc.io.ConnectiveEndpoint;
import com.veldanix.mob.services.etbt.SimpleLogger;
import com.veldanix.mob.utils.JsonPrinter;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedList;

public class JsonSendQueue {

	private final LinkedList<JsonObject> sendQueue = new LinkedList<>();
	private final ConnectiveEndpoint endPoint;
	private final SimpleLogger logger;
	private boolean isSending = false;
	private int sentMessageCounter = 0;

	private Runnable runnable = new Runnable() {
		
		@Override
		public void run() {
			while (true) {
				JsonObject object = null;
				synchronized (sendQueue) {
					// Cleared only after the previous send has returned, so wait4emptyQueue cannot
					// finish while a message is still going out.
					isSending = false;
					if (sendQueue.size() == 0) {
						// wake up callers waiting for an empty queue
						sendQueue.notifyAll();
						while (sendQueue.size() == 0) {
							try {
								sendQueue.wait();
							} catch (InterruptedException e) {
								// An interrupt ends the sender thread, and queued messages are
								// then left unsent.
								return;
							}
						}
					}
					object = sendQueue.removeFirst();
					// Set in the same locked block as the removal, so a waiter never sees an empty
					// list with isSending false while a message is in hand.
					isSending = true;
				}
				if (object != null) {
					sendJsonMessage(object);
				}
			}
		}
	};
	
	private final Thread senderThread;
	
	

	public JsonSendQueue(ConnectiveEndpoint endPoint, SimpleLogger logger) {
		this.endPoint = endPoint;
		this.logger = logger;
		this.senderThread = new Thread(runnable);
		senderThread.setDaemon(true);
		senderThread.start();
	}
	
	private void sendJsonMessage(JsonObject message) {
		if (!endPoint.state().equals(ConnectionState.CONNECTED)) {
			logger.log("Push Json Message, not connected:  " + JsonPrinter.toJson(message));
		} else {
			try {
				endPoint.sendMsg(message.toString().getBytes(StandardCharsets.UTF_8));
				++sentMessageCounter;
				logger.log("Push Json Message, sent (" + sentMessageCounter + ") :  " + JsonPrinter.toJson(message));
			}
			catch (IOException e) {
				logger.log("Push Json Message, error:  " + e.getMessage());
			}
		}
	}

	public void put(JsonObject jsonObject) {
		synchronized (sendQueue) {
			sendQueue.add(jsonObject);
			sendQueue.notifyAll();
		}
	}
	
	public void wait4emptyQueue() {
		synchronized (sendQueue) {
			while (isSending || sendQueue.size() != 0) {
				try {
					sendQueue.wait();
				} catch (InterruptedException e) {
				}
			}
		}
	}

}

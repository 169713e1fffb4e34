/*
 * Connects a socket client to a crash monitor peer and an emergency center, and translates between
 * their messages. Incoming bytes are decoded as UTF-8 JSON into a CrashMonitorMessage, and each
 * non-null field triggers its own action. Outgoing CallManagerMessage objects are serialised to
 * JSON and sent only while the client is connected; otherwise they are logged and dropped.
 * Emergency center availability is mapped to a CallManagerState, guarded by alarmStateLock, and
 * pushed to the peer whenever it changes and on every connect. Every outcome is also reported to
 * the CallManagerListener.
 */
package com.veldanix.mob.services.shc.kmrc.impl;

import com.google.gson.GsonBuilder;
import com.veldanix.kmrc.io.Client;
import com.veldanix.kmrc.io.ClientListener;
import com.veldanix.kmrc.io.ConnectionState;
import com.veldanix.kmrc.io.ConnectiveEndpoint;
import com.veldanix.mob.services.etbt.msg.EmptyProperty;
import com.veldanix.mob.services.shc.emergency_center.ECenter;
import com.veldanix.mob.services.shc.emergency_center.ECenterAvailability;
import com.veldanix.mob.services.shc.emergency_center.ECenterListener;
import com.veldanix.mob.services.shc.emergency_center.EmergencyResponse;
import com.veldanix.mob.services.shc.emergency_center.exceptions.ECenterException;
import com.veldanix.mob.services.shc.kmrc.CallManager;
import com.veldanix.mob.services.shc.kmrc.CallManagerListener;
import com.veldanix.mob.services.shc.kmrc.CallManagerState;
import com.veldanix.mob.services.shc.kmrc.ShcActivation;
import com.veldanix.mob.services.shc.kmrc.messages.CallManagerMessage;
import com.veldanix.mob.services.shc.kmrc.messages.CrashMonitorMessage;
import com.veldanix.mob.services.shc.kmrc.messages.EmergencyRequestMessage;
import com.veldanix.mob.services.shc.kmrc.messages.ShcResponse;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.jetbrains.annotations.NotNull;

public class CallManagerImpl implements CallManager, ClientListener, ECenterListener {

	/**
	 * Created by the constructor with this object as its listener and with reconnecting enabled
	 * both after a close and after an error.
	 */
	private final Client client;
	private final CallManagerListener callManagerListener;
	private final ECenter eCenter;
	/*
	 * state informs the CM about the readiness of the eCall system. With state AVAILABLE
	 * the eCall system is engaged
	 */
	private final Object alarmStateLock = new Object();
	/**
	 * Starts as UNAVAILABLE until the emergency center reports RUNNING; it is read and written
	 * only while holding alarmStateLock.
	 */
	private CallManagerState callManagerState = CallManagerState.UNAVAILABLE;
	/*
	 * time in seconds to keep the eCall in pending mode if it is rejectable
	 */
	private int rejectableTimeout = 30;
	
	public CallManagerImpl(@NotNull CallManagerListener callManagerListener, @NotNull ECenter eCenter) {
		
		this.callManagerListener = callManagerListener;
		client = new Client(this);
		this.eCenter = eCenter;
		// Registers this object for emergency center callbacks, so they can begin arriving before
		// the reconnect settings below are applied.
		eCenter.registerHelpCenterListener(this);
		client.setShallReconnect(true);
		client.setShallReconnectOnError(true);
		client.setReconnectTimer(1000L);		
	}
	
	/**
	 * Handles one message that may carry several fields at once, in a fixed order: activation,
	 * emergency request, rejection, test response.
	 */
	private void handleReceivedMessage(@NotNull String message) {
		
		callManagerListener.onServiceMsg(this, "received: "+message);
		final CrashMonitorMessage crashMonitorMessage;
		final GsonBuilder gsonBuilder = new GsonBuilder();
		// A message that fails to parse is logged and dropped, and none of its fields are handled.
		try {
			crashMonitorMessage = gsonBuilder.create().fromJson(message, CrashMonitorMessage.class);
		} catch (Exception e) {
			callManagerListener.onServiceMsg(this, "Error parsing received Json message, "+e.getMessage());
			return;
		}
		
		ShcActivation shcActivation = crashMonitorMessage.shcActivation;
		if (shcActivation != null) {			
			callManagerListener.onCrashMonitoringActivation(this, shcActivation);
		}
		
		EmergencyRequestMessage emergencyRequestMessage = crashMonitorMessage.emergencyRequestMessage;
		if (emergencyRequestMessage != null) {
			processEmergencyRequest(emergencyRequestMessage.isRejectable(),
					crashMonitorMessage.emergencyRequestMessage.isTestAlarm());
		}	
		
		if (crashMonitorMessage.rejectEmergencyRequest != null) {
			// If the cancel succeeds, the peer receives 200 as the reject response and then 487 as
			// the emergency response. If no delayed call exists, the ECenterException leads to a
			// 404 reject response and no emergency response.
			try {
				eCenter.cancelDelayedEmergencyCall();
				sendCancelEmergencyResponse(200, "OK");
				sendEmergencyResponse(new EmergencyResponse(487, "Emergency rejected"));
			} catch (ECenterException e) {
				sendCancelEmergencyResponse(404, "No emergency Request to reject available");				
			}						
		}
		
		ShcResponse emergencyTestResponse = crashMonitorMessage.emergencyTestResponse;
		if (emergencyTestResponse != null) {
			callManagerListener.onEmergencyTestResponse(this, emergencyTestResponse);
		}
	}

	/**
	 * A rejectable request opens a delayed call that waits rejectableTimeout seconds, 30 by
	 * default, so it can still be cancelled. A non-rejectable request calls at once.
	 */
	private void processEmergencyRequest(boolean rejectable, boolean isTestCall) {
		
		try {
			if (rejectable) {
				eCenter.establishDelayedEmergencyCall(rejectableTimeout);			
			} else {
				eCenter.establishEmergencyCall();
			}	
			// Reached only when the call setup did not throw, so the listener hears of the
			// emergency only if the call was accepted.
			callManagerListener.onEmergencyEvent(this, isTestCall);
		} catch (ECenterException e) {
			// Setup failures are reported to the peer with the exception's own status code and
			// reason.
			sendEmergencyResponse(new EmergencyResponse(e.getStatusCode(), e.getReason()));
		}
	}

	private void sendCancelEmergencyResponse(int statusCode, @NotNull String reason) {
				
		final CallManagerMessage callManagerMessage = new CallManagerMessage();
		callManagerMessage.rejectEmergencyResponse = new ShcResponse(statusCode, reason);
		try {
			send2CrashMonitor(callManagerMessage);
		} catch (IOException e) {
			callManagerListener.onServiceMsg(this, "Could not send response: "+e.getMessage());
			e.printStackTrace();
		}		
	}

	private void sendEmergencyCenterState() throws IOException {
		
		// Holding the lock keeps the state that is read and sent consistent with concurrent calls
		// to updateEmergencyCenterState.
		synchronized (alarmStateLock) {
			final CallManagerMessage callManagerMessage = new CallManagerMessage();
			callManagerMessage.callManagerState = this.callManagerState;
			send2CrashMonitor(callManagerMessage);
		}				
	}

	private void sendEmergencyResponse(@NotNull EmergencyResponse emergencyResponse) {
		
		final CallManagerMessage callManagerMessage = new CallManagerMessage();
		callManagerMessage.emergencyResponse = emergencyResponse;
		// The listener is told before sending, so it still hears of the response even when the
		// peer is not connected.
		callManagerListener.onEmergencyEventState(this, emergencyResponse);
		try {
			// The message is always sent; this flag only controls logging. Status 180 with reject
			// timeout 27 is sent without a log line, 180 with timeout 30 or with no timeout is
			// logged, and any other status is always logged.
			boolean sentMsg =  (emergencyResponse.getStatusCode() != 180 || emergencyResponse.getRejectTimeout() == null
					|| emergencyResponse.getRejectTimeout().intValue() % 10 == 0); 
			send2CrashMonitor(callManagerMessage, sentMsg);
		} catch (IOException e) {
			callManagerListener.onServiceMsg(this, "Could not send response: "+e.getMessage());
		}		
	}

	private void updateEmergencyCenterState(@NotNull CallManagerState callManagerState) throws IOException {
		
		synchronized (alarmStateLock) {
			// Unchanged states send nothing. If the send throws, the new state is already stored
			// but notifyAll is not reached.
			if (!callManagerState.equals(this.callManagerState)) {
				this.callManagerState = callManagerState;
				sendEmergencyCenterState();
				alarmStateLock.notifyAll();
			}
		}				
	}

	@Override
	public void emergencyTestRequest() throws IOException, ECenterException {

		// Unlike send2CrashMonitor, which only logs when disconnected, a test request fails with
		// status 480 so that the caller learns it was not delivered.
		if (!client.state().equals(ConnectionState.CONNECTED)) {
			throw new ECenterException(480, "Crash monitor not connected");
		}
		
		final CallManagerMessage callManagerMessage = new CallManagerMessage();
		callManagerMessage.testAlarmRequest = new EmptyProperty();
		send2CrashMonitor(callManagerMessage);		
	}

	@Override
	public void onConnected(ConnectiveEndpoint connectiveEndpoint, String details) {
		
		callManagerListener.onServiceMsg(this, "connected "+details);
		try {
			// The current state is re-sent after every connect or reconnect so the peer never
			// keeps a stale value; a failed send is logged and the service is still reported as
			// online.
			sendEmergencyCenterState();
		} catch (IOException e) {
			callManagerListener.onServiceMsg(this, "Error sending initial states: "+e.getMessage());
		}
		callManagerListener.onServiceOnline(this);
		
	}

	@Override
	public void onConnecting(ConnectiveEndpoint connectiveEndpoint, String details) {		
		callManagerListener.onServiceMsg(this, "connecting "+details);		
	}

	@Override
	public void onConnectionClosed(ConnectiveEndpoint connectiveEndpoint, String details) {
		callManagerListener.onServiceMsg(this, "connection closed locally");
		callManagerListener.onServiceOffline(this);
	}

	@Override
	public void onConnectionDisconnected(ConnectiveEndpoint connectiveEndpoint, String details) {
		callManagerListener.onServiceMsg(this, "disconnected by peer ");
		callManagerListener.onServiceOffline(this);
	}

	/*
	 * Informs the call manager about the status of the eCall system
	 * (non-Javadoc)
	 * @see com.veldanix.mob.services.shc.emergency_center.ECenterListener#onEmergencyCenterAvailability(com.veldanix.mob.services.shc.emergency_center.ECenterAvailability)
	 */
	@Override
	public void onEmergencyCenterAvailability(@NotNull ECenterAvailability availability) {
		try {
			// UNAUTHORIZED and DOWN both map to UNAVAILABLE and RUNNING maps to AVAILABLE. Any
			// other value leaves the state unchanged, but the listener is still told the raw
			// availability.
			switch(availability) {
			case UNAUTHORIZED: updateEmergencyCenterState(CallManagerState.UNAVAILABLE);
				break;
			case DOWN: updateEmergencyCenterState(CallManagerState.UNAVAILABLE);
				break;
			case RUNNING: updateEmergencyCenterState(CallManagerState.AVAILABLE);
				break;
			default:	
			}
			callManagerListener.onEmergencyCenterState(this, availability);
		} catch (IOException e) {
			// The IOException here can only come from sending the changed state to the peer.
			callManagerListener.onServiceMsg(this, "Error parsing Json message, "+e.getMessage());
		}		
	}

	@Override
	public void onEmergencyCallTerminated() {		
	}

	@Override
	public void onEmergencyCenterResponse(@NotNull EmergencyResponse emergencyResponse) {
		sendEmergencyResponse(emergencyResponse);
	}

	@Override
	public void onError(ConnectiveEndpoint connectiveEndpoint, String details, Error error) {
		// A null error adds nothing to the message, and details is concatenated as is.
		callManagerListener.onServiceMsg(this, ""+details+(error != null ? " "+error.getMessage() : ""));
		callManagerListener.onServiceOffline(this);
	}

	@Override
	public void onLog(ConnectiveEndpoint connectiveEndpoint, String logMsg) {
		callManagerListener.onServiceMsg(this, logMsg);
	}

	@Override
	public void onMessageReceived(ConnectiveEndpoint connectiveEndpoint, byte[] message) {
		handleReceivedMessage(new String(message, StandardCharsets.UTF_8));		
	}

	@Override
	public void rejectEmergencyProcessing() throws IOException, ECenterException {
		
		// Cancels first. If no delayed call exists, the ECenterException propagates and neither
		// the listener nor the peer is informed.
		eCenter.cancelDelayedEmergencyCall();
		callManagerListener.onEmergencyEventState(this, new EmergencyResponse(487, "Emergency Request rejected"));
		
		final CallManagerMessage callManagerMessage = new CallManagerMessage();
		// Sent with a null reject timeout and logged, and the listener is informed directly rather
		// than through sendEmergencyResponse.
		callManagerMessage.emergencyResponse = new EmergencyResponse(487, "Emergency rejected", null);
		send2CrashMonitor(callManagerMessage);
	}

	/**
	 * When disconnected, the message is logged as not sent and discarded without any exception, so
	 * callers cannot tell it was lost.
	 */
	public void send2CrashMonitor(@NotNull CallManagerMessage callManagerMessage, boolean obtrusively) throws IOException {
		if (client.state().equals(ConnectionState.CONNECTED)) {
			String messageString = new GsonBuilder().create().toJson(callManagerMessage);
			client.sendMsg(messageString.getBytes(StandardCharsets.UTF_8));
			if (obtrusively) {
				callManagerListener.onServiceMsg(this, "Sent: "+ messageString);
			}
		} else {
			callManagerListener.onServiceMsg(this, "message not sent, not connected to crash monitor");
		}
		
	}	
	
	@Override
	public void setRejectableTimeout(int timeoutinSecs) {
	
		// For example, 0 or a negative value throws and 1 is accepted.
		if (timeoutinSecs < 1) {
			throw new IllegalArgumentException("Rejectable timout must not be less than 1");
		}
		this.rejectableTimeout = timeoutinSecs;
		
	}

	public void send2CrashMonitor(@NotNull CallManagerMessage callManagerMessage) throws IOException {
		send2CrashMonitor(callManagerMessage, true);
		
	}

	@Override
	public Client client() {		
		return client;
	}

	@Override
	public int getRejectableTimeout() {	
		return rejectableTimeout;
	}
}

/*
 * Logs every call manager event to the Kshell with a "[SHC CMGR]" prefix, but only while the shell
 * is in verbose mode; otherwise each event is silently dropped. Every callback only formats a line
 * and passes it to print, so there is no state beyond the shell reference.
 */
package com.veldanix.mob.services.shc.kmrc.impl;

import com.veldanix.kmrc.shell.Kshell;
import com.veldanix.mob.services.shc.emergency_center.ECenterAvailability;
import com.veldanix.mob.services.shc.emergency_center.EmergencyResponse;
import com.veldanix.mob.services.shc.kmrc.CallManager;
import com.veldanix.mob.services.shc.kmrc.CallManagerListener;
import com.veldanix.mob.services.shc.kmrc.ShcActivation;
import com.veldanix.mob.services.shc.kmrc.messages.ShcResponse;

import org.jetbrains.annotations.NotNull;

public class CallManagerPrintListenerImpl implements CallManagerListener {
	
	private final Kshell kshell;
	
	public CallManagerPrintListenerImpl(Kshell kshell) {
		this.kshell = kshell;		
	}
	
	/**
	 * Checks the verbosity flag at every call, so switching verbose mode takes effect on the next
	 * event.
	 */
	private void print(String message) {
		if (kshell.isVerbose()) {
			kshell.log("[SHC CMGR] " + message);
		}
	}

	@Override
	public void onEmergencyEventState(@NotNull CallManager callManager, @NotNull EmergencyResponse emergencyResponse) {
		// Status 180 is never printed here. For any other status, code and reason are printed, and
		// the reject timer is added only when it is present, for example "Emergency request
		// response 487: Emergency rejected".
		if (emergencyResponse.getStatusCode() != 180) {
			print("Emergency request response "+emergencyResponse.getStatusCode()
					+": "+emergencyResponse.getReason()+(emergencyResponse.getRejectTimeout() != null ? ", reject timer "+emergencyResponse.getRejectTimeout() : ""));
		}
	}

	@Override
	public void onCrashMonitoringActivation(@NotNull CallManager callManager, @NotNull ShcActivation shcActivationstate) {
		print("Crash Monitoring Activation: " + shcActivationstate);
	}

	@Override
	public void onEmergencyCenterState(@NotNull CallManager callManager, @NotNull ECenterAvailability emergencyCenterAvailability) {
		print("Emergency Center state: "+emergencyCenterAvailability);
	}

	@Override
	public void onEmergencyEvent(@NotNull CallManager callManager, boolean isTestAlarm) {
		print("Emergency notification received, isTestAlarm: "+isTestAlarm);
	}

	@Override
	public void onEmergencyTestResponse(@NotNull CallManager callManager, @NotNull ShcResponse shcResponse) {
		// Prints the status code and reason separated by a space.
		print("Emergency Test response received: "+shcResponse.getStatusCode()+" " + shcResponse.getReason());
	}

	@Override
	public void onServiceMsg(@NotNull CallManager callManager, @NotNull String message) {
		print(message);
	}

	@Override
	public void onServiceOffline(@NotNull CallManager callManager) {
		print("services offline");
	}

	@Override
	public void onServiceOnline(@NotNull CallManager callManager) {
		print("services online");		
	}

}

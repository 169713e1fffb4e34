/*
 * Logs every crash monitor callback through a KLogger under the "[SHC  MON]" prefix, with the
 * message passed through Formatter.indent. Unlike the call manager print listener, there is no
 * verbosity check, so each event is logged. It implements five listener interfaces at once, so a
 * single instance can be registered for messages, activation, emergencies, progress and the
 * indicator symbol.
 */
package com.veldanix.mob.services.shc.kmrc.impl;

import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.mob.can.controller.ccu.ShcIndicatorSymbol;
import com.veldanix.mob.services.shc.kmrc.CrashMonitorActivationListener;
import com.veldanix.mob.services.shc.kmrc.CrashMonitorEmergencyListener;
import com.veldanix.mob.services.shc.kmrc.CrashMonitorEmergencyProgressListener;
import com.veldanix.mob.services.shc.kmrc.CrashMonitorMsgListener;
import com.veldanix.mob.services.shc.kmrc.CrashMonitorShcIndicatorListener;
import com.veldanix.mob.services.shc.kmrc.CrashValue;
import com.veldanix.mob.services.shc.kmrc.ShcActivation;
import com.veldanix.mob.utils.Formatter;

import org.jetbrains.annotations.NotNull;

public class CrashMonitorPrintListenerImpl implements CrashMonitorMsgListener, CrashMonitorActivationListener,
	CrashMonitorEmergencyListener, CrashMonitorShcIndicatorListener, CrashMonitorEmergencyProgressListener {
	
	private final KLogger kLogger;
	
	public CrashMonitorPrintListenerImpl(KLogger kLogger) {
		this.kLogger = kLogger;		
	}
	
	private void print(@NotNull String message) {
		// The prefix is added before the indented message; the indentation is applied only to the
		// message text.
		kLogger.log("[SHC  MON]" + Formatter.indent(message));
	}

	@Override
	public void onActivation(@NotNull ShcActivation shcActivation) {
		print("shc activation changed to "+shcActivation);		
	}

	@Override
	public void onEmergency(@NotNull CrashValue crashValue) {
		// The crash value is printed with its string form in parentheses.
		print("shc emergency raised to call manager ("+crashValue+")");		
	}

	@Override
	public void onEmergencyCallInitiated() {
		// Printed once the call has been initiated. Setup failures go to
		// onEmergencyCallSetupError, and cancelled calls go to onEmergencyCallRejected.
		print("Accident Report submitted. The accident notification was sent successfully, an emergency agent will call you immediately on your mobile telephone");		
	}

	@Override
	public void onEmergencyCallProcessing() {
		print("You appear to be involved in an accident! Your myKTM App will now try to establish an accident notification to the emergency center");		
	}

	@Override
	public void onEmergencyCallRejected() {
		print("slight accident rejected");		
	}

	@Override
	public void onEmergencyCallSetupError() {
		print("Could not submit accident report, an error occured");		
	}

	@Override
	public void onEmergencyCallSuppressing(int seconds) {
		// The remaining seconds are printed in quotes inside the sentence, such as "within "30"
		// seconds".
		print("You seem to have been involved in a minor accident! If you don't want an emergency call to be triggered, press the set button within \""+seconds+"\" seconds\"");		
	}

	@Override
	public void onMsg(@NotNull String message) {
		print(message);		
	}

	@Override
	public void setShcIndicator(@NotNull ShcIndicatorSymbol symbol) {
		// Logs only the new symbol; the previous one is not tracked.
		print("shc indicator changed to "+symbol);		
	}

}

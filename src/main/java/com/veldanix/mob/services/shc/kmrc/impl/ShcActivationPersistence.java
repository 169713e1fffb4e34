/*
 * Stores the activation state as its enum name in the java.util.prefs user node for this class's
 * package. The constructor writes DEACTIVATED when no value exists, so later reads normally find
 * one. Each method fetches the node again instead of keeping it.
 */
package com.veldanix.mob.services.shc.kmrc.impl;

import com.veldanix.mob.services.shc.kmrc.ShcActivation;

import java.util.prefs.Preferences;

public class ShcActivationPersistence {
	
	private static final String SHC_ACTIVATION_STATE = "ShcActivationState";
	
	public ShcActivationPersistence() {
		final Preferences preferences = Preferences.userNodeForPackage(this.getClass());
		/*
		 * write default if there is no value
		 */
		String value = preferences.get(SHC_ACTIVATION_STATE, null);
		if (value == null) {
			saveShcActivationState(ShcActivation.DEACTIVATED);
		}
	}
	
	public ShcActivation getShcActivationState() {
		
		final Preferences preferences = Preferences.userNodeForPackage(this.getClass());
		final String value = preferences.get(SHC_ACTIVATION_STATE, null);
		try {
			// A stored name that matches no ShcActivation constant is overwritten with
			// DEACTIVATED, which is then returned.
			return ShcActivation.valueOf(value);
		} catch (IllegalArgumentException e) {
			saveShcActivationState(ShcActivation.DEACTIVATED);
			return ShcActivation.DEACTIVATED;
		}
		
	}
	
	public void saveShcActivationState(ShcActivation shcActivationState) {
		final Preferences preferences = Preferences.userNodeForPackage(this.getClass());
		// Stores name() rather than toString(), so valueOf in getShcActivationState can read it
		// back.
		preferences.put(SHC_ACTIVATION_STATE, shcActivationState.name());
	}

}

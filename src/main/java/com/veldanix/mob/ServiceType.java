/*
 * Enumerates the service kinds and offers helpers for listing and aligning them.
 */
package com.veldanix.mob;

/**
 * Available services
 *
 */
public enum ServiceType {

	WIFI, BASE, UST, LOGGING, ETBT, SCA, SHC, GTK;

	public static String allowedValues() {
		String allowedValues = "";
		for (int i = 0; i < values().length; i++) {
			// This builds 'WIFI','BASE',…,'GTK' with no trailing comma.
			allowedValues += "'" + values()[i] + "'" + (i != (values().length - 1) ? "," : "");
		}
		return allowedValues;
	}

	/**
	 * For formatted output..
	 */
	public static int maxLength() {
		// LOGGING is the longest name, at seven characters.
		return LOGGING.toString().length();
	}
}

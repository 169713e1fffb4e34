/*
 * Error codes of the Wi-Fi service, each carrying a fixed description text.
 */
package com.veldanix.mob.services.wifi;

import com.veldanix.kmrc.request_response.ResponseCode;

public enum WifiResponseCodes implements ResponseCode {

	FATAL_SETTINGERR("Application PW or Wi-Fi credentials could not be set. The memory condition is ambiguous."),

	GUIDELINE_VIOLATED("The password is not compliant with the password guidelines"),

	NOT_SET("Application PW or Wi-Fi credentials could not be set (are unchanged)");

	private String description;
	WifiResponseCodes(String desc) { description = desc; }

	@Override
	public String code() { return name(); }

	@Override
	public String description() { return description; }

	/**
	 * Prefixes 08 to the ordinal, giving 080, 081 and 082 in declaration order, so reordering or
	 * inserting constants changes existing internal codes.
	 */
	@Override
	public String internalCode() { return "08" + ordinal(); }
}

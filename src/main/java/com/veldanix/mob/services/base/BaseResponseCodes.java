package com.veldanix.mob.services.base;

import com.veldanix.kmrc.request_response.ResponseCode;

public enum BaseResponseCodes implements ResponseCode {
	LED_VAL_OOR("LED brightness value out of range"),
	UTC_TIME_OOR("UTC system time value out of range");

	private final String description;

	BaseResponseCodes(String description) { this.description = description; }

	@Override
	public String code() { return name(); }

	@Override
	public String description() { return description; }

	/**
	 * "03" followed by the constant's position, so add new constants only at the end.
	 */
	@Override
	public String internalCode() { return "03" + ordinal(); }
}

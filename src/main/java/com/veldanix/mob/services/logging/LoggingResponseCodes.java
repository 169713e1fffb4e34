package com.veldanix.mob.services.logging;

import com.veldanix.kmrc.request_response.ResponseCode;

public enum LoggingResponseCodes implements ResponseCode {
	INVALID_CCU_MODE("The request is not allowed in the current CCU logging mode"),
	BUCKET_DOES_NOT_EXIST("The requested bucket does not exist or is not readable"),
	ILLEGAL_BUCKETNO("The bucket number is out of range");

	private final String description;

	LoggingResponseCodes(String description) { this.description = description; }

	@Override
	public String code() { return name(); }

	@Override
	public String description() { return description; }

	/**
	 * "04" followed by the constant's position, so add new constants only at the end.
	 */
	@Override
	public String internalCode() { return "04" + ordinal(); }
}

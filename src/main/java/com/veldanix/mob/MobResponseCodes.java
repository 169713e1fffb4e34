/*
 * Lists the application's response codes, each with a readable description. code() yields the
 * constant name, and internalCode() derives a number from the constant's position, so the
 * declaration order is part of the contract.
 */
package com.veldanix.mob;

import com.veldanix.kmrc.request_response.ResponseCode;

/**
 * The possible response codes for our application.
 */
public enum MobResponseCodes implements ResponseCode {
	
	/**
	 * Add new constants at the end: inserting or reordering shifts the ordinal, and so the
	 * internal code, of every later constant.
	 */
	MEM_READ("Internal read error, the CCU cannot read the required data"),
	MEM_WRITE("Internal write error, the CCU cannot write the required data"),
	SYNTAX("The request contains a JSON Syntax error"),
	RESPONSE_SYNTAX("The received response contains a JSON Syntax error"),
	PROT_ARG("CCU received request with missing data"),
	PROT_DATA("The JSON struct of the received request cannot be executed because it contains too much values, too few values, wrong data type or wrong values"),
	RESPONSE_PROTOCOL("The received response contains protocol error"),
	REQUEST_UKN("The request is unknown"),
	RESPONSE_UKN("CCU received unknown request"),
	SET_APPPW_EXPCTD("CCU runs with default application password which needs to be set first"),
	TIMEOUT("The Server cannot provide the required information within time"),
	UNAUTHORIZED("Request needs user authorization"),
	JSONKEY_DOES_NOT_EXIST("Json Key is missing"),
	INCORRECT_PASSWORD("incorrect password"),
	VIN_LOOKUP_LEGACY("VIN lookup legacy"),
	VIN_LOOKUP_UNDEFINED("VIN undefined"),
	VIN_LOOKUP_NOT_SUPPORTED("VIN lookup not supported"),
	INVALID_VIN_RECEIVED("invalid VIN received"),
	VIN_MISMATCH("VIN does not match expected VIN"),
	VIN_LOOKUP_ERROR("VIN lookup error"),
	VIN_CCU_SWAPPED("The CCU is connected to another ECU as at claiming time"),
	UNKNOWN_HOSTNAME("Can not resolve Hostname"),
	SERVICE_COMMUNICATION_ERROR("A service communication error occurred");

    private String description;

    MobResponseCodes(String description) { this.description = description; }

	/**
	 * Renaming a constant changes its code string.
	 */
	@Override
	public String code() {
		return this.name();
	}

	@Override
	public String description() {
		return description;
	}

	/**
	 * Codes are not fixed width: MEM_READ (ordinal 0) gives "050", TIMEOUT (10) gives "0510" and
	 * SERVICE_COMMUNICATION_ERROR (22) gives "0522".
	 */
	@Override
	public String internalCode() {
		// "05" followed by the constant's position in this enum
		return "05" + ordinal();
	}

}

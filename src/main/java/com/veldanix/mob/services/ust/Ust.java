/*
 * Contract for the UST service: connection handling from ConnectionManageable plus get, set and
 * ECU parameter reset requests, and decoding of raw response payloads into Response objects.
 */
package com.veldanix.mob.services.ust;

import com.veldanix.kmrc.request_response.Response;
import com.veldanix.kmrc.request_response.exceptions.RrProtocolException;
import com.veldanix.kmrc.request_response.exceptions.RrSyntaxException;
import com.veldanix.mob.services.ust.params.UstParams;

public interface Ust extends ConnectionManageable {

	public void get(UstGetOption option);
	public void get(UstGetOption option, String poisonResponse);
	public void set(UstParams params);
	public void set(UstParams params, String poisonResponse);
	public void ecuParamsReset();
	public void ecuParamsReset(String poisonResponse);

	/**
	 * Throws the syntax or protocol exception when the payload cannot be decoded.
	 */
	public Response parseResponse(byte[] payload) throws RrSyntaxException, RrProtocolException;
}

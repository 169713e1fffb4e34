/*
 * KMRC-based UST client: each request method builds a request message, may attach a poison
 * response string, and queues it with the inherited pushRequest. Incoming payloads go through
 * parseResponse, which lets MobClient decode them first and then tries the UST response types in
 * turn, ending with a generic error response coded by UstResponseCodes.
 */
package com.veldanix.mob.services.ust.impl.kmrc;

import com.veldanix.kmrc.request_response.Request;
import com.veldanix.kmrc.request_response.Response;
import com.veldanix.kmrc.request_response.exceptions.RrProtocolException;
import com.veldanix.kmrc.request_response.exceptions.RrSyntaxException;
import com.veldanix.mob.MobClient;
import com.veldanix.mob.exceptions.MobKeyDoesNotExist;
import com.veldanix.mob.exceptions.MobProtocolArg;
import com.veldanix.mob.exceptions.MobProtocolData;
import com.veldanix.mob.exceptions.MobResponseProtocol;
import com.veldanix.mob.exceptions.MobUnknownResponse;
import com.veldanix.mob.mesages.ServiceResponse;
import com.veldanix.mob.services.ust.UstClient;
import com.veldanix.mob.services.ust.UstClientListener;
import com.veldanix.mob.services.ust.UstGetOption;
import com.veldanix.mob.services.ust.UstResponseCodes;
import com.veldanix.mob.services.ust.messages.EcuParamsResetRequest;
import com.veldanix.mob.services.ust.messages.EcuParamsResetResponse;
import com.veldanix.mob.services.ust.messages.UstGetRequest;
import com.veldanix.mob.services.ust.messages.UstGetResponse;
import com.veldanix.mob.services.ust.messages.UstSetRequest;
import com.veldanix.mob.services.ust.messages.UstSetResponse;
import com.veldanix.mob.services.ust.params.UstParams;

import org.jetbrains.annotations.NotNull;

public class UstClientKmrcImpl extends MobClient implements UstClient {

	public UstClientKmrcImpl(UstClientListener ustListener) {
		super(ustListener);
		// The client starts with reconnection switched off through the base class setting.
		this.setShallReconnect(false);
	}

	@Override
	public void get(@NotNull UstGetOption option) {
		pushRequest(new UstGetRequest(option));
	}

	@Override
	public void get(@NotNull UstGetOption option, @NotNull String poisonResponse) {
		Request r = new UstGetRequest(option);
		// The poison response is set before pushRequest so the queued request already carries it;
		// the set and reset overloads keep the same order.
		r.setPoisonResponse(poisonResponse);
		pushRequest(r);
	}

	@Override
	public void set(@NotNull UstParams params) {
		pushRequest(new UstSetRequest(params));

	}

	@Override
	public void set(@NotNull UstParams params, @NotNull String poisonResponse) {
		Request r = new UstSetRequest(params);
		r.setPoisonResponse(poisonResponse);
		pushRequest(r);
	}

	@Override
	public void ecuParamsReset() {
		pushRequest(new EcuParamsResetRequest(true));
	}

	@Override
	public void ecuParamsReset(@NotNull String poisonResponse) {
		Request r = new EcuParamsResetRequest(true);
		r.setPoisonResponse(poisonResponse);
		pushRequest(r);
	}

	@Override
	public Response parseResponse(byte[] payload) throws RrSyntaxException, RrProtocolException {

		Response response;
		try {
			try{
				// Messages the base class can decode are returned unchanged; only
				// MobUnknownResponse leads to the UST attempts below.
				response = super.parseResponse(payload); // check if Base class is able to parse message
				return response;
			} catch (MobUnknownResponse e2){

				//try GET
				try {
					// Each constructor throws MobKeyDoesNotExist when its key is absent, so a miss
					// moves on and the order get, set, reset decides which type wins;
					// responseJsonElement and stringed are inherited fields this method never
					// assigns.
					response = new UstGetResponse(responseJsonElement);
					return response;
				} catch(MobKeyDoesNotExist e3){
				}

				try {
					response = new UstSetResponse(responseJsonElement);
					return response;
				} catch(MobKeyDoesNotExist e3){
				}

				try {
					response = new EcuParamsResetResponse(responseJsonElement);
					return response;
				} catch(MobKeyDoesNotExist e3){
				}
			}
		} catch (MobProtocolData | MobProtocolArg e) {
			// Data or argument errors from these parsers become MobResponseProtocol instead of
			// reaching the error fallback.
			throw new MobResponseProtocol(e.getMessage());
		}

		// fall back to a generic error response
		try {
			// Reached only when no UST type matched; if the generic "Error" response also fails,
			// MobUnknownResponse is thrown with stringed appended.
			response = new ServiceResponse(responseJsonElement, "Error", UstResponseCodes.class);
			return response;
		} catch (RrProtocolException e){
			throw new MobUnknownResponse("unknown response message received " + stringed);
		}
	}
}

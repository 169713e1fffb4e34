/*
 * Carries a CcuStatus object under the "CCUStatus" key. Malformed JSON becomes an
 * RrSyntaxException, while a missing or invalid status becomes a RESPONSE_PROTOCOL result. A
 * constructed instance therefore either throws or has result set.
 */
package com.veldanix.mob.services.base.messages;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.veldanix.kmrc.request_response.Result;
import com.veldanix.kmrc.request_response.RrResponseCodes;
import com.veldanix.kmrc.request_response.exceptions.RrProtocolException;
import com.veldanix.kmrc.request_response.exceptions.RrSyntaxException;
import com.veldanix.mob.MobResponseCodes;
import com.veldanix.mob.mesages.ServiceResponse;
import com.veldanix.mob.services.base.BaseResponseCodes;
import com.veldanix.mob.services.base.params.CcuStatus;

public class GetCcuStatusResponse extends ServiceResponse {
	private final static String RESPONSETYPE = "CCUStatus";
	@Expose
	@SerializedName(RESPONSETYPE)
	public CcuStatus ccuStatus = null;
	
	public GetCcuStatusResponse(CcuStatus ccuStatus) {
		this.ccuStatus = ccuStatus;
	}

	public GetCcuStatusResponse(Result result) {
		super(result);
	}

	public GetCcuStatusResponse(JsonElement jsonObj) throws RrProtocolException, RrSyntaxException {
		super(jsonObj, RESPONSETYPE, BaseResponseCodes.class);
		// When the base constructor has already set result, ccuStatus stays null.
		if(result != null) {
			return;
		}
		
		// Gson parse failures and a message that is not a JSON object both surface as
		// RrSyntaxException carrying the original message.
		try {
			this.ccuStatus = (new Gson()).fromJson(jsonObj.getAsJsonObject().get(RESPONSETYPE), CcuStatus.class);
		} catch(JsonParseException | IllegalStateException | UnsupportedOperationException | NumberFormatException ex) {
			throw new RrSyntaxException(ex.getMessage());
		}
		// Gson yields null when the key is absent, which is reported as an empty status instead of
		// being thrown.
		if(ccuStatus == null) {
			result = new Result(MobResponseCodes.RESPONSE_PROTOCOL, "empty ccu status received");
		} else {
			try {
				// A verify failure becomes a protocol result instead of propagating.
				ccuStatus.verify();
				result = new Result(RrResponseCodes.SUCCESS);
			} catch (RrProtocolException ex) {
				result = new Result(MobResponseCodes.RESPONSE_PROTOCOL, ex.getMessage());
			}
		}
	}
}

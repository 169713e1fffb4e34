/*
 * Reports whether the CCU accepted a brightness change. When parsed, a true flag becomes SUCCESS
 * and anything else UNKNOWN_ERROR. A response built from a bare Result holds false.
 */
package com.veldanix.mob.services.base.messages;

import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.veldanix.kmrc.request_response.Result;
import com.veldanix.kmrc.request_response.RrResponseCodes;
import com.veldanix.kmrc.request_response.exceptions.RrProtocolException;
import com.veldanix.kmrc.request_response.exceptions.RrSyntaxException;
import com.veldanix.mob.mesages.ServiceResponse;
import com.veldanix.mob.services.base.BaseResponseCodes;
import com.veldanix.mob.utils.JsonHelper;

public class SetLedBrightResponse extends ServiceResponse {
	// {"LEDBrightAccepted":true}
	private final static String RESPONSETYPE = "LEDBrightAccepted";

	@Expose
	@SerializedName(RESPONSETYPE)
	public Boolean ledBrightAccepted = null;

	public SetLedBrightResponse(Boolean ledBrightAccepted) {
		this.ledBrightAccepted = ledBrightAccepted;
	}

	public SetLedBrightResponse(Result result) {
		super(result);
		
		// A response made from a bare Result reads as not accepted instead of leaving the flag
		// null.
		ledBrightAccepted = false;
	}
	
	public SetLedBrightResponse(JsonElement jsonObj) throws RrProtocolException, RrSyntaxException {
		super(jsonObj, RESPONSETYPE, BaseResponseCodes.class);
		if(result != null) {
			return;
		}
		
		ledBrightAccepted = JsonHelper.getBoolean(jsonObj, RESPONSETYPE);
		// A false flag yields UNKNOWN_ERROR, not a protocol error, so a refusal and an unexplained
		// failure share one code.
		if(ledBrightAccepted && result == null) {
			result = new Result(RrResponseCodes.SUCCESS);
		} else {
			result = new Result(RrResponseCodes.UNKNOWN_ERROR);
		}
	}
}

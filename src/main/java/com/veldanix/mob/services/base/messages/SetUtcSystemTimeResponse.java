/*
 * Reports whether the CCU accepted a new system time. When parsed, a true flag becomes SUCCESS and
 * anything else UNKNOWN_ERROR. A response built from a bare Result holds false.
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

public class SetUtcSystemTimeResponse extends ServiceResponse {
	// {"UtcSystemTimeAccepted":true}
	private final static String RESPONSETYPE = "UtcSystemTimeAccepted";

	@Expose
	@SerializedName(RESPONSETYPE)
	public Boolean utcSystemTimeAccepted = null;

	public SetUtcSystemTimeResponse(Boolean utcSystemTimeAccepted) {
		this.utcSystemTimeAccepted = utcSystemTimeAccepted;
	}

	public SetUtcSystemTimeResponse(Result result) {
		super(result);
		
		// Code reading the flag from a Result-only response sees false, not null.
		utcSystemTimeAccepted = false;
	}
	
	public SetUtcSystemTimeResponse(JsonElement jsonObj) throws RrProtocolException, RrSyntaxException {
		super(jsonObj, RESPONSETYPE, BaseResponseCodes.class);
		// When the base constructor has already set result, the flag stays null and is not read.
		if(result != null) {
			return;
		}
		
		utcSystemTimeAccepted = JsonHelper.getBoolean(jsonObj, RESPONSETYPE);
		if(utcSystemTimeAccepted && result == null) {
			result = new Result(RrResponseCodes.SUCCESS);
		} else {
			result = new Result(RrResponseCodes.UNKNOWN_ERROR);
		}
	}
}

/*
 * Carries the VIN under the "VIN" key and derives result from it when parsed. Only emptiness is
 * checked, not length or characters.
 */
package com.veldanix.mob.services.base.messages;

import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.veldanix.kmrc.request_response.Result;
import com.veldanix.kmrc.request_response.RrResponseCodes;
import com.veldanix.kmrc.request_response.exceptions.RrProtocolException;
import com.veldanix.kmrc.request_response.exceptions.RrSyntaxException;
import com.veldanix.mob.MobResponseCodes;
import com.veldanix.mob.mesages.ServiceResponse;
import com.veldanix.mob.services.base.BaseResponseCodes;
import com.veldanix.mob.utils.JsonHelper;

public class GetVinResponse extends ServiceResponse {
	public final static String RESPONSETYPE = "VIN";
	
	@Expose
	@SerializedName(RESPONSETYPE)
	public String vin = null;

	public GetVinResponse(String vin) {
		this.vin = vin;
	}

	public GetVinResponse(Result result) {
		super(result);
	}
	
	public GetVinResponse(JsonElement jsonObj) throws RrProtocolException, RrSyntaxException {
		super(jsonObj, RESPONSETYPE, BaseResponseCodes.class);
		// When the base constructor has already set result, parsing ends here and vin stays null.
		if(result != null) {
			return;
		}
		
		this.vin = JsonHelper.getString(jsonObj, RESPONSETYPE);
		// Any non-empty text succeeds, e.g. "12345678901234567"; an empty string gives
		// RESPONSE_PROTOCOL naming "GetVinResponse.VIN".
		if(!this.vin.isEmpty()) {
			result = new Result(RrResponseCodes.SUCCESS);
		} else {
			result = new Result(MobResponseCodes.RESPONSE_PROTOCOL, "empty element "+getClass().getSimpleName()+"."+RESPONSETYPE);
		}
	}
}

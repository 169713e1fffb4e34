/*
 * Carries the KMRC version under the "KMRCVersion" key. The String constructor serves the sending
 * side, and responseFactory uses the Result constructor. The JSON constructor turns a parsed
 * version into either a success result or a protocol-error result.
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

public class GetKmrcVersionResponse extends ServiceResponse {
	public final static String RESPONSETYPE = "KMRCVersion";
	
	@Expose
	@SerializedName(RESPONSETYPE)
	public String kmrcVersion = null;

	public GetKmrcVersionResponse(String kmrcVersion) {
		this.kmrcVersion = kmrcVersion;
	}

	public GetKmrcVersionResponse(Result result) {
		super(result);
	}
	
	public GetKmrcVersionResponse(JsonElement jsonObj) throws RrProtocolException, RrSyntaxException {
		super(jsonObj, RESPONSETYPE, BaseResponseCodes.class);
		// When the base constructor has already set result, parsing stops and kmrcVersion stays
		// null.
		if(result != null) {
			return;
		}
		
		this.kmrcVersion = JsonHelper.getString(jsonObj, RESPONSETYPE);
		// Any non-empty text counts as success, e.g. "1.0"; an empty string gives
		// RESPONSE_PROTOCOL naming "GetKmrcVersionResponse.KMRCVersion".
		if(!this.kmrcVersion.isEmpty()) {
			result = new Result(RrResponseCodes.SUCCESS);
		} else {
			result = new Result(MobResponseCodes.RESPONSE_PROTOCOL, "empty element "+getClass().getSimpleName()+"."+RESPONSETYPE);
		}
	}
}

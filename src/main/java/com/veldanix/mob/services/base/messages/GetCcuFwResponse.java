/*
 * Holds the firmware string sent in reply to a CCUFW query. It is built on the server, from a bare
 * Result, or from JSON. When parsing, the base class reads the result part first. After that, the
 * "CCUFW" string is read and must be non-empty for SUCCESS.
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

public class GetCcuFwResponse extends ServiceResponse {
	public static final String RESPONSETYPE = "CCUFW";
	@SerializedName(RESPONSETYPE) @Expose
	public String ccuFw;
	public GetCcuFwResponse(String ccuFw) {
		this.ccuFw = ccuFw;
	}
	public GetCcuFwResponse(Result result) {
		super(result);
		// Error-only reply from responseFactory, with no firmware string.
		this.ccuFw = null;
	}
	public GetCcuFwResponse(JsonElement response) throws RrProtocolException, RrSyntaxException {
		super(response, RESPONSETYPE, BaseResponseCodes.class);
		this.ccuFw = null;
		// A result set by the base class ends parsing and leaves ccuFw null.
		if (result != null) return;	
		ccuFw = JsonHelper.getString(response, RESPONSETYPE);
		// An empty string yields RESPONSE_PROTOCOL with the text "empty element
		// GetCcuFwResponse.CCUFW".
		if (!ccuFw.isEmpty())
			result = new Result(RrResponseCodes.SUCCESS);
		else result = new Result(MobResponseCodes.RESPONSE_PROTOCOL, "empty element " + getClass().getSimpleName() + "." + RESPONSETYPE);

	}
}

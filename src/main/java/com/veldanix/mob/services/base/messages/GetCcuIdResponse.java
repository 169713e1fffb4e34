/*
 * Holds the identifier sent in reply to a CCUID query. It is built on the server, from a bare
 * Result, or from JSON. When parsing, the base class reads the result part first. After that, the
 * "CCUID" string is read and must be non-empty for SUCCESS.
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

public class GetCcuIdResponse extends ServiceResponse {

	public static final String RESPONSETYPE = "CCUID";
	@SerializedName(RESPONSETYPE) @Expose
	public String ccuId;
	public GetCcuIdResponse(String ccuId) {
		this.ccuId = ccuId;
	}
	public GetCcuIdResponse(Result result) {
		super(result);
		// Error-only reply from responseFactory, with no identifier.
		this.ccuId = null;
	}
	public GetCcuIdResponse(JsonElement response) throws RrProtocolException, RrSyntaxException {
		super(response, RESPONSETYPE, BaseResponseCodes.class);
		this.ccuId = null;
		// A result already set by the base class stops parsing and leaves ccuId null.
		if (result != null) return;
		ccuId = JsonHelper.getString(response, RESPONSETYPE);
		// An empty string yields RESPONSE_PROTOCOL with the text "empty element
		// GetCcuIdResponse.CCUID".
		if (!ccuId.isEmpty())
			result = new Result(RrResponseCodes.SUCCESS);
		else result = new Result(MobResponseCodes.RESPONSE_PROTOCOL, "empty element " + getClass().getSimpleName() + "." + RESPONSETYPE);

	}
}

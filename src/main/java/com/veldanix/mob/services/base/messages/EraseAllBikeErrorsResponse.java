/*
 * Holds the reply to an erase-all-bike-errors command, which is a single accepted flag under
 * "EraseAllBikeErrorsAccepted". When parsed from JSON, the base class reads the result part first.
 * If no result was found there, the flag alone decides the outcome: true gives SUCCESS and false
 * gives UNKNOWN_ERROR.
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

public class EraseAllBikeErrorsResponse extends ServiceResponse {

	private static final String RESPONSETYPE = "EraseAllBikeErrorsAccepted";
	@SerializedName(RESPONSETYPE) @Expose
	public Boolean eraseAllBikeErrorsAccepted;
	public EraseAllBikeErrorsResponse(Boolean eraseAllBikeErrorsAccepted) {
		this.eraseAllBikeErrorsAccepted = eraseAllBikeErrorsAccepted;
	}
	public EraseAllBikeErrorsResponse(Result result) {
		super(result);
		// Error-only reply from the request's responseFactory, where the flag is false rather than
		// null.
		this.eraseAllBikeErrorsAccepted = false;
	}
	public EraseAllBikeErrorsResponse(JsonElement response) throws RrProtocolException, RrSyntaxException {
		super(response, RESPONSETYPE, BaseResponseCodes.class);
		this.eraseAllBikeErrorsAccepted = null;
		// A result already set by the base class ends parsing and leaves the flag null.
		if (result != null) return;
		eraseAllBikeErrorsAccepted = JsonHelper.getBoolean(response, RESPONSETYPE);
		// A refusal maps to UNKNOWN_ERROR because the reply holds no further detail.
		if (eraseAllBikeErrorsAccepted) {
			if (result == null)
				result = new Result(RrResponseCodes.SUCCESS);
		}
		else result = new Result(RrResponseCodes.UNKNOWN_ERROR);
	}
}

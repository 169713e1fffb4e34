/*
 * Holds the reply listing bike errors, either as an array built by the server, as a bare Result,
 * or parsed from received JSON. The JSON constructor lets the base class read the result part
 * first. It then maps the "BikeErrors" member to an array through Gson and checks each entry. Null
 * arrays, null entries and failed verify calls become protocol-error results. Malformed JSON is
 * thrown instead.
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
import com.veldanix.mob.services.base.params.BikeError;

public class BikeErrorsResponse extends ServiceResponse {

	private static final String RESPONSETYPE = "BikeErrors";
	@SerializedName(RESPONSETYPE) @Expose
	public BikeError bikeErrors[];
	public BikeErrorsResponse(BikeError bikeErrors[]) {
		this.bikeErrors = bikeErrors;
	}
	public BikeErrorsResponse(Result result) {
		super(result);
		this.bikeErrors = null;
	}
	public BikeErrorsResponse(JsonElement response) throws RrProtocolException, RrSyntaxException {
		super(response, RESPONSETYPE, BaseResponseCodes.class);
		bikeErrors = null;
		if (result != null) return;
		try {
			// If the member is absent, Gson yields null. If the reply is not an object,
			// getAsJsonObject throws IllegalStateException.
			bikeErrors = new Gson().fromJson(response.getAsJsonObject().get(RESPONSETYPE), BikeError[].class);
		} catch (JsonParseException | IllegalStateException | UnsupportedOperationException | NumberFormatException ex) {
			// In this response, malformed content is thrown as RrSyntaxException instead of being
			// stored in result.
			throw new RrSyntaxException(ex.getMessage());
		}
		// SUCCESS is set first and then replaced by any failure found below, so it remains only if
		// every entry passes. An empty array keeps it.
		result = new Result(RrResponseCodes.SUCCESS);
		if (this.bikeErrors == null) {
			result = new Result(MobResponseCodes.RESPONSE_PROTOCOL, "empty " + RESPONSETYPE + " received");
			return;
		} 
		// For [e1, null, e3] the loop stops at the null entry and reports it. A failed verify does
		// not stop the loop, so when several entries fail, the message from the last one remains.
		for (BikeError bikeError : this.bikeErrors) {
			if (bikeError == null) {
				result = new Result(MobResponseCodes.RESPONSE_PROTOCOL, "empty " + BikeError.class.getSimpleName() + " received");
				return;
			}
			try {
				bikeError.verify();
			} catch (RrProtocolException ex) {
				result = new Result(MobResponseCodes.RESPONSE_PROTOCOL, ex.getMessage());
			}
		}
	}
}

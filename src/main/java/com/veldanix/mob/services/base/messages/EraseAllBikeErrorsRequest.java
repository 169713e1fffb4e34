/*
 * Sends a command to erase all stored bike errors, as a boolean under the "EraseAllBikeErrors"
 * key. The boolean constructor builds it for sending. The JSON constructor rebuilds it on receipt
 * and refuses a false flag with MobProtocolData. process gets the reply from the server listener.
 * deployResponse passes only that reply's result on to the client listener.
 */
package com.veldanix.mob.services.base.messages;

import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.veldanix.kmrc.request_response.RRListener;
import com.veldanix.kmrc.request_response.Response;
import com.veldanix.kmrc.request_response.Result;
import com.veldanix.kmrc.request_response.exceptions.RrProtocolException;
import com.veldanix.kmrc.request_response.exceptions.RrSyntaxException;
import com.veldanix.mob.exceptions.MobProtocolData;
import com.veldanix.mob.mesages.ServiceRequest;
import com.veldanix.mob.services.base.BaseClientListener;
import com.veldanix.mob.services.base.BaseServerListener;
import com.veldanix.mob.utils.JsonHelper;

public class EraseAllBikeErrorsRequest extends ServiceRequest {
	private static final String REQUESTTYPE = "EraseAllBikeErrors";
	/**
	 * A boxed Boolean, so the no-argument constructor leaves it null. Only the boolean and JSON
	 * constructors set it.
	 */
	@SerializedName(REQUESTTYPE) @Expose private Boolean eraseAllBikeErrors;
	public EraseAllBikeErrorsRequest() {
		super(EraseAllBikeErrorsResponse.class);
	}
	/**
	 * Sender-side constructor, and the flag it sets is what gets serialized.
	 */
	public EraseAllBikeErrorsRequest(boolean erase) {
		this();
		this.eraseAllBikeErrors = erase;
	}
	@Override
	public Response responseFactory(Result result) {
		return new EraseAllBikeErrorsResponse(result);
	}
	@Override
	public void process(RRListener listener) {
		// The erase action and its reply both come from the server listener.
		response = ((BaseServerListener)listener).onEraseAllBikeErrors();
	}
	/**
	 * No payload is forwarded, only the result of the reply.
	 */
	@Override
	public void deployResponse(RRListener listener) {
		((BaseClientListener)listener).onEraseAllBikeErrorsResult(response.result());
	}
	public EraseAllBikeErrorsRequest(JsonElement request) throws RrProtocolException, RrSyntaxException {
		this();
		this.eraseAllBikeErrors = JsonHelper.getBoolean(request, REQUESTTYPE);
		// A received request asking not to erase is rejected as invalid, not treated as a no-op.
		if (!eraseAllBikeErrors)
			throw new MobProtocolData(REQUESTTYPE + " flag equals false");
	}
}

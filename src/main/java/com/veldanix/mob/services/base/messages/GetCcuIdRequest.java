/*
 * Sends a query for the CCU identifier as a JSON object whose "Get" key holds the CCUID option.
 * The no-argument constructor prepares it for sending and expects a GetCcuIdResponse. The
 * JsonElement constructor rebuilds and checks it on receipt. process stores the server listener's
 * reply in the inherited response field. deployResponse later passes that reply's result and
 * identifier to the client listener's onBaseGetCcuIdResult, so response must be a GetCcuIdResponse
 * by then.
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
import com.veldanix.mob.exceptions.MobKeyDoesNotExist;
import com.veldanix.mob.mesages.ServiceRequest;
import com.veldanix.mob.services.base.BaseClientListener;
import com.veldanix.mob.services.base.BaseGetOption;
import com.veldanix.mob.services.base.BaseServerListener;
import com.veldanix.mob.utils.JsonHelper;

public class GetCcuIdRequest extends ServiceRequest {
	private static final String REQUESTTYPE = "Get";
	/**
	 * Shares the "Get" key with the other Get-option requests, and the CCUID value marks this one.
	 */
	@SerializedName(REQUESTTYPE) @Expose private BaseGetOption get;
	public GetCcuIdRequest() {
		// Names GetCcuIdResponse as the reply class the base request expects.
		super(GetCcuIdResponse.class);
		this.get = BaseGetOption.CCUID;
	}
	@Override
	public Response responseFactory(Result result) {
		return new GetCcuIdResponse(result);
	}
	@Override
	public void process(RRListener listener) {
		// The server listener supplies the full reply, including the identifier.
		response = ((BaseServerListener)listener).onGetCcuId();
	}
	/**
	 * Casts response to GetCcuIdResponse, and ccuId is null when that reply holds only an error
	 * result.
	 */
	@Override
	public void deployResponse(RRListener listener) {
		((BaseClientListener)listener).onBaseGetCcuIdResult(response.result(), ((GetCcuIdResponse)response).ccuId);
	}
	/**
	 * this() sets the default option before the received one replaces it. An unknown name, or any
	 * other known option, is refused with MobKeyDoesNotExist.
	 */
	public GetCcuIdRequest(JsonElement request) throws RrProtocolException, RrSyntaxException {
		this();
		this.get = BaseGetOption.fromString(JsonHelper.getString(request, REQUESTTYPE));
		if (this.get != BaseGetOption.CCUID) throw new MobKeyDoesNotExist("not a " + getClass().getSimpleName() + " request");
	}
}

/*
 * Sends a query for the CCU firmware string as a JSON object whose "Get" key holds the CCUFW
 * option. The no-argument constructor prepares it for sending and expects a GetCcuFwResponse. The
 * JsonElement constructor rebuilds and checks it on receipt. process stores the server listener's
 * reply in the inherited response field. deployResponse later passes that reply's result and
 * firmware string to the client listener, so response must be a GetCcuFwResponse then.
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

public class GetCcuFwRequest extends ServiceRequest {
	private static final String REQUESTTYPE = "Get";
	/**
	 * Uses the shared "Get" key, and the CCUFW value is what distinguishes this query from the
	 * other Get requests.
	 */
	@SerializedName(REQUESTTYPE) @Expose
	private BaseGetOption get;
	public GetCcuFwRequest() {
		// Registers GetCcuFwResponse as the expected reply class.
		super(GetCcuFwResponse.class);
		this.get = BaseGetOption.CCUFW;
	}
	@Override
	public Response responseFactory(Result result) {
		return new GetCcuFwResponse(result);
	}
	@Override
	public void process(RRListener listener) {
		// The whole reply, firmware string included, comes from the server listener.
		response = ((BaseServerListener)listener).onGetCcuFw();
	}
	/**
	 * Casts response to GetCcuFwResponse, and ccuFw is null when the reply carries only an error
	 * result.
	 */
	@Override
	public void deployResponse(RRListener listener) {
		((BaseClientListener)listener).onGetCcuFwResult(response.result(), ((GetCcuFwResponse)response).ccuFw);
	}
	/**
	 * this() sets the default option before the received one replaces it. An unknown name, or any
	 * other known option, is refused with MobKeyDoesNotExist.
	 */
	public GetCcuFwRequest(JsonElement request) throws RrProtocolException, RrSyntaxException {
		this();
		this.get = BaseGetOption.fromString(JsonHelper.getString(request, REQUESTTYPE));
		if (this.get != BaseGetOption.CCUFW) throw new MobKeyDoesNotExist("not a " + getClass().getSimpleName() + " request");
	}
}

/*
 * Sends a factory-reset command as a boolean under the "FactoryReset" key. The boolean constructor
 * prepares it for sending. The JSON constructor rebuilds it on receipt and rejects a false flag
 * with MobProtocolData. process takes the reply from the server listener. deployResponse passes
 * only that reply's result to the client listener.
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

public class FactoryResetRequest extends ServiceRequest {
	private static final String REQUESTTYPE = "FactoryReset";
	/**
	 * Boxed, so the no-argument constructor leaves it null. Only the boolean and JSON constructors
	 * assign it.
	 */
	@SerializedName(REQUESTTYPE) @Expose private Boolean factoryReset;
	public FactoryResetRequest() {
		super(FactoryResetResponse.class);
	}
	public FactoryResetRequest(boolean reset) {
		this();
		this.factoryReset = reset;
	}
	@Override
	public Response responseFactory(Result result) {
		return new FactoryResetResponse(result);
	}
	@Override
	public void process(RRListener listener) {
		// The server listener carries out the reset and builds the reply.
		response = ((BaseServerListener)listener).onFactoryReset();
	}
	@Override
	public void deployResponse(RRListener listener) {
		((BaseClientListener)listener).onFactoryResetResult(response.result());
	}
	public FactoryResetRequest(JsonElement request) throws RrProtocolException, RrSyntaxException {
		this();
		this.factoryReset = JsonHelper.getBoolean(request, REQUESTTYPE);
		// A received false flag is refused outright instead of being ignored.
		if (!factoryReset) throw new MobProtocolData(REQUESTTYPE + " flag equals false");
	}
}

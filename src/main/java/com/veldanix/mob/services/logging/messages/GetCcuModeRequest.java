/*
 * Asks the server for its current CCU mode and is answered with a CcuModeResponse. The boolean
 * field only marks the request: a parsed false flag is rejected with MobProtocolData. The server
 * listener's onGetCcuMode takes no arguments, and deployResponse hands the result and the returned
 * mode string to the client listener.
 */
package com.veldanix.mob.services.logging.messages;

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
import com.veldanix.mob.services.logging.LoggingClientListener;
import com.veldanix.mob.services.logging.LoggingServerListener;
import com.veldanix.mob.utils.JsonHelper;

/**
 * Ask MOB server about active CCU modes
 */
public class GetCcuModeRequest extends ServiceRequest
{
	private static final String REQUESTTYPE = "GetCCUMode";
	
	@Expose
	@SerializedName(REQUESTTYPE)
	private Boolean getCcuMode;

	/**
	 * Both public constructors go through here, so each registers CcuModeResponse as the expected
	 * reply; SetCcuModeRequest uses the same reply type.
	 */
	private GetCcuModeRequest()
	{
		super(CcuModeResponse.class);
	}
	
	public GetCcuModeRequest(Boolean getCcuMode)
	{
		this();
		this.getCcuMode = getCcuMode;
	}
	
	public GetCcuModeRequest(JsonElement json) throws RrProtocolException, RrSyntaxException
	{
		this();
		this.getCcuMode = JsonHelper.getBoolean(json, REQUESTTYPE);
		if (!this.getCcuMode)
			throw new MobProtocolData(REQUESTTYPE + " flag equals false");
	}
	
	@Override
	public void process(RRListener listener)
	{
		response = ((LoggingServerListener)listener).onGetCcuMode();
	}

	@Override
	public Response responseFactory(Result result)
	{
		// Wraps a bare result, such as an error, in a response that has no mode.
		return new CcuModeResponse(result);
	}

	@Override
	public void deployResponse(RRListener listener)
	{
		((LoggingClientListener)listener).onGetCcuModeResult(response.result(), ((CcuModeResponse)response).ccuMode);
	}
}

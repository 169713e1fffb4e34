/*
 * Sets the server's CCU mode and receives the resulting mode in a CcuModeResponse, the same reply
 * type that GetCcuModeRequest uses. The client side requires a non-null mode. The server side
 * parses the mode from JSON and rejects values that LoggingParams reports as invalid with
 * MobProtocolData. process hands the mode to the server listener's onSetCcuMode, and
 * deployResponse passes the result and the mode from the reply to the client listener.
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
import com.veldanix.mob.services.logging.params.LoggingParams;
import com.veldanix.mob.utils.Formatter;
import com.veldanix.mob.utils.JsonHelper;

/**
 * Set CCU mode by MOB client
 */
public class SetCcuModeRequest extends ServiceRequest
{
	private static final String REQUESTTYPE = "SetCCUMode";
	@Expose
	@SerializedName(REQUESTTYPE)
	public String ccuMode;
	
	private SetCcuModeRequest()
	{
		super(CcuModeResponse.class);
	}

	public SetCcuModeRequest(String ccuMode)
	{
		this();
		if(ccuMode == null)
			throw new IllegalArgumentException("bad request, ccuMode is null");
		this.ccuMode = ccuMode;
	}

	public SetCcuModeRequest(JsonElement json) throws RrProtocolException, RrSyntaxException
	{
		this();
		this.ccuMode = JsonHelper.getString(json, REQUESTTYPE);

		// CcuModeResponse applies the same validity check to the reply, but here a failure aborts
		// construction instead of producing an error result.
		if (LoggingParams.isInValidCcuMode(this.ccuMode))
			throw new MobProtocolData(Formatter.errKV(REQUESTTYPE, this.ccuMode, "invalid value"));
	}

	@Override
	public void process(RRListener listener)
	{
		response = ((LoggingServerListener)listener).onSetCcuMode(ccuMode);
	}

	@Override
	public Response responseFactory(Result result)
	{
		return new CcuModeResponse(result);
	}

	@Override
	public void deployResponse(RRListener listener)
	{
		((LoggingClientListener)listener).onSetCcuModeResult(response.result(), ((CcuModeResponse)response).ccuMode);
	}
}

/*
 * Carries the CCU mode string in the reply to both GetCcuModeRequest and SetCcuModeRequest. Server
 * code builds it from a mode, error paths build it from a bare Result with no mode, and the
 * receiving side rebuilds it from JSON, where LoggingParams checks the mode and the outcome is
 * stored in result instead of being thrown.
 */
package com.veldanix.mob.services.logging.messages;

import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.veldanix.kmrc.request_response.Result;
import com.veldanix.kmrc.request_response.RrResponseCodes;
import com.veldanix.kmrc.request_response.exceptions.RrProtocolException;
import com.veldanix.kmrc.request_response.exceptions.RrSyntaxException;
import com.veldanix.mob.MobResponseCodes;
import com.veldanix.mob.mesages.ServiceResponse;
import com.veldanix.mob.services.logging.LoggingResponseCodes;
import com.veldanix.mob.services.logging.params.LoggingParams;
import com.veldanix.mob.utils.Formatter;
import com.veldanix.mob.utils.JsonHelper;

/**
 * CCU Mode ACK sent by server
 */
public class CcuModeResponse extends ServiceResponse
{
	/**
	 * Key used both by Gson when serializing ccuMode and by the JSON parsing constructor when
	 * reading it back.
	 */
	static final String RESPONSETYPE = "CCUMode";
	@Expose
	@SerializedName(RESPONSETYPE)
	public String ccuMode;

	public CcuModeResponse(String ccuMode)
	{
		this.ccuMode = ccuMode;
	}

	public CcuModeResponse(Result result)
	{
		super(result);
		this.ccuMode = null;
	}

	public CcuModeResponse(JsonElement json) throws RrProtocolException, RrSyntaxException
	{
		super(json, RESPONSETYPE, LoggingResponseCodes.class);
		this.ccuMode = null;
		if(this.result != null)
			return;
		this.ccuMode = JsonHelper.getString(json, RESPONSETYPE);
		
		// An invalid mode does not throw. The response is kept, and its result is a protocol error
		// that carries the key, the received value and the reason.
		if (LoggingParams.isInValidCcuMode(this.ccuMode))
			this.result = new Result(MobResponseCodes.RESPONSE_PROTOCOL, 
					Formatter.errKV(RESPONSETYPE, this.ccuMode, "invalid value"));
		else
			this.result = new Result(RrResponseCodes.SUCCESS);
	}
}

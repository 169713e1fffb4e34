/*
 * Carries the logging status reported by the server. When it is rebuilt from JSON, Gson reads the
 * LogStatus object and parse failures become RrSyntaxException. A missing object, or one whose
 * verify throws, is recorded as a protocol-error result, so content problems travel as a result
 * rather than as an exception.
 */
package com.veldanix.mob.services.logging.messages;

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
import com.veldanix.mob.services.logging.LoggingResponseCodes;
import com.veldanix.mob.services.logging.params.LogStatus;

/**
 * Logging status report sent by server
 */
public class GetLogStatusResponse extends ServiceResponse
{
	static final String RESPONSETYPE = "LogStatus";
	@Expose
	@SerializedName(RESPONSETYPE)
	public LogStatus logStatus;
	
	public GetLogStatusResponse(LogStatus logStatus)
	{
		this.logStatus = logStatus;
	}

	public GetLogStatusResponse(Result result)
	{
		super(result);
		this.logStatus = null;
	}

	public GetLogStatusResponse(JsonElement json) throws RrProtocolException, RrSyntaxException
	{
		super(json, RESPONSETYPE, LoggingResponseCodes.class);
		// A result already set by the superclass constructor ends parsing here and leaves
		// logStatus null.
		this.logStatus = null;
		if(this.result != null)
			return;
		
		try
		{
			// getAsJsonObject throws IllegalStateException when the message is not a JSON object.
			// An absent key gives Gson a null element and therefore a null result, which is
			// handled below.
			this.logStatus = new Gson().fromJson(json.getAsJsonObject().get(RESPONSETYPE), LogStatus.class);
		}
		catch (JsonParseException | IllegalStateException | UnsupportedOperationException | NumberFormatException e)
		{
			throw new RrSyntaxException(e.getMessage());
		}
		
		if(this.logStatus == null)
		{
			this.result = new Result(MobResponseCodes.RESPONSE_PROTOCOL, RESPONSETYPE + " is null");
			return;
		}
		
		try 
		{
			this.logStatus.verify();
			
			this.result = new Result(RrResponseCodes.SUCCESS);
		}
		catch(RrProtocolException e)
		{
			this.result = new Result(MobResponseCodes.RESPONSE_PROTOCOL, e.getMessage());
		}
		
	}
}

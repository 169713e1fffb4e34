/*
 * Echoes the auto-start setting back from the server. It is built from a value on the server, from
 * a bare Result on error paths, or from JSON. When parsing JSON, a result already set by the
 * superclass ends the work; otherwise the flag is read and success is recorded.
 */
package com.veldanix.mob.services.logging.messages;

import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.veldanix.kmrc.request_response.Result;
import com.veldanix.kmrc.request_response.RrResponseCodes;
import com.veldanix.kmrc.request_response.exceptions.RrProtocolException;
import com.veldanix.kmrc.request_response.exceptions.RrSyntaxException;
import com.veldanix.mob.mesages.ServiceResponse;
import com.veldanix.mob.services.logging.LoggingResponseCodes;
import com.veldanix.mob.utils.JsonHelper;

/**
 * Acknowledge of set auto start activity by MOB server
 */
public class SetAutoStartResponse extends ServiceResponse
{
	private static final String RESPONSETYPE = "AutoStart";
	@Expose
	@SerializedName(RESPONSETYPE)
	public Boolean isAutoStart;
	
	public SetAutoStartResponse(Boolean isAutoStart)
	{
		this.isAutoStart = isAutoStart;
	}

	public SetAutoStartResponse(Result result)
	{
		super(result);
		this.isAutoStart = null;
	}

	public SetAutoStartResponse(JsonElement json) throws RrProtocolException, RrSyntaxException
	{
		super(json, RESPONSETYPE, LoggingResponseCodes.class);
		this.isAutoStart = null;
		if(this.result != null)
			return;

		this.isAutoStart = JsonHelper.getBoolean(json, RESPONSETYPE) && this.result == null;

		// No content check follows, so any boolean that can be read counts as success.
		this.result = new Result(RrResponseCodes.SUCCESS);
	}
}

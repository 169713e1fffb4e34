/*
 * Turns automatic start of logging on or off. The flag travels under the SetAutoStart key, and the
 * server side parses it with no further check. process passes it to the server listener's
 * onSetAutoStart, and deployResponse reports the result and the flag echoed in
 * SetAutoStartResponse to the client listener.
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
import com.veldanix.mob.mesages.ServiceRequest;
import com.veldanix.mob.services.logging.LoggingClientListener;
import com.veldanix.mob.services.logging.LoggingServerListener;
import com.veldanix.mob.utils.JsonHelper;

/**
 * Used to enable/disable logging automatic start
 */
public class SetAutoStartRequest extends ServiceRequest
{
	private static final String REQUESTTYPE = "SetAutoStart";
	
	@Expose
	@SerializedName(REQUESTTYPE)
	private Boolean isAutoStart;

	private SetAutoStartRequest()
	{
		super(SetAutoStartResponse.class);
	}
	
	/**
	 * Takes a primitive, so requests built on the client never carry a null flag.
	 */
	public SetAutoStartRequest(boolean autoStart)
	{
		this();
		this.isAutoStart = autoStart;
	}
	
	public SetAutoStartRequest(JsonElement json) throws RrProtocolException, RrSyntaxException
	{
		this();
		// Unlike the Get requests, both true and false are valid here, so the value is not
		// checked.
		this.isAutoStart = JsonHelper.getBoolean(json, REQUESTTYPE);
	}
	
	@Override
	public void process(final RRListener listener)
	{
		// The listener's return value replaces any response held before.
		response = ((LoggingServerListener)listener).onSetAutoStart(isAutoStart);
	}

	@Override
	public Response responseFactory(final Result result)
	{
		return new SetAutoStartResponse(result);
	}

	@Override
	public void deployResponse(final RRListener listener)
	{
		((LoggingClientListener)listener).onSetAutoStartResult(response.result(), ((SetAutoStartResponse)response).isAutoStart);
	}
}

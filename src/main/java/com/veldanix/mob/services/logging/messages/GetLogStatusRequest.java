/*
 * Asks the server for its logging status and is answered with a GetLogStatusResponse. The boolean
 * field only marks the request: a parsed false flag is rejected with MobProtocolData. process
 * calls the server listener's no-argument onGetLogStatus and keeps its return as the response, and
 * deployResponse passes the result and the LogStatus to the client listener.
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
 * Ask MOB server about logging status
 */
public class GetLogStatusRequest extends ServiceRequest
{
	private static final String REQUESTTYPE = "GetLogStatus";
	
	@Expose
	@SerializedName(REQUESTTYPE)
	private Boolean getLogStatus;

	private GetLogStatusRequest()
	{
		super(GetLogStatusResponse.class);
	}
	
	public GetLogStatusRequest(Boolean getLogStatus)
	{
		this();
		this.getLogStatus = getLogStatus;
	}
	
	/**
	 * Only a true flag lets construction finish; false aborts with a protocol error that names the
	 * key.
	 */
	public GetLogStatusRequest(JsonElement json) throws RrProtocolException, RrSyntaxException
	{
		this();
		this.getLogStatus = JsonHelper.getBoolean(json, REQUESTTYPE);
		if (!this.getLogStatus)
			throw new MobProtocolData(REQUESTTYPE + " flag equals false");
	}
	
	@Override
	public void process(final RRListener listener)
	{
		response = ((LoggingServerListener)listener).onGetLogStatus();
	}

	@Override
	public Response responseFactory(final Result result)
	{
		return new GetLogStatusResponse(result);
	}

	/**
	 * response must already be set and must be a GetLogStatusResponse, or the cast fails.
	 */
	@Override
	public void deployResponse(final RRListener listener)
	{
		((LoggingClientListener)listener).onGetLogStatusResult(response.result(), ((GetLogStatusResponse)response).logStatus);
	}
}

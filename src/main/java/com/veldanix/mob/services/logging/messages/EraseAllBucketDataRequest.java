/*
 * Asks the server to erase the stored bucket data for one source type. The client side builds it
 * from a non-null source type. The server side parses it from JSON and rejects an invalid source
 * type with MobProtocolData; process then passes the type to the server listener, whose return
 * value becomes the response. deployResponse later hands the result and the returned bucket info
 * array to the client listener, so response must be set before it is called.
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
import com.veldanix.mob.services.logging.params.BucketInfo;
import com.veldanix.mob.utils.Formatter;
import com.veldanix.mob.utils.JsonHelper;

/**
 * Sent by MOB client to clear all buckets data saved at server.
 */
public class EraseAllBucketDataRequest extends ServiceRequest
{
	private static final String REQUESTTYPE = "EraseAllBucketData";
	@Expose
	@SerializedName(REQUESTTYPE)
	private String sourceType;
	
	/**
	 * Both public constructors go through here, so every instance registers
	 * EraseAllBucketDataResponse as its expected reply type.
	 */
	private EraseAllBucketDataRequest()
	{
		super(EraseAllBucketDataResponse.class);
	}

	public EraseAllBucketDataRequest(String sourceType)
	{	
		this();
		if(sourceType == null)
			throw new IllegalArgumentException("bad request, sourceType is null");
		this.sourceType = sourceType;
	}

	public EraseAllBucketDataRequest(JsonElement json) throws RrProtocolException, RrSyntaxException
	{
		this();
		this.sourceType = JsonHelper.getString(json, REQUESTTYPE);
		// An invalid source type aborts construction with MobProtocolData, so process is never
		// reached with that value.
		if(BucketInfo.isInValidSourceType(this.sourceType))
			throw new MobProtocolData(Formatter.errKV(REQUESTTYPE, this.sourceType, "invalid value"));
	}

	@Override
	public void process(final RRListener listener)
	{
		response = ((LoggingServerListener)listener).onEraseAllBucketData(sourceType);
	}

	@Override
	public Response responseFactory(final Result result)
	{
		return new EraseAllBucketDataResponse(result);
	}

	@Override
	public void deployResponse(final RRListener listener)
	{
		((LoggingClientListener)listener).onEraseAllBucketDataResult(response.result(), ((EraseAllBucketDataResponse)response).infoOfBuckets);
		
	}
}

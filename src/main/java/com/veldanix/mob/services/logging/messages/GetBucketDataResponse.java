/*
 * Carries the data of a single bucket returned by the server. When it is rebuilt from JSON, Gson
 * reads the BucketData object and parse failures become RrSyntaxException. A missing object, or
 * one whose verify throws, is recorded as a protocol-error result.
 * GetBucketDataRequest.setResponse later compares the data with the request.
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
import com.veldanix.mob.services.logging.params.BucketData;

/**
 * Response with data for requested bucket sent by server
 */
public class GetBucketDataResponse extends ServiceResponse
{
	static final String RESPONSETYPE = "BucketData";
	@Expose
	@SerializedName(RESPONSETYPE)
	public BucketData bucketData;
	
	public GetBucketDataResponse(BucketData bucketData)
	{
		this.bucketData = bucketData;
	}

	public GetBucketDataResponse(Result result)
	{
		super(result);
		this.bucketData = null;
	}

	public GetBucketDataResponse(JsonElement json) throws RrProtocolException, RrSyntaxException
	{
		super(json, RESPONSETYPE, LoggingResponseCodes.class);
		// Cleared before the early return, so a response whose result the superclass already set
		// never carries bucket data.
		this.bucketData = null;
		if(this.result != null)
			return;

		try
		{
			this.bucketData = new Gson().fromJson(json.getAsJsonObject().get(RESPONSETYPE), BucketData.class);
		}
		catch (JsonParseException | IllegalStateException | UnsupportedOperationException | NumberFormatException e)
		{
			throw new RrSyntaxException(e.getMessage());
		}
		
		if(this.bucketData == null)
		{
			this.result = new Result(MobResponseCodes.RESPONSE_PROTOCOL, RESPONSETYPE + "is null");
			return;
		}

		// Success is recorded only after verify passes. A failed check keeps the response, with
		// the verify message as a protocol error.
		try 
		{
			this.bucketData.verify();
			this.result = new Result(RrResponseCodes.SUCCESS);
		}
		catch(RrProtocolException e)
		{
			this.result = new Result(MobResponseCodes.RESPONSE_PROTOCOL, e.getMessage());
		}
	}
}

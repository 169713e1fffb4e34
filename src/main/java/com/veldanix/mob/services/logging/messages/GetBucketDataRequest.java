/*
 * Requests the data of one bucket, identified by a source type and a bucket number wrapped in a
 * BucketGetSpec. The client builds the spec from arguments. The server rebuilds it from JSON with
 * Gson, throws on syntax errors or a null spec, runs the spec's verify, and then process passes
 * the spec to the server listener. When a reply is attached through setResponse, a successful
 * result is cross-checked against the request's spec, and deployResponse passes the result and the
 * bucket data to the client listener.
 */
package com.veldanix.mob.services.logging.messages;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.veldanix.kmrc.request_response.RRListener;
import com.veldanix.kmrc.request_response.Response;
import com.veldanix.kmrc.request_response.Result;
import com.veldanix.kmrc.request_response.RrResponseCodes;
import com.veldanix.kmrc.request_response.exceptions.RrProtocolException;
import com.veldanix.kmrc.request_response.exceptions.RrSyntaxException;
import com.veldanix.mob.MobResponseCodes;
import com.veldanix.mob.exceptions.MobProtocolData;
import com.veldanix.mob.mesages.ServiceRequest;
import com.veldanix.mob.services.logging.LoggingClientListener;
import com.veldanix.mob.services.logging.LoggingServerListener;
import com.veldanix.mob.services.logging.params.BucketGetSpec;
import com.veldanix.mob.utils.JsonHelper;

/**
 * Request sent by MOB client to get single bucket data from server.
 */
public class GetBucketDataRequest extends ServiceRequest
{
	private static final String REQUESTTYPE = "GetBucketData";
	@Expose
	@SerializedName(REQUESTTYPE)
	private BucketGetSpec bucketGetSpec;
	
	private GetBucketDataRequest()
	{
		super(GetBucketDataResponse.class);
	}

	/**
	 * Runs the base handling first so that this.response holds the reply. Then, for a successful
	 * reply only, it sets the result to a protocol error if the returned bucket's source type or
	 * number differs from the one requested, for example when bucket 3 is asked for and bucket 4
	 * comes back.
	 */
	@Override
	public void setResponse(Response response)
	{
		super.setResponse(response);
		final GetBucketDataResponse getBucketDataResponse = (GetBucketDataResponse)this.response;
		if(getBucketDataResponse.result().getResponseCode() == RrResponseCodes.SUCCESS)
		{
			if(!getBucketDataResponse.bucketData.sourceType().equals(this.bucketGetSpec.sourceType()))
				this.response.result().set(MobResponseCodes.RESPONSE_PROTOCOL, "bucket source type in response doesnt match to bucket source type in request");
			if(!getBucketDataResponse.bucketData.number().equals(this.bucketGetSpec.number()))
				this.response.result().set(MobResponseCodes.RESPONSE_PROTOCOL, "bucket number in response doesnt match to bucket number in request");
		}
		
	}

	/**
	 * bucketNumber goes into the spec as given; only sourceType is checked for null.
	 */
	public GetBucketDataRequest(String sourceType, int bucketNumber)
	{	
		this();
		if(sourceType == null)
			throw new IllegalArgumentException("bad request, sourceType is null");
		this.bucketGetSpec = new BucketGetSpec(sourceType, bucketNumber);
	}

	public GetBucketDataRequest(JsonElement json) throws RrProtocolException, RrSyntaxException
	{
		this();
		JsonElement bucketGetSpec;
		try 
		{
			bucketGetSpec = JsonHelper.getJsonElement(json, REQUESTTYPE);
			this.bucketGetSpec = new Gson().fromJson(bucketGetSpec, BucketGetSpec.class); 
		}
		catch (JsonParseException | IllegalStateException | UnsupportedOperationException | NumberFormatException e)
		{
			throw new RrSyntaxException(e.getMessage());
		}
		
		// A JSON null spec makes Gson return null rather than throw, so it is rejected here before
		// verify would be called on it.
		if(this.bucketGetSpec == null)
			throw new MobProtocolData("get bucket data request received empty bucket spec object");
		this.bucketGetSpec.verify();
		
	}

	@Override
	public void deployResponse(final RRListener listener)
	{
		((LoggingClientListener)listener).onGetBucketDataResult(response.result(), ((GetBucketDataResponse)response).bucketData);
		
	}

	@Override
	public void process(final RRListener listener)
	{
		response = ((LoggingServerListener)listener).onGetBucketData(bucketGetSpec);
	}

	@Override
	public Response responseFactory(final Result result)
	{
		return new GetBucketDataResponse(result);
	}
}

/*
 * Carries the array of bucket info that the server reports after erasing bucket data. When it is
 * rebuilt from JSON, Gson reads the array and any syntax failure becomes an RrSyntaxException.
 * Content problems record a protocol-error result instead of throwing: a missing array, an empty
 * array, a null element, or an element whose verify throws RrProtocolException.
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
import com.veldanix.mob.services.logging.params.BucketInfo;

/**
 * Clean bucket data acknowledge sent by server
 */
public class EraseAllBucketDataResponse extends ServiceResponse
{
	static final String RESPONSETYPE = "InfoOfBuckets";
	@Expose
	@SerializedName(RESPONSETYPE)
	public BucketInfo infoOfBuckets[];
	
	public EraseAllBucketDataResponse(BucketInfo infoOfBuckets[])
	{
		this.infoOfBuckets = infoOfBuckets;
	}

	/**
	 * Error-path constructor used by responseFactory; the response carries no bucket info.
	 */
	public EraseAllBucketDataResponse(Result result)
	{
		super(result);
		this.infoOfBuckets = null;
	}

	public EraseAllBucketDataResponse(JsonElement json) throws RrProtocolException, RrSyntaxException
	{
		super(json, RESPONSETYPE, LoggingResponseCodes.class);
		if(this.result != null)
			return;

		try
		{
			// getAsJsonObject throws IllegalStateException when the message is not a JSON object.
			// An absent key gives Gson a null element, so it returns null, which the check below
			// handles.
			this.infoOfBuckets = new Gson().fromJson(json.getAsJsonObject().get(RESPONSETYPE), BucketInfo[].class);
		}
		catch (JsonParseException | IllegalStateException | UnsupportedOperationException | NumberFormatException e)
		{
			throw new RrSyntaxException(e.getMessage());
		}
		
		// Success is set first and is overwritten by the first failing check. Elements are checked
		// in order, and the loop stops at the first null or failing element. For example, with [a,
		// null, b] the null is reported and b is never verified.
		this.result = new Result(RrResponseCodes.SUCCESS);
		if(this.infoOfBuckets == null)
		{
			this.result = new Result(MobResponseCodes.RESPONSE_PROTOCOL, RESPONSETYPE + " is null");
			return;
		}
		if(this.infoOfBuckets.length == 0)
		{
			this.result = new Result(MobResponseCodes.RESPONSE_PROTOCOL, RESPONSETYPE + " is empty");
			return;
		}
		
		try 
		{
			for(BucketInfo info : this.infoOfBuckets)
			{
				if(info == null)
				{
					this.result = new Result(MobResponseCodes.RESPONSE_PROTOCOL, "null bucket info element received in " + RESPONSETYPE);
					return;
				}
				info.verify();
			}
		}
		catch(RrProtocolException e)
		{
			this.result = new Result(MobResponseCodes.RESPONSE_PROTOCOL, e.getMessage());
		}
		
	}
}

/*
 * Sends a UTC system time, in milliseconds per the notes, and echoes it to the client listener
 * afterwards. The JSON constructor checks a lower bound. process forwards the value to
 * BaseServerListener.onSetUtcSystemTime and stores the reply in the inherited response field.
 * deployResponse passes that reply's result together with this request's own time.
 */
package com.veldanix.mob.services.base.messages;

import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.veldanix.kmrc.request_response.RRListener;
import com.veldanix.kmrc.request_response.Response;
import com.veldanix.kmrc.request_response.Result;
import com.veldanix.kmrc.request_response.exceptions.RrProtocolException;
import com.veldanix.kmrc.request_response.exceptions.RrSyntaxException;
import com.veldanix.mob.mesages.ServiceRequest;
import com.veldanix.mob.services.base.BaseClientListener;
import com.veldanix.mob.services.base.BaseServerListener;
import com.veldanix.mob.services.base.exceptions.UtcSystemTimeOutOfRange;
import com.veldanix.mob.utils.JsonHelper;

/*
Set utc system time
from Mob
{"SetUtcSystemTime":<milliseconds>}
CCU answers with
{"UtcSystemTimeAccepted":true}
*/
public class SetUtcSystemTimeRequest extends ServiceRequest {
	// {"SetUtcSystemTime":<milliseconds>}
	private final static String REQUESTTYPE = "SetUtcSystemTime";
	@Expose
	@SerializedName(REQUESTTYPE)
	private Long utcSystemTime;
	
	public SetUtcSystemTimeRequest() {
		super(SetUtcSystemTimeResponse.class);
	}

	/**
	 * Stores the value unchecked; the lower bound applies only when parsing JSON.
	 */
	public SetUtcSystemTimeRequest(Long utcSystemTime) {
		this();

		this.utcSystemTime = utcSystemTime;
	}
	
	public SetUtcSystemTimeRequest(JsonElement jsonObj) throws RrProtocolException, RrSyntaxException {
		this();

		utcSystemTime = JsonHelper.getLong(jsonObj, REQUESTTYPE);
		// Values down to -999999 pass, while -1000000 or anything lower throws
		// UtcSystemTimeOutOfRange quoting the value. There is no upper bound.
		if(utcSystemTime <= -1000000) {
			throw new UtcSystemTimeOutOfRange(REQUESTTYPE+" value out of range '"+utcSystemTime+"'");
		}
	}

	@Override
	public Response responseFactory(Result res) {
		return new SetUtcSystemTimeResponse(res);
	}
	
	@Override
	public void process(RRListener listener) {
		// The response returned by the listener is kept in the inherited field for deployResponse.
		response = ((BaseServerListener)listener).onSetUtcSystemTime(utcSystemTime);
	}
	
	@Override
	public void deployResponse(RRListener listener) {
		((BaseClientListener)listener).onSetUtcSystemTimeResult(response.result(), this.utcSystemTime);
	}
}

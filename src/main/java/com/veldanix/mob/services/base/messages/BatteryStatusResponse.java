/*
 * Holds the reply to a battery-status query. It is built in one of three ways: from a
 * BatteryStatus object on the server, from a bare Result, or from received JSON. The JSON
 * constructor lets the base class read the result part first. It then maps the "BatteryStatus"
 * member through Gson and checks it with verify. Failures found after the base class are recorded
 * in result, not thrown.
 */
package com.veldanix.mob.services.base.messages;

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
import com.veldanix.mob.services.base.BaseResponseCodes;
import com.veldanix.mob.services.base.params.BatteryStatus;

public class BatteryStatusResponse extends ServiceResponse {

	private static final String RESPONSETYPE = "BatteryStatus";
	@SerializedName(RESPONSETYPE) @Expose
	public BatteryStatus batteryStatus;
	public BatteryStatusResponse(BatteryStatus batteryStatus) {
		this.batteryStatus = batteryStatus;
	}
	/**
	 * Error-only reply, created by the request's responseFactory, with no payload.
	 */
	public BatteryStatusResponse(Result result) {
		super(result);
		this.batteryStatus = null;
	}
	public void setBatteryStatus(BatteryStatus batteryStatus) {
		this.batteryStatus = batteryStatus;
	}
	public BatteryStatusResponse(JsonElement response) throws RrProtocolException, RrSyntaxException {
		super(response, RESPONSETYPE, BaseResponseCodes.class);
		batteryStatus = null;
		// A result already set by the base class ends parsing here and leaves batteryStatus null.
		if (result != null) return;
		try {
			// A missing member makes Gson return null, which the check below reports as a protocol
			// error. A non-object reply makes getAsJsonObject throw IllegalStateException, which
			// is caught.
			batteryStatus = new Gson().fromJson(response.getAsJsonObject().get(RESPONSETYPE), BatteryStatus.class);
		} catch (JsonParseException | IllegalStateException | UnsupportedOperationException | NumberFormatException ex) {
			// Malformed content becomes a syntax-error result that carries the exception message.
			result = new Result(RrResponseCodes.RCVDMESSAGE_SYNTAX_ERROR, ex.getMessage());
			return;
		}
		if (batteryStatus == null) {
			result = new Result(MobResponseCodes.RESPONSE_PROTOCOL, "empty " + RESPONSETYPE + " received");
			return;
		}
		try {
			// SUCCESS is set only after verify accepts the object. If verify rejects it, the
			// parsed object stays but a protocol error is recorded.
			batteryStatus.verify();
			result = new Result(RrResponseCodes.SUCCESS);
		} catch (RrProtocolException ex) {
			result = new Result(MobResponseCodes.RESPONSE_PROTOCOL, ex.getMessage());
		}
	}
}
